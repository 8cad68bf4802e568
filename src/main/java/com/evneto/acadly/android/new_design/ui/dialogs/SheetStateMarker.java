package com.evneto.acadly.android.new_design.ui.dialogs;

/**
 * Abstract class with no members; it cannot be instantiated.
 */
public abstract class SheetStateMarker
{
}
