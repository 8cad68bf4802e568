/*
 * A color preference whose click opens a ColorPicker dialog that starts at the stored color, with
 * this preference as the listener. Each color picked in the dialog is passed back to setValue.
 */
package com.onegravity.colorpreference;

import android.content.Context;
import android.util.AttributeSet;

import com.onegravity.colorpicker.ColorPicker;
import com.onegravity.colorpicker.ColorPickerListener;

public class ColorPickerPreference extends ColorPreferenceCompat
        implements ColorPickerListener {

    public ColorPickerPreference(Context context) {
        super(context);
    }

    public ColorPickerPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorPickerPreference(Context context, AttributeSet attrs,
                                 int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onClick() {
        new ColorPicker(getContext(), getValue(), true, this).show();
    }

    @Override
    public void onColorChanged(int newColor) {
        // The dialog calls this with the picked color, and it is handed to the parent's setValue.
        setValue(newColor);
    }

    @Override
    public void onDialogClosing() {
        // not used
    }

}
