/*
 * Shows one course team member as an avatar, a name, a coloured role tag and a role label, built
 * from a Builder. newInstance, the setters and build pass the Builder to the constructor, which
 * inflates the layout and binds every field in one pass. status picks the tag's tint and text, and
 * any value other than IN_CHARGE or ASSISTANT makes construction throw.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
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
public class TeamMemberView extends LinearLayout {

    public TeamMemberView(Builder builder) {
        super(builder.context);

        // This View.inflate overload attaches the layout's contents straight to this view, so the
        // findViewById calls below search this view itself.
        inflate(builder.context, R.layout.team_member_view, this);

        ImageView avatarView = findViewById(R.id.ivUserImage);
        TextView nameView = findViewById(R.id.tvName);
        ChipView roleTag = findViewById(R.id.tvStatusView);
        TextView roleView = findViewById(R.id.tvRole);

        // The stored avatarUrl is first converted with Utils.getRemoteFileUrl before it is loaded
        // into the image view.
        AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(builder.avatarUrl), avatarView);
        nameView.setText(builder.name);

        // Tint values are ChipView tint codes
        if (builder.status == Status.IN_CHARGE) {
            roleTag.setTint(0);
            roleTag.setText(R.string.course_timeline_adapter_role_tag_incharge);
        } else if (builder.status == Status.ASSISTANT) {
            roleTag.setTint(2);
            roleTag.setText(R.string.course_timeline_adapter_role_tag_assistant);
        } else {
            // status defaults to 0, so a Builder without setStatus shows IN_CHARGE; this branch
            // catches values such as 2 or -1.
            throw new IllegalArgumentException("Invalid status provided. Please " +
                    "refer to {TeamMemberView.Status} @annotation for info about permissible values.");
        }

        // The role string is turned into display text using the view's own context, which is the
        // builder.context passed to super.
        roleView.setText(AppUtil.getRoleTextAccToCourseRole(getContext(), builder.role));


    }


    public static class Builder {
        private final Context context;
        private String avatarUrl, name, role;
        @Status
        private int status;

        private Builder(Context context) {
            this.context = context;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setStatus(@Status int status) {
            this.status = status;
            return this;
        }

        public Builder setRole(String role) {
            this.role = role;
            return this;
        }

        public TeamMemberView build() {
            return new TeamMemberView(this);
        }
    }


    /**
     * The codes accepted by setStatus. The annotation marks them but does not enforce them, so the
     * constructor's if-chain is the real check.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Status {
        int IN_CHARGE = 0;
        int ASSISTANT = 1;
    }

}
