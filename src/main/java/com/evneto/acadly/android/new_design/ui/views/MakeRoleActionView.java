/*
 * Shows one "make course admin/instructor/TA" action as a styled single-line label whose text and
 * color come from an AllowedRoleActionInfo. setRole must run before the first click, because the
 * click wrapper reads that info. It either passes the role to the listener or shows the stored
 * error in a snackbar. The plain View click setter is blocked, so every click goes through this
 * role-aware path.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ChangeCourseTeamMemberRoleUiModel;
import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMemberRole;

public class MakeRoleActionView extends AppCompatTextView {

    /**
     * Set by setRole and read on each click; null until setRole is called.
     */
    private ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo roleActionInfo;

    public MakeRoleActionView(@NonNull Context context) {
        this(context, null);
    }

    public MakeRoleActionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MakeRoleActionView(@NonNull Context context, @Nullable AttributeSet attrs,
                              int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setMaxLines(1);
        // Long labels are cut in the middle and kept to one line; the bold Inter font is loaded
        // from assets on every construction.
        setEllipsize(TextUtils.TruncateAt.MIDDLE);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Inter-Bold.ttf"));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setGravity(Gravity.CENTER);

        // 8dp converted to pixels for this screen and applied equally on all four sides.
        int padding = Utils.getPixelsOffDp(context, 8);
        setPadding(padding, padding, padding, padding);
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // Throws on any call with a View.OnClickListener, so callers cannot skip handleClick and
        // its enabled check.
        throw new IllegalArgumentException("Please use setOnClickListener(" +
                "MakeRoleActionView.OnClickListener)");
    }

    public void setOnClickListener(OnClickListener listener) {
        // Here OnClickListener is the nested interface below, which hides the inherited View one;
        // the lambda adapts it to a View click.
        super.setOnClickListener(v -> handleClick(listener, v));
    }

    private void handleClick(OnClickListener listener, View view) {
        if (roleActionInfo.isEnabled()) {
            listener.onClick(roleActionInfo.getRole());
        } else {
            Utils.showSnackbar(this, roleActionInfo.getErrorMsg(), true);
        }
    }

    public void setRole(ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo info) {
        this.roleActionInfo = info;
        int textId;
        // Gray stays as the color for any disabled role, and only an enabled role gets its own
        // color. For example, an enabled INSTRUCTOR shows in success_500 and a disabled one in
        // gray_300.
        int colorId = R.color.gray_300;

        if (info.getRole() == CourseTeamMemberRole.ADMIN) {
            textId = R.string.make_course_admin_label;
            if (info.isEnabled()) {
                colorId = R.color.primary_500;
            }
        } else if (info.getRole() == CourseTeamMemberRole.INSTRUCTOR) {
            textId = R.string.make_course_instructor_label;
            if (info.isEnabled()) {
                colorId = R.color.success_500;
            }
        } else if (info.getRole() == CourseTeamMemberRole.TA) {
            textId = R.string.make_course_ta_label;
            if (info.isEnabled()) {
                colorId = R.color.warning_500;
            }
        } else {
            // Only ADMIN, INSTRUCTOR and TA are handled; any other role throws.
            throw new IllegalArgumentException("Invalid course team member role");
        }

        setText(textId);
        setTextColor(Utils.getColor(getResources(), colorId));
    }

    public interface OnClickListener {
        void onClick(CourseTeamMemberRole role);
    }
}
