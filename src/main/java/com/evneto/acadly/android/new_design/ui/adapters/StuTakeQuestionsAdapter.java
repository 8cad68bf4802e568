/*
 * Pages through a student's assignment questions in a ViewPager, building a fresh
 * StuAssignmentQuestionView for a page when the pager asks for it and removing it when the page is
 * dropped. The view itself serves as the page key, which isViewFromObject matches by identity.
 * Button taps on a page go to a TakeQuestionsCallback with that page's position, and attachment
 * download taps pass the attachment data through.
 */
package com.evneto.acadly.android.new_design.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.uiDataModels.StuAssignmentQuestionModel;
import com.evneto.acadly.android.new_design.ui.views.student.StuAssignmentQuestionView;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;

public class StuTakeQuestionsAdapter extends PagerAdapter {
    private final Context context;
    private final StuAssignmentQuestionModel[] questions;
    private final TakeQuestionsCallback callback;

    private StuTakeQuestionsAdapter(Builder builder) {
        Utils.throwIfNull(builder.context, "Context provided is null");
        this.context = builder.context;

        // Building fails unless the context, a non-empty question array and a callback were all
        // set.
        Utils.throwIfEmpty(builder.questions);
        this.questions = builder.questions;

        Utils.throwIfNull(builder.callback, "Action callback is null");
        this.callback = builder.callback;
    }

    @Override
    public int getCount() {
        return questions.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so identity is the whole match.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Unlike rows in StuAssignmentQuestionsAdapter, each page also gets its question's
        // acceptable formats and attachments.
        StuAssignmentQuestionView questionView = StuAssignmentQuestionView.Builder.newInstance(context)
                .setQuestionNum(questions[position].getQuestionNum())
                .setTotalQuestions(questions[position].getTotalQuestions())
                .setSubmissionType(questions[position].getSubmissionType())
                .setAcceptableFormats(questions[position].getAcceptableFormats())
                .setAttachments(questions[position].getAttachments())
                .setStatement(questions[position].getStatement())
                .setFileName(questions[position].getFileName())
                .setUrl(questions[position].getUrl())
                .setActionCallback(new StuAssignmentQuestionView.ActionCallback() {
                    @Override
                    public void onAddLinkClicked(StuAssignmentQuestionView view) {
                        // Passes on the page position captured when this page was built.
                        callback.onAddLinkClicked(position);
                    }

                    @Override
                    public void onUploadFileClicked(StuAssignmentQuestionView view) {
                        callback.onUploadFileClicked(position);
                    }

                    @Override
                    public void onAttachmentDownloadClick(AttachmentData attachmentData) {
                        callback.onAttachmentDownloadClick(attachmentData);
                    }
                }).build();

        // The view has to be added to the container here; the pager only keeps the returned
        // object.
        container.addView(questionView);

        return questionView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem added and returned for this page.
        container.removeView((View) object);
    }

    /**
     * Events raised by each page's question view, tagged with the page position where one applies.
     */
    private interface TakeQuestionsCallback {
        void onAddLinkClicked(int position);

        void onUploadFileClicked(int position);

        void onAttachmentDownloadClick(AttachmentData attachmentData);
    }

    public static class Builder {
        private final Context context;

        private StuAssignmentQuestionModel[] questions;
        private TakeQuestionsCallback callback;

        /**
         * Only newInstance creates a Builder; setQuestions and setActionCallback must both be
         * called before build.
         */
        private Builder(Context context) {
            this.context = context;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public StuTakeQuestionsAdapter build() {
            return new StuTakeQuestionsAdapter(this);
        }

        public Builder setQuestions(StuAssignmentQuestionModel[] questions) {
            this.questions = questions;

            return this;
        }

        public Builder setActionCallback(TakeQuestionsCallback callback) {
            this.callback = callback;

            return this;
        }
    }
}
