/*
 * Shows a read-only list of quiz questions in a RecyclerView, picking a row layout from each
 * question's details.type: "mcq" rows show four options with check marks, "tf" rows show
 * true/false radio buttons, and any other type gets an empty zero-size row. getItemViewType and
 * bindQuestion both switch on the same type strings, and onCreateViewHolder builds the holder
 * class that bindQuestion later casts to, so the three must stay in step. Question and option text
 * is rendered as HTML, with images loaded through Picasso. The answer key decides which options
 * are coloured as correct, and the edit icon is always hidden.
 */
package com.evneto.acadly.android.suggested_activities_module.adapters;

import android.content.Context;
import android.graphics.Typeface;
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
import com.evneto.acadly.android.quiz_page_module.models.questions_models.get_quiz_questions_models.QuizQuestion;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.QuizDataUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SuggestedQuizQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Must be a BaseActivity, because TFViewHolder casts it to one when it binds its views.
     */
    private Context context;
    /**
     * Icon font loaded once in the constructor and shared by every MCQViewHolder for its
     * check-mark glyphs.
     */
    private Typeface typeface;
    /**
     * Holds the very list passed to the constructor, not a copy, so swap() changes the caller's
     * list too.
     */
    private List questions;

    /**
     * Unknown question types map to 8 in getItemViewType, which matches neither constant and so
     * falls to the zero-size row in onCreateViewHolder.
     */
    private final int mcqViewType = 0;
    private final int tfViewType = 1;

    public SuggestedQuizQuestionsAdapter(Context context, List<QuizQuestion> questions) {
        new ArrayList<>();
        this.context = context;
        this.questions = questions;
        typeface = Typeface.createFromAsset(context.getResources().getAssets(), "acadly-webfont.ttf");

    }

    public class TFViewHolder extends RecyclerView.ViewHolder {
        View view;
        private Context context;
        private TextView questionNumber;
        private TextView questionText;
        private TextView trueText;
        private TextView falseText;
        private TextView editTextView;
        private TextView trueCheckMark;
        private TextView falseCheckMark;
        private ImageView editImage;
        private RadioButton trueRadio;
        private RadioButton falseRadio;

        public TFViewHolder(Context context, View trueFalseQuestion) {
            super(trueFalseQuestion);
            this.context = context;
            this.view = trueFalseQuestion;
            setIdsForTFView(trueFalseQuestion);
        }

        /**
         * The two check-mark icons get their font through the BaseActivity helper, using the
         * adapter's context rather than this holder's field.
         */
        public void setIdsForTFView(View view) {
            questionNumber = view.findViewById(R.id.tvQuestionNumber);
            questionText = view.findViewById(R.id.tvQuestion);

            trueText = view.findViewById(R.id.tvTrue);
            falseText = view.findViewById(R.id.tvFalse);

            editTextView = view.findViewById(R.id.tvEditQuestion);
            editImage = view.findViewById(R.id.ivEditQuestion);

            trueCheckMark = view.findViewById(R.id.tvIconCheckBoxTrue);
            falseCheckMark = view.findViewById(R.id.tvIconCheckBoxFalse);

            trueRadio = view.findViewById(R.id.rbIconCheckBoxTrue);
            falseRadio = view.findViewById(R.id.rbIconCheckBoxFalse);

            ((BaseActivity) SuggestedQuizQuestionsAdapter.this.context).setTextViewAcadlyTypefaceFont(view, R.id.tvIconCheckBoxFalse);
            ((BaseActivity) SuggestedQuizQuestionsAdapter.this.context).setTextViewAcadlyTypefaceFont(view, R.id.tvIconCheckBoxTrue);
        }
    }

    public class MCQViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView questionNumber;
        TextView questionText;
        TextView optionATextView;
        TextView optionBTextView;
        TextView optionCTextView;
        TextView optionDTextView;
        TextView editTextView;
        TextView checkMarkA;
        TextView checkMarkB;
        TextView checkMarkC;
        TextView checkMarkD;
        ImageView editImage;
        Context context;
        CheckBox checkBoxA;
        CheckBox checkBoxB;
        CheckBox checkBoxC;
        CheckBox checkBoxD;

        public MCQViewHolder(Context context, View multipleChoiceQuestion) {
            super(multipleChoiceQuestion);
            this.context = context;
            this.view = multipleChoiceQuestion;
            setIdsForMCQView(multipleChoiceQuestion);
        }


        /**
         * All four option slots are bound unconditionally, so the layout must contain every id
         * looked up here.
         */
        public void setIdsForMCQView(View view) {
            questionNumber = view.findViewById(R.id.tvQuestionNumber);
            questionText = view.findViewById(R.id.tvQuestion);

            optionATextView = view.findViewById(R.id.tvOptionA);
            optionBTextView = view.findViewById(R.id.tvOptionB);
            optionCTextView = view.findViewById(R.id.tvOptionC);
            optionDTextView = view.findViewById(R.id.tvOptionD);

            checkMarkA = view.findViewById(R.id.tvIconCheckBoxA);
            checkMarkB = view.findViewById(R.id.tvIconCheckBoxB);
            checkMarkC = view.findViewById(R.id.tvIconCheckBoxC);
            checkMarkD = view.findViewById(R.id.tvIconCheckBoxD);

            editTextView = view.findViewById(R.id.tvEditQuestion);
            editImage = view.findViewById(R.id.ivEditQuestion);

            checkBoxA = view.findViewById(R.id.cbOptionA);
            checkBoxB = view.findViewById(R.id.cbOptionB);
            checkBoxC = view.findViewById(R.id.cbOptionC);
            checkBoxD = view.findViewById(R.id.cbOptionD);

            // Without the icon font, the check and uncheck strings set in setOptionCheckMark would
            // not show as icons.
            checkMarkA.setTypeface(typeface);
            checkMarkB.setTypeface(typeface);
            checkMarkC.setTypeface(typeface);
            checkMarkD.setTypeface(typeface);
        }

    }


    /**
     * Requires at least four options and an answer key of at least four characters; a shorter list
     * or key throws at get(3) or charAt(3). The number shown is one-based, so position 0 reads
     * "Question 1".
     */
    private void bindMcqQuestion(MCQViewHolder mcqViewHolder, QuizQuestion question, int position) {
        mcqViewHolder.questionNumber.setText("Question " + (position + 1));
        setHtmlText(mcqViewHolder.questionText, question.details.description.text);
        setHtmlText(mcqViewHolder.optionATextView, question.details.options.get(0).text);
        setHtmlText(mcqViewHolder.optionBTextView, question.details.options.get(1).text);
        setHtmlText(mcqViewHolder.optionCTextView, question.details.options.get(2).text);
        setHtmlText(mcqViewHolder.optionDTextView, question.details.options.get(3).text);

        setOptionCheckMark(mcqViewHolder.checkMarkA, mcqViewHolder.checkBoxA, question.details.answerKey, 0);
        setOptionCheckMark(mcqViewHolder.checkMarkB, mcqViewHolder.checkBoxB, question.details.answerKey, 1);
        setOptionCheckMark(mcqViewHolder.checkMarkC, mcqViewHolder.checkBoxC, question.details.answerKey, 2);
        setOptionCheckMark(mcqViewHolder.checkMarkD, mcqViewHolder.checkBoxD, question.details.answerKey, 3);

        mcqViewHolder.editImage.setVisibility(View.GONE);
    }

    /**
     * The answer key is compared with "t" and "f" exactly. For example, "t" colours True as the
     * correct marked option and False as not marked. Any other value colours both as not marked.
     */
    private void bindTfQuestion(TFViewHolder tfViewHolder, QuizQuestion question, int position) {
        tfViewHolder.questionNumber.setText("Question " + (position + 1));
        setHtmlText(tfViewHolder.questionText, question.details.description.text);

        setTfOptionColor(tfViewHolder.trueRadio, tfViewHolder.trueText, question.details.answerKey, "t");
        setTfOptionColor(tfViewHolder.falseRadio, tfViewHolder.falseText, question.details.answerKey, "f");

        tfViewHolder.editImage.setVisibility(View.GONE);
    }


    /**
     * Character i of the answer key is '1' when option i is correct. For key "0100", only B gets
     * the blue check and blue text, and A, C and D get the grey uncheck icon. Both branches set
     * every colour and icon, so a recycled row never keeps the previous question's marks.
     */
    private void setOptionCheckMark(TextView optionCheckMark, CheckBox optionCheckBox, String answerKey, int i) {

        Character character = answerKey.charAt(i);

        if (character == '1') {

            optionCheckBox.setTextColor(ContextCompat.getColor(context, R.color.blueColor));
            optionCheckMark.setText(context.getResources().getString(R.string.icons_check));
            optionCheckMark.setTextColor(ContextCompat.getColor(context, R.color.blueColor));

        } else {
            optionCheckBox.setTextColor(ContextCompat.getColor(context, R.color.darkGreyColor));
            optionCheckMark.setText(context.getResources().getString(R.string.icons_uncheck));
            optionCheckMark.setTextColor(ContextCompat.getColor(context, R.color.darkGreyColor));
        }
    }

    // set option color in correct and incorrect
    private void setTfOptionColor(RadioButton optionRadioButton, TextView option, String questionAnswer, String option_t_f) {
        // A null answer key throws here.
        if (questionAnswer.equals(option_t_f)) {
            QuizDataUtil.colorTFCorrectMarkedOption(context, option, optionRadioButton);
        } else {
            QuizDataUtil.colorTFInCorrectNotMarkedOption(context, option, optionRadioButton);
        }
    }

    /**
     * Converts the raw text to HTML and lets PicassoImagePlaceHolder fetch any embedded images
     * into the TextView. LinkMovementMethod makes the links in it clickable.
     */
    private void setHtmlText(TextView textView, String text) {

        if (text != null && !text.equals("")) {

            String htmlText = AppUtil.convertRawToHtmlString(text).trim();
            Picasso picasso = Picasso.get();
            // The cast expects Html.fromHtml to return a SpannableStringBuilder, and trimSpannable
            // needs that type.
            SpannableStringBuilder spanned = AppUtil.trimSpannable((SpannableStringBuilder) Html.fromHtml(htmlText, new PicassoImagePlaceHolder(context, textView, context.getResources(), picasso), null));
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(spanned, TextView.BufferType.SPANNABLE);

            AppUtil.hasImageSpan(context, textView, htmlText, true);
        } else {
            // Clearing the text matters because holders are reused, so the previous row's text
            // would otherwise stay visible.
            textView.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public int getItemViewType(int position) {
        QuizQuestion question = (QuizQuestion) questions.get(position);

        // A null type throws here.
        switch (question.details.type) {

            case "mcq":
                return mcqViewType;

            case "tf":
                return tfViewType;

            default:
                return 8;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuizQuestion question = (QuizQuestion) questions.get(position);
        bindQuestion(holder, question, position);
    }

    /**
     * Rows of unknown type match no case and are left unbound, which suits their empty placeholder
     * view.
     */
    private void bindQuestion(@NonNull RecyclerView.ViewHolder holder, QuizQuestion question, int position) {

        switch (question.details.type) {

            case "mcq":
                bindMcqQuestion((MCQViewHolder) holder, question, position);
                break;

            case "tf":
                bindTfQuestion((TFViewHolder) holder, question, position);
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;

        // Layouts are inflated with the parent's context, but each holder gets the adapter's
        // context, which its colour and font lookups use.
        switch (viewType) {

            case mcqViewType:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multiple_choice_question_created, parent, false);
                holder = new MCQViewHolder(context, view);
                break;

            case tfViewType:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.true_false_question_created, parent, false);
                holder = new TFViewHolder(context, view);
                break;

            default:
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps a view
                // given 0×0 layout params, which keeps unsupported question types from taking up
                // space.
                view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                holder = new RecyclerView.ViewHolder(view) {
                };
                break;
        }
        return holder;
    }

    /**
     * Clears and refills the list object the adapter already holds, so that list must be mutable.
     * Because the adapter does not copy it, the caller's original list changes too.
     * notifyDataSetChanged then rebinds every row.
     */
    public void swap(List<QuizQuestion> quizQuestion) {
        this.questions.clear();
        questions.addAll(quizQuestion);

        notifyDataSetChanged();
    }
}
