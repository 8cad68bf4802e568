/*
 * Shows one row per question of a quiz, each with its number and whether it was attempted. The
 * adapter is given a context and a boolean array. Each value in the array becomes one row.
 * onCreateViewHolder inflates the row layout, and the ViewHolder finds the two text views in it.
 * onBindViewHolder passes the array value and the row position to bindQuestionStatus, which fills
 * in both texts.
 */
package com.evneto.acadly.android.quiz_page_module.adapters.quiz_shared_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;

public class QuizWarningSubmittedQuestionInfoAdapter extends RecyclerView.Adapter<QuizWarningSubmittedQuestionInfoAdapter.ViewHolder> {
    private Context context;
    /**
     * Index i is shown as question i+1, and true means the question was attempted. The array is
     * held by reference, so later changes to it show up only after the adapter is notified.
     */
    private boolean[] questionAttempted;

    public QuizWarningSubmittedQuestionInfoAdapter(Context context, boolean[] questionAttempted){
        this.questionAttempted = questionAttempted;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The row count follows the array length, so an empty array gives an empty list.
        return questionAttempted.length;
    }

    @Override
    public void onBindViewHolder(QuizWarningSubmittedQuestionInfoAdapter.ViewHolder holder, int position) {
        bindQuestionStatus(holder, questionAttempted[position], position);
    }

    @Override
    public QuizWarningSubmittedQuestionInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cellitem_quiz_submission_warning_dialog, parent, false);
        return new ViewHolder(view);
    }

    // ------------ HELPER METHOD -------------

    private void bindQuestionStatus(ViewHolder holder, boolean isAttempted, int position){
        // Positions start at zero, so position 0 is shown through the question_num format string
        // as question number 1.
        holder.questionNumberText.setText(context.getString(R.string.question_num, position+1));

        // Both branches set the text and the color, so a recycled holder never keeps the previous
        // row's green or red.
        if(isAttempted){
            holder.questionStatusText.setText(R.string.attempted_label);
            holder.questionStatusText.setTextColor(context.getResources().getColor(R.color.textcolor_green));
        }else{
            holder.questionStatusText.setText(R.string.not_attempted_text);
            holder.questionStatusText.setTextColor(context.getResources().getColor(R.color.textcolor_red));
        }
    }

    // ************* VIEW-HOLDER ************

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView questionNumberText;
        TextView questionStatusText;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            setIdsToViews(itemView);
        }

        private void setIdsToViews(View itemView) {
            questionNumberText = itemView.findViewById(R.id.tvQuestionNumber);
            questionStatusText = itemView.findViewById(R.id.tvQuestionStatus);
        }
    }
}
