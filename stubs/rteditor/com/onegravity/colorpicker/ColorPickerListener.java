// Stand-in for the colour picker of the rich-text editor library (com.onegravity.colorpicker, not served).
package com.onegravity.colorpicker;

public interface ColorPickerListener {
    /** Called each time the user changes the colour. */
    void onColorChanged(int color);

    /** Called once when the picker closes. */
    void onDialogClosing();
}
