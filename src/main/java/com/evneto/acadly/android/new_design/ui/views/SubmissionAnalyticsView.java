/*
 * Inflates the submission_analytics_view layout into itself and keeps references to its header
 * text, student section, search box, sort icon and student container. The two shorter constructors
 * chain down to the three-argument one, so every creation path runs the same inflation. No
 * listeners and no data are bound here.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;

public class SubmissionAnalyticsView extends LinearLayout {


    /**
     * These references are final and looked up once in the constructor; each is null if the layout
     * has no view with the matching id.
     */
    private final TextView accessedAsOnView;
    private final LinearLayout studentsView;
    private final EditText searchStudentsInput;
    private final ImageView sortStudentsIcon;
    private final LinearLayout studentsContainer;

    public SubmissionAnalyticsView(Context context) {
        this(context, null);
    }

    public SubmissionAnalyticsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubmissionAnalyticsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With attachToRoot false the root is not attached during inflation, so the explicit
        // addView below is what puts it inside this view.
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.submission_analytics_view, this, false);
        addView(rootView);

        accessedAsOnView = rootView.findViewById(R.id.tvAccessedAsOn);
        studentsView = rootView.findViewById(R.id.llStudentsView);
        searchStudentsInput = rootView.findViewById(R.id.etSearchStudents);
        sortStudentsIcon = rootView.findViewById(R.id.ivSortStudents);
        studentsContainer = rootView.findViewById(R.id.llStudents);



    }



}
