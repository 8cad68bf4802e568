/*
 * Shows the questions of a published quiz in a RecyclerView, with optional edit controls. Each
 * QuestionDataModel picks a view type from its details.type ("mcq", "tf" or "reorder"),
 * onCreateViewHolder inflates the matching layout or builds a QuestionViewBase, and
 * onBindViewHolder hands the row to a type-specific binder. Data enters only through swap, which
 * refills one internal list and rebinds every row. Edit controls appear only when the course state
 * is not "1", editing is enabled and edit buttons are requested. Taps call back into the hosting
 * activity, so the context must be a QuizPubEditActivity for multiple-choice and true/false rows
 * and a BaseActivity for reorder rows.
 */
package com.evneto.acadly.android.adapters.class_adapters.quiz_adapters;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.Global.BaseActivity;
import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.ui.views.activities.QuestionViewBase;
import com.evneto.acadly.android.quiz_page_module.activities.instructor_activities.QuizPubEditActivity;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.data_utils.QuizDataUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionDataModel;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionOptionModel;
import com.squareup.picasso.Picasso;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class PubQuizEditQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Used for strings, colors and image loading, and cast to the hosting activity for edit
     * callbacks and icon fonts, so it must be that activity and not an application context.
     */
    private Context context;
    /**
     * Raw list whose elements are QuestionDataModel instances; getItemViewType and
     * onBindViewHolder cast each element. The same instance is kept for the adapter's life and
     * only refilled by swap.
     */
    private List questions;

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; they only
     * need to be distinct from each other.
     */
    private final int mcqViewType = 0;
    private final int tfViewType = 1;
    private final int reorderViewType = 2;
    /**
     * The edit icon or listener is offered only when this flag and editEnabled are both true and
     * the course state is not "1".
     */
    private boolean showEditButtons = false;
    private boolean editEnabled = true;

    /**
     * Read once in the constructor, so a change in course state afterwards is not seen until a new
     * adapter is built.
     */
    private String archiveCourseState = "";

    public PubQuizEditQuestionsAdapter(Context context, boolean showEditButtons,
                                       boolean editEnabled){
        // A RealmList built with new is unmanaged, so it works as a plain in-memory list that swap
        // can clear and refill.
        this.questions = new RealmList();
        this.context = context;
        this.showEditButtons = showEditButtons;
        this.editEnabled = editEnabled;
        archiveCourseState = CurrentStateUtil.getIsArchiveCourse();
    }

    @Override
    public int getItemViewType(int position) {

        // Maps the stored type string to a view type code, for example "tf" gives tfViewType (1).
        switch (((QuestionDataModel) questions.get(position)).details.type) {
            case "mcq":
                return mcqViewType;
            case "tf":
                return tfViewType;
            case "reorder":
                return reorderViewType;
        }
        return 8;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A holder is built only for the three view type codes above.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType){
            case mcqViewType:
                View mcqView = LayoutInflater.from(parent.getContext()).inflate(R.layout.multiple_choice_question_created,
                        parent, false);
                viewHolder = new MCQViewHolder(context, mcqView);
                break;

            case tfViewType:
                View tfView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.true_false_question_created, parent, false);
                viewHolder = new TFViewHolder(context, tfView);
                break;

            case reorderViewType:
                // Reorder rows are built in code as a QuestionViewBase instead of being inflated
                // from a layout file.
                QuestionViewBase questionViewBase = new QuestionViewBase(parent.getContext());
                viewHolder = new ReorderQuestionViewHolder(questionViewBase);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding switches on details.type again rather than on the holder class, so this switch
        // and getItemViewType must agree for the holder casts to succeed.
        bindQuestionHolder(holder, ((QuestionDataModel) questions.get(position)), position);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * Copies the given items into the adapter's own list instead of keeping the caller's
     * reference, so later changes to the caller's list do not reach the adapter until the next
     * swap. notifyDataSetChanged then rebinds every visible row.
     */
    public void swap(List<QuestionDataModel> questions){
        this.questions.clear();
        this.questions.addAll(questions);
        notifyDataSetChanged();
    }

    private void bindQuestionHolder(RecyclerView.ViewHolder viewHolder, QuestionDataModel questionDataModel, int position) {
        switch (questionDataModel.details.type) {
            case "mcq":
                bindMcqViewHolder((MCQViewHolder) viewHolder, questionDataModel, position);
                break;

            case "tf":
                bindTrueFalseHolder((TFViewHolder) viewHolder, questionDataModel, position);
                break;

            case "reorder":
                bindReorderHolder((ReorderQuestionViewHolder) viewHolder, questionDataModel, position);
                break;
        }
    }

    private void bindMcqViewHolder(MCQViewHolder mcqViewHolder, QuestionDataModel questionDataModel, int position) {
        // Question numbers are one-based, so the row at position 0 is shown as question 1.
        mcqViewHolder.questionNumberView.setText(context.getString(R.string.question_num, position + 1));

        setHtmlText(mcqViewHolder.questionView, questionDataModel.details.description.text);

        // Multiple-choice questions need at least four options, one for each of the fixed views A
        // to D.
        setHtmlText(mcqViewHolder.optionAView, questionDataModel.details.options.get(0).text);
        setHtmlText(mcqViewHolder.optionBView, questionDataModel.details.options.get(1).text);
        setHtmlText(mcqViewHolder.optionCView, questionDataModel.details.options.get(2).text);
        setHtmlText(mcqViewHolder.optionDView, questionDataModel.details.options.get(3).text);

        // answerKey holds one character per option, and character i equal to '1' marks option i as
        // correct. For example, "0100" shows only option B checked. The key must be at least four
        // characters long.
        setOptionCheckState(mcqViewHolder.iconCheckBoxAView, mcqViewHolder.optionACheckBox,
                questionDataModel.details.answerKey, 0);
        setOptionCheckState(mcqViewHolder.iconCheckBoxBView, mcqViewHolder.optionBCheckBox,
                questionDataModel.details.answerKey, 1);
        setOptionCheckState(mcqViewHolder.iconCheckBoxCView, mcqViewHolder.optionCCheckBox,
                questionDataModel.details.answerKey, 2);
        setOptionCheckState(mcqViewHolder.iconCheckBoxDView, mcqViewHolder.optionDCheckBox,
                questionDataModel.details.answerKey, 3);

        // The listener is replaced on every bind, so a recycled holder always opens the question
        // it currently shows.
        mcqViewHolder.editQuestionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((QuizPubEditActivity)context).
                        editMCQQuestion(questionDataModel);
            }
        });
        // Archived state or disabled editing hides the icon even when showEditButtons is true.
        // Visibility is set in every branch so a recycled row never keeps an earlier state.
        if(archiveCourseState.equals("1") || !editEnabled){
            mcqViewHolder.editQuestionIcon.setVisibility(View.GONE);
        }else if (showEditButtons) {
            mcqViewHolder.editQuestionIcon.setVisibility(View.VISIBLE);
        } else
            mcqViewHolder.editQuestionIcon.setVisibility(View.GONE);
    }

    private void bindReorderHolder(ReorderQuestionViewHolder viewHolder, QuestionDataModel questionDataModel, int position) {
        int questionNum = position + 1;
        String questionStatement = questionDataModel.details.description.text;
        // Option text is passed to QuestionViewBase as stored and does not go through setHtmlText,
        // unlike the other question types.
        List<String> reorderOptions = new ArrayList<>(questionDataModel.details.options.size());
        for (QuestionOptionModel questionOption : questionDataModel.details.options) {
            reorderOptions.add(questionOption.text);
        }
        QuestionViewBase reorderView = viewHolder.getQuestionView();
        // The edit listener is set only when the course is not archived, editing is enabled and
        // edit buttons are shown, as for the other question types.
        QuestionViewBase.Builder reorderBuilder = new QuestionViewBase.Builder()
                .setQuestionNum(questionNum)
                .setQuestionType(3)
                .setQuestionStatement(questionStatement)
                .setSortingTypeOptions(reorderOptions);
        if (!archiveCourseState.equals("1") && editEnabled && showEditButtons) {
            reorderBuilder.setEditListener(() -> openSortingQuestion(questionDataModel));
        }
        reorderView.init(reorderBuilder);
    }

    /**
     * Opens the sorting-question screen for this question by its id, which requires the context to
     * be a BaseActivity.
     */
    private void openSortingQuestion(QuestionDataModel questionDataModel) {
        ((BaseActivity)context).navigateToSortingQuestionScreen(3,
                questionDataModel._id);
    }

    private void bindTrueFalseHolder(TFViewHolder tfViewHolder, QuestionDataModel questionDataModel, int position) {
        tfViewHolder.questionNumberView.setText(context.getString(R.string.question_num, position + 1));
        setHtmlText(tfViewHolder.questionView, questionDataModel.details.description.text);

        // A true/false answerKey is compared with "t" and "f". The option that matches gets the
        // correct-answer coloring and the other gets the not-marked coloring, so a value other
        // than these two colors both options as not marked.
        colorTrueFalseOption(tfViewHolder.trueRadioButton, tfViewHolder.trueView,
                questionDataModel.details.answerKey, "t");
        colorTrueFalseOption(tfViewHolder.falseRadioButton, tfViewHolder.falseView,
                questionDataModel.details.answerKey, "f");

        // Set on every bind for the same recycling reason as the multiple-choice row.
        tfViewHolder.editQuestionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((QuizPubEditActivity)context).
                        editTrueFalseQuestion(questionDataModel);
            }
        });

        if(archiveCourseState.equals("1") || !editEnabled){
            tfViewHolder.editQuestionIcon.setVisibility(View.GONE);
        }else if (showEditButtons) {
            tfViewHolder.editQuestionIcon.setVisibility(View.VISIBLE);
        } else
            tfViewHolder.editQuestionIcon.setVisibility(View.GONE);
    }

    /**
     * Looks up every child view once when the holder is built, so binding only sets content and
     * never searches the layout again.
     */
    public class MCQViewHolder extends RecyclerView.ViewHolder {
        Context holderContext;
        View itemLayout;

        TextView questionNumberView;
        TextView editQuestionTextView;
        TextView questionView;
        TextView optionAView;
        TextView optionBView;
        TextView optionCView;
        TextView optionDView;
        TextView iconCheckBoxAView;
        TextView iconCheckBoxBView;
        TextView iconCheckBoxCView;
        TextView iconCheckBoxDView;

        CheckBox optionACheckBox;
        CheckBox optionBCheckBox;
        CheckBox optionCCheckBox;
        CheckBox optionDCheckBox;

        ImageView editQuestionIcon;

        private MCQViewHolder(Context context, View itemView){
            super(itemView);
            holderContext = context;
            itemLayout = itemView;
            setIdsForMCQView(itemView);
        }

        /**
         * Besides finding the views, it applies the icon typeface to the four check-icon TextViews
         * by casting the context to QuizPubEditActivity.
         */
        private void setIdsForMCQView(View view){
            questionNumberView = (TextView) view.findViewById(R.id.tvQuestionNumber);
            questionView = (TextView) view.findViewById(R.id.tvQuestion);

            optionAView = (TextView) view.findViewById(R.id.tvOptionA);
            optionBView = (TextView) view.findViewById(R.id.tvOptionB);
            optionCView = (TextView) view.findViewById(R.id.tvOptionC);
            optionDView = (TextView) view.findViewById(R.id.tvOptionD);

            iconCheckBoxAView = (TextView) view.findViewById(R.id.tvIconCheckBoxA);
            iconCheckBoxBView = (TextView) view.findViewById(R.id.tvIconCheckBoxB);
            iconCheckBoxCView = (TextView) view.findViewById(R.id.tvIconCheckBoxC);
            iconCheckBoxDView = (TextView) view.findViewById(R.id.tvIconCheckBoxD);

            editQuestionTextView = (TextView) view.findViewById(R.id.tvEditQuestion);
            editQuestionIcon = (ImageView) view.findViewById(R.id.ivEditQuestion);

            optionACheckBox = (CheckBox) view.findViewById(R.id.cbOptionA);
            optionBCheckBox = (CheckBox) view.findViewById(R.id.cbOptionB);
            optionCCheckBox = (CheckBox) view.findViewById(R.id.cbOptionC);
            optionDCheckBox = (CheckBox) view.findViewById(R.id.cbOptionD);

           ((QuizPubEditActivity)context).setTextViewAcadlyTypefaceFont(view, R.id.tvIconCheckBoxA);
           ((QuizPubEditActivity)context).setTextViewAcadlyTypefaceFont(view, R.id.tvIconCheckBoxB);
           ((QuizPubEditActivity)context).setTextViewAcadlyTypefaceFont(view, R.id.tvIconCheckBoxC);
           ((QuizPubEditActivity)context).setTextViewAcadlyTypefaceFont(view, R.id.tvIconCheckBoxD);
        }
    }

    public class TFViewHolder extends RecyclerView.ViewHolder {
        Context holderContext;
        View itemLayout;

        TextView questionNumberView;
        TextView iconCheckBoxFalseView;
        TextView questionView;
        TextView trueView;
        TextView falseView;
        TextView editQuestionTextView;
        TextView iconCheckBoxTrueView;
        RadioButton trueRadioButton;
        RadioButton falseRadioButton;

        ImageView editQuestionIcon;

        public TFViewHolder(Context context, View itemView){
            super(itemView);
            holderContext = context;
            itemLayout = itemView;
            setIdsForTFView(itemView);
        }

        /**
         * The icon typeface for the two check icons is applied by casting the context to
         * BaseActivity.
         */
        private void setIdsForTFView(View view){
            questionNumberView = view.findViewById(R.id.tvQuestionNumber);
            questionView = view.findViewById(R.id.tvQuestion);
            trueView = view.findViewById(R.id.tvTrue);
            falseView = view.findViewById(R.id.tvFalse);
            editQuestionTextView = view.findViewById(R.id.tvEditQuestion);
            editQuestionIcon = view.findViewById(R.id.ivEditQuestion);

            iconCheckBoxTrueView = view.findViewById(R.id.tvIconCheckBoxTrue);
            iconCheckBoxFalseView = view.findViewById(R.id.tvIconCheckBoxFalse);
            trueRadioButton = view.findViewById(R.id.rbIconCheckBoxTrue);
            falseRadioButton = view.findViewById(R.id.rbIconCheckBoxFalse);

            ((BaseActivity)context).setTextViewAcadlyTypefaceFont(view, R.id.tvIconCheckBoxFalse);
            ((BaseActivity)context).setTextViewAcadlyTypefaceFont(view, R.id.tvIconCheckBoxTrue);
        }
    }

    /**
     * Static because it only wraps the QuestionViewBase and needs no adapter state. All reorder
     * content is applied by bindReorderHolder through init.
     */
    public static class ReorderQuestionViewHolder extends RecyclerView.ViewHolder {

        private QuestionViewBase questionView;

        public ReorderQuestionViewHolder(@NonNull QuestionViewBase itemView) {
            super(itemView);
            this.questionView = itemView;
        }

        public QuestionViewBase getQuestionView() {
            return questionView;
        }
    }

    /**
     * Draws one option as selected or not from one character of answerKey. A '1' sets the check
     * glyph and blue on both views, and any other character sets the uncheck glyph and dark grey
     * on both. An index past the end of answerKey throws.
     */
    private void setOptionCheckState(TextView IconCheckBox, CheckBox optionCheckBox, String
            answerKey, int index){
        if(answerKey.charAt(index) == '1'){
            optionCheckBox.setTextColor(ContextCompat.getColor(context, R.color.blueColor));
            IconCheckBox.setText(context.getResources().getString(R.string.icons_check));
            IconCheckBox.setTextColor(ContextCompat.getColor(context, R.color.blueColor));
        }else{
            optionCheckBox.setTextColor(ContextCompat.getColor(context, R.color.darkGreyColor));
            IconCheckBox.setText(context.getResources().getString(R.string.icons_uncheck));
            IconCheckBox.setTextColor(ContextCompat.getColor(context, R.color.darkGreyColor));
        }
    }

    /**
     * Chooses between two QuizDataUtil colorings by exact string equality between answerKey and
     * the option's own value.
     */
    private void colorTrueFalseOption(RadioButton IconTrueFalse, TextView textViewTrueFalse, String answerKey,
                                      String trueFalseVal){
        if(answerKey.equals(trueFalseVal)){
            QuizDataUtil.colorTFCorrectMarkedOption(context, textViewTrueFalse, IconTrueFalse);
        }else{
            QuizDataUtil.colorTFInCorrectNotMarkedOption(context, textViewTrueFalse, IconTrueFalse);
        }
    }

    /**
     * Renders stored rich text in a TextView. A null or empty value clears the text so a recycled
     * row does not keep the previous question's content. Otherwise the raw text is converted to
     * HTML and parsed with an image getter that loads images through Picasso into this TextView.
     * Surrounding whitespace is trimmed, the link movement method makes links tappable, and
     * AppUtil.hasImageSpan then handles any image spans in the result.
     */
    private void setHtmlText(TextView textView, String html) {
        if (html != null && !html.equals(""))  {
            html = AppUtil.convertRawToHtmlString(html).trim();
            Picasso picasso = Picasso.get();
            SpannableStringBuilder spannableText = AppUtil.trimSpannable((SpannableStringBuilder) Html.fromHtml(html,
                    new PicassoImagePlaceHolder(context, textView, context.getResources(), picasso), null));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(spannableText, TextView.BufferType.SPANNABLE);
            AppUtil.hasImageSpan(context, textView, html, true);
        } else
            textView.setText("");
    }
}
