/*
 * Abstract class that adds no fields, methods or constructors.
 */
package com.evneto.acadly.android.new_design.ui.activities;

public abstract class AbstractActivityShellK {
}
