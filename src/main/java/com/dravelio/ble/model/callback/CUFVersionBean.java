/*
 * Holds a single version string, set through the constructor or setter and read back unchanged;
 * the empty constructor leaves it null.
 */
package com.dravelio.ble.model.callback;

public class CUFVersionBean {

    /**
     * version
     */
    private String version;

    public CUFVersionBean(String version) {
        this.version = version;
    }

    public CUFVersionBean() {
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
