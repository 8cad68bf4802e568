/*
 * A row that shows a scoring scheme label and can act as a tappable entry. setScoringScheme fills
 * the text from ActivityExt.getScoringScheme. setClickListener shows the next icon and makes the
 * inner root forward taps to a ClickListener.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;
import com.evneto.acadly.android.new_design.ui.views.activities.ActivityExt;

public class ScoringSchemeView extends LinearLayout {

    private final LinearLayout root;
    private final TextView schemeText;
    private final ImageView nextIcon;

    public ScoringSchemeView(Context context) {
        this(context, null);
    }

    public ScoringSchemeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScoringSchemeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating unattached and then calling addView nests the layout's root inside this
        // LinearLayout.
        View v = LayoutInflater.from(context).inflate(R.layout.scoring_scheme_view, this, false);
        addView(v);

        root = v.findViewById(R.id.llRoot);
        schemeText = v.findViewById(R.id.tvScoringScheme);
        nextIcon = v.findViewById(R.id.ivNextIcon);
    }

    /**
     * The next icon becomes visible only here; its earlier visibility comes from the layout. A
     * later call replaces the root's click listener.
     */
    public void setClickListener(@NonNull ClickListener clickListener) {
        Utils.throwIfNull(clickListener, "Click listener provided is null");

        nextIcon.setVisibility(VISIBLE);
        root.setOnClickListener(view -> dispatchClick(clickListener, view));
    }

    /**
     * Drops the tapped view and calls the no-argument listener.
     */
    private static void dispatchClick(@NonNull ClickListener clickListener, View v) {
        clickListener.onClick();
    }

    /**
     * The scheme int is passed unchanged, together with the context, to
     * ActivityExt.getScoringScheme, and the returned text is shown.
     */
    public void setScoringScheme(int scheme) {
        schemeText.setText(ActivityExt.getScoringScheme(getContext(), scheme));
    }
}
