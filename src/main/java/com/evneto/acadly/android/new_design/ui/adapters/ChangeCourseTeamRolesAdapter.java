/*
 * Shows one row per course team member and lets the user pick a pending new role for each. Taps on
 * a row's two role actions or its clear icon go through the ViewHolder to selectRole or
 * clearRoleSelection. Those methods change the shared models in teamMembers, call
 * notifyItemChanged for each row they touch, and then call the OnRolesChangeListener. Choosing
 * admin for one member also updates the earlier admin pick or the original admin's row.
 * onBindViewHolder redraws every row from its model alone.
 */
package com.evneto.acadly.android.new_design.ui.adapters;

import roles.IsAdminSelectedPredicate;
import roles.ResetRoleConsumer;

import android.content.res.Resources;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ChangeCourseTeamMemberRoleUiModel;
import com.evneto.acadly.android.new_design.ui.uiDataModels.CourseTeamMemberRole;
import com.evneto.acadly.android.new_design.ui.views.AcadlyChipView;
import com.evneto.acadly.android.new_design.ui.views.AvatarView;
import com.evneto.acadly.android.new_design.ui.views.MakeRoleActionView;


import java.util.ArrayList;
import java.util.List;

public class ChangeCourseTeamRolesAdapter extends RecyclerView.Adapter<ChangeCourseTeamRolesAdapter.ViewHolder> {
    private final OnRolesChangeListener rolesChangeListener;
    /**
     * Raw list of ChangeCourseTeamMemberRoleUiModel shared with getTeamMembers callers. Every
     * position the ViewHolder reports is an index into it.
     */
    private final List teamMembers = new ArrayList();

    /**
     * Looks up the row's views once and wires their clicks to adapter positions. setData sets
     * every visibility and activated state on each bind, because recycled holders keep whatever
     * the previous row left.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final AvatarView avatar;
        private final TextView courseRoleText;
        private final TextView nameText;
        private final MakeRoleActionView roleOneAction;
        private final MakeRoleActionView roleTwoAction;
        private final RelativeLayout clearSelectionArea;
        private final AcadlyChipView selectedRoleChip;
        private final LinearLayout setRoleActions;
        private final LinearLayout warningLayout;

        public ViewHolder(@NonNull View view) {
            super(view);
            this.avatar = (AvatarView) view.findViewById(R.id.vAvatar);
            this.nameText = (TextView) view.findViewById(R.id.tvName);
            this.courseRoleText = (TextView) view.findViewById(R.id.tvCourseRole);
            this.setRoleActions = (LinearLayout) view.findViewById(R.id.llSetRoleActions);
            this.roleOneAction = (MakeRoleActionView) view.findViewById(R.id.tvRoleOneAction);
            this.roleTwoAction = (MakeRoleActionView) view.findViewById(R.id.tvRoleTwoAction);
            this.clearSelectionArea = (RelativeLayout) view.findViewById(R.id.rlClearSelection);
            this.selectedRoleChip = (AcadlyChipView) view.findViewById(R.id.tvSelectedRole);
            ImageView imageView = (ImageView) view.findViewById(R.id.ivClearSelection);
            this.warningLayout = (LinearLayout) view.findViewById(R.id.llWarning);
            // One listener serves both action views. The role it receives tells which action was
            // tapped, and onRoleClicked resolves the row.
            MakeRoleActionView.OnClickListener onClickListener = courseTeamMemberRole -> onRoleClicked(courseTeamMemberRole);
            this.roleOneAction.setOnClickListener(onClickListener);
            this.roleTwoAction.setOnClickListener(onClickListener);
            imageView.setOnClickListener(clickedView -> {
                // The position is read at click time rather than at bind time. NO_POSITION is
                // reported while the item is removed or an adapter update is still pending, and
                // indexing the list with it would throw.
                int position = getBindingAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    ChangeCourseTeamRolesAdapter.clearRoleSelectionAt(ChangeCourseTeamRolesAdapter.this, position);
                }
            });
        }

        private void onRoleClicked(CourseTeamMemberRole courseTeamMemberRole) {
            int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            ChangeCourseTeamRolesAdapter.selectRoleAt(ChangeCourseTeamRolesAdapter.this, position, courseTeamMemberRole);
        }

        public void setData(ChangeCourseTeamMemberRoleUiModel changeCourseTeamMemberRoleUiModel) {
            if (changeCourseTeamMemberRoleUiModel.isFetchingAvatarUrl()) {
                this.avatar.setAvatar(changeCourseTeamMemberRoleUiModel.getName(), true);
            } else {
                this.avatar.setAvatar(changeCourseTeamMemberRoleUiModel.getName(), changeCourseTeamMemberRoleUiModel.getAvatarUrl());
            }
            if (changeCourseTeamMemberRoleUiModel.isSameAsLoggedIn()) {
                this.nameText.setText(R.string.txt_you);
            } else {
                this.nameText.setText(changeCourseTeamMemberRoleUiModel.getName());
            }
            // The label always describes the original role. The pending selection appears in the
            // chip instead.
            this.courseRoleText.setText(ChangeCourseTeamRolesAdapter.getRoleLabel(ChangeCourseTeamRolesAdapter.this, this.avatar.getResources(), changeCourseTeamMemberRoleUiModel));
            Pair allowedRoles = changeCourseTeamMemberRoleUiModel.getAllowedRoles();
            // Both halves of the pair are read without checks, so the model must already hold
            // allowed roles from buildAllowedRoles, selectRole or clearRoleSelection; a null pair
            // throws.
            this.roleOneAction.setRole((ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo) allowedRoles.first);
            this.roleTwoAction.setRole((ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo) allowedRoles.second);
            // When a role is selected, the chip replaces the action buttons. ADMIN and INSTRUCTOR
            // each get their own style and text, and any other role, TA included, gets the
            // warning-styled TA chip.
            if (changeCourseTeamMemberRoleUiModel.getSelectedRole() != null) {
                if (changeCourseTeamMemberRoleUiModel.getSelectedRole() == CourseTeamMemberRole.ADMIN) {
                    this.selectedRoleChip.setStyle(AcadlyChipView.Style.PRIMARY);
                    this.selectedRoleChip.setText(R.string.course_admin_title);
                } else if (changeCourseTeamMemberRoleUiModel.getSelectedRole() == CourseTeamMemberRole.INSTRUCTOR) {
                    this.selectedRoleChip.setStyle(AcadlyChipView.Style.SUCCESS);
                    this.selectedRoleChip.setText(R.string.course_member_role_instructor_text);
                } else {
                    this.selectedRoleChip.setStyle(AcadlyChipView.Style.WARNING);
                    this.selectedRoleChip.setText(R.string.course_member_role_ta_text);
                }
                // A row with a selection never shows the admin warning.
                this.setRoleActions.setVisibility(View.GONE);
                this.clearSelectionArea.setVisibility(View.VISIBLE);
                this.itemView.setActivated(false);
                this.warningLayout.setVisibility(View.GONE);
                return;
            }
            this.setRoleActions.setVisibility(View.VISIBLE);
            this.clearSelectionArea.setVisibility(View.GONE);
            // An original admin whose actions are enabled is highlighted and shows the warning. In
            // this adapter only selectRole enables an admin's actions, when it moves that admin to
            // pending INSTRUCTOR; if that pending role is later cleared, the row lands here.
            // computeAllowedRoles and clearRoleSelection leave both actions disabled, so there is
            // no warning.
            if (changeCourseTeamMemberRoleUiModel.getOriginalRole() == CourseTeamMemberRole.ADMIN && (changeCourseTeamMemberRoleUiModel.getAllowedRoles().first.isEnabled() || changeCourseTeamMemberRoleUiModel.getAllowedRoles().second.isEnabled())) {
                this.itemView.setActivated(true);
                this.warningLayout.setVisibility(View.VISIBLE);
            } else {
                this.itemView.setActivated(false);
                this.warningLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called after each selectRole, clearRoleSelection and refreshItems, once the affected rows
     * have been notified.
     */
    public interface OnRolesChangeListener {
        void onRolesChanged();
    }

    /**
     * The listener is used without null checks, so a null listener makes the first selection
     * change or refresh throw.
     */
    public ChangeCourseTeamRolesAdapter(OnRolesChangeListener onRolesChangeListener) {
        this.rolesChangeListener = onRolesChangeListener;
    }

    /**
     * Fills a model's allowed-role pair from its original role, which setData needs before
     * binding. It throws IllegalArgumentException for any role other than ADMIN, INSTRUCTOR or TA.
     */
    public static void buildAllowedRoles(ChangeCourseTeamMemberRoleUiModel changeCourseTeamMemberRoleUiModel) {
        computeAllowedRoles(changeCourseTeamMemberRoleUiModel);
    }

    /**
     * True only when the pending selection is ADMIN; a null selection gives false.
     */
    public static boolean isSelectedAdmin(ChangeCourseTeamMemberRoleUiModel changeCourseTeamMemberRoleUiModel) {
        return isSelectedRoleAdmin(changeCourseTeamMemberRoleUiModel);
    }

    /**
     * These static forwarders let the ViewHolder reach the adapter's private methods through an
     * explicit adapter reference.
     */
    static String getRoleLabel(ChangeCourseTeamRolesAdapter changeCourseTeamRolesAdapter, Resources resources, ChangeCourseTeamMemberRoleUiModel changeCourseTeamMemberRoleUiModel) {
        return changeCourseTeamRolesAdapter.buildRoleLabel(resources, changeCourseTeamMemberRoleUiModel);
    }

    static void clearRoleSelectionAt(ChangeCourseTeamRolesAdapter changeCourseTeamRolesAdapter, int i) {
        changeCourseTeamRolesAdapter.clearRoleSelection(i);
    }

    static void selectRoleAt(ChangeCourseTeamRolesAdapter changeCourseTeamRolesAdapter, int i, CourseTeamMemberRole courseTeamMemberRole) {
        changeCourseTeamRolesAdapter.selectRole(i, courseTeamMemberRole);
    }

    /**
     * Picks the label from the original role. When the member is not active, the plain label is
     * wrapped in the invited format; an inactive instructor, for example, gets
     * course_team_member_user_role_invited filled with instructor_label. Any role other than ADMIN
     * or INSTRUCTOR, null included, gets the TA label.
     */
    private String buildRoleLabel(Resources resources, ChangeCourseTeamMemberRoleUiModel changeCourseTeamMemberRoleUiModel) {
        if (changeCourseTeamMemberRoleUiModel.getOriginalRole() == CourseTeamMemberRole.ADMIN) {
            return changeCourseTeamMemberRoleUiModel.isActive() ? resources.getString(R.string.admin_label) : resources.getString(R.string.course_team_member_user_role_invited, resources.getString(R.string.admin_label));
        }
        if (changeCourseTeamMemberRoleUiModel.getOriginalRole() == CourseTeamMemberRole.INSTRUCTOR) {
            return changeCourseTeamMemberRoleUiModel.isActive() ? resources.getString(R.string.instructor_label) : resources.getString(R.string.course_team_member_user_role_invited, resources.getString(R.string.instructor_label));
        }
        return changeCourseTeamMemberRoleUiModel.isActive() ? resources.getString(R.string.ta_label) : resources.getString(R.string.course_team_member_user_role_invited, resources.getString(R.string.ta_label));
    }

    /**
     * Each role's actions are the other two roles. An original admin gets instructor and TA, both
     * disabled with the select-new-admin message, until selectRole enables them. An instructor or
     * TA can always switch to the remaining non-admin role, but the admin action is enabled only
     * when the member is active. For example, an inactive TA gets admin disabled with the
     * inactive-user message and instructor enabled.
     */
    private static void computeAllowedRoles(ChangeCourseTeamMemberRoleUiModel changeCourseTeamMemberRoleUiModel) {
        Pair pair;
        if (changeCourseTeamMemberRoleUiModel.getOriginalRole() == CourseTeamMemberRole.ADMIN) {
            ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo instructorAction = new ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo(CourseTeamMemberRole.INSTRUCTOR);
            ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo taAction = new ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo(CourseTeamMemberRole.TA);
            instructorAction.setDisabled(R.string.change_course_team_roles_select_new_admin_selection_error_msg);
            taAction.setDisabled(R.string.change_course_team_roles_select_new_admin_selection_error_msg);
            pair = new Pair(instructorAction, taAction);
        } else {
            if (changeCourseTeamMemberRoleUiModel.getOriginalRole() == CourseTeamMemberRole.INSTRUCTOR) {
                ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo adminAction = new ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo(CourseTeamMemberRole.ADMIN);
                ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo taAction = new ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo(CourseTeamMemberRole.TA);
                if (changeCourseTeamMemberRoleUiModel.isActive()) {
                    adminAction.setEnabled();
                } else {
                    adminAction.setDisabled(R.string.change_course_team_roles_inactive_user_make_admin_selection_error_msg);
                }
                taAction.setEnabled();
                pair = new Pair(adminAction, taAction);
            } else if (changeCourseTeamMemberRoleUiModel.getOriginalRole() == CourseTeamMemberRole.TA) {
                ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo adminAction = new ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo(CourseTeamMemberRole.ADMIN);
                ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo instructorAction = new ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo(CourseTeamMemberRole.INSTRUCTOR);
                if (changeCourseTeamMemberRoleUiModel.isActive()) {
                    adminAction.setEnabled();
                } else {
                    adminAction.setDisabled(R.string.change_course_team_roles_inactive_user_make_admin_selection_error_msg);
                }
                instructorAction.setEnabled();
                pair = new Pair(adminAction, instructorAction);
            } else {
                // A null role compares unequal to all three roles, so it also ends here and
                // setAllowedRoles is not reached.
                throw new IllegalArgumentException("Invalid role");
            }
        }
        changeCourseTeamMemberRoleUiModel.setAllowedRoles(pair);
    }

    /**
     * Clears row i's pending role. If that role was ADMIN, the first member whose original role is
     * ADMIN is also reset to no selection, and both its actions are disabled again. For example,
     * with A the original admin pending INSTRUCTOR and B pending ADMIN, clearing B leaves A and B
     * with no selection and A's actions locked.
     */
    private void clearRoleSelection(int i) {
        CourseTeamMemberRole selectedRole = ((ChangeCourseTeamMemberRoleUiModel) this.teamMembers.get(i)).getSelectedRole();
        if (selectedRole == CourseTeamMemberRole.ADMIN) {
            int index = 0;
            while (true) {
                if (index >= this.teamMembers.size()) {
                    break;
                }
                ChangeCourseTeamMemberRoleUiModel member = (ChangeCourseTeamMemberRoleUiModel) this.teamMembers.get(index);
                // Only the first original admin is touched. If there is none, only row i changes.
                if (member.getOriginalRole() == CourseTeamMemberRole.ADMIN) {
                    member.setSelectedRole(null);
                    ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo instructorAction = new ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo(CourseTeamMemberRole.INSTRUCTOR);
                    ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo taAction = new ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo(CourseTeamMemberRole.TA);
                    instructorAction.setDisabled(R.string.change_course_team_roles_select_new_admin_selection_error_msg);
                    taAction.setDisabled(R.string.change_course_team_roles_select_new_admin_selection_error_msg);
                    member.setAllowedRoles(new Pair(instructorAction, taAction));
                    notifyItemChanged(index);
                    break;
                }
                index++;
            }
        }
        ((ChangeCourseTeamMemberRoleUiModel) this.teamMembers.get(i)).setSelectedRole(null);
        notifyItemChanged(i);
        this.rolesChangeListener.onRolesChanged();
    }

    private static boolean isSelectedRoleAdmin(ChangeCourseTeamMemberRoleUiModel changeCourseTeamMemberRoleUiModel) {
        return changeCourseTeamMemberRoleUiModel.getSelectedRole() == CourseTeamMemberRole.ADMIN;
    }

    /**
     * Sets row i's pending role. When the role is ADMIN and another member already holds a pending
     * ADMIN, the first such member loses it. Otherwise the first original admin is moved to
     * pending INSTRUCTOR with both actions enabled. Example: A admin, B instructor, C TA; picking
     * ADMIN for B makes A pending INSTRUCTOR, then picking ADMIN for C clears B and leaves A
     * unchanged.
     */
    private void selectRole(int i, CourseTeamMemberRole courseTeamMemberRole) {
        ChangeCourseTeamMemberRoleUiModel changeCourseTeamMemberRoleUiModel = (ChangeCourseTeamMemberRoleUiModel) this.teamMembers.get(i);
        if (courseTeamMemberRole == CourseTeamMemberRole.ADMIN) {
            // true when some member already has the admin role selected
            boolean isSelectedRoleAdmin = !this.teamMembers.stream().noneMatch(new IsAdminSelectedPredicate());
            List list = this.teamMembers;
            if (isSelectedRoleAdmin) {
                for (int index = 0; index < this.teamMembers.size(); index++) {
                    ChangeCourseTeamMemberRoleUiModel member = (ChangeCourseTeamMemberRoleUiModel) this.teamMembers.get(index);
                    if (member.getSelectedRole() == CourseTeamMemberRole.ADMIN) {
                        member.setSelectedRole(null);
                        notifyItemChanged(index);
                        break;
                    }
                }
            } else {
                // Enabling the original admin's actions here means that if its pending INSTRUCTOR
                // is cleared, it can still pick instructor or TA, and its row shows the warning.
                for (int index = 0; index < list.size(); index++) {
                    ChangeCourseTeamMemberRoleUiModel member = (ChangeCourseTeamMemberRoleUiModel) list.get(index);
                    if (member.getOriginalRole() == CourseTeamMemberRole.ADMIN) {
                        member.setSelectedRole(CourseTeamMemberRole.INSTRUCTOR);
                        ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo instructorAction = new ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo(CourseTeamMemberRole.INSTRUCTOR);
                        ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo taAction = new ChangeCourseTeamMemberRoleUiModel.AllowedRoleActionInfo(CourseTeamMemberRole.TA);
                        instructorAction.setEnabled();
                        taAction.setEnabled();
                        member.setAllowedRoles(new Pair(instructorAction, taAction));
                        notifyItemChanged(index);
                        break;
                    }
                }
            }
        }
        // Set last, so the new role is what remains on row i even if the loops above touched it.
        changeCourseTeamMemberRoleUiModel.setSelectedRole(courseTeamMemberRole);
        notifyItemChanged(i);
        this.rolesChangeListener.onRolesChanged();
    }

    @Override
    public int getItemCount() {
        return this.teamMembers.size();
    }

    /**
     * Returns the live internal list, not a copy. Changes made through it are not reported to the
     * RecyclerView.
     */
    public List<ChangeCourseTeamMemberRoleUiModel> getTeamMembers() {
        return this.teamMembers;
    }

    /**
     * ResetRoleConsumer runs on the incoming models before they are stored. The new list then
     * replaces every current row, all rows are redrawn, and the listener is told once.
     */
    public void refreshItems(List<ChangeCourseTeamMemberRoleUiModel> list) {
        list.forEach(new ResetRoleConsumer());
        this.teamMembers.clear();
        this.teamMembers.addAll(list);
        notifyDataSetChanged();
        this.rolesChangeListener.onRolesChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.setData((ChangeCourseTeamMemberRoleUiModel) this.teamMembers.get(i));
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The item is inflated with attachToRoot false, and its layout params are then replaced.
        // It gets full width, wrap-content height, 16dp side margins, a 12dp top margin and no
        // bottom margin.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_change_course_team_member_role_item, viewGroup, false);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int pixelsOffDp = Utils.getPixelsOffDp(viewGroup.getContext(), 16.0f);
        layoutParams.setMargins(pixelsOffDp, Utils.getPixelsOffDp(viewGroup.getContext(), 12.0f), pixelsOffDp, 0);
        inflate.setLayoutParams(layoutParams);
        return new ViewHolder(inflate);
    }
}
