/*
 * Carries a screen brightness level together with the top of its range, as a plain holder with
 * getters and setters.
 */
package com.dravelio.ble.model.receiver;

public class CUFBrightnessBean {
    /**
     * 屏幕亮度标识
     */
    private int brightness;
    /**
     * 屏幕亮度的最大范围
     */
    private int max;

    /**
     * Leaves max at 0, so max is not a usable upper bound after this constructor.
     */
    public CUFBrightnessBean(int brightness) {
        this.brightness = brightness;
    }

    public CUFBrightnessBean(int brightness, int max) {
        this.brightness = brightness;
        this.max = max;
    }

    public CUFBrightnessBean() {
    }

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }
}
