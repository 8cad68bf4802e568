/*
 * Declares a class with no fields or methods.
 */
package com.evneto.acadly.android.adapters.class_adapters;

public class ClashClassAdapter {
}
