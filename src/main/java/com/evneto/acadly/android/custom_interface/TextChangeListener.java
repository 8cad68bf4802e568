/*
 * Callback pair: one method receives changed text, the other takes no arguments.
 */
package com.evneto.acadly.android.custom_interface;

public interface TextChangeListener {

    void addTextChanged(CharSequence s);
    void addTextPaste();

}
