/*
 * Built with init and the chained setters, then shown with playOn, which waits for the target's
 * layout when needed. show measures the target's place relative to the decor view, adds a
 * HoleLayer over the whole decor view, and puts the tool tip box inside it above or below the
 * hole. A TourGuide holds at most one layer: cleanUp runs at the start of playOn and show and from
 * the default action, removes the layer and cancels a pending show. The layer keeps the target so
 * it can click it when the hole is tapped.
 */
package com.evneto.acadly.android.util.tipguide_utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.evneto.acadly.R;

/**
 * Shows one tip at a time over an activity: the screen is dimmed except for a hole over the
 * highlighted view, and the tool tip's text box sits above or below it. With Technique.CLICK a tap
 * in the hole ends the tip and clicks the highlighted view; other taps on the dimmed layer are
 * blocked. cleanUp removes the tip; a new playOn replaces the one showing.
 */
public class TourGuide {

    public enum Technique { CLICK }

    private final Activity activity;
    /**
     * If this stays null, no tap in the hole reaches the target; the layer swallows every tap.
     */
    private Technique technique;
    /**
     * Without setOverlay the hole is a rectangle.
     */
    private Overlay overlay = new Overlay(Overlay.Style.RECTANGLE);
    private ToolTip toolTip;
    private FrameLayout layer;
    /**
     * The view waiting for layout. cleanUp clears it, and the layout listener checks it before
     * showing.
     */
    private View pending;

    private TourGuide(Activity activity) {
        this.activity = activity;
    }

    public static TourGuide init(Activity activity) {
        return new TourGuide(activity);
    }

    public TourGuide with(Technique technique) {
        this.technique = technique;
        return this;
    }

    public TourGuide setOverlay(Overlay overlay) {
        this.overlay = overlay;
        return this;
    }

    public TourGuide setToolTip(ToolTip toolTip) {
        this.toolTip = toolTip;
        return this;
    }

    /**
     * Shows the tip on the view, once the view has been laid out.
     */
    public TourGuide playOn(final View target) {
        cleanUp();
        // A view not yet laid out has no size or place, so its hole could not be measured. Such a
        // view is shown on its next global layout.
        if (ViewCompat.isLaidOut(target) && target.getWidth() > 0) {
            show(target);
        } else {
            pending = target;
            target.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed first, so this call shows the tip at most once, even
                    // if more layouts follow.
                    target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // A tip cleaned up or replaced before the layout is not shown.
                    if (pending == target) show(target);
                }
            });
        }
        return this;
    }

    public void cleanUp() {
        pending = null;
        if (layer != null && layer.getParent() != null) {
            ((ViewGroup) layer.getParent()).removeView(layer);
        }
        layer = null;
    }

    private void show(View target) {
        cleanUp();
        // This comes after cleanUp, so a finishing activity gets no new layer and still loses the
        // old one.
        if (activity.isFinishing()) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        int[] decorAt = new int[2], targetAt = new int[2];
        decor.getLocationInWindow(decorAt);
        target.getLocationInWindow(targetAt);
        // Both locations are in window coordinates. Subtracting the decor's gives the target's
        // place inside the decor view, which is the layer's coordinate space because the layer
        // fills it.
        Rect hole = new Rect(targetAt[0] - decorAt[0], targetAt[1] - decorAt[1], 0, 0);
        hole.right = hole.left + target.getWidth();
        hole.bottom = hole.top + target.getHeight();

        float density = activity.getResources().getDisplayMetrics().density;
        layer = new HoleLayer(activity, hole, overlay.style, Math.round(8 * density), target);
        decor.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Without a tool tip, only the dimmed layer with its hole is shown.
        if (toolTip == null) return;

        int margin = Math.round(16 * density);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(margin, 0, margin, 0);
        // Only the vertical bits of gravity count, so TOP combined with a horizontal gravity still
        // places the box above. Any other value, including the default BOTTOM, places it below.
        if ((toolTip.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
            lp.gravity = Gravity.BOTTOM;
            // The box is anchored to the bottom, with its bottom edge one margin above the target.
            // With a 1920 px decor, a target top at 800 and a 32 px margin, bottomMargin is 1920 -
            // 800 + 32 = 1152. The margin is measured from the target itself, and HoleLayer pads
            // the hole by 8 dp, so the box sits 8 dp clear of the hole.
            lp.bottomMargin = decor.getHeight() - hole.top + margin;
        } else {
            lp.gravity = Gravity.TOP;
            lp.topMargin = hole.bottom + margin;
        }
        layer.addView(buildToolTip(density), lp);
    }

    private View buildToolTip(float density) {
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * density);
        box.setPadding(pad, pad, pad, pad / 2);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);
        if (toolTip.shadow) box.setElevation(6 * density);
        // A clickable box takes taps on itself, so they never reach the layer and are not taken
        // for taps in the hole.
        box.setClickable(true);

        TextView description = new TextView(activity);
        description.setText(toolTip.description);
        description.setTextColor(Color.rgb(33, 33, 33));
        description.setTextSize(16);
        box.addView(description);

        LinearLayout actions = new LinearLayout(activity);
        actions.setGravity(Gravity.CENTER_VERTICAL);
        actions.addView(action(R.string.tip_guide_turn_off, toolTip.onTipOff, density));
        View space = new View(activity);
        // The weighted empty view pushes the following actions to the right end and leaves
        // turn-off at the left.
        actions.addView(space, new LinearLayout.LayoutParams(0, 0, 1));
        actions.addView(action(R.string.tip_guide_got_it, toolTip.onClose, density));
        if (toolTip.showNext) actions.addView(action(R.string.tip_guide_next, toolTip.onNext, density));
        box.addView(actions);
        return box;
    }

    /** A text action; without a listener it just ends the tip. */
    private TextView action(int text, final View.OnClickListener listener, float density) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setAllCaps(true);
        view.setTextColor(Color.rgb(25, 118, 210));
        int pad = Math.round(8 * density);
        view.setPadding(pad, pad * 2, pad, pad);
        // With a listener, the tip stays until that listener ends it, for example with cleanUp or
        // a new playOn.
        view.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
            else cleanUp();
        });
        return view;
    }

    /** The dimmed layer with a clear hole over the highlighted view. */
    @SuppressLint("ViewConstructor")
    private class HoleLayer extends FrameLayout {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF hole;
        private final Overlay.Style style;
        private final View target;

        HoleLayer(Context context, Rect rect, Overlay.Style style, int padding, View target) {
            super(context);
            // FrameLayout skips onDraw unless this flag is cleared.
            setWillNotDraw(false);
            this.hole = new RectF(rect.left - padding, rect.top - padding, rect.right + padding, rect.bottom + padding);
            this.style = style;
            this.target = target;
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Drawing into an offscreen layer lets the CLEAR paint erase the dim colour only in
            // that layer. Restoring then composites the layer, hole included, over the screen.
            int save = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            // About 70% opaque black.
            canvas.drawColor(0xB3000000);
            if (style == Overlay.Style.CIRCLE) {
                // The circle's diameter is the padded rectangle's longer side, so a 100 by 60 hole
                // gets a diameter of 100. The circle therefore spans the target along both axes.
                canvas.drawCircle(hole.centerX(), hole.centerY(), Math.max(hole.width(), hole.height()) / 2f, clear);
            } else {
                canvas.drawRect(hole, clear);
            }
            canvas.restoreToCount(save);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Only the release is checked, so a touch that starts outside the hole and ends inside
            // it also counts.
            if (technique == Technique.CLICK && event.getActionMasked() == MotionEvent.ACTION_UP
                    && hole.contains(event.getX(), event.getY())) {
                // The layer is removed before the click, so a click handler that shows the next
                // tip is not undone by this cleanup.
                cleanUp();
                target.performClick();
            }
            // Every touch on the layer is consumed, so views under the dimmed area get none.
            return true;
        }
    }
}
