/*
 * Displays one course as a card. It shows the name, title and creator, either a duration or an
 * unpublished chip, a role chip, an optional video icon beside the name, and up to two
 * update-count chips. The constructor inflates the course_view layout into this view and caches
 * every child; after that, each setter updates only its own children. setStuUpdates and
 * setFacultyUpdates differ only in the type they give the first update chip, and both route
 * through bindUpdateChips.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.utils.annotations.UserType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Course view used to represent courses.
 */
public class CourseView extends LinearLayout {

    /**
     * ZOOM_NOT_ENABLED is accepted but changes nothing, so passing it to setIconState keeps
     * whatever icon an earlier call set.
     */
    @IntDef(value = {IconState.ZOOM_NOT_ENABLED, IconState.ZOOM_NOT_RECORDING,
            IconState.ZOOM_RECORDING})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface IconState {
        int ZOOM_NOT_ENABLED = 0;
        int ZOOM_NOT_RECORDING = 1;
        int ZOOM_RECORDING = 2;
    }

    private final TextView courseNameView;
    private final TextView courseTitleView;
    private final AvatarView avatarView;
    private final TextView creatorNameView;
    private final RectangleChip updateChipOne;
    private final RectangleChip updateChipTwo;
    private final ChipView unpublishedChip;
    private final TextView durationView;
    private final ChipView roleChip;

    public CourseView(Context context) {
        this(context, null);
    }

    public CourseView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // inflate attaches the layout to this view, so the findViewById calls below search the
        // inflated children.
        inflate(context, R.layout.course_view, this);

        courseNameView = findViewById(R.id.tvCourseName);
        courseTitleView = findViewById(R.id.tvCourseTitle);
        avatarView = findViewById(R.id.vAvatar);
        creatorNameView = findViewById(R.id.tvUserName);
        updateChipOne = findViewById(R.id.vNewUpdateViewOne);
        updateChipTwo = findViewById(R.id.vNewUpdateViewTwo);
        unpublishedChip = findViewById(R.id.vChipUnpublished);
        durationView = findViewById(R.id.tvCourseDurationDate);
        roleChip = findViewById(R.id.vRole);
    }

    /**
     * Fills the update chips from two counts. A positive itemsOne takes chip one with the given
     * type. A positive itemsTwo is always shown with type 2, on chip two if chip one is used and
     * on chip one otherwise. For example, counts (0, 3) put type 2 with 3 on chip one, while (4,
     * 3) give chip one the caller's type with 4 and chip two type 2 with 3. Zero or negative
     * counts leave chips untouched, so a chip shown earlier stays visible.
     */
    private void bindUpdateChips(int type, int itemsOne, int itemsTwo) {

        boolean firstChipSet = false;

        if (itemsOne > 0) {
            firstChipSet = true;

            updateChipOne.setType(type);
            updateChipOne.setCount(itemsOne);
            updateChipOne.setVisibility(VISIBLE);
        }

        if (itemsTwo > 0) {
            RectangleChip chipToModify = firstChipSet ? updateChipTwo : updateChipOne;

            chipToModify.setType(2);
            chipToModify.setCount(itemsTwo);
            chipToModify.setVisibility(VISIBLE);
        }
    }

    public void setCourseName(String name) {
        Utils.throwIfEmpty(name, "Course name should be non-empty");

        courseNameView.setText(name);
    }

    public void setCourseTitle(String title) {
        Utils.throwIfEmpty(title, "Course title should be non-empty");

        courseTitleView.setText(title);
    }

    public void setCreatorInfo(String userName, String avatarPath) {
        Utils.throwIfEmpty(userName, "Provide a non-empty user name");

        creatorNameView.setText(userName);
    }

    /**
     * The duration and the unpublished chip share the card: setting a duration hides the chip and
     * shows the date.
     */
    public void setDuration(String date) {
        Utils.throwIfEmpty(date, "Provide a non-empty duration");

        durationView.setText(date);
        unpublishedChip.setVisibility(GONE);
        durationView.setVisibility(VISIBLE);
    }

    public void setFacultyUpdates(int itemsOne, int itemsTwo) {
        // Type 1 marks the first chip for faculty; setStuUpdates passes 0 instead.
        bindUpdateChips(1, itemsOne, itemsTwo);
    }

    /**
     * The chosen icon is placed at the start of the course name text.
     */
    public void setIconState(@IconState int iconState) {
        Drawable iconDraw;

        switch (iconState) {
            case IconState.ZOOM_NOT_RECORDING: {
                iconDraw = Utils.getDrawable(getResources(), R.drawable.ic_new_zoom_video);
                courseNameView.setCompoundDrawables(iconDraw, null, null, null);
                break;
            }
            case IconState.ZOOM_RECORDING: {
                iconDraw = Utils.getDrawable(getResources(), R.drawable.ic_course_recording);
                courseNameView.setCompoundDrawables(iconDraw, null, null, null);
                break;
            }
            case IconState.ZOOM_NOT_ENABLED:
                break;
        }
    }

    /**
     * Values follow the UserType codes 0 to 3, each with its own label. Codes 0 to 2 share tint 0,
     * and only 3 uses tint 1.
     */
    public void setRole(@UserType int userType) {

        switch (userType) {
            case 0: {
                roleChip.setTint(0);
                roleChip.setText(R.string.admin_label);
                break;
            }
            case 1: {
                roleChip.setTint(0);
                roleChip.setText(R.string.instructor_label);
                break;
            }
            case 2: {
                roleChip.setTint(0);
                roleChip.setText(R.string.ta_label);
                break;
            }
            case 3: {
                roleChip.setTint(1);
                roleChip.setText(R.string.student_label);
                break;
            }
            default:
                // Other codes, e.g. 4, throw rather than leaving the previous role visible.
                throw new IllegalArgumentException("Invalid user role provided");
        }
    }

    public void setStuUpdates(int itemsOne, int itemsTwo) {
        bindUpdateChips(0, itemsOne, itemsTwo);
    }
}
