/*
 * An abstract class with no members; it cannot be instantiated directly.
 */
package com.evneto.acadly.android.new_design.utils;

public abstract class UtilsBase {

}
