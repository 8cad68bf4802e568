/*
 * Lists three class kinds; ordinals run PreClass 0, InClass 1, ReviewClass 2.
 */
package com.evneto.acadly.android.enums;

public enum Class_Type {
    PreClass,
    InClass,
    ReviewClass
}
