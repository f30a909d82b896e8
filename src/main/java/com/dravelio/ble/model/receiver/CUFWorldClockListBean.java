/*
 * Holds world clock ids and converts them to bytes, one per id.
 */
package com.dravelio.ble.model.receiver;

import java.util.ArrayList;

public class CUFWorldClockListBean {
    private ArrayList<Integer> idArray;

    public CUFWorldClockListBean(ArrayList<Integer> idArray) {
        this.idArray = idArray;
    }

    public CUFWorldClockListBean() {
    }

    public ArrayList<Integer> getIdArray() {
        return idArray;
    }

    /**
     * Keeps only each id's low eight bits, so 300 becomes 44 and 200 becomes -56; a null list or
     * entry throws.
     */
    public byte[] getIdArrayByte() {
        byte[] bytes = new byte[idArray.size()];
        for (int i = 0; i < idArray.size(); i++) {
            bytes[i] = idArray.get(i).byteValue();
        }
        return bytes;
    }

    public void setIdArray(ArrayList<Integer> idArray) {
        this.idArray = idArray;
    }

}
