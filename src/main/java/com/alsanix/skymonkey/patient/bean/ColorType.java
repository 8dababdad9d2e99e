/*
 * Defines three colors, each tied to a fixed integer: red 1, green 2, blue 3.
 */
package com.alsanix.skymonkey.patient.bean;

public enum ColorType {
    // 红蓝绿三个值
    COLOR_RED(1),COLOR_GREEN(2),COLOR_BLUE(3);

    public int value;

    ColorType(int value) {
        this.value = value;
    }


    public int getValue() {
        return value;
    }
}
