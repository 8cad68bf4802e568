package com.evneto.acadly.android.util.drag_util;

import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Checks whether a scrollable view is at its top. Each one returns true for a null view, so a
 * missing view never reports itself as scrolled.
 */
public class AttachUtil {
    /**
     * Is the list at its top, i.e. it has no children or its first item is shown and not scrolled above the top edge.
     * A null view counts as being at the top.
     */
    public static boolean isAdapterViewAttach(AbsListView target) {
        if (target == null) {
            return true;
        }
        return target.getChildCount() <= 0
                || (target.getFirstVisiblePosition() == 0 && target.getChildAt(0).getTop() >= 0);
    }

    /**
     * Is the list at its top, i.e. it has no children or its first item is shown and not scrolled above the top edge.
     * A null view counts as being at the top.
     */
    public static boolean isRecyclerViewAttach(RecyclerView target) {
        if (target == null) {
            return true;
        }
        return target.getChildCount() <= 0
                || (target.getChildAdapterPosition(target.getChildAt(0)) == 0
                && target.getChildAt(0).getTop() >= 0);
    }

    /**
     * Is the web view scrolled to the top. A null view counts as being at the top.
     */
    public static boolean isWebViewAttach(WebView target) {
        if (target == null) {
            return true;
        }
        return target.getScrollY() <= 0;
    }

    /**
     * Same rule as the web view check: a scrollY of zero or less, or a null view, counts as being
     * at the top.
     */
    public static boolean isScrollViewAttach(ScrollView target) {
        if (target == null) {
            return true;
        }
        return target.getScrollY() <= 0;
    }
}
