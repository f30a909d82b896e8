/*
 * Holds the song title sent from the page; it is null if absent.
 */
package com.dravelio.ble.model.receiver;

public class CUFTitleBean {
    /**
     * 歌曲标题
     */
    private String title;

    public CUFTitleBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
