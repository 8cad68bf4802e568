/*
 * Builds one assignment-question block: a title, an optional edit action, a rich-text question
 * statement, attachment rows and an acceptable-formats line. Views are made only through
 * Builder.newInstance, the chained setters and build, which hands the builder to the private
 * constructor. The constructor reads each setting once, so later setter calls do not change an
 * existing view. The click lambdas do keep the builder and read its listeners at tap time. The
 * access type chooses between an editable title showing number and maximum score and a read-only
 * title showing the number alone.
 */
package com.evneto.acadly.android.new_design.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.listeners.AttachmentClickListener;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;
import com.evneto.acadly.android.new_design.utils.AssignmentExt;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.List;

/**
 * There is no constructor taking only a Context and AttributeSet, so this view cannot be inflated
 * from XML, and the lint warning is suppressed.
 */
@SuppressLint("ViewConstructor")
public class AssignmentQuestionView extends LinearLayout {

    private AssignmentQuestionView(Builder builder) {
        super(builder.getContext());
        // Inflating with this view as root attaches the layout's children directly to it before
        // the lookups below.
        inflate(builder.getContext(), R.layout.assignment_question_view, this);
        TextView title = findViewById(R.id.tvTitle);
        ImageView editAction = findViewById(R.id.ivEditAction);
        TextView questionStatement = findViewById(R.id.tvQuestionStatement);
        LinearLayout attachments = findViewById(R.id.llAttachments);
        TextView acceptableFormats = findViewById(R.id.tvAcceptableFormats);
        // Description and formats are checked after inflation but before any content is written.
        Utils.throwIfEmpty(builder.getDescription(), "Question description is empty");
        Utils.throwIfEmpty(builder.getAcceptableFormats(), "Acceptable formats not available");

        // An unset access type is 0, because int fields default to 0. Type 0 needs an edit
        // listener and formats the title from question number and maximum scores, e.g. question 2
        // worth 10 passes 2 and 10 into the question-title string. Type 1 hides the edit action
        // and formats only the number. Any other value leaves the title and edit action as in the
        // layout.
        if (builder.getAccessType() == 0) {
            Utils.throwIfNull(builder.getEditClickListener(), "Edit click listener not set");
            // The lambda captures the builder, so the edit listener is fetched only when the
            // action is tapped.
            editAction.setOnClickListener(v -> onEditClick(builder, v));
            title.setText(builder.getContext().getString(R.string.assignment_question_title,
                    builder.getQuestionNum(), builder.getMaxScores()));
        } else if (builder.getAccessType() == 1) {
            editAction.setVisibility(GONE);
            title.setText(builder.getContext().getString(R.string.question_num, builder.getQuestionNum()));
        }

        RichTextUtils.setTextViewWithRichText(builder.getContext(), questionStatement, builder.getDescription());
        // Clears any rows defined in the layout before the builder's attachments are added.
        attachments.removeAllViews();
        // An attachment listener is only required when there are attachments to show. Without
        // attachments the whole container is hidden.
        if (Utils.nonEmpty(builder.getAttachments())) {
            Utils.throwIfNull(builder.getAttachmentClickListener(), "Provide a non-null attachment click listener");
            // The raw list field is only filled through setAttachments(List<AttachmentData>),
            // which is why this unchecked cast holds.
            for (AttachmentData attachmentData : (List<AttachmentData>) builder.getAttachments()) {
                CellFileAttachmentView fileAttachmentView = new CellFileAttachmentView(getContext());
                // Each row captures its own attachmentData, so a tap reports the attachment that
                // row shows. Every row uses attachment op 1.
                CellFileAttachmentView.Builder viewBuilder = new CellFileAttachmentView.Builder()
                        .setFileName(attachmentData.originalName)
                        .setFileExtension(attachmentData.extension)
                        .setAttachmentOp(1)
                        .setOpClickListener(() -> onAttachmentClick(builder, attachmentData));
                fileAttachmentView.init(viewBuilder);
                attachments.addView(fileAttachmentView);
            }
            attachments.setVisibility(VISIBLE);
        } else {
            attachments.setVisibility(GONE);
        }
        acceptableFormats.setText(builder.getContext().getString(R.string.acceptable_formats_question_view,
                builder.getAcceptableFormats()));
    }

    /**
     * These helpers are static and take the builder explicitly, so the listener is read from the
     * builder at click time.
     */
    private static void onEditClick(Builder builder, View unused) {
        builder.getEditClickListener().onClick();
    }

    private static void onAttachmentClick(Builder builder, AttachmentData attachmentData) {
        builder.getAttachmentClickListener().onAttachmentClick(attachmentData);
    }

    public static class Builder {
        @AssignmentExt.AccessType
        private int accessType;
        private final Context context;
        private String description;
        /**
         * Kept as a raw List; getAttachments returns it unchanged, and the constructor casts it
         * back.
         */
        private List attachments;
        private String acceptableFormats;
        private ClickListener editClickListener;
        private AttachmentClickListener attachmentClickListener;
        private int maxScores;
        private int questionNum;

        /**
         * The constructor is private, which forces use of newInstance, and that checks the context
         * first.
         */
        private Builder(Context context) {
            this.context = context;
        }

        public static Builder newInstance(Context context) {
            Utils.throwIfNull(context, "Context is null");
            return new Builder(context);
        }

        /**
         * Each call creates a new view from the builder's current settings. One builder can
         * therefore produce several views that share its listeners.
         */
        public AssignmentQuestionView build() {
            return new AssignmentQuestionView(this);
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setAttachments(List<AttachmentData> attachments) {
            this.attachments = attachments;
            return this;
        }

        public Builder setAcceptableFormats(String formats) {
            this.acceptableFormats = formats;
            return this;
        }

        public Builder setAccessType(@AssignmentExt.AccessType int accessType) {
            this.accessType = accessType;
            return this;
        }

        public Builder setQuestionNum(int num) {
            this.questionNum = num;
            return this;
        }

        public Builder setMaxScores(int maxScores) {
            this.maxScores = maxScores;
            return this;
        }

        public Builder setEditClickListener(ClickListener editClickListener) {
            this.editClickListener = editClickListener;
            return this;
        }

        public Builder setAttachmentClickListener(AttachmentClickListener attachmentClickListener) {
            this.attachmentClickListener = attachmentClickListener;
            return this;
        }

        private Context getContext() {
            return context;
        }

        private String getDescription() {
            return description;
        }

        private List getAttachments() {
            return attachments;
        }

        private String getAcceptableFormats() {
            return acceptableFormats;
        }

        private int getQuestionNum() {
            return questionNum;
        }

        private int getMaxScores() {
            return maxScores;
        }

        private int getAccessType() {
            return accessType;
        }

        private ClickListener getEditClickListener() {
            return editClickListener;
        }

        private AttachmentClickListener getAttachmentClickListener() {
            return attachmentClickListener;
        }
    }
}
