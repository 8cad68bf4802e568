/*
 * A course team member row showing an avatar, a name and a role, with an optional delete icon. The
 * constructor hides the delete icon. setDeleteButton either shows the icon and routes its taps to
 * a ClickListener, or, when given null, hides it again. The setData overloads fill the same three
 * views and differ only in how the avatar is set.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;

public class RemoveCourseTeamMemberView extends FrameLayout {

    private final AvatarView avatar;
    private final TextView nameText;
    private final TextView roleText;
    private final ImageView deleteButton;

    public RemoveCourseTeamMemberView(Context context) {
        this(context, null);
    }

    public RemoveCourseTeamMemberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemoveCourseTeamMemberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_course_team_member, this);

        avatar = findViewById(R.id.vAvatar);
        nameText = findViewById(R.id.tvName);
        roleText = findViewById(R.id.tvCourseRole);
        deleteButton = findViewById(R.id.ivDelete);

        // The row starts with the delete icon hidden and with no click listener on it.
        setDeleteButton(null);
    }

    /**
     * Sets avatar, name and role of the user
     * @param name Full name of the user
     * @param url Profile URL of the user
     * */
    public void setData(String name, String role, String url) {
        avatar.setAvatar(name, url);
        nameText.setText(name);
        roleText.setText(role);
    }

    /**
     * Sets the click listener for the delete button
     * @param deleteClickListener Can be null. If null then delete button will be hidden
     * */
    public void setDeleteButton(ClickListener deleteClickListener) {
        if (deleteClickListener != null) {
            deleteButton.setVisibility(View.VISIBLE);
            deleteButton.setOnClickListener(v -> notifyDeleteClick(deleteClickListener, v));
        } else {
            deleteButton.setVisibility(View.GONE);
            // Besides hiding the icon, this clears the button's reference to any earlier listener.
            deleteButton.setOnClickListener(null);
        }
    }

    /**
     * Adapts a view click to the no-argument ClickListener; the tapped view is not passed on.
     */
    private static void notifyDeleteClick(ClickListener listener, View v) {
        listener.onClick();
    }

   /**
    * The avatar is built from the name and the enablePlaceHolder flag through
    * AvatarView.setAvatar, rather than from a profile URL.
    */
   public void setData(String name, String role, boolean enablePlaceHolder) {
        avatar.setAvatar(name, enablePlaceHolder);
        nameText.setText(name);
        roleText.setText(role);
    }

   /**
    * Same as the three-argument form with enablePlaceHolder set to false.
    */
   public void setData(String name, String role) {
       setData(name, role, false);
   }
}
