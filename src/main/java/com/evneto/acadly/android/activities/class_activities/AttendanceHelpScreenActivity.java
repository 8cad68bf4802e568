/*
 * Shows the attendance help screen with a back button and opens a help web page in an external app
 * when its link text is tapped.
 */
package com.evneto.acadly.android.activities.class_activities;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.util.AppUtil;

public class AttendanceHelpScreenActivity extends BaseActivity {

    private TextView webPageLink;
    private final Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_help_screen);

        // Looked up after setContentView, which must come first or findViewById finds nothing to
        // attach the click to.
        webPageLink = findViewById(R.id.tvAttendanceHelpWebPage);

        // set up the back button
        setBackButton((Toolbar) findViewById(R.id.toolbar));

        setupLinkClick();
    }

    /**
     * Opens the attendance help web page in a browser app when the link is tapped
     */
    private void setupLinkClick() {
        // The address comes from a string resource, so it can change without code edits;
        // AppUtil.openExternalLink does the opening.
        webPageLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.openExternalLink(context, context.getResources().getString(R.string.activity_attendance_help_screen_section_url_address)
                );
            }
        });
    }
}
