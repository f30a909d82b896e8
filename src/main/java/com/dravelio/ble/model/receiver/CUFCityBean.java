/*
 * Holds the city name sent from the page; it stays null if absent.
 */
package com.dravelio.ble.model.receiver;

public class CUFCityBean {
    /**
     * 城市名称
     */
    private String city;

    public CUFCityBean() {
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
