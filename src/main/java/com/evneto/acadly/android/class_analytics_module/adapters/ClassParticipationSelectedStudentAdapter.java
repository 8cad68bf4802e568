/*
 * Shows a list of selected students, each with avatar, name, attendance status, a participation
 * points total and an award count, plus a divider under the last row only. The list arrives
 * through swap, which copies it and redraws every row; items stays null until swap runs, so swap
 * has to be called before the RecyclerView asks for the item count. Points are summed as doubles
 * and turned into a quantity string whose plural form depends on whether the total is whole.
 */
package com.evneto.acadly.android.class_analytics_module.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.class_analytics_module.models.ClassAnalyticsUserItem;
import com.evneto.acadly.android.class_analytics_module.models.ClassParticipationPointModel;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassParticipationSelectedStudentAdapter extends RecyclerView.Adapter<ClassParticipationSelectedStudentAdapter.ViewHolder> {

    private final Context context;
    /**
     * Replaced as a whole by swap and never changed in place; elements are cast to
     * ClassAnalyticsUserItem on bind.
     */
    private List items;

    public ClassParticipationSelectedStudentAdapter(Context ctx) {
        context = ctx;
    }

    @Override public @NonNull ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemLayout = LayoutInflater.from(context).inflate(R.layout.class_analytics_selected_student_item_new, parent, false);
        return new ViewHolder(itemLayout);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void swap(List<ClassAnalyticsUserItem> items) {
        // Copying into a new ArrayList means later changes to the caller's list do not reach this
        // adapter until swap is called again.
        this.items = new ArrayList<>();
        this.items.addAll(items);
        // Every row is rebound because no finer change information is tracked.
        notifyDataSetChanged();
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
        final ClassAnalyticsUserItem item = (ClassAnalyticsUserItem) items.get(position);

        // The holder is kept out of the recycle pool; visibility is still set on both branches
        // below.
        holder.setIsRecyclable(false);

        bindStudentRow(holder, item);
        // Only the last position shows the divider; with a single item, position 0 is last and
        // shows it.
        if(position==items.size()-1){
            ViewHolder.getDividerBottom(holder).setVisibility(View.VISIBLE);
        }else{
            ViewHolder.getDividerBottom(holder).setVisibility(View.GONE);
        }
    }

    private void bindStudentRow(ViewHolder holder, final ClassAnalyticsUserItem item) {
        // The avatar text is set from the name before the remote avatar image is loaded into its
        // own view.
        AppUtil.setNameAvatar(item.name, ViewHolder.getAvatarText(holder));
        AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(item.avatar), ViewHolder.getAvatarImage(holder));
        ViewHolder.getName(holder).setText(item.name);
        AppUtil.setStudentAnalyticsStatus(item.attendance, context, ViewHolder.getStatus(holder));
        // A null or empty participation list hides the whole points block, including the award
        // count.
        if (Utils.nonEmpty(item.participation)) {
            ViewHolder.getParticipationLayout(holder).setVisibility(View.VISIBLE);
            // The sum is kept as a double. For example "0.5" and "0.5" give 1, and "1.5" and "1"
            // give 2.5. A non-numeric string throws NumberFormatException.
            double totalNumericPts = 0;
            for (ClassParticipationPointModel participantModel : item.participation) {
                // A null model or a null points string contributes 0 to the sum.
                totalNumericPts += Utils.nonNull(participantModel)
                        && Utils.nonNull(participantModel.points)
                        ? Double.parseDouble(participantModel.points) : 0;
            }

            // A whole total both selects the plural form and is the number shown, without
            // decimals. A fractional total, such as 2.5, is shown as it is, in the plural form.
            int totalPts = (int) totalNumericPts;
            // Traced: a total of 1 gives quantity 1 and text "1"; 3 gives quantity 3 and "3"; 0
            // gives quantity 0 and "0"; 2.5 gives quantity 2 and text "2.5".
            boolean wholePts = totalPts == totalNumericPts;
            String pointsText = context.getResources().getQuantityString(R.plurals.participation_points,
                    wholePts ? totalPts : 2, wholePts ? String.valueOf(totalPts) : String.valueOf(totalNumericPts));

            ViewHolder.getPoints(holder).setText(pointsText);
            // The count is the number of award entries, not points: awards of 0.5 and 0.5 show 1
            // point and a count of 2, while a single award hides the count.
            if (item.participation.size() > 1) {
                ViewHolder.getAwardsCount(holder).setText(context.getString(R.string.participation_awards, item.participation.size()));
                ViewHolder.getAwardsCount(holder).setVisibility(View.VISIBLE);
            } else {
                ViewHolder.getAwardsCount(holder).setVisibility(View.GONE);
            }
        } else {
            ViewHolder.getParticipationLayout(holder).setVisibility(View.GONE);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView avatarImage;
        private final TextView avatarText, name, status, awardsCount, points;
        private final LinearLayout participationLayout;
        private final View dividerBottom;

        /**
         * Finds each child view once from the inflated row; an id absent from the layout leaves
         * its field null.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.ivUserAvatar);
            avatarText = itemView.findViewById(R.id.tvUserAvatar);
            name = itemView.findViewById(R.id.tvName);
            status = itemView.findViewById(R.id.tvStatus);
            participationLayout = itemView.findViewById(R.id.llParticipation);
            awardsCount = itemView.findViewById(R.id.tvNumAwards);
            points = itemView.findViewById(R.id.tvPoints);
            dividerBottom = itemView.findViewById(R.id.vDividerBottom);
        }

        /**
         * Static accessors expose the private view fields to bindStudentRow and onBindViewHolder.
         */
        static ImageView getAvatarImage(ViewHolder holder) {
            return holder.avatarImage;
        }

        static LinearLayout getParticipationLayout(ViewHolder holder) {
            return holder.participationLayout;
        }

        static TextView getName(ViewHolder holder) {
            return holder.name;
        }

        static TextView getAwardsCount(ViewHolder holder) {
            return holder.awardsCount;
        }

        static TextView getPoints(ViewHolder holder) {
            return holder.points;
        }

        static TextView getStatus(ViewHolder holder) {
            return holder.status;
        }

        static TextView getAvatarText(ViewHolder holder) {
            return holder.avatarText;
        }

        static View getDividerBottom(ViewHolder holder){
            return holder.dividerBottom;
        }
    }
}
