/*
 * Describes one guided-tour step: the tip key, priority and text, the view to highlight, an int
 * gravity, an overlay style and whether a next step should be shown.
 */
package com.evneto.acadly.models.CoursesModels;

import android.view.View;

import com.evneto.acadly.android.util.tipguide_utils.Overlay;

public class TourGuideViewModel {
    public String tipKey;
    public String priority;
    public String tip;
    public View highlightView;
    public int gravity;
    public boolean toShowNext;
    public Overlay.Style style;
}
