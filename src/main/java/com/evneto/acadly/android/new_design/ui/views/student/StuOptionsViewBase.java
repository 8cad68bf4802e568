/*
 * A LinearLayout that passes its three standard view constructors straight through and adds no
 * behaviour of its own.
 */
package com.evneto.acadly.android.new_design.ui.views.student;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class StuOptionsViewBase extends LinearLayout {


	public StuOptionsViewBase(Context context) {
		super(context);
	}

	public StuOptionsViewBase(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
	}

	public StuOptionsViewBase(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
