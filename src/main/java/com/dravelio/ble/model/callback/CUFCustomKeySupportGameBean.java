/*
 * Pairs an SDK custom-key info object with a list of custom key types so both can be sent
 * together; both are held by reference.
 */
package com.dravelio.ble.model.callback;

import com.crrepa.ble.conn.bean.CRPCustomKeyInfo;
import com.crrepa.ble.conn.type.CRPCustomKeyType;

import java.util.List;

public class CUFCustomKeySupportGameBean {

    private CRPCustomKeyInfo crpCustomKeyInfo;

    private List<CRPCustomKeyType> list;

    /**
     * Keeps the given references without copying them; either may be null.
     */
    public CUFCustomKeySupportGameBean(CRPCustomKeyInfo crpCustomKeyInfo, List<CRPCustomKeyType> list) {
        this.crpCustomKeyInfo = crpCustomKeyInfo;
        this.list = list;
    }

    /**
     * Empty instance with both fields null until set.
     */
    public CUFCustomKeySupportGameBean() {
    }

    public CRPCustomKeyInfo getCrpCustomKeyInfo() {
        return crpCustomKeyInfo;
    }

    public void setCrpCustomKeyInfo(CRPCustomKeyInfo crpCustomKeyInfo) {
        this.crpCustomKeyInfo = crpCustomKeyInfo;
    }

    public List<CRPCustomKeyType> getList() {
        return list;
    }

    public void setList(List<CRPCustomKeyType> list) {
        this.list = list;
    }
}
