/*
 * Click callback with no arguments, so implementers receive no view or data with the event.
 */
package com.evneto.acadly.android.new_design.ui.listeners;

public interface ClickListener {

    void onClick();

}
