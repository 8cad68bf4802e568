/*
 * Bottom bar for moving between questions, with previous and next actions on either side of a
 * remaining-time label. Callers enable or disable each action, attach click listeners that take no
 * view argument, and show, hide or update the timer.
 */
package com.evneto.acadly.android.new_design.ui.views.student;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;

public class StuQuestionNavigationView extends LinearLayout {


	private final TextView previousView;
	private final TextView timerView;
	private final TextView nextView;


	public StuQuestionNavigationView(Context context) {
		this(context, null);
	}

	public StuQuestionNavigationView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StuQuestionNavigationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		View innerContent = LayoutInflater.from(context).inflate(R.layout.stu_question_navigation_view, this, false);
		addView(innerContent);

		previousView = innerContent.findViewById(R.id.tvPreviousAction);
		timerView = innerContent.findViewById(R.id.tvTimerView);
		nextView = innerContent.findViewById(R.id.tvNextAction);
	}

	/**
	 * Exposes the TextView so callers can style or inspect it beyond what the setters cover.
	 */
	public TextView getNextView() {
		return nextView;
	}

	public TextView getPreviousView() {
		return previousView;
	}

	public void setTimerVisible(boolean visible) {
		// INVISIBLE rather than GONE keeps the timer's space, so the previous and next actions
		// stay in place when it is hidden.
		timerView.setVisibility(visible ? VISIBLE : INVISIBLE);
	}

	public void setNextEnabled(boolean enabled) {
		nextView.setEnabled(enabled);
	}

	public void setPreviousEnabled(boolean enabled) {
		previousView.setEnabled(enabled);
	}

	public void setNextActionListener(ClickListener listener) {
		// A null listener throws rather than clearing the existing one.
		Utils.throwIfNull(listener, "Click listener provided is empty");
		// The wrapper drops the clicked View, because ClickListener.onClick takes no arguments.
		nextView.setOnClickListener(view -> invokeNextClick(listener, view));
	}

	private static void invokeNextClick(ClickListener listener, View view) {
		listener.onClick();
	}

	public void setPreviousActionListener(ClickListener listener) {
		Utils.throwIfNull(listener, "Click listener provided is empty");
		previousView.setOnClickListener(view -> invokePreviousClick(listener, view));
	}

	private static void invokePreviousClick(ClickListener listener, View view) {
		listener.onClick();
	}

	public void setTimerText(String remainingTime) {
		// An empty or null string throws, so the timer text cannot be blanked through this method;
		// hide it with setTimerVisible instead.
		Utils.throwIfEmpty(remainingTime, "Text provided is empty");
		timerView.setText(remainingTime);
	}
}
