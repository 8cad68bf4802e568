/*
 * Shows the questions of an assignment in a RecyclerView, one card per question, with its number,
 * rich-text description, accepted submission formats or a URL label, and a row for each
 * attachment. The list starts empty and is filled by swap, which copies the given questions and
 * rebinds every row. onBindViewHolder sends each position through bindQuestion, which hands the
 * parts of the card to setDescription, setAcceptableFormats and setAssgnAttachments. The archive
 * flag and canEdit, both fixed in the constructor, decide whether the edit icon shows, and a tap
 * on it passes the question to the hosting AssignmentPubEditActivity, so the context must be that
 * activity.
 */
package com.evneto.acadly.android.assignment_page_module.adapters;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.assignment_page_module.activities.instructor_activities.AssignmentPubEditActivity;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionDataModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionSubExtensionModel;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class AssgnPubEditAdapter extends RecyclerView.Adapter<AssgnPubEditAdapter.ViewHolder>{

    private Context context;

//    data
    private List questions = new ArrayList();

    // Activity state vars
    private String assgnId, isArchiveCourse = "";
    private boolean canEdit = true;

    private UserMainData userMainData;

    private JSONService jsonService = new JSONService();

    /**
     * Holds one question card's views, looked up once when the holder is created so each bind only
     * sets their contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        //    views
        private TextView questionNumberView, questionView,
                acceptableFormatsView, marksAwardedView;
        private LinearLayout attachmentsLayout, markedAwardedLayout;
        private ImageView editQuestionIcon;
        private CardView editQuestionCard;

        //        viewItem
        private View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            setIdsToViews(itemView);

        }

        private void setIdsToViews(View itemView) {
            questionNumberView = itemView.findViewById(R.id.tvQuestionNumber);
            questionView = itemView.findViewById(R.id.tvQuestion);
            acceptableFormatsView = itemView.findViewById(R.id.tvAcceptableFormatsValue);
            marksAwardedView = itemView.findViewById(R.id.tvMarksAwarded);
            attachmentsLayout = itemView.findViewById(R.id.llAttachments);
            markedAwardedLayout = itemView.findViewById(R.id.llMarkedAwarded);
            editQuestionCard = itemView.findViewById(R.id.cvEditQuestion);
            editQuestionIcon = itemView.findViewById(R.id.ivEditQuestion);
        }

    }


    /**
     * Reads the assignment id, archive flag and user data from CurrentStateUtil once, so a later
     * change to that state is not seen by this adapter.
     */
    public AssgnPubEditAdapter(Context context, boolean canEdit) {
        this.context = context;

        assgnId = CurrentStateUtil.getCurrentAssgnId();
        isArchiveCourse = CurrentStateUtil.getIsArchiveCourse();
        this.canEdit = canEdit;
        userMainData = CurrentStateUtil.getCurrentUserMainData();
    }

    private void bindQuestion(ViewHolder viewHolder, final QuestionDataModel question, int position) {

        //        setting questionNumber
        viewHolder.questionNumberView.setText(context.getString(R.string.question_num, position + 1));

//        setting description
        setDescription(viewHolder, question);

        // Only a submission of exactly "file" lists extensions; null or any other value shows the
        // URL label instead.
        if (question.details.submission != null && question.details.submission.equals("file")) {

//            setting acceptable formats
            setAcceptableFormats(viewHolder, question);

        } else {
            viewHolder.acceptableFormatsView.setText(R.string.url);
        }

//            set AssgnAttachments
        setAssgnAttachments(viewHolder, question);

        // The icon is hidden when the course is archived ("1") or editing was not allowed;
        // isArchiveCourse must be non-null here.
        if (isArchiveCourse.equals("1") || !canEdit) {
            viewHolder.editQuestionIcon.setVisibility(View.GONE);
        } else {
            viewHolder.editQuestionIcon.setVisibility(View.VISIBLE);
        }

        // The listener is attached even when the icon is hidden, and the click casts the context,
        // so a context of any other type would throw ClassCastException.
        viewHolder.editQuestionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((AssignmentPubEditActivity) context).gotoQuestionEdit(question);
            }
        });
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * Joins each extension followed by four spaces, e.g. "pdf" and "doc" give "pdf    doc    "
     * with a trailing gap; submitExts must be non-null or the loop throws.
     */
    public void setAcceptableFormats(ViewHolder viewHolder, QuestionDataModel question) {
        String acceptableFormats = "";
        for (QuestionSubExtensionModel questionSubExtensionModel : question.details.submitExts) {
            acceptableFormats += (questionSubExtensionModel.submitExt + "    ");
        }
        viewHolder.acceptableFormatsView.setText(acceptableFormats);
    }

    public void setAssgnAttachments(ViewHolder viewHolder, QuestionDataModel question) {

        // Clears rows added by an earlier bind of this holder, so attachments don't stack up on a
        // rebind.
        viewHolder.attachmentsLayout.removeAllViews();


        // A null or empty attachment list hides the section entirely.
        if (question.details.attachments != null && question.details.attachments.size() > 0) {

            viewHolder.attachmentsLayout.setVisibility(View.VISIBLE);

            // Captured as a final local so each row's click listener keeps this question's id.
            final String questionId = question._id;

            for (final AttachmentData attachment : question.details.attachments) {
                View attachmentView = LayoutInflater.from(context).inflate(R.layout.assgn_file_attachment_layout, null);
                LinearLayout attachmentItem = attachmentView.findViewById(R.id.llAttachmentItem);
                String attachmentName = "";
                if (attachment.originalName != null) {
                    attachmentName = attachment.originalName;
                }
                // The name gets the extension appended: "notes" with "pdf" becomes "notes.pdf", a
                // null name with "pdf" becomes ".pdf", and a null extension leaves the name alone
                // and the extension label as inflated.
                if (attachment.extension != null) {

//                    set text
                    TextView fileExt = attachmentView.findViewById(R.id.tvFileExt);
                    fileExt.setText(attachment.extension + "");

//                    append extension to name
                    attachmentName = attachmentName + "." + attachment.extension;
                }

                ImageView ivDLIcon = attachmentView.findViewById(R.id.ivDownloadFile);
                ivDLIcon.setVisibility(View.VISIBLE);

                bindAttachmentName(attachmentView, attachmentName);

                attachmentItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAttachmentClick(questionId, attachment);
                    }
                });

                viewHolder.attachmentsLayout.addView(attachmentView);
            }
        } else {
            viewHolder.attachmentsLayout.setVisibility(View.GONE);
        }
    }

    public void setDescription(ViewHolder viewHolder, QuestionDataModel question) {
        // A null or empty text clears the view; description itself must be non-null.
        if (question.details.description.text != null && !question.details.description.text.equals("")) {

            String questionText = AppUtil.convertRawToHtmlString(question.details.description.text);
            Picasso picasso = Picasso.get();
            // Html.fromHtml calls this getter for each img tag, loading the image through Picasso
            // into the question view.
            PicassoImagePlaceHolder imageGetter = new PicassoImagePlaceHolder(context, viewHolder.questionView, context.getResources(), picasso);
            Spanned spannedDescription = Html.fromHtml(questionText, imageGetter, null);

            // The cast relies on fromHtml returning a SpannableStringBuilder; any other Spanned
            // type would throw ClassCastException.
            SpannableStringBuilder questionSpannableBuilder = (SpannableStringBuilder) spannedDescription;

            questionSpannableBuilder = AppUtil.trimSpannable(questionSpannableBuilder);

            // Lets links inside the HTML description respond to taps.
            viewHolder.questionView.setMovementMethod(LinkMovementMethod.getInstance());
            viewHolder.questionView.setText(questionSpannableBuilder, TextView.BufferType.SPANNABLE);

            AppUtil.hasImageSpan(context, viewHolder.questionView, questionText, true);
        } else {
            viewHolder.questionView.setText("");
        }
    }

    private void onAttachmentClick(final String questionId, AttachmentData attachment) {
    }

    /**
     * Also calls the activity's font helper on the attachment view, which again needs the context
     * to be AssignmentPubEditActivity.
     */
    private void bindAttachmentName(View attachmentView, String attachmentName) {
        TextView tvAttachmentName = attachmentView.findViewById(R.id.tvAttachmentName);
        tvAttachmentName.setText(attachmentName);

        ((AssignmentPubEditActivity)context).setTextViewAcadlyTypefaceFont(attachmentView, R.id.ivAttachmentImage);

    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * don't reach the adapter until swap is called again.
     */
    public void swap(List<QuestionDataModel> questions) {
        this.questions.clear();
        this.questions.addAll(questions);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
//        binding
        QuestionDataModel question = (QuestionDataModel) questions.get(position);
        // Marks the holder so RecyclerView won't reuse it for another position while it holds the
        // attachment rows and images set up in this bind.
        viewHolder.setIsRecyclable(false);

        bindQuestion(viewHolder, question, position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates with the parent for layout params but leaves attaching to RecyclerView, as it
        // requires.
        View itemLayout = LayoutInflater.from(context).inflate(R.layout.assgn_unpub_question, parent, false);

        return new ViewHolder(itemLayout);
    }


}
