/*
 * Lists nine class states, from CLASS_UNPOPULATED through the in-session states to CLASS_CLOSED,
 * plus holiday, cancel and DEFAULT.
 */
package com.evneto.acadly.android.enums.class_enums;

public enum ClassStatusEnum {
    CLASS_UNPOPULATED,
    CLASS_POPULATED,
    CLASS_NEAR_INSESSION,
    CLASS_INSESSION,
    CLASS_INSESSION_TIMEEND,
    CLASS_CLOSED,
    CLASS_HOLIDAY,
    CLASS_CANCELED,
    DEFAULT
}
