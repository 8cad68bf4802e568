/*
 * Builds one list row with a student's avatar, name and a subtitle that depends on the activity,
 * all set up through Builder. Callers get a Builder from newInstance, chain its setters and call
 * build, which hands the Builder to the constructor. Every check and every binding happens in that
 * constructor, so problems with the Builder surface only at build time. The activity type decides
 * which subtitle check runs and whether the click count is filled or hidden.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.util.AppUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressLint("ViewConstructor")
public class StudentActivityAccessView extends LinearLayout {

    public StudentActivityAccessView(Builder builder) {
        super(builder.context);

        // The layout is inflated with attachToRoot false and its root is then added by hand, so
        // that root becomes the single child of this LinearLayout.
        View rootView = LayoutInflater.from(builder.context)
                .inflate(R.layout.student_activity_access_view, this, false);
        addView(rootView);

        ImageView userImage = rootView.findViewById(R.id.ivUserAvatar);
        TextView userAvatar = rootView.findViewById(R.id.tvUserAvatar);
        TextView studentName = rootView.findViewById(R.id.tvStudentName);
        TextView activityDetails = rootView.findViewById(R.id.tvSubtitle);
        TextView numAccesses = rootView.findViewById(R.id.tvNumClicks);


        // The name is checked before anything is bound. The same string feeds the text avatar
        // through AppUtil.setNameAvatar and the name label, while the image view loads avatarUrl.
        Utils.throwIfEmpty(builder.name, "Please provide a non-empty name string.");

        AppUtil.setNameAvatar(builder.name, userAvatar);
        AcadlyImageHelper.loadImage(builder.avatarUrl, userImage);
        studentName.setText(builder.name);

        // activityType defaults to 0, so a Builder that never calls setActivityType is treated as
        // QUIZ.
        if (builder.activityType == ActivityType.QUIZ) {

            Utils.throwIfEmpty(builder.subtitle,
                    "Score text not provided for the student");
            activityDetails.setText(builder.subtitle);

        } else if (builder.activityType == ActivityType.POLL) {

            Utils.throwIfEmpty(builder.subtitle,
                    "Poll selected option text not provided");
            activityDetails.setText(builder.subtitle);

        } else if (builder.activityType == ActivityType.RESOURCE) {

            Utils.throwIfEmpty(builder.subtitle,
                        "Resource accessed at date string not provided");
            activityDetails.setText(builder.subtitle);
            // Only RESOURCE fills the count, formatting numClicks into R.string.clicks_num. QUIZ
            // and POLL leave tvNumClicks as the layout defines it.
            numAccesses.setText(builder.context.getString(
                    R.string.clicks_num, builder.numClicks));

        } else if (builder.activityType == ActivityType.ASSIGNMENT) {

            Utils.throwIfEmpty(builder.subtitle,
                    "Assignment submitted by student last active not present");
            activityDetails.setText(builder.subtitle);
            // GONE hides the count and also removes the space it would take.
            numAccesses.setVisibility(View.GONE);

        } else {

            // Any int outside 0 to 3 lands here, such as 4 or -1, because the @ActivityType
            // annotation on the setter does not restrict values at runtime.
            throw new IllegalArgumentException("Invalid activity type " +
                    "passed. Please check {@link StudentActivityAccessView.ActivityType} class for " +
                    "info on allowed param values");

        }

    }


    /**
     * A mutable holder for the view's inputs. The private constructor means instances come only
     * from newInstance. Each setter returns this for chaining, and unset fields keep Java
     * defaults: null for strings and zero for ints.
     */
    public static class Builder {
        private final Context context;
        private String name, avatarUrl, subtitle;
        private int numClicks;
        @ActivityType private int activityType;

        private Builder(Context context) {
            this.context = context;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public Builder setActivityType(@ActivityType int activityType) {
            this.activityType = activityType;
            return this;
        }

        public Builder setSubtitle(String subtileText) {
            this.subtitle = subtileText;
            return this;
        }

        public Builder setNumClicks(int numClicks) {
            this.numClicks = numClicks;
            return this;
        }

        public StudentActivityAccessView build() {
            return new StudentActivityAccessView(this);
        }
    }


    /**
     * Holds the int codes for setActivityType. The annotation only marks parameters and fields;
     * the constructor's if-chain is what rejects other values.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ActivityType {
        int QUIZ = 0;
        int POLL = 1;
        int RESOURCE = 2;
        int ASSIGNMENT = 3;
    }
}
