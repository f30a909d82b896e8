/*
 * Holds the electronic card IDs sent from the page; the list is null if absent.
 */
package com.dravelio.ble.model.receiver;

import java.util.List;

public class CUFElectronicCardListBean {
    /**
     * 电子卡片ID列表
     */
    private List<Integer> list;

    public CUFElectronicCardListBean() {
    }

    public List<Integer> getList() {
        return list;
    }

    public void setList(List<Integer> list) {
        this.list = list;
    }
}
