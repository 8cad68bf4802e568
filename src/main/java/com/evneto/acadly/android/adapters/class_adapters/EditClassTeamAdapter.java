/*
 * Lists class team members and lets the user give each one an in-charge or assistant role, or
 * clear it. The members list is the shared state: each holder writes its chosen role into the
 * model at its adapter position through onClassTeamRoleChange. Each bind reads that role back to
 * choose between the action buttons and the selected-role chip. Whether the in-charge action works
 * is copied from the model into the holder on every bind.
 */
package com.evneto.acadly.android.adapters.class_adapters;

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
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ClassTeamMemberRole;
import com.evneto.acadly.android.new_design.ui.uiDataModels.SetTeamMemberModel;
import com.evneto.acadly.android.new_design.ui.views.AcadlyChipView;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import timber.log.Timber;

public class EditClassTeamAdapter extends RecyclerView.Adapter<EditClassTeamAdapter.ViewHolder> {

    /**
     * Changed in place through setCurrentRole, so whoever passed in these models sees the
     * selections in the same objects.
     */
    private final List<SetTeamMemberModel> members;

    public EditClassTeamAdapter(List<SetTeamMemberModel> members) {
        this.members = members;
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    /**
     * A holder that is not bound reports position -1, which makes get throw. The catch logs that
     * through Timber and leaves the list unchanged. A null role marks the member as unassigned.
     */
    public void onClassTeamRoleChange(int position, @Nullable ClassTeamMemberRole role) {
        try {
            members.get(position).setCurrentRole(role);
        } catch (Throwable throwable) {
            Timber.e(throwable);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SetTeamMemberModel model = members.get(position);

        // A new LayoutParams is set on every bind: full width, wrapped height and a top margin
        // from Utils.getPixelsOffDp with 12.0F.
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, Utils.getPixelsOffDp(holder.itemView.getContext(), 12.0F), 0, 0);
        holder.itemView.setLayoutParams(params);

        AcadlyImageHelper.loadImage(model.getAvatarUrl(), ViewHolder.getAvatarView(holder));
        if (model.isSameAsLoggedIn()) {
            ViewHolder.getNameView(holder).setText(R.string.txt_you);
        } else {
            ViewHolder.getNameView(holder).setText(model.getName());
        }
        // This line shows the member's course role, which is separate from the class team role
        // chosen in this list.
        ViewHolder.getRoleView(holder).setText(model.getCourseRole().getCourseRoleTextId());
        holder.setCanBecomeIncharge(model.canBecomeIncharge());
        // Both branches set both containers, because a recycled holder may still show the chip
        // from an earlier member. showRole goes through applyRole, which also writes the same role
        // back into the model.
        if (model.getCurrentRole() != null) {
            ViewHolder.showRole(holder, model.getCurrentRole());
        } else {
            holder.actionsContainer.setVisibility(View.VISIBLE);
            holder.selectedRoleContainer.setVisibility(View.GONE);
        }
    }

    @Nonnull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cellitem_edit_team, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Not static, so its click handlers can reach the adapter's onClassTeamRoleChange and members
     * list.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView avatarView;
        private final TextView nameView;
        private final TextView roleView;
        private final LinearLayout actionsContainer;
        private final TextView makeInChargeAction;
        private final TextView makeAssistantAction;
        private final RelativeLayout selectedRoleContainer;
        private final AcadlyChipView selectedRoleChip;
        private final ImageView clearSelectionView;
        /**
         * Set on each bind by setCanBecomeIncharge and read when the in-charge action is tapped.
         */
        private boolean canBecomeInCharge;

        public ViewHolder(View view) {
            super(view);

            avatarView = view.findViewById(R.id.ivAvatar);
            nameView = view.findViewById(R.id.tvName);
            roleView = view.findViewById(R.id.tvRole);
            actionsContainer = view.findViewById(R.id.llSetRoleActionsContainer);
            makeInChargeAction = view.findViewById(R.id.tvMakeInchargeAction);
            makeAssistantAction = view.findViewById(R.id.tvMakeAssistantAction);
            selectedRoleContainer = view.findViewById(R.id.rlSelectedRoleContainer);
            selectedRoleChip = view.findViewById(R.id.tvSelectedRole);
            clearSelectionView = view.findViewById(R.id.ivClearSelection);

            // The chip starts hidden; onBindViewHolder then sets the final state from the model.
            selectedRoleContainer.setVisibility(View.GONE);

            // The lambda passes the item view along so the warning toast can take its context.
            makeInChargeAction.setOnClickListener(clickedView -> onMakeInChargeClick(view, clickedView));
            makeAssistantAction.setOnClickListener(this::onMakeAssistantClick);
            clearSelectionView.setOnClickListener(this::onClearClick);
        }


        /**
         * Static accessors that let the adapter's onBindViewHolder reach the holder's private
         * views.
         */
        private static ImageView getAvatarView(ViewHolder holder) {
            return holder.avatarView;
        }

        private static TextView getNameView(ViewHolder holder) {
            return holder.nameView;
        }

        private static TextView getRoleView(ViewHolder holder) {
            return holder.roleView;
        }

        private static void showRole(ViewHolder holder, ClassTeamMemberRole role) {
            holder.applyRole(role);
        }

        /**
         * When the member cannot become in charge, no role is stored and only a warning toast
         * appears.
         */
        private void onMakeInChargeClick(View view, View clikedView) {
            if (canBecomeInCharge) {
                applyRole(ClassTeamMemberRole.IN_CHARGE);
            } else {
                Utils.showToast(
                        view.getContext(),
                        R.string.activity_dialog_edit_class_team_ta_not_set_warning
                );
            }
        }

        private void onMakeAssistantClick(View view) {
            applyRole(ClassTeamMemberRole.ASSISTANT);
        }

        /**
         * Clearing stores null in the model and brings the action buttons back.
         */
        private void onClearClick(View view) {
            onClassTeamRoleChange(getBindingAdapterPosition(), null);
            actionsContainer.setVisibility(View.VISIBLE);
            selectedRoleContainer.setVisibility(View.GONE);
        }

        /**
         * A role other than IN_CHARGE or ASSISTANT keeps the chip's previous text and style. It
         * still swaps the containers and stores the role.
         */
        private void applyRole(ClassTeamMemberRole role) {
            if (role == ClassTeamMemberRole.IN_CHARGE) {
                selectedRoleChip.setText(R.string.course_timeline_adapter_role_tag_incharge);
                selectedRoleChip.setStyle(AcadlyChipView.Style.SUCCESS);
            } else if (role == ClassTeamMemberRole.ASSISTANT) {
                selectedRoleChip.setText(R.string.course_timeline_adapter_role_tag_assistant);
                selectedRoleChip.setStyle(AcadlyChipView.Style.WARNING);
            }

            selectedRoleContainer.setVisibility(View.VISIBLE);
            actionsContainer.setVisibility(View.GONE);
            // This uses getAbsoluteAdapterPosition, while onClearClick uses
            // getBindingAdapterPosition. Both give the same index when this adapter is not nested
            // in another adapter.
            onClassTeamRoleChange(getAbsoluteAdapterPosition(), role);
        }

        /**
         * Only the in-charge action's activated state follows the flag; the assistant action is
         * always activated.
         */
        public void setCanBecomeIncharge(boolean enabled) {
            this.canBecomeInCharge = enabled;
            makeInChargeAction.setActivated(enabled);
            makeAssistantAction.setActivated(true);
        }
    }
}
