/*
 * Shows one row per student with the student's avatar, name and the poll option they submitted
 * under one submission key. The constructor stores the student list and the key. onBindViewHolder
 * casts each list element to AnalyticsStuDetails and hands it to bindStudentDetails, which fills
 * the row's views. The option text comes from stats.submission.get(submissionKey), with a "
 * (late)" suffix when stats.status is "late". If any part of that chain is null, the row shows the
 * empty-option string instead. Each ViewHolder looks up its three views once, when it is created.
 */
package com.evneto.acadly.android.poll_page_module.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.poll_page_module.models.poll_analytics_models.AnalyticsStuDetails;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;

import java.util.List;

public class PollAnalyticsSubmissionAdapter extends RecyclerView.Adapter<PollAnalyticsSubmissionAdapter.ViewHolder> {

    Context context;
    /**
     * Raw list whose elements are cast to AnalyticsStuDetails when a row is bound; its size is the
     * item count.
     */
    List students;
    /**
     * Map key looked up in every student's stats.submission to pick the submission this list
     * reports on.
     */
    String submissionKey;

    public PollAnalyticsSubmissionAdapter(Context context, List<AnalyticsStuDetails> students,
                                          String submissionKey){
        this.students = students;
        this.context = context;
        this.submissionKey = submissionKey;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.poll_analytics_item,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        AnalyticsStuDetails studentDetails = (AnalyticsStuDetails)students.get(position);
        // Marks the holder as not recyclable, so RecyclerView keeps it for this row and does not
        // reuse it for another position.
        holder.setIsRecyclable(false);

        bindStudentDetails(holder, studentDetails);

    }

    private void bindStudentDetails(ViewHolder holder, AnalyticsStuDetails studentDetails){

        // Avatar and name are set only when the student and its name are present; otherwise those
        // views are left as they are.
        if(studentDetails != null && studentDetails.name != null){
            AppUtil.showAvatar(CurrentStateUtil.getCurrentCourseId(),
                    studentDetails.userId, studentDetails.avatar, holder.avatarView);
            holder.nameView.setText(studentDetails.name);
        }

        // Each link from the student down to optionSelected is checked, so a student with no
        // submission under submissionKey gets the empty-option text and the chain of calls never
        // throws.
        if(studentDetails != null && studentDetails.stats != null && studentDetails.stats.status != null &&
                studentDetails.stats.submission != null &&
                studentDetails.stats.submission.get(submissionKey) != null &&
                studentDetails.stats.submission.get(submissionKey).optionSelected != null){

            // Only the exact status "late" adds the suffix; any other non-null status shows the
            // header string and the option letter alone.
            if(studentDetails.stats.status.equals("late")){
                holder.optionText.setText(context.getResources().getString(R.string.poll_analytics_fragment_option_text) +
                        AppUtil.getAlphabetFromInt(
                                studentDetails.stats.submission.get(submissionKey).optionSelected)
                        + " (late)");
            }
            else{
                holder.optionText.setText(context.getResources().getString(R.string.poll_analytics_fragment_option_text) +
                        AppUtil.getAlphabetFromInt(
                                studentDetails.stats.submission.get(submissionKey).optionSelected));
            }
        }
        else{
            holder.optionText.setText(
                    context.getResources().getString(R.string.poll_analytics_fragment_empty_option_text));
        }


    }

    @Override
    public int getItemCount() { return students.size(); }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        View itemView;
        TextView nameView, optionText;
        ImageView avatarView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView=itemView;
            setIdsToViews(itemView);
        }

        private void setIdsToViews(View v){

            nameView = (TextView) v.findViewById(R.id.tvName);
            optionText = (TextView) v.findViewById(R.id.tvOptionSelected);
            avatarView = (ImageView) v.findViewById(R.id.ivUserImage);

        }
    }
}
