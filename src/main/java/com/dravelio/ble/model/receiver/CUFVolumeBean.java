/*
 * Holds a volume value from the page as an Integer, which is null when omitted.
 */
package com.dravelio.ble.model.receiver;

public class CUFVolumeBean {
    /**
     * 音量
     */
    private Integer volume;

    public CUFVolumeBean() {
    }

    public Integer getVolume() {
        return volume;
    }

    public void setVolume(Integer volume) {
        this.volume = volume;
    }
}
