/*
 * Lists course team members, binding each row through a data-binding layout that shows an avatar,
 * a name and a role label. refreshItems replaces the adapter's own list and redraws all rows.
 * onBindViewHolder picks the avatar mode and shows a localized "you" text for the signed-in
 * member. It then takes the role text from getRoleLabel.
 */
package com.evneto.acadly.android.course_info_page_module.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMemberRole;
import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMemberUiModel;
import com.evneto.acadly.databinding.AdapterTeacherBinding;

import java.util.ArrayList;
import java.util.List;

public class TeacherAdapter extends RecyclerView.Adapter<TeacherAdapter.ViewHolder> {

    /**
     * The adapter owns this list; refreshItems copies entries into it, so later changes to the
     * caller's list are not shown until the next refresh.
     */
    private final List<CourseTeamMemberUiModel> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void refreshItems(List<CourseTeamMemberUiModel> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseTeamMemberUiModel item = items.get(position);

        // While the avatar URL is still being fetched, the avatar is set from the name with the
        // true flag instead of from a URL.
        if (item.isFetchingAvatarUrl()) {
            holder.binding.ivUserImage.setAvatar(item.getName(), true);
        } else {
            holder.binding.ivUserImage.setAvatar(item.getName(), item.getAvatarUrl());
        }

        // Only the name text changes for the signed-in member; the avatar above still uses the
        // real name.
        holder.binding.tvName.setText(
                item.isSameAsLoggedIn()
                        ? holder.binding.tvName.getResources().getString(R.string.txt_you)
                        : item.getName()
        );
        holder.binding.tvBottomInfo.setText(
                getRoleLabel(holder.binding.tvBottomInfo.getResources(), item)
        );
    }

    /**
     * ADMIN and INSTRUCTOR each get their own label, and any other role value, null included,
     * falls through to the TA label. An inactive member gets the invited format string with that
     * label passed as its argument, so one format string serves all three roles.
     */
    private String getRoleLabel(
            @NonNull Resources resources,
            @NonNull CourseTeamMemberUiModel item
    ) {
        if (item.getCourseRole() == CourseTeamMemberRole.ADMIN) {
            return item.isActive()
                    ? resources.getString(R.string.admin_label)
                    : resources.getString(
                    R.string.course_team_member_user_role_invited,
                    resources.getString(R.string.admin_label)
            );
        } else if (item.getCourseRole() == CourseTeamMemberRole.INSTRUCTOR) {
            return item.isActive()
                    ? resources.getString(R.string.instructor_label)
                    : resources.getString(
                    R.string.course_team_member_user_role_invited,
                    resources.getString(R.string.instructor_label)
            );
        } else {
            return item.isActive()
                    ? resources.getString(R.string.ta_label)
                    : resources.getString(
                    R.string.course_team_member_user_role_invited,
                    resources.getString(R.string.ta_label)
            );
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The holder keeps the binding, so each bind reaches the row's views through its fields
        // without findViewById.
        AdapterTeacherBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.teacher_item,
                viewGroup,
                false
        );
        return new ViewHolder(binding);
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final AdapterTeacherBinding binding;

        public ViewHolder(AdapterTeacherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
