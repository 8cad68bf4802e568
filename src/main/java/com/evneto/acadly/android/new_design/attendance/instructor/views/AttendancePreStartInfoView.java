/*
 * Shows information before attendance starts: a count of students marked present and an
 * allocating-resources row that callers toggle. The row starts hidden because the constructor
 * calls onResourcesAllocationStateChange(false) after inflating.
 */
package com.evneto.acadly.android.new_design.attendance.instructor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;

public class AttendancePreStartInfoView extends LinearLayout {

    private final RelativeLayout allocatingResources;
    private final TextView totalMarkedPresent;

    public AttendancePreStartInfoView(Context context) {
        this(context, null);
    }

    public AttendancePreStartInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AttendancePreStartInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.attendance_pre_start_info_view, this);
        allocatingResources = findViewById(R.id.rlAllocatingResources);
        totalMarkedPresent = findViewById(R.id.tvTotalMarkedPresent);
        onResourcesAllocationStateChange(false);
    }

    /**
     * GONE rather than INVISIBLE, so the hidden row takes no layout space.
     */
    public void onResourcesAllocationStateChange(boolean isAllocating) {
        allocatingResources.setVisibility(isAllocating ? VISIBLE : GONE);
    }

    /**
     * The count is shown as plain digits, with no formatting applied.
     */
    public void setTotalMarkedPresent(int totalMarkedPresent) {
        this.totalMarkedPresent.setText(String.valueOf(totalMarkedPresent));
    }
}
