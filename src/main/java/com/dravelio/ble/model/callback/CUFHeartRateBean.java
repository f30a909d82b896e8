/*
 * Pairs a history dynamic-rate type with a CRPHeartRateBean so the JS side receives both in one
 * object.
 */
package com.dravelio.ble.model.callback;

import com.crrepa.ble.conn.type.CRPHistoryDynamicRateType;

public class CUFHeartRateBean {

    private CRPHistoryDynamicRateType type;

    private CRPHeartRateBean info;


    /**
     * This is the only constructor, so both values are supplied when the object is created, though
     * either can be replaced later through its setter.
     */
    public CUFHeartRateBean(CRPHistoryDynamicRateType type, CRPHeartRateBean info) {
        this.type = type;
        this.info = info;
    }

    public CRPHistoryDynamicRateType getType() {
        return type;
    }

    public void setType(CRPHistoryDynamicRateType type) {
        this.type = type;
    }

    public CRPHeartRateBean getInfo() {
        return info;
    }

    public void setInfo(CRPHeartRateBean info) {
        this.info = info;
    }
}
