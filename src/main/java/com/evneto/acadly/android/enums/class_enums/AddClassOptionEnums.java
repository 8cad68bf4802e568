/*
 * Lists four add-class option kinds plus a Default constant.
 */
package com.evneto.acadly.android.enums.class_enums;

public enum AddClassOptionEnums {
    ClassType,
    ClassDate,
    ClassTime,
    ClassVenue,
    Default
}
