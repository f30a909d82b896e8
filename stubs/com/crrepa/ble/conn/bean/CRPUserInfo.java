// Stand-in for the watch vendor's SDK, from its callers: a device; no radio, no bytes, no protocol.
package com.crrepa.ble.conn.bean;

/** The user: height (cm), weight (kg), age, gender. Gson fills it from the page's JSON. */
public class CRPUserInfo {
    private int height;
    private int weight;
    private int age;
    private int gender;

    public int getHeight() { return height; }
    public int getWeight() { return weight; }
    public int getAge() { return age; }
    public int getGender() { return gender; }
}
