/*
 * onInterceptTouchEvent watches a touch until it moves down past the touch slop while the content
 * cannot scroll up, and then takes the gesture. onTouchEvent moves the content with moveContent,
 * and on release either starts a refresh through setRefreshing(true) or puts the content back at
 * 0. offset records the content's current translation and decides whether a release passes the
 * trigger. The spinner is the first child, so the content is the first other child; it is drawn
 * over the spinner and uncovers it as it moves down.
 */
package com.evneto.acadly.android.util.refresh_utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Pull-to-refresh container for one scrolling child. When the child is at its top, pulling down
 * moves it down (at half the finger's distance, up to 96 dp); letting go past 64 dp starts a
 * refresh: the spinner shows and the listener hears startRefresh, then onRefresh. The content
 * stays lowered under the spinner until setRefreshing(false).
 */
public class CustomSwipeRefresh extends FrameLayout {

    public interface OnRefreshListener {
        void startRefresh();

        void onRefresh();
    }

    private final int touchSlop;
    private final float trigger, maxPull;
    private final ProgressBar spinner;
    private OnRefreshListener listener;
    private boolean refreshing, dragging;
    private float startY, offset;

    public CustomSwipeRefresh(Context context) {
        this(context, null);
    }

    public CustomSwipeRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // With density 2 the trigger is 128 px and the cap 192 px. Because content moves half the
        // finger's distance, a pull of at least 256 px from the touch-down point refreshes.
        trigger = 64 * density;
        maxPull = 96 * density;
        spinner = new ProgressBar(context);
        // The spinner spans 12 to 48 dp from the top, so content held at the 64 dp trigger during
        // a refresh leaves it uncovered.
        int size = Math.round(36 * density);
        LayoutParams lp = new LayoutParams(size, size, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        lp.topMargin = Math.round(12 * density);
        spinner.setVisibility(GONE);
        addView(spinner, lp);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        spinner.setVisibility(refreshing ? VISIBLE : GONE);
        // Moves the content straight to the trigger or back to the top, with no animation.
        moveContent(refreshing ? trigger : 0);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != spinner) return getChildAt(i);
        }
        return null;
    }

    private void moveContent(float y) {
        offset = y;
        View content = content();
        if (content != null) content.setTranslationY(y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        // There is no pull while refreshing, without content, or while the content can still
        // scroll up; in those cases the child gets the touch as usual.
        if (!isEnabled() || refreshing || content == null || content.canScrollVertically(-1)) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only downward movement counts. Once dragging is true the gesture is intercepted
                // and the child gets a cancel.
                if (ev.getY() - startY > touchSlop) dragging = true;
                break;
            default:
                dragging = false;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Distance is measured from the touch-down point, so the slop is part of the pull.
                // Moving back above that point clamps the offset to 0.
                moveContent(Math.max(0, Math.min(maxPull, (ev.getY() - startY) / 2)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // A cancel never refreshes, even past the trigger; the content goes back to 0
                // instead.
                if (offset >= trigger && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    setRefreshing(true);
                    if (listener != null) {
                        listener.startRefresh();
                        listener.onRefresh();
                    }
                } else {
                    moveContent(0);
                }
                return true;
        }
        // Other actions, such as a second finger going down, are consumed while dragging.
        return true;
    }
}
