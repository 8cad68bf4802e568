/*
 * Declares an empty abstract class that cannot be instantiated directly.
 */
package com.evneto.acadly.android.util;

public abstract class BaseConstants {
}
