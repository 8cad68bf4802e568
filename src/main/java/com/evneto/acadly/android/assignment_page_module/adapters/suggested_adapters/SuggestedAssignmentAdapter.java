/*
 * Shows the questions of a suggested assignment as read-only cards. Each bind numbers the card
 * from its position and renders the question description as HTML, with images fetched through
 * Picasso. It lists the accepted file extensions, or shows the URL label for non-file submissions,
 * and builds one row per attachment. Attachment rows cannot download anything: a tap only shows a
 * toast, and the edit icon is hidden on every bind. Holders are marked non-recyclable on every
 * bind, and swap replaces the list in place.
 */
package com.evneto.acadly.android.assignment_page_module.adapters.suggested_adapters;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.assignment_page_module.models.get_assignment_models.AssgnDetailsQuestion;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SuggestedAssignmentAdapter extends RecyclerView.Adapter<SuggestedAssignmentAdapter.ViewHolder> {

    /**
     * Refers to the list handed to the constructor, so swap changes the caller's list too.
     */
    private List questions = new ArrayList<AssgnDetailsQuestion>();
    private Context context;

    public SuggestedAssignmentAdapter(Context context, List<AssgnDetailsQuestion> data) {
        this.questions = data;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.assgn_unpub_question, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Looks the name view up inside the inflated attachment row, not inside the card.
     */
    private void setAttachmentName(View item, String title) {
        TextView textView = (TextView) item.findViewById(R.id.tvAttachmentName);
        textView.setText(title);
    }

    private void bindQuestion(final ViewHolder viewHolder, final AssgnDetailsQuestion question, int i) {
        // Positions are zero-based, so the item at position 0 is labelled with number 1.
        ViewHolder.getQuestionNumberView(viewHolder).setText(context.getString(R.string.question_num, (i + 1)));
        setDescription(viewHolder, question);

        // Only the submission value "file" lists extensions; null or any other value shows the URL
        // label.
        if (question.details.submission != null && question.details.submission.equals("file")) {
            setAcceptableFormats(viewHolder, question);
        } else {
            ViewHolder.getAcceptableFormatsView(viewHolder).setText(R.string.url);
        }

        setAssgnAttachments(viewHolder, question);
        // Suggested questions are view-only, so the edit icon is hidden on every bind.
        ViewHolder.getEditQuestionIcon(viewHolder).setVisibility(View.GONE);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int i) {
        final AssgnDetailsQuestion assgnDetailsQuestion = (AssgnDetailsQuestion) questions.get(i);
        // A non-recyclable holder is not reused by RecyclerView for another position, so each card
        // is bound only for its own item.
        viewHolder.setIsRecyclable(false);
        bindQuestion(viewHolder, assgnDetailsQuestion, i);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * Appends four spaces after each extension, so ["pdf", "docx"] gives "pdf    docx    " with
     * trailing spaces, and an empty list gives "". submitExt must not be null, or the loop throws.
     */
    public void setAcceptableFormats(ViewHolder viewHolder, AssgnDetailsQuestion assgnDetailsQuestion) {
        String formats = "";
        for (String format : assgnDetailsQuestion.details.submitExt
        ) {
            formats = formats + format + "    ";
        }
        ViewHolder.getAcceptableFormatsView(viewHolder).setText(formats);
    }


    public void setAssgnAttachments(ViewHolder viewHolder, AssgnDetailsQuestion assgnDetailsQuestion) {
        // Clearing first keeps rows from an earlier bind from piling up when this runs again on
        // the same holder.
        ViewHolder.getAttachmentsLayout(viewHolder).removeAllViews();

        if ((assgnDetailsQuestion.details.attachments != null) && (assgnDetailsQuestion.details.attachments.size() > 0)) {
            ViewHolder.getAttachmentsLayout(viewHolder).setVisibility(View.VISIBLE);
            for (final AttachmentData attachmentData : assgnDetailsQuestion.details.attachments
            ) {
                String filename = "";
                // Inflated without a parent, so the row gets its layout params from the addView
                // call below.
                final View item_file_attachment = LayoutInflater.from(context).inflate(R.layout.assgn_file_attachment_layout, null);
                final LinearLayout flayout = (LinearLayout) item_file_attachment.findViewById(R.id.llAttachmentItem);
                // The name is built from the parts present. "notes" with extension "pdf" shows
                // "notes.pdf", and a null name with "pdf" shows ".pdf". A null extension leaves
                // the name unchanged and the extension view as inflated.
                if (attachmentData.originalName != null) {
                    filename = attachmentData.originalName;
                }
                if (attachmentData.extension != null) {
                    ((TextView) item_file_attachment.findViewById(R.id.tvFileExt)).setText("" + attachmentData.extension);
                    filename = filename + "." + attachmentData.extension;
                }
                ((ImageView) item_file_attachment.findViewById(R.id.ivDownloadFile)).setVisibility(View.GONE);
                setAttachmentName(item_file_attachment, filename);

                // A tap only shows a short toast with the
                // activity_suggested_resource_download_file_error text; nothing is opened or
                // fetched.
                flayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Toast toast = Toast.makeText(context, context.getResources().getString(R.string.activity_suggested_resource_download_file_error), Toast.LENGTH_SHORT);
                        toast.show();

                    }
                });
                ViewHolder.getAttachmentsLayout(viewHolder).addView(item_file_attachment);
            }
        } else {
            ViewHolder.getAttachmentsLayout(viewHolder).setVisibility(View.GONE);
        }
    }

    public void setDescription(ViewHolder viewHolder, AssgnDetailsQuestion assgnDetailsQuestion) {
        // Only a non-null, non-empty text is rendered; otherwise the view is cleared. description
        // itself must not be null, or this check throws.
        if (assgnDetailsQuestion.details.description.text != null && !assgnDetailsQuestion.details.description.text.equals("")) {
            String desc = AppUtil.convertRawToHtmlString(assgnDetailsQuestion.details.description.text);
            Picasso picasso = Picasso.get();
            // The raw text is converted to an HTML string and parsed with PicassoImagePlaceHolder
            // as the image getter for embedded images, and the result is trimmed before display.
            SpannableStringBuilder description = AppUtil.trimSpannable((SpannableStringBuilder) Html.fromHtml(desc, new PicassoImagePlaceHolder(context, ViewHolder.getQuestionView(viewHolder), context.getResources(), picasso), null));
            // LinkMovementMethod makes link spans in the description respond to taps.
            ViewHolder.getQuestionView(viewHolder).setMovementMethod(LinkMovementMethod.getInstance());
            ViewHolder.getQuestionView(viewHolder).setText(description, TextView.BufferType.SPANNABLE);
            AppUtil.hasImageSpan(context, ViewHolder.getQuestionView(viewHolder), desc, true);
        } else {
            ViewHolder.getQuestionView(viewHolder).setText("");
        }

    }

    /**
     * Replaces the contents in place and refreshes every card, since no per-item change is
     * reported.
     */
    public void swap(List<AssgnDetailsQuestion> datalist) {
        questions.clear();
        questions.addAll(datalist);
        notifyDataSetChanged();
    }

    /**
     * Finds the child views of one card once at creation; the static getters expose the ones the
     * adapter uses.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView questionNumberView;
        private TextView questionView;
        private TextView acceptableFormatsView;
        private TextView marksAwardedView;
        private LinearLayout attachmentsLayout;
        private LinearLayout markedAwardedLayout;
        private CardView editQuestionCard;
        private ImageView editQuestionIcon;
        private View rootView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            setIdsToViews(itemView);
        }

        static TextView getQuestionNumberView(ViewHolder holder) {
            return holder.questionNumberView;
        }

        static TextView getQuestionView(ViewHolder holder) {
            return holder.questionView;
        }

        static TextView getAcceptableFormatsView(ViewHolder holder) {
            return holder.acceptableFormatsView;
        }

        static LinearLayout getAttachmentsLayout(ViewHolder holder) {
            return holder.attachmentsLayout;
        }

        static ImageView getEditQuestionIcon(ViewHolder holder) {
            return holder.editQuestionIcon;
        }

        private void setIdsToViews(View view) {
            questionNumberView = (TextView) view.findViewById(R.id.tvQuestionNumber);
            questionView = (TextView) view.findViewById(R.id.tvQuestion);
            acceptableFormatsView = (TextView) view.findViewById(R.id.tvAcceptableFormatsValue);
            marksAwardedView = (TextView) view.findViewById(R.id.tvMarksAwarded);
            attachmentsLayout = (LinearLayout) view.findViewById(R.id.llAttachments);
            markedAwardedLayout = (LinearLayout) view.findViewById(R.id.llMarkedAwarded);
            editQuestionCard = (CardView) view.findViewById(R.id.cvEditQuestion);
            editQuestionIcon = (ImageView) view.findViewById(R.id.ivEditQuestion);
        }
    }
}
