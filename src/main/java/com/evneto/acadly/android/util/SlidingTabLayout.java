/*
 * Builds one tab view per adapter page inside an inner LinearLayout strip. The selection bar is
 * drawn in that strip's dispatchDraw, after its children, so the bar sits on top of the tabs. The
 * tab layout, even spacing and unseen-count setters take effect only at the next setPager call,
 * which each of the three public pager setters makes with its own icon mode. A page-change
 * listener on the pager feeds moveIndicator. It stores the selected index and scroll fraction,
 * marks the tab selected, scrolls the row and redraws the strip. drawIndicator then reads those
 * two fields.
 */
package com.evneto.acadly.android.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evneto.acadly.android.adapters.ViewPagerAdapter;

/**
 * A row of tabs for a ViewPager, one per page, with a bar under the selected tab that follows the
 * pager as it scrolls. Tapping a tab opens its page. Each tab is the custom tab layout with the
 * page title in its text view; the other view of the layout shows, by the pager it is set up
 * with: the page's icon (timeline), nothing (class tabs), or the number of unseen comments
 * (assignment comment tabs).
 */
public class SlidingTabLayout extends HorizontalScrollView {

    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    /**
     * Passed to setPager to choose what each tab's second view shows.
     */
    private static final int ICON = 0, NO_ICON = 1, UNSEEN = 2;

    private final LinearLayout strip;
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private boolean distributeEvenly;
    private TabColorizer colorizer;
    private int tabLayoutId, tabTextId, tabIconId;
    /**
     * Indexed by page. It stays empty unless setAssignmentCommentTabView ran first, in which case
     * every count view is hidden.
     */
    private int[] unseen = new int[0];
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageListener;
    private int selected;
    private float offset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        // 3dp in pixels; at density 2 the bar is 6 pixels tall.
        indicatorHeight = Math.round(3 * getResources().getDisplayMetrics().density);
        strip = new LinearLayout(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                // Drawing after the children keeps the bar above the tab backgrounds.
                drawIndicator(canvas);
            }
        };
        strip.setWillNotDraw(false);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Gives every tab the same width across the row. */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setCustomTabColorizer(TabColorizer colorizer) {
        this.colorizer = colorizer;
        // The strip is redrawn so the new colour shows at once, without waiting for a scroll.
        strip.invalidate();
    }

    public void setCustomTabView(int layoutResId, int textViewId, int iconViewId) {
        tabLayoutId = layoutResId;
        tabTextId = textViewId;
        tabIconId = iconViewId;
    }

    /** As setCustomTabView, with the unseen comment counts of the two tabs (before and after submission). */
    public void setAssignmentCommentTabView(int layoutResId, int textViewId, int iconViewId, int unseenPreSub, int unseenPostSub) {
        setCustomTabView(layoutResId, textViewId, iconViewId);
        // Order matters: index 0 is the first tab (before submission) and index 1 is the second.
        unseen = new int[]{unseenPreSub, unseenPostSub};
    }

    /** Tabs with title and page icon, both coloured by the selector. */
    public void setTimeLinePager(ViewPager viewPager, ColorStateList colors) {
        setPager(viewPager, colors, ICON);
    }

    /** Tabs with titles only, coloured by the selector. */
    public void setCourseAnalyticsPager(ViewPager viewPager, ColorStateList colors) {
        setPager(viewPager, colors, NO_ICON);
    }

    /** Tabs with titles and, where there are any, the number of unseen comments. */
    public void setAssignmentCommentPager(ViewPager viewPager) {
        setPager(viewPager, null, UNSEEN);
    }

    private void setPager(ViewPager pager, ColorStateList colors, int iconMode) {
        strip.removeAllViews();
        // Detaching the old listener stops a pager set earlier from still moving this bar.
        if (viewPager != null && pageListener != null) viewPager.removeOnPageChangeListener(pageListener);
        pageListener = null;
        viewPager = pager;
        // With no pager or no adapter, the row stays empty with no listener, and drawIndicator
        // finds no tab to draw under.
        if (pager == null || pager.getAdapter() == null) return;
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                moveIndicator(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                moveIndicator(position, 0f);
            }
        };
        pager.addOnPageChangeListener(pageListener);
        PagerAdapter adapter = pager.getAdapter();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < adapter.getCount(); i++) {
            // Without a custom layout, each tab is a bare TextView that serves as its own title.
            View tab = tabLayoutId != 0 ? inflater.inflate(tabLayoutId, strip, false) : new TextView(getContext());
            TextView title = tabTextId != 0 ? (TextView) tab.findViewById(tabTextId) : (TextView) tab;
            // With no icon id, tabs have no second view, so the icon mode has no effect.
            TextView icon = tabIconId != 0 ? (TextView) tab.findViewById(tabIconId) : null;
            title.setText(adapter.getPageTitle(i));
            if (colors != null) title.setTextColor(colors);
            if (icon != null) {
                // Page icons come only from a ViewPagerAdapter; in ICON mode with any other
                // adapter, the view is hidden.
                if (iconMode == ICON && adapter instanceof ViewPagerAdapter) {
                    TypeFaceUtils.setTextViewAcadlyTypefaceFont(getContext(), icon);
                    icon.setText(((ViewPagerAdapter) adapter).getPageIconText(i));
                    if (colors != null) icon.setTextColor(colors);
                    icon.setVisibility(VISIBLE);
                } else if (iconMode == UNSEEN && i < unseen.length && unseen[i] > 0) {
                    // Counts show only on pages that have an entry above zero. With {0, 3}, the
                    // first tab hides its view and the second shows "3".
                    icon.setText(String.valueOf(unseen[i]));
                    icon.setVisibility(VISIBLE);
                } else {
                    icon.setVisibility(GONE);
                }
            }
            // A width of 0 with weight 1 splits the strip equally. setFillViewport in the
            // constructor makes the strip at least as wide as this view.
            LinearLayout.LayoutParams lp = distributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            final int page = i;
            // The click reads the viewPager field when tapped, and page is a final copy because
            // the loop variable cannot be captured by the lambda.
            tab.setOnClickListener(v -> viewPager.setCurrentItem(page));
            strip.addView(tab, lp);
        }
        // Places the bar and selection on the current page at once, since no scroll event has
        // arrived yet.
        moveIndicator(pager.getCurrentItem(), 0f);
    }

    private void moveIndicator(int position, float positionOffset) {
        selected = position;
        offset = positionOffset;
        for (int i = 0; i < strip.getChildCount(); i++) {
            // Selected state reaches the tab's children, so a ColorStateList with a selected
            // colour recolours the title and icon.
            strip.getChildAt(i).setSelected(i == position);
        }
        View tab = strip.getChildAt(position);
        if (tab != null) {
            // Centres the tab in the view, shifted by the scroll fraction. For a tab at left 300
            // with width 100, offset 0.5 and view width 400: 300 + 50 − 150 = 200. A negative
            // target is raised to 0.
            int target = tab.getLeft() + Math.round(positionOffset * tab.getWidth()) - (getWidth() - tab.getWidth()) / 2;
            scrollTo(Math.max(0, target), 0);
        }
        strip.invalidate();
    }

    private void drawIndicator(Canvas canvas) {
        View tab = strip.getChildAt(selected);
        if (tab == null) return;
        float left = tab.getLeft(), right = tab.getRight();
        View next = strip.getChildAt(selected + 1);
        // While scrolling, each edge moves toward the next tab's edge by offset. Tabs at 0..100
        // and 100..250 with offset 0.4 give a bar from 40 to 160.
        if (offset > 0f && next != null) {
            left += offset * (next.getLeft() - left);
            right += offset * (next.getRight() - right);
        }
        // Without a colorizer, the bar uses a fixed opaque blue.
        indicatorPaint.setColor(colorizer != null ? colorizer.getIndicatorColor(selected) : 0xFF1976D2);
        // The bar lies along the strip's bottom edge.
        canvas.drawRect(left, strip.getHeight() - indicatorHeight, right, strip.getHeight(), indicatorPaint);
    }
}
