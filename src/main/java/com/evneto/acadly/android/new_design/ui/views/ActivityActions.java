/*
 * Draws a bar of four buttons, delete, copy, move and a shared publish-or-edit button, inflated
 * from a layout into this ConstraintLayout. The publish state, read from XML at construction
 * (default 0) or set through setPublishState, decides whether the fourth button looks like a
 * publish or an edit button. It also gates its setters: publish setters need state 0, edit setters
 * need state 1, and Utils.throwIfNotTrue rejects any other call. Each click forwards to a
 * ClickListener that must be set first. setXEnabled toggles the activated state used by the color
 * selectors, not setEnabled, so a deactivated button still receives and forwards clicks.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;
import com.evneto.acadly.android.new_design.utils.annotations.PublishState;

public class ActivityActions extends ConstraintLayout {
    /**
     * Last state passed to setViews; the publish and edit setters check it before touching the
     * shared button.
     */
    private int publishState;

    private final TextView deleteButton, copyButton, moveButton, publishButton;
    /**
     * publishOrEditListener is shared by setPublishListener and setEditListener, so whichever ran
     * last is used; changing state does not clear it.
     */
    private ClickListener deleteListener, copyListener, moveListener, publishOrEditListener;

    public ActivityActions(Context context) {
        this(context, null);
    }

    /**
     * A click with no listener set fails through Utils.throwIfNull with the given message instead
     * of being ignored.
     */
    private void onDeleteClicked(View view) { Utils.throwIfNull(deleteListener, "Delete click listener not provided"); deleteListener.onClick(); }

    private void onCopyClicked(View view) { Utils.throwIfNull(copyListener, "Copy click listener not provided"); copyListener.onClick(); }

    private void onMoveClicked(View view) { Utils.throwIfNull(moveListener, "Move click listener not provided"); moveListener.onClick(); }

    private void onPublishOrEditClicked(View view) { Utils.throwIfNull(publishOrEditListener, "Publish/Edit click listener not provided"); publishOrEditListener.onClick(); }

    // publishState: 0 = pre-publish, 1 = post-publish
    private void setViews(@PublishState final int publishState) {
        this.publishState = publishState;

        // State 0 shows the publish label with its icon on the left and state 1 shows the edit
        // label with all compound drawables cleared; any other value throws
        // IllegalArgumentException.
        if (publishState == 0) {
            publishButton.setBackground(Utils.getDrawable(getResources(), R.drawable.publish_activity_action_bg));
            publishButton.setText(getContext().getString(R.string.publish_label));
            publishButton.setTextColor(Utils.getColor(getResources(), R.color.white));
            publishButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_publish_activity_button,0,0,0);
        } else if (publishState == 1) {
            publishButton.setBackground(Utils.getDrawable(getResources(), R.drawable.rounded_corners_clickable_stroke_bg));
            publishButton.setText(getContext().getString(R.string.edit_label));
            publishButton.setTextColor(Utils.getColor(getResources(), R.color.color_button_blue_gray_activation_selector));
            publishButton.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        } else throw new IllegalArgumentException("Unknown argument provided");
    }

    public void setCopyEnabled(boolean enabled) { this.copyButton.setActivated(enabled); }

    public void setCopyListener(ClickListener listener) { this.copyListener = listener; }

    public void setDeleteEnabled(boolean enabled) { this.deleteButton.setActivated(enabled); }

    public void setDeleteListener(ClickListener listener) { this.deleteListener = listener; }

    public void setEditEnabled(boolean enabled) {
        // Edit setters need a prior setPublishState(1); for example calling setEditEnabled right
        // after inflating with the default state 0 throws.
        Utils.throwIfNotTrue(publishState == 1, "Publish state is not set to post-publish");
        this.publishButton.setActivated(enabled);
    }

    public void setEditListener(ClickListener listener) {
        Utils.throwIfNotTrue(publishState == 1, "Publish state is not set to post-publish");
        this.publishOrEditListener = listener;
    }

    public void setMoveEnabled(boolean enabled) { moveButton.setActivated(enabled); }

    public void setMoveListener(ClickListener listener) { this.moveListener = listener; }

    public void setPublishEnabled(boolean enabled) {
        Utils.throwIfNotTrue(publishState == 0, "Publish state is not set to pre-publish");
        this.publishButton.setActivated(enabled);
    }

    public void setPublishListener(ClickListener listener) {
        Utils.throwIfNotTrue(publishState == 0, "Publish state is not set to pre-publish");
        this.publishOrEditListener = listener;
    }

    /**
     * Restyles the fourth button only; listeners and activated flags keep their current values.
     */
    public void setPublishState(@PublishState final int publishState) { setViews(publishState); }

    public ActivityActions(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivityActions(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating with this as root attaches the layout's views directly under this view, so the
        // findViewById calls below can find them.
        inflate(context, R.layout.activity_action_view, this);

        deleteButton = findViewById(R.id.tvDeleteAction);
        copyButton = findViewById(R.id.tvCopyAction);
        moveButton = findViewById(R.id.tvMoveAction);
        publishButton = findViewById(R.id.tvPublishOrAction);

        // Read after the buttons are found because setViews styles publishButton.
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ActivityActions, defStyleAttr, 0);
        final int ATTRIBUTE_PUBLISH_STATE = 0;

        try {
            // A missing attribute reads as 0, so the bar starts in the pre-publish look.
            int publishState = typedArray.getInt(ATTRIBUTE_PUBLISH_STATE, 0);
            setViews(publishState);
        } finally { typedArray.recycle(); }

        // Each lambda reads the listener field at click time, so listeners set after construction
        // are the ones called.
        deleteButton.setOnClickListener(view -> onDeleteClicked(view));
        copyButton.setOnClickListener(view -> onCopyClicked(view));
        moveButton.setOnClickListener(view -> onMoveClicked(view));
        publishButton.setOnClickListener(view -> onPublishOrEditClicked(view));

        // All buttons start deactivated, whatever the publish state.
        deleteButton.setActivated(false);
        copyButton.setActivated(false);
        moveButton.setActivated(false);
        publishButton.setActivated(false);
    }
}
