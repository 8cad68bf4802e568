package com.evneto.acadly.android.util.tipguide_utils;

import android.view.Gravity;
import android.view.View;

/**
 * The text box of a tour step: its description, placed above (Gravity.TOP) or below
 * (Gravity.BOTTOM) the highlighted view, with a close action, a turn-off-tips action and, when
 * more tips follow, a next action.
 */
public class ToolTip {

    String description;
    boolean shadow = true;
    boolean showNext;
    int gravity = Gravity.BOTTOM;
    View.OnClickListener onNext, onClose, onTipOff;

    public ToolTip setDescription(String description) {
        this.description = description;
        return this;
    }

    public ToolTip setShadow(boolean shadow) {
        this.shadow = shadow;
        return this;
    }

    public ToolTip setOnNextListener(View.OnClickListener listener) {
        this.onNext = listener;
        return this;
    }

    public ToolTip setOnCloseListener(View.OnClickListener listener) {
        this.onClose = listener;
        return this;
    }

    public ToolTip setOnTipOffListener(View.OnClickListener listener) {
        this.onTipOff = listener;
        return this;
    }

    public ToolTip toShowNext(boolean showNext) {
        this.showNext = showNext;
        return this;
    }

    public ToolTip setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }
}
