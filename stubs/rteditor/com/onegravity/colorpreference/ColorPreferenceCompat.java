// Stand-in for the colour preference of the rich-text editor library (com.onegravity.colorpreference, not
// served): a preference that stores one colour as an int.
package com.onegravity.colorpreference;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;

public class ColorPreferenceCompat extends Preference {
    private int mValue;

    public ColorPreferenceCompat(Context context) {
        super(context);
    }

    public ColorPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorPreferenceCompat(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getValue() {
        return mValue;
    }

    /** Stores the colour and tells the preference's listeners. */
    public void setValue(int value) {
        if (callChangeListener(value)) {
            mValue = value;
            persistInt(value);
            notifyChanged();
        }
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getInteger(index, 0);
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        mValue = restorePersistedValue ? getPersistedInt(mValue) : (Integer) defaultValue;
        if (!restorePersistedValue) persistInt(mValue);
    }
}
