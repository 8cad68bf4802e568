/*
 * Presents a titled menu for adding a quiz, poll, discussion or resource, plus a cancel action.
 * Each tap is forwarded to a single AddActivityViewListener. The constructors inflate the layout
 * into this view and bind the five text actions to private handlers. setListener and setTitle
 * return the view so they can be chained, and the listener must be set before any action is
 * tapped. Each handler checks it with Utils.throwIfNull before calling it.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;

/**
 * Custom view offering actions to add a quiz, poll, discussion or resource.
 */
public class AddActivityView extends LinearLayout {

    /**
     * Only the title needs later updates, so it is the one child view kept as a field.
     */
    private TextView titleView;

    /**
     * There is one listener slot; setting a new listener replaces the old one.
     */
    private AddActivityViewListener listener;

    public AddActivityView(Context context) {
        super(context);
        initViews();
    }

    public AddActivityView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AddActivityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot true the inflated children belong to this view, so the lookups on
        // rootView find them.
        View rootView = inflater.inflate(R.layout.view_add_activity, this, true);

        titleView = rootView.findViewById(R.id.tvTitle);
        TextView tvQuiz = rootView.findViewById(R.id.tvAddQuizAction);
        TextView tvPoll = rootView.findViewById(R.id.tvAddPollAction);
        TextView tvDiscussion = rootView.findViewById(R.id.tvAddDiscussionAction);
        TextView tvResource = rootView.findViewById(R.id.tvAddResourceAction);
        TextView tvCancel = rootView.findViewById(R.id.tvCancel);

        // Method references bind each action view to its own handler. The views are held only as
        // locals, since nothing touches them after setup.
        tvQuiz.setOnClickListener(this::handleQuizClick);
        tvPoll.setOnClickListener(this::handlePollClick);
        tvDiscussion.setOnClickListener(this::handleDiscussionClick);
        tvResource.setOnClickListener(this::handleResourceClick);
        tvCancel.setOnClickListener(this::handleCancelClick);
    }

    /**
     * Handlers ignore the clicked view; each one maps one action to one listener method.
     */
    private void handleQuizClick(View unused) {
        Utils.throwIfNull(listener, "Listener not provided");
        listener.onAddQuizClicked();
    }

    private void handlePollClick(View unused) {
        Utils.throwIfNull(listener, "Listener not provided");
        listener.onAddPollClicked();
    }

    private void handleDiscussionClick(View unused) {
        Utils.throwIfNull(listener, "Listener not provided");
        listener.onAddDiscussionClicked();
    }

    private void handleResourceClick(View unused) {
        Utils.throwIfNull(listener, "Listener not provided");
        listener.onAddResourceClicked();
    }

    /**
     * Cancel is reported through the listener like the other actions. The view does not hide or
     * remove itself.
     */
    private void handleCancelClick(View unused) {
        Utils.throwIfNull(listener, "Listener not provided");
        listener.onCancelClicked();
    }

    public AddActivityView setListener(AddActivityViewListener listener) {
        // The check runs before the assignment, so the stored listener is only replaced once the
        // new one has passed the check.
        Utils.throwIfNull(listener, "Provide a non-null listener");
        this.listener = listener;
        return this;
    }

    public AddActivityView setTitle(String title) {
        // The title is checked with Utils.throwIfEmpty before the text is set.
        Utils.throwIfEmpty(title, "Provide a non-empty title");
        titleView.setText(title);
        return this;
    }

    public interface AddActivityViewListener {
        void onAddQuizClicked();
        void onAddPollClicked();
        void onAddDiscussionClicked();
        void onAddResourceClicked();

        void onCancelClicked();
    }
}
