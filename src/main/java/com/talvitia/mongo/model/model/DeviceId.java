/*
 * Pairs a device's MAC address with a device id string, with plain accessors and a toString that
 * prints both values quoted.
 */
package com.talvitia.mongo.model.model;

public class DeviceId {
    /**
     * mac : string
     * device_id : string
     */
    private String mac;
    /**
     * The accessors keep the underscore as getDevice_id and setDevice_id, matching the field name.
     */
    private String device_id;

    public String getDevice_id() {
        return device_id;
    }

    public String getMac() {
        return mac;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    @Override
    public String toString() {
        return "DeviceId{" +
                "mac='" + mac + '\'' +
                ", device_id='" + device_id + '\'' +
                '}';
    }
}
