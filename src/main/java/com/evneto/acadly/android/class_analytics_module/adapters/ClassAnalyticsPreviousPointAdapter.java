/*
 * Shows a list of participation point awards in a RecyclerView, one row per
 * ClassParticipationPointModel in the list passed in at construction. Each bind fills the
 * awarder's avatar and name, a singular or plural message chosen from the points string, an
 * optional label, and a bottom divider that appears only under the last row. The ViewHolder looks
 * up its views once and hands them to onBindViewHolder through static accessors.
 */
package com.evneto.acadly.android.class_analytics_module.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.class_analytics_module.models.ClassParticipationPointModel;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.util.AppUtil;

import java.util.List;

public class ClassAnalyticsPreviousPointAdapter extends RecyclerView.Adapter<ClassAnalyticsPreviousPointAdapter.ViewHolder> {

    private final Context context;
    /**
     * The list is held as given, not copied, so changes the caller makes to it show up at the next
     * count or bind; each element is cast to ClassParticipationPointModel when bound.
     */
    private final List pointModels;

    public ClassAnalyticsPreviousPointAdapter(Context ctx, List<ClassParticipationPointModel> models) {
        context = ctx;
        pointModels = models;
    }

    @Override
    public int getItemCount() {
        return pointModels.size();
    }

    @Override public @NonNull ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself.
        final View itemLayout = LayoutInflater.from(context).inflate(R.layout.class_analytics_previous_point_item_new, parent, false);
        return new ViewHolder(itemLayout);
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {
        final ClassParticipationPointModel model = (ClassParticipationPointModel) pointModels.get(position);

        // The holder is kept out of the recycle pool; the code below still sets both states of
        // every view it toggles.
        holder.setIsRecyclable(false);

        // The model, its points string and awardedBy are checked first because the lines below
        // read awardedBy.name and awardedBy.url and parse points.
        Utils.throwIfNull(model, "Participation points model null");
        Utils.throwIfNull(model.points, "Points obj in Participation points model null");
        Utils.throwIfNull(model.awardedBy, "Awarded by name in Participation points model null");

        AppUtil.setNameAvatar(model.awardedBy.name, ViewHolder.getAvatarText(holder));
        String message;
        AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(model.awardedBy.url),ViewHolder.getAvatarImage(holder));
        // Points are parsed as a double, so "2" or "1.5" take the plural message while "1", "0.5"
        // or "0" take the singular; a string that is not a number throws NumberFormatException.
        if (Double.parseDouble(model.points) > 1) {
            message = context.getString(R.string.participation_history_msg_plural, model.awardedBy.name, model.points);
        } else {
            message = context.getString(R.string.participation_history_msg_singular, model.awardedBy.name, model.points);
        }
        ViewHolder.getNameAwardedPoints(holder).setText(message);

        if (Utils.nonEmpty(model.label)) {
            ViewHolder.getLabel(holder).setText(model.label);
            ViewHolder.getLabel(holder).setVisibility(View.VISIBLE);
        } else {
            ViewHolder.getLabel(holder).setVisibility(View.GONE);
        }

        // Only the last position shows the bottom divider; with three rows, position 2 shows it
        // and positions 0 and 1 hide it.
        if(position==pointModels.size()-1){
            ViewHolder.getDividerBottom(holder).setVisibility(View.VISIBLE);
        }else{
            ViewHolder.getDividerBottom(holder).setVisibility(View.GONE);
        }

    }

    /* "class_analytics_previous_point_item_new.xml" */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView avatarImage;
        private final TextView avatarText, nameAwardedPoints, label;
        private final View dividerBottom;

        /**
         * Finds each child view once from the inflated row; an id absent from the layout leaves
         * its field null.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.ivAvatar);
            avatarText = itemView.findViewById(R.id.tvAvatar);
            nameAwardedPoints = itemView.findViewById(R.id.tvNameAwardedPoints);
            label = itemView.findViewById(R.id.tvLabel);
            dividerBottom = itemView.findViewById(R.id.vDividerBottom);
        }

        /**
         * Static accessors expose the private view fields to the adapter's bind code.
         */
        static ImageView getAvatarImage(ViewHolder holder) {
            return holder.avatarImage;
        }

        static TextView getAvatarText(ViewHolder holder) {
            return holder.avatarText;
        }

        static TextView getLabel(ViewHolder holder) {
            return holder.label;
        }

        static TextView getNameAwardedPoints(ViewHolder holder) {
            return holder.nameAwardedPoints;
        }

        static View getDividerBottom(ViewHolder holder){
            return holder.dividerBottom;
        }
    }
}
