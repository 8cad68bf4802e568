/*
 * Binds a list of ClassAnalyticsUserItem students into RecyclerView rows through data binding and
 * routes row taps to rating dialogs on the hosting ClassAnalyticsActivity. Each row shows avatar,
 * name and attendance status, a bold name with a check mark when the activity's long-press mode is
 * on and the item is selected, and a participation points total with an award count. The adapter
 * reads the activity's longPressActivated flag on every bind and every click, so the Context
 * passed in must be that activity.
 */
package com.evneto.acadly.android.class_analytics_module.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.class_analytics_module.activities.ClassAnalyticsActivity;
import com.evneto.acadly.android.class_analytics_module.models.ClassAnalyticsUserItem;
import com.evneto.acadly.android.class_analytics_module.models.ClassParticipationPointModel;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.helpers.AcadlyImageHelper;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.databinding.AdapterClassAnalyticsStudentBinding;

import java.util.ArrayList;
import java.util.List;

public class ClassAnalyticsStudentAdapter extends RecyclerView.Adapter<ClassAnalyticsStudentAdapter.ViewHolder> {

    /**
     * Created lazily from the first parent's context, then reused for every later row.
     */
    private LayoutInflater inflater;
    private Context context;
    /**
     * Held as passed in, not copied; elements are cast to ClassAnalyticsUserItem on bind.
     */
    private List items;

    public ClassAnalyticsStudentAdapter(Context ctx, List<ClassAnalyticsUserItem> items) {
        context = ctx;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        AdapterClassAnalyticsStudentBinding binding = DataBindingUtil.inflate(inflater, R.layout.class_analytics_student_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ClassAnalyticsUserItem item = (ClassAnalyticsUserItem) items.get(position);

        // The holder is kept out of the recycle pool; bindStudentRow still sets both states of
        // each toggled view.
        holder.setIsRecyclable(false);

        bindStudentRow(holder, item);
    }

    private void bindStudentRow(ViewHolder holder, final ClassAnalyticsUserItem item) {
        AcadlyImageHelper.loadImage(Utils.getRemoteFileUrl(item.avatar), ViewHolder.getBinding(holder).ivUserImage);
        ViewHolder.getBinding(holder).tvName.setText(item.name);
        ViewHolder.getBinding(holder).tvNameBold.setText(item.name);
        AppUtil.setStudentAnalyticsStatus(item.attendance, context, ViewHolder.getBinding(holder).tvBottomInfo);
        // Casting context to ClassAnalyticsActivity throws ClassCastException for any other
        // Context. The bold name and check mark need both the long-press flag and the item's own
        // selection; either one alone shows the plain name.
        if (((ClassAnalyticsActivity) context).longPressActivated && item.isSelected) {
            ViewHolder.getBinding(holder).tvName.setVisibility(View.GONE);
            ViewHolder.getBinding(holder).tvNameBold.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(holder).ivCheckedThumb.setVisibility(View.VISIBLE);
        } else {
            ViewHolder.getBinding(holder).tvName.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(holder).tvNameBold.setVisibility(View.GONE);
            ViewHolder.getBinding(holder).ivCheckedThumb.setVisibility(View.GONE);
        }
        // Hidden first so a row with at most one award never shows the count; it is shown again
        // below only for two or more awards.
        ViewHolder.getBinding(holder).tvNumAwardInstance.setVisibility(View.GONE);

        // A null or empty participation list hides the score block and resets the points text to
        // "0".
        if (item.participation != null && item.participation.size() > 0) {
            ViewHolder.getBinding(holder).llParticipationScore.setVisibility(View.VISIBLE);
            // Null models and null points strings add nothing; every other points string is parsed
            // as a double, so "1" and "0.5" sum to 1.5, and a non-numeric string throws
            // NumberFormatException.
            double tempInstances = 0;
            for (ClassParticipationPointModel model : item.participation) {
                if (model != null && model.points != null) {
                    tempInstances += Double.parseDouble(model.points);
                }
            }
            // Only a total of exactly 0 or 1 uses the singular text, passing it as an int.
            // Any other total, such as 2.5, uses the plural text with String.valueOf, which gives
            // "2.5"; a whole total such as 2 is shown without decimals.
            if(tempInstances==1||tempInstances==0) {
                ViewHolder.getBinding(holder).tvParticipationInstances.setText(context.getString(R.string.chat_point_awarded_text, (int) tempInstances));
            } else {
                String pointsText = tempInstances == Math.floor(tempInstances) ? String.valueOf((long) tempInstances) : String.valueOf(tempInstances);
                ViewHolder.getBinding(holder).tvParticipationInstances.setText(context.getString(R.string.chat_points_awarded_text, pointsText));
            }

            // The award count counts entries, not points: two awards of 0.5 show a total of 1 and
            // a count of 2.
            if (item.participation.size() > 1) {
                ViewHolder.getBinding(holder).tvNumAwardInstance.setVisibility(View.VISIBLE);
                ViewHolder.getBinding(holder).tvNumAwardInstance.setText(context.getString(R.string.participation_awards, item.participation.size()));
            }
        } else {
            ViewHolder.getBinding(holder).llParticipationScore.setVisibility(View.GONE);
            ViewHolder.getBinding(holder).tvParticipationInstances.setText("0");
        }

        // In long-press mode a tap goes to showMultipleRatingDialog with the student's id;
        // otherwise the student is wrapped in a one-element list for the single-student dialog.
        ViewHolder.getBinding(holder).llMainRowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (((ClassAnalyticsActivity) context).longPressActivated) {
                    ((ClassAnalyticsActivity) context).showMultipleRatingDialog(item.userId);
                } else {
                    ArrayList<ClassAnalyticsUserItem> studentList = new ArrayList<>();
                    studentList.add(item);
                    ((ClassAnalyticsActivity) context).showSingleStudentRatingDialog(studentList, true);
                }
            }
        });
        // A long press only opens the multiple-rating dialog when long-press mode is off.
        // Returning false leaves the event unconsumed, so the view's normal click handling can
        // still run when the press ends.
        ViewHolder.getBinding(holder).llMainRowView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (!((ClassAnalyticsActivity) context).longPressActivated) {
                    ((ClassAnalyticsActivity) context).showMultipleRatingDialog(item.userId);
                }
                return false;
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final AdapterClassAnalyticsStudentBinding binding;

        public ViewHolder(AdapterClassAnalyticsStudentBinding studentBinding) {
            super(studentBinding.getRoot());
            binding = studentBinding;
        }

        /**
         * Static accessor for the private binding, used by bindStudentRow for every view it sets.
         */
        static AdapterClassAnalyticsStudentBinding getBinding(ViewHolder holder) {
            return holder.binding;
        }
    }
}
