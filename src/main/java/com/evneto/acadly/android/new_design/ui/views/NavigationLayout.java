/*
 * Fills a navigation drawer header with the user's name, institute name, avatar or initial, trial
 * badge, and click targets for close, profile, settings and feedback. Each constructor inflates
 * the layout into this view and caches the child views; no data is shown until init is called with
 * a Builder. The Builder only collects values, and init checks and applies them in one pass, so
 * calling init again overwrites every field shown.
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
import com.google.android.material.navigation.NavigationView;

public class NavigationLayout extends NavigationView {

    private TextView userImageText;
    private TextView nameText;
    private TextView univNameText;
    private TextView trialLabel;
    private ImageView userImageView;
    private ImageView closeIcon;
    private LinearLayout profileLayout;
    private LinearLayout settingsLayout;
    private LinearLayout feedbackLayout;

    public NavigationLayout(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public NavigationLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public NavigationLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // Inflated with attachToRoot true, so the returned root is this view and the lookups below
        // search its children.
        View root = LayoutInflater.from(context).inflate(R.layout.navigation_layout, this, true);
        userImageText = root.findViewById(R.id.tvUserImage);
        nameText = root.findViewById(R.id.tvName);
        univNameText = root.findViewById(R.id.tvUnivName);
        trialLabel = root.findViewById(R.id.tvLabelTrialAccount);
        userImageView = root.findViewById(R.id.ivUserImage);
        closeIcon = root.findViewById(R.id.ivCloseDrawer);
        profileLayout = root.findViewById(R.id.llProfile);
        settingsLayout = root.findViewById(R.id.llSetting);
        feedbackLayout = root.findViewById(R.id.llFeedBack);
    }

    /**
     * The name must be non-empty because it is displayed and, without an image, its first
     * character becomes the avatar.
     */
    public void init(Builder builder) {
        Utils.throwIfEmpty(builder.name, "User name not provided");

        // With an image, avatarUrl must be non-empty and is loaded into the image view, which
        // replaces the initial. Without one, a name starting with "M" shows just "M" in the text
        // avatar.
        if (builder.userImageAvailable) {
            Utils.throwIfEmpty(builder.avatarUrl, "Image url not provided");
            Utils.loadImageIntoView(getContext(), builder.avatarUrl, userImageView);
            userImageView.setVisibility(VISIBLE);
            userImageText.setVisibility(GONE);
        } else {
            userImageText.setText(String.valueOf(builder.name.charAt(0)));
            userImageView.setVisibility(GONE);
            userImageText.setVisibility(VISIBLE);
        }

        nameText.setText(builder.name);
        // univName is not checked, so it may be null or empty.
        univNameText.setText(builder.univName);

        if (builder.trialAccount) {
            trialLabel.setVisibility(VISIBLE);
        } else {
            trialLabel.setVisibility(GONE);
        }

        // Listeners are attached as given, including null ones for any setter the caller skipped.
        closeIcon.setOnClickListener(builder.closeListener);
        profileLayout.setOnClickListener(builder.profileListener);
        settingsLayout.setOnClickListener(builder.settingsListener);
        feedbackLayout.setOnClickListener(builder.feedbackListener);
    }

    /**
     * Fluent holder read directly by init. Setters can be called in any order, and any unset field
     * keeps its Java default (null or false).
     */
    public static class Builder {
        private String name;
        private String univName;
        private boolean trialAccount;
        private String avatarUrl;
        /**
         * Chooses in init between loading avatarUrl and showing the name's first character.
         */
        private boolean userImageAvailable;
        /**
         * Inside this class OnClickListener resolves to View.OnClickListener, so all four
         * listeners are ordinary view click listeners.
         */
        private View.OnClickListener closeListener;
        private OnClickListener profileListener;
        private OnClickListener settingsListener;
        private OnClickListener feedbackListener;

        public Builder setUserImageAvailable(boolean available) {
            this.userImageAvailable = available;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setUnivName(String univName) {
            this.univName = univName;
            return this;
        }

        public Builder setTrialAccount(boolean trial) {
            this.trialAccount = trial;
            return this;
        }

        public Builder setAvatarUrl(String url) {
            this.avatarUrl = url;
            return this;
        }

        public Builder setCloseListener(OnClickListener listener) {
            this.closeListener = listener;
            return this;
        }

        public Builder setProfileListener(OnClickListener listener) {
            this.profileListener = listener;
            return this;
        }

        public Builder setSettingsListener(OnClickListener listener) {
            this.settingsListener = listener;
            return this;
        }

        public Builder setFeedbackListener(OnClickListener listener) {
            this.feedbackListener = listener;
            return this;
        }
    }
}
