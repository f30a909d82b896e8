/*
 * Bundles a watch face background image, its thumbnail and a placement type, all held as Strings
 * and passed through without change.
 */
package com.dravelio.ble.model.receiver;

public class CUFWatchFaceBackgroundBean {
    /**
     * 原图 内切圆
     */
    private String bitmap;
    /**
     * 缩略
     */
    private String thumBitmap;
    /**
     * 0点外置 1表盘内置
     */
    private String type;

    /**
     * Arguments go in the order full image, thumbnail, type; all three are Strings, so a swap
     * compiles without warning.
     */
    public CUFWatchFaceBackgroundBean(String bitmap, String thumBitmap, String type) {
        this.bitmap = bitmap;
        this.thumBitmap = thumBitmap;
        this.type = type;
    }

    public CUFWatchFaceBackgroundBean() {
    }

    public String getBitmap() {
        return bitmap;
    }

    public void setBitmap(String bitmap) {
        this.bitmap = bitmap;
    }

    public String getThumBitmap() {
        return thumBitmap;
    }

    public void setThumBitmap(String thumBitmap) {
        this.thumBitmap = thumBitmap;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
