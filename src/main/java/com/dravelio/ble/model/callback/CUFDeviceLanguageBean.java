/*
 * Pairs the watch's current language code with the codes it supports.
 */
package com.dravelio.ble.model.callback;

/**
 * Current language of the watch and the languages it supports.
 */
public class CUFDeviceLanguageBean {
    /**
     * 当前语言
     */
    private int language;
    /**
     * 支持的语言列表
     */
    private int[] supportLanguages;

    /**
     * The array is kept by reference, not copied, so changes to the caller's array show through
     * here.
     */
    public CUFDeviceLanguageBean(int language, int[] supportLanguages) {
        this.language = language;
        this.supportLanguages = supportLanguages;
    }

    public CUFDeviceLanguageBean() {
    }

    public int getLanguage() {
        return language;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public int[] getSupportLanguages() {
        return supportLanguages;
    }

    public void setSupportLanguages(int[] supportLanguages) {
        this.supportLanguages = supportLanguages;
    }
}
