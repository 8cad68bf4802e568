package com.evneto.acadly.android.util.keyboard_utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a listener when the soft keyboard opens or closes on an activity's screen. The keyboard
 * counts as shown while the visible part of the window is shorter than the root view by more than
 * 15% of the root's height. The listener hears only changes, and once at the first layout.
 */
public class KeyboardUtils implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    private static final float SHOWN_RATIO = 0.15f;

    private final View rootView;
    private final SoftKeyboardToggleListener listener;
    private Boolean prevShown;

    private KeyboardUtils(Activity activity, SoftKeyboardToggleListener listener) {
        this.listener = listener;
        this.rootView = activity.findViewById(android.R.id.content).getRootView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int height = rootView.getHeight();
        boolean shown = height > 0 && height - visible.height() > height * SHOWN_RATIO;
        if (prevShown == null || prevShown != shown) {
            prevShown = shown;
            listener.onToggleSoftKeyboard(shown);
        }
    }

    /**
     * The listener stays registered for as long as the activity's views live.
     */
    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        new KeyboardUtils(activity, listener);
    }
}
