/*
 * Holds contact settings for the JS side as plain ints. It can be filled field by field, from raw
 * values, or copied from the SDK's CRPContactConfigInfo, where the boolean support flag becomes 1
 * or 0.
 */
package com.dravelio.ble.model.callback;

import com.crrepa.ble.conn.bean.CRPContactConfigInfo;

public class CRPContactConfigBean {
    /**
     * Takes every value as given, with support already in its 1 or 0 int form.
     */
    public CRPContactConfigBean(int support, int count, int width, int height, int nameLength) {
        this.supported = support;
        this.count = count;
        this.width = width;
        this.height = height;
        this.nameLength = nameLength;
    }

    /**
     * Empty instance; all fields start at 0 until set.
     */
    public CRPContactConfigBean() {
    }

    /**
     * Copies each SDK field directly; only isSupported() is converted, true to 1 and false to 0.
     */
    public CRPContactConfigBean(CRPContactConfigInfo crpContactConfigInfo) {
        this.supported = crpContactConfigInfo.isSupported() ? 1 : 0;
        this.count = crpContactConfigInfo.getCount();
        this.width = crpContactConfigInfo.getWidth();
        this.height = crpContactConfigInfo.getHeight();
        this.nameLength = crpContactConfigInfo.getNameLength();

    }

    /**
     * 是否支持
     */
    private int supported;
    /**
     * 最多支持联系人个数
     */

    private int count;
    /**
     * 头像像素宽度
     */
    private int width;
    /**
     * 头像像素
     */
    private int height;
    /**
     * 名字长度
     */
    private int nameLength;

    /**
     * Returns 1 when contacts are supported and 0 when not, if the SDK constructor was used.
     */
    public int getSupported() {
        return supported;
    }

    public void setSupported(int supported) {
        this.supported = supported;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getNameLength() {
        return nameLength;
    }

    public void setNameLength(int nameLength) {
        this.nameLength = nameLength;
    }
}
