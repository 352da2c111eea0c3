// Stand-in for the ZXYB handwriting board library's BleDevice (com.zxyb.zxybbaselib.ble.entity): a
// found Bluetooth board, by name and address.
package com.zxyb.zxybbaselib.ble.entity;

public class BleDevice {
    private final String name;
    private final String address;

    public BleDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
