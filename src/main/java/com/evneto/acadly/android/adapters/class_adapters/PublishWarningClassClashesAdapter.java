/*
 * RecyclerView adapter that lists classes clashing with one being published, one row per clash,
 * showing the start date and a "type, start - end" line in 12-hour time. The constructor takes the
 * rows and the inflation context, onCreateViewHolder inflates a row layout, and onBindViewHolder
 * fills its two text views from the model at that position.
 */
package com.evneto.acadly.android.adapters.class_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.models.TimelineModels.AddClassModels.CheckClassesClashModel.ClashingClassesModel;

import java.util.ArrayList;
import java.util.List;

public class PublishWarningClassClashesAdapter extends RecyclerView.Adapter<PublishWarningClassClashesAdapter.ViewHolder> {

    /**
     * The raw-typed list is replaced by the caller's list in the constructor and read without
     * copying, so it needs a cast on each bind.
     */
    private List clashes = new ArrayList<>();
    private Context context;

    public PublishWarningClassClashesAdapter(Context context, List<ClashingClassesModel> clashes) {
        this.clashes = clashes;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return clashes.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ClashingClassesModel clashModel = (ClashingClassesModel) clashes.get(position);
        // Rows with a null model or start time are skipped, so their text views keep whatever an
        // earlier bind set on a recycled holder.
        if (clashModel != null && clashModel.startTime != null) {
            holder.dateView.setText(DateTimeExt.getFormattedDate(clashModel.startTime, AcadlyDateTimeFormat.DATE_STANDARD));
            holder.infoView.setText(clashModel.type + ", " + DateTimeExt.getFormattedDate(clashModel.startTime,  AcadlyDateTimeFormat.TIME_12H) + " - " + DateTimeExt.getFormattedDate(clashModel.endTime,  AcadlyDateTimeFormat.TIME_12H));
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are applied.
        View rootView = LayoutInflater.from(context).inflate(R.layout.cellitem_class_clash_dialog, parent, false);
        return new ViewHolder(rootView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        TextView dateView, infoView;

        public ViewHolder(View view) {
            super(view);
            rootView = view;
            setIdsToViews(view);
        }

        private void setIdsToViews(View rootView) {

            dateView = rootView.findViewById(R.id.tvClassDate);
            infoView = rootView.findViewById(R.id.tvClassInfo);
        }

    }
}
