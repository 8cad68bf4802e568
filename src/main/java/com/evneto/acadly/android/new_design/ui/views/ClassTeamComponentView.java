/*
 * Shows one member of a class team as an icon, a title, a subtitle and a role chip. The layout is
 * inflated and its child views are looked up once, at construction. After that, chained setters
 * each update one part and return the view so calls can be strung together. The role can come from
 * an XML attribute, read only by the constructors that receive an AttributeSet, or later from
 * setTeamMemberRole. Both paths go through the same setRole switch.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.util.AppUtil;
import com.google.android.material.chip.Chip;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ClassTeamComponentView extends LinearLayout {


    /**
     * The image icon and the text icon share one place; the setters keep exactly one of them
     * visible.
     */
    private ImageView iconImage;

    private TextView iconText;

    private TextView titleText;

    private TextView subtitleText;

    private Chip memberChip;

    /**
     * Role codes read from the XML attribute and passed to setTeamMemberRole.
     */
    public static final int ROLE_INCHARGE = 0,
            ROLE_INSTRUCTOR = 1, ROLE_TA = 2,
            ROLE_STUDENT = 3;

    public ClassTeamComponentView(Context context) {
        super(context);
        // This constructor has no attributes, so no role is applied. The chip keeps the layout's
        // defaults until setTeamMemberRole is called.
        initViews(context);
    }

    private void initViews(Context context) {

        // Attaching to this view makes the inflated layout its child, so the lookups below can
        // search from the returned view.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.class_team_component_view, this, true);

        iconImage = view.findViewById(R.id.ivIcon);
        iconText = view.findViewById(R.id.tvIcon);

        titleText = view.findViewById(R.id.tvTitle);
        subtitleText = view.findViewById(R.id.tvSubtitle);
        memberChip = view.findViewById(R.id.chipTeamMember);
    }

    private void applyAttributes(AttributeSet attributeSet, int defStyle) {

        TypedArray array = getContext().obtainStyledAttributes(attributeSet,
                R.styleable.ClassTeamComponentView, defStyle, 0);

        // Index 0 of the styleable array is read as the role. When the attribute is absent the
        // chip falls back to ROLE_INCHARGE.
        int role = array.getInt(0, ROLE_INCHARGE);
        setRole(role);
        // Typed arrays are pooled by the framework and must be recycled after use.
        array.recycle();
    }

    /**
     * Each role sets the label, fill, text colour and stroke from one colour family: success
     * colours for ROLE_INCHARGE and warning colours for ROLE_INSTRUCTOR.
     */
    private void setRole(@ClassTeamMember int role) {
        switch (role) {
            case ROLE_INCHARGE:
                memberChip.setText(R.string.course_timeline_adapter_role_tag_incharge);
                memberChip.setBackgroundColor(getResources().getColor(R.color.success_50));
                memberChip.setTextColor(getResources().getColor(R.color.success_500));
                memberChip.setChipStrokeColorResource(R.color.success_500);
                break;
            case ROLE_INSTRUCTOR:
                memberChip.setText(R.string.instructor_label);
                memberChip.setBackgroundColor(getResources().getColor(R.color.warning_50));
                memberChip.setTextColor(getResources().getColor(R.color.warning_500));
                memberChip.setChipStrokeColorResource(R.color.warning_500);
                break;
            case ROLE_STUDENT:
                memberChip.setText(R.string.student_label);
                throw new RuntimeException("Confirm this from pg");

            case ROLE_TA:
                memberChip.setText(R.string.ta_label);
                throw new RuntimeException("Confirm this from pg");

            default:
                // Values outside the four role codes, e.g. 4, throw.
                throw new IllegalArgumentException("Invalid team member role provided");
        }
    }

    public ClassTeamComponentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        // initViews must run before applyAttributes, because setRole writes to memberChip.
        applyAttributes(attrs, 0);
    }

    public ClassTeamComponentView(Context context, @Nullable AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        applyAttributes(attrs, defStyleAttr);
    }

    public ClassTeamComponentView setIconPath(String path) {

        Utils.throwIfEmpty(path, "Provide a non-empty iconpath");

        // Switching to the image hides the initials view so that only one icon shows.
        iconImage.setVisibility(VISIBLE);
        iconText.setVisibility(GONE);

        return this;
    }

    public ClassTeamComponentView setIconText(String textName) {

        Utils.throwIfEmpty(textName, "Provide a non-empty iconpath");

        iconImage.setVisibility(GONE);
        iconText.setVisibility(VISIBLE);

        // AppUtil.setNameAvatar fills the text icon from the given name.
        AppUtil.setNameAvatar(textName, iconText);

        iconText.setVisibility(VISIBLE);

        return this;
    }

    public ClassTeamComponentView setTitle(String title) {

        Utils.throwIfEmpty(title, "Provide a non-empty title");

        titleText.setText(title);

        return this;
    }

    public ClassTeamComponentView setSubTitle(String subTitle) {

        Utils.throwIfEmpty(subTitle, "Provide a non-empty subTitle");

        subtitleText.setText(subTitle);

        return this;
    }

    /**
     * Follows the same role rules as the XML attribute and returns this for chaining.
     */
    public ClassTeamComponentView setTeamMemberRole(@ClassTeamMember int role) {

        setRole(role);

        return this;
    }

    @Retention(RetentionPolicy.RUNTIME)
    public @interface ClassTeamMember {

    }
}
