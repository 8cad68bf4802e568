/*
 * Shows a link, an optional title and an action icon, set up by passing a Builder to init after
 * construction. init checks the URL, shows or hides the title based on titleVisibility, and then
 * uses readWritePermission to choose a mode. In read-only mode, tapping the whole row opens the
 * link. In editable mode, tapping the URL text opens it and the trash icon calls the delete
 * listener. Both ways of opening the link end in AppUtil.openExternalLink with the builder's url.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;
import com.evneto.acadly.android.util.AppUtil;

public class UrlView extends ConstraintLayout {

    /**
     * Kept so that init can attach the read-only click listener to the inflated root instead of to
     * this ConstraintLayout.
     */
    private final View rootView;
    private final ImageView actionIcon;
    private final TextView urlText, urlTitleView;

    public UrlView(Context context) {
        this(context, null);
    }

    public UrlView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UrlView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.url_view, this, false);
        addView(rootView);
        this.rootView = rootView;

        urlText = this.rootView.findViewById(R.id.tvUrl);
        urlTitleView = this.rootView.findViewById(R.id.tvUrlTitle);
        actionIcon = this.rootView.findViewById(R.id.ivAction);


    }

    /**
     * Each call adds listeners for the chosen mode but does not clear those from an earlier call,
     * so calling init again with a different permission keeps the earlier listeners attached.
     */
    public void init(Builder builder) {
        Utils.throwIfEmpty(builder.url, "Please provide a non-empty url");
        urlText.setText(builder.url);

        // Title visibility 0 shows the title
        if (builder.titleVisibility == 0) {
            // A title is needed only when it is shown. titleVisibility starts at 1, so without
            // setTitleVisibility(0) the title is hidden and its text is ignored.
            Utils.throwIfEmpty(builder.title,
                    "Empty link title provided for {@link TitleVisibility.WITH_TITLE}");
            urlTitleView.setText(builder.title);
            urlTitleView.setVisibility(VISIBLE);
        } else {
            urlTitleView.setVisibility(GONE);
        }

        // Permission 0 opens the link on click, 1 also allows deleting it
        if (builder.readWritePermission == 0) {
            // readWritePermission defaults to 0, so a Builder that never sets it gets this
            // read-only mode.
            actionIcon.setImageDrawable(Utils.getDrawable(getResources(),
                    R.drawable.ic_link_open_external));
            // The lambdas capture the Builder itself, so setter calls on it after init change
            // which url is opened or which listener is called.
            rootView.setOnClickListener((view) -> onRootClick(builder, view));
        } else if (builder.readWritePermission == 1) {
            // Only the editable mode needs the delete listener; it is checked here so that
            // onDeleteClick can call it without a null test.
            Utils.throwIfNull(builder.deleteClickListener, "Delete listener not provided");
            urlText.setOnClickListener((view) -> onUrlClick(builder, view));
            actionIcon.setImageDrawable(Utils.getDrawable(getResources(),
                    R.drawable.ic_trash_grey));
            actionIcon.setOnClickListener((view) -> onDeleteClick(builder, view));
        } else {
            // Values other than 0 and 1, such as 2, end up here after the URL and title have
            // already been bound.
            throw new IllegalArgumentException("Invalid type selected, Please check {@link " +
                    "UrlView.Type annotation} for allowed types");
        }
    }

    private void onRootClick(Builder builder, View view) {
        AppUtil.openExternalLink(getContext(), builder.url);
    }

    private void onUrlClick(Builder builder, View view) {
        AppUtil.openExternalLink(getContext(), builder.url);
    }

    /**
     * Static because it uses only the Builder's listener and no view state.
     */
    private static void onDeleteClick(Builder builder, View view) {
        builder.deleteClickListener.onClick();
    }

    /**
     * A plain mutable holder with a public implicit constructor and no build method; UrlView.init
     * reads its fields directly.
     */
    public static class Builder {
        private String url, title;
        private int readWritePermission, titleVisibility = 1;
        @Nullable private ClickListener deleteClickListener;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleVisibility(@com.evneto.acadly.android.new_design.utils.annotations.Visibility int titleVisibility) {
            this.titleVisibility = titleVisibility;
            return this;
        }

        public Builder setReadWritePermission(int readWritePermission) {
            this.readWritePermission = readWritePermission;
            return this;
        }

        public Builder setDeleteClickListener(@Nullable ClickListener deleteClickListener) {
            this.deleteClickListener = deleteClickListener;
            return this;
        }
    }
}
