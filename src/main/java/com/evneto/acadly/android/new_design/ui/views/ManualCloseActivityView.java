/*
 * Shows that a quiz or poll is currently open, with a manual stop action that forwards taps to a
 * host ClickListener. The host calls setActivityType to choose the status text, and must call
 * setCloseClickListener before the stop action is tapped.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ManualCloseActivityView extends LinearLayout {

    private TextView statusText;
    private ClickListener closeListener;

    public ManualCloseActivityView(Context context) {
        this(context, null);
    }

    public ManualCloseActivityView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ManualCloseActivityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.manual_close_activity_view, this);

        statusText = findViewById(R.id.tvActivityOpen);
        // The whole stop-action row is clickable, not only its text.
        findViewById(R.id.llManualStopAction).setOnClickListener(
                v -> onCloseClicked(v)
        );
    }

    private void onCloseClicked(View view) {
        // A tap before setCloseClickListener fails the Utils.throwIfNull check instead of being
        // ignored.
        Utils.throwIfNull(closeListener, "Close click listener not initialized");
        closeListener.onClick();
    }

    public void setActivityType(@ActivityType int type) {
        if (type == ActivityType.QUIZ) {
            statusText.setText(R.string.quiz_is_currently_open);
        } else if (type == ActivityType.POLL) {
            statusText.setText(R.string.poll_is_currently_open);
        } else {
            throw new IllegalArgumentException("Invalid activity type provided");
        }
    }

    public void setCloseClickListener(ClickListener closeListener) {
        this.closeListener = closeListener;
    }

    @IntDef({ActivityType.QUIZ, ActivityType.POLL})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ActivityType {
        int QUIZ = 0;
        int POLL = 1;
    }
}
