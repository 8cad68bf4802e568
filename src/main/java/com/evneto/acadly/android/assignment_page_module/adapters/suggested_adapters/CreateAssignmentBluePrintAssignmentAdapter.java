/*
 * Lists assignment blueprints as selectable rows for the AddNewAssignment screen, one cell per
 * NewCourse_Data item. Each bind fills in the title, the formatted number and the publish date. It
 * shows a "used" chip when used is "1" and checks the radio button only for the item whose _id
 * equals selectedId. Tapping a row passes that item to AddNewAssignment.setSelectedAssignment, so
 * the context given to the constructor must be that activity. swap replaces the list contents in
 * place and redraws every row.
 */
package com.evneto.acadly.android.assignment_page_module.adapters.suggested_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.assignment_page_module.activities.instructor_activities.AddNewAssignment;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.models.TimelineModels.CourseTimelineObjectModels.NewCourse_Data;

import java.util.ArrayList;
import java.util.List;

public class CreateAssignmentBluePrintAssignmentAdapter extends RecyclerView.Adapter<CreateAssignmentBluePrintAssignmentAdapter.ViewHolder> {
    /**
     * Once the constructor runs, this is the caller's own list, not a copy, so swap clears and
     * refills that same list object.
     */
    private List assignments = new ArrayList<NewCourse_Data>();
    private Context context;
    /**
     * Id of the checked row; an empty string or null means no row is checked. It is only read
     * during binding, so a change shows once the rows are bound again.
     */
    public String selectedId = "";
    public CreateAssignmentBluePrintAssignmentAdapter(Context mContext, List<NewCourse_Data> activities) {
        assignments = activities;
        context = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.cellitem_assignment_suggested, viewGroup, false);
        return new ViewHolder(view);
    }

    // Shows the "used" chip when the assignment has already been used
    private void applyUsedStatus(final ViewHolder viewHolder, final NewCourse_Data assignmentsItem) {
        // Hiding first resets a recycled cell that showed the chip for an earlier item.
        ViewHolder.getLabelLayout(viewHolder).setVisibility(View.GONE);
        // Only the exact string "1" counts as used; null, "0" or any other value leaves the chip
        // hidden.
        if ((assignmentsItem.used != null) && (assignmentsItem.used.equals("1"))) {
            ViewHolder.getLabelLayout(viewHolder).setVisibility(View.VISIBLE);
            ViewHolder.getLabelTextView(viewHolder).setBackground(context.getResources().getDrawable(R.drawable.chip_success));
            ViewHolder.getLabelTextView(viewHolder).setTextColor(context.getResources().getColor(R.color.success_500));
            ViewHolder.getLabelTextView(viewHolder).setText(context.getResources().getString(R.string.cell_item_suggested_activity_used_txt));
        } else {
            ViewHolder.getLabelLayout(viewHolder).setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        final NewCourse_Data assignment = (NewCourse_Data) assignments.get(i);
        if (assignment != null) {
            // A non-empty title gets its first character upper-cased, e.g. "essay one" becomes
            // "Essay one"; null or "" falls back to the untitled label.
            if (assignment.details.title != null && !assignment.details.title.equals("")) {
                String s = assignment.details.title.substring(0, 1).toUpperCase() + assignment.details.title.substring(1);
                ViewHolder.getTitleView(viewHolder).setText(s);
            } else {
                ViewHolder.getTitleView(viewHolder).setText(context.getResources().getString(R.string.untitled_label));
            }
            String formattedNum = AppUtil.getTwoDigitString(assignment.details.num);
            ViewHolder.getNumView(viewHolder).setText(context.getString(R.string.assignment_num, formattedNum));
            ViewHolder.getPublishedView(viewHolder).setText(DateTimeExt.getFormattedDate(assignment.details.publishedOn, AcadlyDateTimeFormat.DATE_STANDARD));

            applyUsedStatus(viewHolder, assignment);
            // Both branches set the checked state, so a recycled cell never keeps the check of the
            // row it showed before. With selectedId "" no row is checked, even one whose _id is
            // also empty.
            if (selectedId != null && !selectedId.equals("") && selectedId.equals(assignment._id)) {
                ViewHolder.getRadioButton(viewHolder).setChecked(true);
            } else {
                ViewHolder.getRadioButton(viewHolder).setChecked(false);
            }
            // The listener captures this row's item. The cast throws ClassCastException on tap if
            // the context is not an AddNewAssignment. selectedId is not changed here, so the radio
            // buttons only follow a new selection after selectedId is set and the rows are bound
            // again.
            ViewHolder.getMainView(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((AddNewAssignment) context).setSelectedAssignment(assignment);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return assignments.size();
    }

    /**
     * Finds each child view once per inflated cell, so binding does not search the view tree
     * again; the static getters are how the outer adapter reads them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView;
        private TextView numView;
        private TextView publishedView;
        private TextView labelView;
        private LinearLayout labelLayout;
        private RadioButton radioButton;
        private LinearLayout mainView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            setIdsToViews(itemView);
        }

        static TextView getTitleView(ViewHolder holder) {
            return holder.titleView;
        }

        static TextView getNumView(ViewHolder holder) {
            return holder.numView;
        }

        static TextView getPublishedView(ViewHolder holder) {
            return holder.publishedView;
        }

        static TextView getLabelTextView(ViewHolder holder) {
            return holder.labelView;
        }

        static LinearLayout getLabelLayout(ViewHolder holder) {
            return holder.labelLayout;
        }

        static LinearLayout getMainView(ViewHolder holder) {
            return holder.mainView;
        }

        static RadioButton getRadioButton(ViewHolder holder) {
            return holder.radioButton;
        }
        private void setIdsToViews(View view) {
            titleView = (TextView) view.findViewById(R.id.tvAssignmentTitle);
            numView = (TextView) view.findViewById(R.id.tvAssignmentNum);
            publishedView = (TextView) view.findViewById(R.id.tvAssignmentPubValue);
            radioButton = (RadioButton) view.findViewById(R.id.rbBluePrintAssignment);
            labelView = (TextView) view.findViewById(R.id.tvLabel);
            labelLayout = (LinearLayout) view.findViewById(R.id.llLabel);
            mainView = (LinearLayout) view.findViewById(R.id.llMainView);
        }
    }

    /**
     * Replaces the contents in place and refreshes every row, since no per-item change is
     * reported.
     */
    public void swap(List<NewCourse_Data> datalist){
        assignments.clear();
        assignments.addAll(datalist);
        notifyDataSetChanged();
    }
}
