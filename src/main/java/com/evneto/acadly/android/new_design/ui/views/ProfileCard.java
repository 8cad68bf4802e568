/*
 * A card showing a title, a subtitle, a name-based avatar and an image loaded from a path.
 * Constructors only inflate and cache the views. init takes a Builder, requires the image path,
 * title and subtitle to be non-empty, and applies them in one pass.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.util.AppUtil;

public class ProfileCard extends LinearLayout {

    private ImageView iconView;
    private TextView titleText;
    private TextView subtitleText;
    private TextView initialsText;

    public ProfileCard(Context context) {
        super(context);
        initViews(context);
    }

    public ProfileCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ProfileCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // attachToRoot true makes the returned root this card, so the lookups search its inflated
        // children.
        View root = LayoutInflater.from(context).inflate(R.layout.profile_card, this, true);
        iconView = root.findViewById(R.id.ivIcon);
        initialsText = root.findViewById(R.id.tvUserImage);
        titleText = root.findViewById(R.id.tvTitle);
        subtitleText = root.findViewById(R.id.tvSubtitle);
    }

    public void init(Builder builder) {
        Utils.throwIfEmpty(builder.imagePath, "Provide a non-empty image path");
        Utils.throwIfEmpty(builder.title, "Provide a non-empty title");
        Utils.throwIfEmpty(builder.subtitle, "Provide a non-empty subtitle");

        titleText.setText(builder.title);
        subtitleText.setText(builder.subtitle);

        // The title doubles as the name for AppUtil.setNameAvatar, which fills the initials view
        // from it.
        AppUtil.setNameAvatar(builder.title, initialsText);
        // The image is loaded from builder.imagePath by AcadlyImageHelper; both the initials and
        // the icon are set on every init.
        AcadlyImageHelper.loadImage(builder.imagePath, iconView);
    }

    /**
     * Plain fluent holder read directly by init; any setter left uncalled leaves its field null,
     * which init rejects.
     */
    public static class Builder {

        private String imagePath;
        private String title;
        private String subtitle;

        public Builder setImgPath(String path) {
            this.imagePath = path;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }
    }
}
