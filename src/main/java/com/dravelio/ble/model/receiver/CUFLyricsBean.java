/*
 * Holds the lyrics text sent from the page; it is null when absent.
 */
package com.dravelio.ble.model.receiver;

public class CUFLyricsBean {
    /**
     * 歌词
     */
    private String lyrics;

    public CUFLyricsBean() {
    }

    public String getLyrics() {
        return lyrics;
    }

    public void setLyrics(String lyrics) {
        this.lyrics = lyrics;
    }
}
