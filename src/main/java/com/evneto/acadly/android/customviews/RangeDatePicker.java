/*
 * A DatePicker whose only additions are two setters that pass epoch-millisecond bounds straight to
 * the platform's setMaxDate and setMinDate. The constructors just forward to DatePicker's.
 */
package com.evneto.acadly.android.customviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.DatePicker;

public class RangeDatePicker extends DatePicker {
    public RangeDatePicker(Context context) {
        super(context);
    }

    public void setMaximumDate(long mDate) {
        setMaxDate(mDate);
    }

    public void setMinimumDate(long mDate) {
        setMinDate(mDate);
    }

    public RangeDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RangeDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * DatePicker's four-argument constructor exists only from API 21, which is why it carries this
     * target annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RangeDatePicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
