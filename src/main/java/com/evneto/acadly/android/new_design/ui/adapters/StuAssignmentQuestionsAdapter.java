/*
 * Lists a student's assignment questions, one StuAssignmentQuestionView per row, each built once
 * with that question's data. Taps on a row's add-link or upload-file button go to the
 * ActionCallback with the row's position. The host then stores the result with setUrl or
 * setFileName, which updates the model and rebinds the row so the view shows it.
 */
package com.evneto.acadly.android.new_design.ui.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.uiDataModels.StuAssignmentQuestionModel;
import com.evneto.acadly.android.new_design.ui.views.student.StuAssignmentQuestionView;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;

public class StuAssignmentQuestionsAdapter extends RecyclerView.Adapter<StuAssignmentQuestionsAdapter.ViewHolder> {
    private final StuAssignmentQuestionModel[] questions;
    private final ActionCallback actionCallback;

    public StuAssignmentQuestionsAdapter(StuAssignmentQuestionModel[] questions, ActionCallback actionCallback) {
        // Requires a non-empty array whose first element is non-null.
        if (questions == null || questions.length == 0 || questions[0] == null) {
            throw new IllegalArgumentException("List provided is null/empty");
        }
        this.questions = questions;

        if (actionCallback == null) {
            throw new NullPointerException("ActionCallback provided is null");
        }
        this.actionCallback = actionCallback;
    }

    public void setFileName(int position, String fileName) {
        // Throws if the name is empty; the position must lie within the array.
        Utils.throwIfEmpty(fileName, "File name of the selected file is empty");

        // The model is updated before the rebind because onBindViewHolder reads the name back from
        // the model.
        questions[position].setFileName(fileName);
        notifyItemChanged(position);
    }

    public void setUrl(int position, String url) {
        Utils.throwIfEmpty(url, "Url selected for the position=" + position + " is empty");

        questions[position].setUrl(url);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return questions.length;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position as the view type gives each row its own type, which lets
        // onCreateViewHolder read viewType as the index of the question to build.
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout container = new LinearLayout(parent.getContext());
        LinearLayout.LayoutParams containerLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(containerLayoutParams);

        ViewHolder viewHolder = new ViewHolder(container);
        int position = viewType;

        StuAssignmentQuestionModel questionData = questions[position];
        StuAssignmentQuestionView questionView = StuAssignmentQuestionView.Builder.newInstance(parent.getContext())
                .setQuestionNum(questionData.getQuestionNum())
                .setTotalQuestions(questionData.getTotalQuestions())
                .setStatement(questionData.getStatement())
                .setSubmissionType(questionData.getSubmissionType())
                .setUrl(questionData.getUrl())
                .setFileName(questionData.getFileName())
                .setActionCallback(new StuAssignmentQuestionView.ActionCallback() {
                    @Override
                    public void onAddLinkClicked(StuAssignmentQuestionView view) {
                        // The position is read from the holder at click time rather than taken
                        // from viewType.
                        actionCallback.onAddUrlClick(viewHolder.getBindingAdapterPosition());
                    }

                    @Override
                    public void onUploadFileClicked(StuAssignmentQuestionView view) {
                        actionCallback.onUploadFileClick(viewHolder.getBindingAdapterPosition());
                    }

                    @Override
                    public void onAttachmentDownloadClick(AttachmentData attachmentData) {

                    }
                }).build();

        container.addView(questionView);
        // Set here because the container was still empty when the ViewHolder constructor ran.
        viewHolder.questionView = questionView;

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // 0: file submission, 1: url submission
        if (questions[position].getSubmissionType() == 0) {
            // Each bind refreshes only the submission value, either the file name or the URL, and
            // any other submission type throws.
            holder.questionView.onFileSelect(questions[position].getFileName());
        }
        else if (questions[position].getSubmissionType() == 1) {
            holder.questionView.onUrlAdd(questions[position].getUrl());
        }
        else throw new IllegalStateException("Invalid submission type found for the question at position=" + position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        StuAssignmentQuestionView questionView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // At construction the container has no child yet, so getChildAt(0) gives null and
            // onCreateViewHolder sets this field afterwards.
            questionView = (StuAssignmentQuestionView) ((LinearLayout) itemView).getChildAt(0);
        }
    }

    /**
     * Receives the bound position of the row whose button was tapped.
     */
    public interface ActionCallback {
        void onUploadFileClick(int position);
        void onAddUrlClick(int position);
    }
}
