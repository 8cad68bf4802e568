package com.evneto.acadly.android.new_design.ui.listeners;

/**
 * Listener for when data is being loaded or various processes running and updates called for the deepest sub-views
 * of the given process and the user interface views are to be disabled so as to prevent clashes in the ongoing process.
 */
public interface ProcessStartListener {
    /**
     * Method is called when an ongoing process begins and the current UI greyed out and disabled.
     */
    void onProcessStart();

    /**
     * Method is called when an ongoing process completes and all UI activities are enabled and brought to normal once more.
     */
    void onProcessStop();

}
