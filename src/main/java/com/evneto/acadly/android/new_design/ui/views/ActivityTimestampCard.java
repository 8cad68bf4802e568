/*
 * Shows who created or published an activity and when. The card holds an avatar image, a
 * name-based avatar text, a by-line and a date-and-time line. The constructor inflates the layout
 * as a single child and caches the four views. Either init overload then fills them from an
 * ActivityTimeStampModel; the two differ only in where the by-line text comes from.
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
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ActivityTimeStampModel;
import com.evneto.acadly.android.util.AppUtil;

/**
 * Layout containing details of who has created the activity and when.
 */
public class ActivityTimestampCard extends LinearLayout {

    private final ImageView avatarImage;

    private final TextView avatarName;

    private final TextView createdByText;

    private final TextView createdAtText;

    public ActivityTimestampCard(Context context) {
        this(context, null);
    }

    public ActivityTimestampCard(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ActivityTimestampCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflation uses attachToRoot false and then calls addView, so the layout root becomes one
        // child of this LinearLayout with parameters generated for it.
        View view = inflater.inflate(R.layout.activity_timestamp_card, this, false);
        this.addView(view);

        avatarImage = view.findViewById(R.id.ivUserAvatar);
        avatarName = view.findViewById(R.id.tvUserAvatar);
        createdByText = view.findViewById(R.id.tvCreatedBy);
        createdAtText = view.findViewById(R.id.tvCreatedAt);
    }

    /**
     * isPublished chooses between the published-by and created-by format strings. Each is filled
     * with the model's name, which also drives the text avatar.
     */
    public void init(ActivityTimeStampModel stampModel, boolean isPublished) {
        AppUtil.setNameAvatar(stampModel.getName(), avatarName);
        // The model's avatar path is first turned into a remote URL with Utils.getRemoteFileUrl,
        // then loaded into the image view.
        AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(stampModel.getAvatarUrl()), avatarImage);
        createdByText.setText(
                isPublished ? getResources().getString(R.string.published_by_placeholder_text,
                        stampModel.getName())
                        : getResources().getString(R.string.created_by_name_text, stampModel.getName()));
        // The same timestamp is formatted twice, once as a standard date and once as a 12-hour
        // time. Both go into one format string.
        createdAtText.setText(
                getResources().getString(R.string.activity_timestamp_text,
                        DateTimeExt.getFormattedDate(stampModel.getTimeStamp(), AcadlyDateTimeFormat.DATE_STANDARD),
                        DateTimeExt.getFormattedDate(stampModel.getTimeStamp(), AcadlyDateTimeFormat.TIME_12H))
        );
    }

    /**
     * Here the caller supplies the by-line text. The avatar and timestamp lines are filled exactly
     * as in the other overload.
     */
    public void init(ActivityTimeStampModel stampModel, String createdByText) {
        AppUtil.setNameAvatar(stampModel.getName(), avatarName);
        AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(stampModel.getAvatarUrl()), avatarImage);
        this.createdByText.setText(createdByText);
        createdAtText.setText(
                getResources().getString(R.string.activity_timestamp_text,
                        DateTimeExt.getFormattedDate(stampModel.getTimeStamp(), AcadlyDateTimeFormat.DATE_STANDARD),
                        DateTimeExt.getFormattedDate(stampModel.getTimeStamp(), AcadlyDateTimeFormat.TIME_12H))
        );
    }
}
