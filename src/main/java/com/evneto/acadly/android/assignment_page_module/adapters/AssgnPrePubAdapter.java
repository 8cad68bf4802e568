/*
 * Shows an assignment's questions as an editable list of cards, one row per question, numbered
 * from 1. swap copies the given questions into the adapter's own list and redraws everything. Each
 * bind fills in the number, the rich-text description, either the accepted formats or a URL label,
 * and tappable attachment rows that ask the fragment for a download link. Each row also has an
 * edit card that opens the question for editing through the fragment, hidden when the current
 * course is flagged as archived.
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

import com.evneto.acadly.Global.BaseFragment;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.AttachmentDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.SubmitExtension;
import com.evneto.acadly.android.assignment_page_module.fragments.instructor_fragments.AssgnUnpubFragment;
import com.evneto.acadly.android.network.JSONService;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.saved_models.UserMainData;
import com.squareup.picasso.Picasso;

import io.realm.RealmList;

public class AssgnPrePubAdapter extends RecyclerView.Adapter<AssgnPrePubAdapter.ViewHolder>{
    AssgnUnpubFragment fragment;
    RealmList<QuestionDataRealm> questions=new RealmList<>();
    Context context;
    String assignmentId;
    /**
     * Read once in the constructor; the value "1" hides the edit card on every row.
     */
    String archiveCourseFlag="";
    JSONService jsonService=new JSONService();
    UserMainData userData;

    /**
     * The cast requires an AssgnUnpubFragment; passing any other BaseFragment subtype throws
     * ClassCastException. The assignment id, archive flag and user data are captured once, at
     * construction time.
     */
    public AssgnPrePubAdapter(BaseFragment fragment) {
        this.fragment = (AssgnUnpubFragment) fragment;
        this.context=fragment.getContext();
        assignmentId= CurrentStateUtil.getCurrentAssgnId();
        archiveCourseFlag= CurrentStateUtil.getIsArchiveCourse();
        userData=CurrentStateUtil.getCurrentUserMainData();
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }
    //Set Acceptable formats

    public void setAcceptableFormats( ViewHolder holder, QuestionDataRealm q) {
        // Each extension is followed by four spaces, so "pdf" and "docx" become "pdf    docx    ";
        // no extensions gives "".
        String sumbitExt="";
        for (SubmitExtension submitExtension : q.realmGet$details().realmGet$submitExts()) {
            sumbitExt += submitExtension.realmGet$submitExt() + "    ";
        }

        holder.acceptableFormatsView.setText(sumbitExt);

    }

    /**
     * Rebinding would otherwise stack duplicate attachment views, so the container is emptied
     * first. Null or empty attachments hide it. Each label is originalName + "." + extension, so
     * "notes" and "pdf" give "notes.pdf". When the extension is null, the badge keeps its layout
     * default and nothing is appended.
     */
    public void setAssgnAttachments(ViewHolder holder, QuestionDataRealm q) {
        /*Deleting all previous views*/
        holder.attachmentsLayout.removeAllViews();
        if (q.realmGet$details().realmGet$attachments() != null
                && q.realmGet$details().realmGet$attachments().size() > 0) {
            holder.attachmentsLayout.setVisibility(View.VISIBLE);

            View attachmentLayout;
            LinearLayout attachmentItem;
            ImageView downloadAttachment;

            StringBuilder name;
            String qId=q.realmGet$_id();
          for (final AttachmentDataRealm attachmentDataRealm : q.realmGet$details().realmGet$attachments()) {

               name=new StringBuilder();
               attachmentLayout = LayoutInflater.from(context).inflate(R.layout.assgn_file_attachment_layout, null);

               attachmentItem    = (LinearLayout) attachmentLayout.findViewById(R.id.llAttachmentItem);

               if(attachmentDataRealm.realmGet$originalName()!=null){
                     name.append(attachmentDataRealm.realmGet$originalName());
              }

              if(attachmentDataRealm.realmGet$extension()!=null) {
                   ((TextView) attachmentLayout.findViewById(R.id.tvFileExt)).setText(attachmentDataRealm.realmGet$extension()+"");

                 name.append("."+attachmentDataRealm.realmGet$extension());

               }

              downloadAttachment=(ImageView)attachmentLayout.findViewById(R.id.ivDownloadFile);
              downloadAttachment.setVisibility(View.VISIBLE);

              bindAttachmentView(attachmentLayout,name.toString());
               // Final copy used by the click listener so each attachment row reports its own
               // question's id.
               final String questionId=qId;
               attachmentItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendAttachmentDownloadRequest(questionId,attachmentDataRealm);
                }
            });
           holder.attachmentsLayout.addView(attachmentLayout);

           }
         }

        else {
            holder.attachmentsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the displayed file name and lets the fragment apply its typeface to the attachment icon
     * view.
     */
    private void bindAttachmentView(final View attachmentLayout,final String name) {

        TextView attachmentText=(TextView)attachmentLayout.findViewById(R.id.tvAttachmentName);
        attachmentText.setText(name);
        fragment.setTextViewAcadlyTypefaceFont(attachmentLayout,R.id.ivAttachmentImage);
    }

    /**
     * The fragment performs the download-link request; this only forwards the ids.
     */
    private void sendAttachmentDownloadRequest(String questionId, AttachmentDataRealm attachmentDataRealm){
        fragment.sendDownloadLinkRequest(questionId,attachmentDataRealm);

    }

    /**
     * Empty or null text clears the view. Otherwise the text goes raw, then HTML, then a Spanned,
     * with images fetched through Picasso into this TextView. The cast to SpannableStringBuilder
     * depends on what Html.fromHtml returns on Android. Trimming and LinkMovementMethod make the
     * trimmed text's links clickable.
     */
    public void setDescription( ViewHolder holder, QuestionDataRealm q) {
        if (q.realmGet$details().realmGet$description().realmGet$text() == null || q.realmGet$details().realmGet$description().realmGet$text().equals("")) {
            holder.questionView.setText("");
        } else {
            String stringWithWidget = AppUtil.convertRawToHtmlString(q.realmGet$details().realmGet$description().realmGet$text());

            Picasso p = Picasso.get();
            Html.ImageGetter imageGetter = new PicassoImagePlaceHolder(context, holder.questionView, context.getResources(), p);

            Spanned sp = Html.fromHtml(stringWithWidget, imageGetter, null);
            SpannableStringBuilder spn = (SpannableStringBuilder) sp;

            spn = AppUtil.trimSpannable(spn);
            holder.questionView.setMovementMethod(LinkMovementMethod.getInstance());

            holder.questionView.setText(spn, TextView.BufferType.SPANNABLE);
            AppUtil.hasImageSpan(context, holder.questionView, stringWithWidget, true);
        }


    }

    // swap list items
    public void swap(RealmList<QuestionDataRealm> qList) {

        // Copies the elements rather than holding qList, then triggers a full redraw.
        questions.clear();
        questions.addAll(qList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder( ViewHolder holder,  int position) {
       final QuestionDataRealm q = questions.get(position);
         // Non-recyclable, so a holder carrying one question's attachment views is never rebound
         // to another position.
         holder.setIsRecyclable(false);


        bindQuestion(holder, q,position);

    }

    @Override
    public AssgnPrePubAdapter.ViewHolder onCreateViewHolder( ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.assgn_unpub_question, parent, false);

        return new ViewHolder(itemView);
    }

    /**
     * Unlike AssgnPostPubAdapter's holder, this one leaves the edit icon as the layout defines it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView questionNumberView, questionView, acceptableFormatsView, marksAwardedView;
        LinearLayout attachmentsLayout;
        LinearLayout markedAwardedLayout;
        View itemView;
        ImageView  editIcon;
        CardView editCard;

        public ViewHolder( View itemView) {

            super(itemView);
            this.itemView=itemView;

            setIdsToViews(itemView);
        }

        private void setIdsToViews(View v) {
            questionNumberView = (TextView) v.findViewById(R.id.tvQuestionNumber);
            questionView = (TextView) v.findViewById(R.id.tvQuestion);
            acceptableFormatsView=(TextView) v.findViewById(R.id.tvAcceptableFormatsValue);
            marksAwardedView=(TextView)v.findViewById(R.id.tvMarksAwarded);
            attachmentsLayout=(LinearLayout)v.findViewById(R.id.llAttachments);
            markedAwardedLayout=(LinearLayout)v.findViewById(R.id.llMarkedAwarded);
            editCard=(CardView)v.findViewById(R.id.cvEditQuestion);
            editIcon=(ImageView)v.findViewById(R.id.ivEditQuestion);

        }
    }

    /**
     * The number shown is position + 1. A submission of "file" lists the extensions, and anything
     * else, including null, shows the url label. The edit card is hidden only when the archive
     * flag equals "1"; any other value shows it.
     */
    private void bindQuestion( ViewHolder holder, final QuestionDataRealm q,int position) {
        holder.questionNumberView.setText(context.getString(R.string.question_num,(position+1)));
        setDescription(holder, q);
        if (q.realmGet$details().realmGet$submission() != null
                && q.realmGet$details().realmGet$submission().equals("file")) {
            setAcceptableFormats(holder, q);
        } else {
            holder.acceptableFormatsView.setText(R.string.url);
        }
        setAssgnAttachments(holder, q);

      //Edit question availability
            if(archiveCourseFlag.equals("1")){
                holder.editCard.setVisibility(View.GONE);
            }else {
                holder.editCard.setVisibility(View.VISIBLE);
            }

        // The listener captures this row's question, so a tap opens the edit flow for that
        // question id; each bind replaces the previous listener.
        holder.editCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                fragment.gotoQuestionEdit(q.realmGet$_id());

            }
        });

    }
}
