/*
 * An empty abstract class; it has no fields, methods or behaviour.
 */
package com.evneto.acadly.android.new_design.ui.dialogs;

public abstract class DialogActionMarker
{
}
