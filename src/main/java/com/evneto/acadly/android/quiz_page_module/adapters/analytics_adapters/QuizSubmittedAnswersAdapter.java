/*
 * Shows one student's submitted quiz as a scrolling list, with one row per question, built from
 * the question list and a map of that student's submissions keyed by question id. For each
 * position, getItemViewType reads the question's type string, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder sends the question to the bind method for that type. Each
 * bind method writes the question number, text and score, then colors every option by comparing
 * the answer key with the student's answer string. The score text shown depends on the scoring
 * scheme given at construction, and when there is no submission for a question the score falls
 * back to a placeholder.
 */
package com.evneto.acadly.android.quiz_page_module.adapters.analytics_adapters;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.quiz_page_module.custom_views.SortingQuestionView;
import com.evneto.acadly.android.quiz_page_module.enums.ScoringScheme;
import com.evneto.acadly.android.quiz_page_module.models.analytics_models.student_analytics_response_models.StudentQuizAnalyticsSubmission;
import com.evneto.acadly.android.quiz_page_module.models.analytics_models.submitted_analytics_response_models.SubmitedQuizAnalyticsIndividualStuModel;
import com.evneto.acadly.android.quiz_page_module.models.student_submit_quiz_models.submit_quiz_models.Score;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.QuizDataUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.squareup.picasso.Picasso;

import io.realm.RealmList;

import java.util.List;
import java.util.Map;

/**
 * The generic base ViewHolder lets one adapter hand out three holder classes; each bind method
 * casts back to the concrete holder that the view type selected.
 */
public class QuizSubmittedAnswersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private Typeface typeface;
    /**
     * Raw list whose elements are cast to QuestionDataRealm wherever they are read; the
     * constructor replaces this default with the list it is given.
     */
    private RealmList questions = new RealmList <>();
    /**
     * Maps question id to that student's submission; stays null when nothing was loaded, so every
     * lookup first checks it for null.
     */
    private Map <String, StudentQuizAnalyticsSubmission> submissions;
    private SubmitedQuizAnalyticsIndividualStuModel individualSubmission;
    /**
     * Chooses which of the three score strings on a Score is shown; it must be non-null, since
     * switching on a null enum throws.
     */
    private ScoringScheme scoringScheme;
    private String studentIdentifier;

    public QuizSubmittedAnswersAdapter(Context context,
                                       RealmList<QuestionDataRealm> questionDataRealms,
                                       SubmitedQuizAnalyticsIndividualStuModel individualStuSubmission,
                                       String studentIdentifier,
                                       ScoringScheme scoringScheme
                                       ) {
        this.questions = questionDataRealms;
        this.context = context;
        this.individualSubmission = individualStuSubmission;
        this.studentIdentifier = studentIdentifier;
        this.scoringScheme = scoringScheme;

        Resources resources = context.getResources();
        AssetManager assets = resources.getAssets();
        // Loaded once per adapter and shared by every MCQ holder through the outer-class field,
        // for the icon glyph views.
        this.typeface = Typeface.createFromAsset(assets, "acadly-webfont.ttf");

        loadSubmissions(individualStuSubmission);
    }

    /**
     * Leaves submissions null unless both the student model and its nested submission map are
     * present; the bind methods then show placeholder scores and uncolored answers.
     */
    private void loadSubmissions(SubmitedQuizAnalyticsIndividualStuModel individualStuSubmission) {

        if(individualStuSubmission != null){
            if(individualStuSubmission.submission.submission != null){
                this.submissions = individualStuSubmission.submission.submission;
            }
        }
    }

    /**
     * Picks the score string for the current scheme and wraps it over a fixed total of four, for
     * example a penalizing score of "-1" gives "Score: -1/4"; a null string would print as "null".
     */
    private String formatScore(Score score) {
        String correspondingScore = "";
        switch (scoringScheme) {
            case Incentivizing:
                correspondingScore = score.incentivizing;
                break;
            case Penalizing:
                correspondingScore = score.penalizing;
                break;
            case Neutral:
                correspondingScore = score.neutral;
                break;
            // Any scheme value not listed above falls back to the neutral score.
            default:
                correspondingScore = score.neutral;
                break;
        }
        return "Score: " + correspondingScore + "/4";
    }


    /**
     * View type will be using question type for choosing right view
     */
    private final int viewTypeMcq = 0;
    /**
     * These values must stay equal to the case labels 0, 1 and 2 in onCreateViewHolder, which
     * match on the literals rather than on these fields.
     */
    private final int viewTypeTf = 1;
    private final int viewTypeReorder = 2;

    @Override
    public int getItemViewType(int position) {

        // Switching on a null type string would throw, so every question needs details with a
        // type.
        String questionType = ((QuestionDataRealm)questions.get(position)).realmGet$details().realmGet$type();
        switch (questionType){

            case "mcq":
                return viewTypeMcq;

            case "tf":
                return viewTypeTf;

            case "reorder":
                return viewTypeReorder;

            default:
                // Any other type gets 8, which no case in onCreateViewHolder matches, so that row
                // gets a blank placeholder view.
                return 8;
        }

    }

    /**
     * Three type of view holder for questions
     */

    public class MCQViewHolder extends RecyclerView.ViewHolder{

        TextView questionView;
        TextView questionNumberView;
        TextView optionAView;
        TextView optionBView;
        TextView  optionCView;
        TextView  optionDView;

        TextView scoreView;

        TextView iconAView;
        TextView iconBView;
        TextView iconCView;
        TextView iconDView;

        CheckBox checkAView;
        CheckBox  checkBView;
        CheckBox  checkCView;
        CheckBox  checkDView;

        Context context;
        View itemView;

        /**
         * Looks up all child views once when the holder is created, so binding only sets their
         * contents.
         */
        public MCQViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            this.itemView = itemView;

            setIdsForMcqView(itemView);
        }

        /**
         * The view ids must exist in the multiple_choice_submitted layout, or the setTypeface
         * calls below throw on a null view.
         */
        public void setIdsForMcqView(View itemView) {

            questionView = itemView.findViewById(R.id.tvQuestion);
            optionAView = itemView.findViewById(R.id.tvOptionA);
            optionBView = itemView.findViewById(R.id.tvOptionB);
            optionCView = itemView.findViewById(R.id.tvOptionC);
            optionDView = itemView.findViewById(R.id.tvOptionD);

            iconAView = itemView.findViewById(R.id.tvIconCheckBoxA);
            iconBView = itemView.findViewById(R.id.tvIconCheckBoxB);
            iconCView = itemView.findViewById(R.id.tvIconCheckBoxC);
            iconDView = itemView.findViewById(R.id.tvIconCheckBoxD);

            checkAView = itemView.findViewById(R.id.cbOptionA);
            checkBView = itemView.findViewById(R.id.cbOptionB);
            checkCView = itemView.findViewById(R.id.cbOptionC);
            checkDView = itemView.findViewById(R.id.cbOptionD);

            scoreView = itemView.findViewById(R.id.tvScoreValue);
            questionNumberView = itemView.findViewById(R.id.tvQuestionNumber);

            // Only the four icon views use the adapter's icon font; the option text stays in the
            // layout's font.
            iconAView.setTypeface(typeface);
            iconBView.setTypeface(typeface);
            iconCView.setTypeface(typeface);
            iconDView.setTypeface(typeface);
        }
    }

    public class TFViewHolder extends RecyclerView.ViewHolder{

        private TextView questionView;
        private TextView questionNumberView;


        private TextView trueView;
        private TextView falseView;

        private TextView scoreView;

        private TextView trueIconView;
        private TextView falseIconView;

        private RadioButton trueRadio;
        private RadioButton falseRadio;

        private Context context;
        private View itemView;

        /**
         * Row for true/false questions; the True and False labels are fixed in the layout, so
         * binding only sets the number, text, score and colors.
         */
        public TFViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            this.itemView = itemView;

            setIdsForTFView(itemView);
        }

        public void setIdsForTFView(View itemView) {

            questionView = itemView.findViewById(R.id.tvQuestion);


            trueView = itemView.findViewById(R.id.tvTrue);
            falseView = itemView.findViewById(R.id.tvFalse);

            falseIconView = itemView.findViewById(R.id.tvIconCheckBoxFalse);
            trueIconView = itemView.findViewById(R.id.tvIconCheckBoxTrue);

            trueRadio = itemView.findViewById(R.id.rbIconCheckBoxTrue);
            falseRadio = itemView.findViewById(R.id.rbIconCheckBoxFalse);

            scoreView = itemView.findViewById(R.id.tvScoreValue);
            questionNumberView = itemView.findViewById(R.id.tvQuestionNumber);

        }
    }

    public class ReorderQuestionViewHolder extends RecyclerView.ViewHolder{

        private SortingQuestionView sortingQuestionView;

        /**
         * All rendering for reorder questions is handed to the SortingQuestionView, which is
         * configured again on each bind.
         */
        public ReorderQuestionViewHolder(@NonNull View itemView) {
            super(itemView);

            this.sortingQuestionView = itemView.findViewById(R.id.sortingQuestionView);
        }
    }



    /**
     * Dispatches on the same type string as getItemViewType, so each cast matches the holder
     * created for that view type; an unknown type binds nothing.
     */
    private void bindQuestionViewHolder(RecyclerView.ViewHolder holder, QuestionDataRealm question, int position) {

        String questionType = question.realmGet$details().realmGet$type();

        switch (questionType) {

            case "mcq":
                bindMcqViewHolder((MCQViewHolder) holder, question, position);
                break;

            case "tf":
                bindTfViewHolder((TFViewHolder) holder, question, position);
                break;

            case "reorder":
                bindReorderViewHolder((ReorderQuestionViewHolder) holder, question, position);
                break;
        }
    }

    private void bindReorderViewHolder(ReorderQuestionViewHolder holder, QuestionDataRealm questionDataRealm, int position) {


        // Positions are zero-based, so position 0 is shown as "Question 1".
        int questionNumber = position + 1;

        /**
         * Setup score in sortingQuestionView builder
         */
        String scoreStr = "Score: __/4";
        // Falls back to the "__" placeholder unless the submission map, this question's entry and
        // its score all exist.
        if ((this.submissions != null) && (this.submissions.get(questionDataRealm.realmGet$_id()) != null) && (this.submissions.get(questionDataRealm.realmGet$_id()).score != null)) {

            Score score = this.submissions.get(questionDataRealm.realmGet$_id()).score;
            scoreStr = formatScore(score);
        }

        /**
         * Transform options with the submitted answer
         * for coloring correctly in sortingQuestionView
         */
        String answerString = null;
        // Stays null when the student has no entry for this question.
        if ((this.submissions != null) && (this.submissions.get(questionDataRealm.realmGet$_id()) != null)) {
            answerString = this.submissions.get(questionDataRealm.realmGet$_id()).answerString;
        }

        List reorderOptions = SortingTypeQuestionUtils.transformOptionsForSubmittedQuestion(context, questionDataRealm.realmGet$details().realmGet$options(), answerString);

        // Configured for display rather than answering, with the score in the top-right slot and
        // title coloring applied; the statement text is passed as it is, not through setHtmlText.
        SortingQuestionView.Builder sortingQuestionTransBuilder = new SortingQuestionView.Builder(context, SortingQuestionView.USE_AS.VIEW_QUESTION, SortingQuestionView.TOP_RIGHT_OPTION.SCORE_VIEW, SortingTypeQuestionUtils.TITLE_COLOR_STATE.APPLY_COLOR)
                .setQuestionTitle("Question " + (questionNumber))
                .setQuestionStatement(questionDataRealm.realmGet$details().realmGet$description().realmGet$text())
                .setOptions(reorderOptions)
                .setScoreText(scoreStr);

        // Applying the builder on every bind gives a recycled view this position's title, options
        // and score.
        holder.sortingQuestionView.init(sortingQuestionTransBuilder);
    }







    /**
     * Fills a true/false row; the layout must define every id that TFViewHolder looks up, or the
     * setText calls throw on a null view.
     */
    private void bindTfViewHolder(TFViewHolder holder, QuestionDataRealm question, int position) {

        /**
         * Setup question number
         */
        int questionNumber = position + 1;
        String questionNumberString = "Question " + questionNumber;
        holder.questionNumberView.setText(questionNumberString);

        /**
         * options are static and handled at xml
         */

        /**
         * set details (question data) to views / recycler views
         * description
         */
        setHtmlText(holder.questionView, question.realmGet$details().realmGet$description().realmGet$text());


        /**
         * check score for changing ui if value is not found then set dependent value
         */
        if ((this.submissions != null) && (this.submissions.get(question.realmGet$_id()) != null) && (this.submissions.get(question.realmGet$_id()).score != null)) {

            Score score = this.submissions.get(question.realmGet$_id()).score;
            // Uses the same scheme-based choice as formatScore, but writes the result straight to
            // the view.
            setScoreText(holder.scoreView, score);
        } else {
            // Recycled holders keep the last row's score, so the placeholder must be written
            // explicitly when there is no score.
            holder.scoreView.setText("Score: __/4");
        }

        /**
         * colors questions options according to its marked and non marked answer options
         */

        String currentSubmissionAnswerStr = null;
        if ((this.submissions != null) && (this.submissions.get(question.realmGet$_id()) != null)) {

            currentSubmissionAnswerStr = this.submissions.get(question.realmGet$_id()).answerString;
        }

        // Index 0 is the True row and index 1 the False row; colorTfOption compares them against a
        // key of "t" or "f".
        colorTfOption(holder.trueRadio, holder.trueView, question.realmGet$details().realmGet$answerKey(), currentSubmissionAnswerStr, 0);
        colorTfOption(holder.falseRadio, holder.falseView, question.realmGet$details().realmGet$answerKey(), currentSubmissionAnswerStr, 1);

    }

    /**
     * Fills an MCQ row; the question must have at least four options, because get on indices 0 to
     * 3 throws IndexOutOfBoundsException on a shorter list.
     */
    private void bindMcqViewHolder(MCQViewHolder holder, QuestionDataRealm question, int position) {


        /**
         *set question number
         */

        String questionNumberStr = "Question "+(position+1);

        holder.questionNumberView.setText(questionNumberStr);

        /**
         * set details (question data) to views / recycler views
         * description and options
         */
        setHtmlText(holder.questionView, question.realmGet$details().realmGet$description().realmGet$text());

        // Option indices 0 to 3 map to rows A to D, the same order used for the answer-key
        // characters below.
        setHtmlText(holder.optionAView, question.realmGet$details().realmGet$options().get(0).realmGet$text());
        setHtmlText(holder.optionBView, question.realmGet$details().realmGet$options().get(1).realmGet$text());
        setHtmlText(holder.optionCView, question.realmGet$details().realmGet$options().get(2).realmGet$text());
        setHtmlText(holder.optionDView, question.realmGet$details().realmGet$options().get(3).realmGet$text());

        /**
         * check score for changing ui if value is not found then set dependent value
         */

        if((this.submissions != null) && (this.submissions.get(question.realmGet$_id())!= null) && (this.submissions.get(question.realmGet$_id()).score != null)){

            Score score = this.submissions.get(question.realmGet$_id()).score;

            setScoreText(holder.scoreView, score);

        }else{
            // Resets the score text so a recycled row does not show the previous question's score.
            holder.scoreView.setText("Score: __/4");
        }


        /**
         * colors questions options according to its marked and non marked answer options
         */

        String currentSubmissionAnswerStr = null;
        if((this.submissions != null) && (this.submissions.get(question.realmGet$_id())!= null)){

            currentSubmissionAnswerStr = this.submissions.get(question.realmGet$_id()).answerString;
        }

        // Each option is colored on its own, from the character at its index in the key and in the
        // answer string.
        colorMcqOption(holder.iconAView, holder.checkAView, question.realmGet$details().realmGet$answerKey(), currentSubmissionAnswerStr, 0);
        colorMcqOption(holder.iconBView, holder.checkBView, question.realmGet$details().realmGet$answerKey(), currentSubmissionAnswerStr, 1);
        colorMcqOption(holder.iconCView, holder.checkCView, question.realmGet$details().realmGet$answerKey(), currentSubmissionAnswerStr, 2);
        colorMcqOption(holder.iconDView, holder.checkDView, question.realmGet$details().realmGet$answerKey(), currentSubmissionAnswerStr, 3);
    }


    /**
     * The key and the answer string hold one character per option, '1' for chosen and '0' for not
     * chosen. For example, with key "0100" and answer "0110", option B ('1','1') is correct and
     * marked, option C ('0','1') is incorrect and marked, and options A and D ('0','0') are
     * incorrect and unmarked. A character other than '0' or '1' matches no branch, so no coloring
     * call is made for that option.
     */
    private void colorMcqOption(TextView optionIconView, CheckBox optionCheckBoxView, String answerKey, String answerSubmitted, int optionIndex) {

        // With no key, the correct option cannot be known, so every option gets the neutral
        // unmarked coloring.
        if (answerKey == null || answerKey.equals("")) {

            QuizDataUtil.colorInCorrectNotMarkedOption(context, optionCheckBoxView, optionIconView);
        } else if ((answerSubmitted == null) || (answerSubmitted.equals(""))) {

            // non marked data for unsubmitted quiz
            QuizDataUtil.colorInCorrectNotMarkedOption(context, optionCheckBoxView, optionIconView);
        } else if ((answerKey.length() <= optionIndex) || (answerSubmitted.length() <= optionIndex)) {

            // Guards the charAt calls below: a key or answer shorter than optionIndex + 1 would
            // otherwise throw StringIndexOutOfBoundsException.
            QuizDataUtil.colorInCorrectNotMarkedOption(context, optionCheckBoxView, optionIconView);
        } else {

            if ((answerKey.charAt(optionIndex) == '0') && (answerSubmitted.charAt(optionIndex) == '0')) {
                //if optionIndex is n -> check optionIndex n'th data in key and submission data and change color according  to it
                QuizDataUtil.colorInCorrectNotMarkedOption(context, optionCheckBoxView, optionIconView);
            }

            // A '1' in the key with a '0' in the answer marks a correct option that the student
            // missed.
            if ((answerKey.charAt(optionIndex) == '1') && (answerSubmitted.charAt(optionIndex) == '0')) {

                QuizDataUtil.colorCorrectNotMarkedOption(context, optionCheckBoxView, optionIconView);
            }

            if ((answerKey.charAt(optionIndex) == '0') && (answerSubmitted.charAt(optionIndex) == '1')) {
                QuizDataUtil.colorInCorrectMarkedOption(context, optionCheckBoxView, optionIconView);
            }

            if ((answerKey.charAt(optionIndex) == '1') && (answerSubmitted.charAt(optionIndex) == '1')) {
                QuizDataUtil.colorCorrectMarkedOption(context, optionCheckBoxView, optionIconView);
            }

        }
    }

    /**
     * Colors the True (index 0) or False (index 1) row from a key of "t" or "f" and the student's
     * answer. With no answer, only the key's row is highlighted as correct but unsubmitted; for
     * example, key "f" highlights the False row and leaves True neutral.
     */
    private void colorTfOption(RadioButton trueFalseOptionRBView, TextView optionTextView, String answerKey, String answerSubmitted, int optionIndex) {

        if (answerSubmitted == null || answerSubmitted.equals("")) {

            if (answerKey == null || answerKey.equals("")) {
                QuizDataUtil.colorTFInCorrectNotMarkedOption(context, optionTextView, trueFalseOptionRBView);
            } else {

                if (answerKey.equals("t") && (optionIndex == 0))
                    QuizDataUtil.colorTFCorrectUnSubmittedNotMarkedOption(context, optionTextView, trueFalseOptionRBView);
                else if (answerKey.equals("f") && (optionIndex == 1))
                    QuizDataUtil.colorTFCorrectUnSubmittedNotMarkedOption(context, optionTextView, trueFalseOptionRBView);
                else

                    QuizDataUtil.colorTFInCorrectNotMarkedOption(context, optionTextView, trueFalseOptionRBView);
            }

        } else if (answerKey == null || answerKey.equals("")) {

            // When there is an answer but no key, neither row can be judged, so both stay neutral.
            QuizDataUtil.colorTFInCorrectNotMarkedOption(context, optionTextView, trueFalseOptionRBView);
        } else {

            //  color for submitted answers
            if (answerKey.equals("t") && answerSubmitted.equals("t") && (optionIndex == 0)) {

                // Worked case with key "t" and answer "f": the True row matches the fourth branch
                // (correct but not marked) and the False row matches the sixth (incorrect and
                // marked).
                QuizDataUtil.colorTFCorrectMarkedOption(context, optionTextView, trueFalseOptionRBView);
            } else if (answerKey.equals("f") && answerSubmitted.equals("f") && (optionIndex == 1)) {
                // TF Correct Marked Option
                QuizDataUtil.colorTFCorrectMarkedOption(context, optionTextView, trueFalseOptionRBView);
            } else if (!answerKey.equals(answerSubmitted) && answerSubmitted.equals("t") && (optionIndex == 0)) {
                // TF inCorrect Marked Option
                QuizDataUtil.colorTFInCorrectMarkedOption(context, optionTextView, trueFalseOptionRBView);
            } else if (!answerKey.equals(answerSubmitted) && answerSubmitted.equals("f") && (optionIndex == 0)) {
                // TF correct not Marked but key is marked
                QuizDataUtil.colorTFCorrectNotMarkedOption(context, optionTextView, trueFalseOptionRBView);
            } else if (!answerKey.equals(answerSubmitted) && answerSubmitted.equals("t") && (optionIndex == 1)) {
                // TF correct not Marked but key is marked
                QuizDataUtil.colorTFCorrectNotMarkedOption(context, optionTextView, trueFalseOptionRBView);
            } else if (!answerKey.equals(answerSubmitted) && answerSubmitted.equals("f") && (optionIndex == 1)) {
                // TF inCorrect Marked Option
                QuizDataUtil.colorTFInCorrectMarkedOption(context, optionTextView, trueFalseOptionRBView);
            } else if (answerKey.equals("t") && answerSubmitted.equals("0000") && (optionIndex == 0)) {// true and non marked
                // Reached only when the answer is exactly "0000", which is neither "t" nor "f", so
                // none of the branches above match; the key's row is then shown as correct but
                // unsubmitted.
                QuizDataUtil.colorTFCorrectUnSubmittedNotMarkedOption(context, optionTextView, trueFalseOptionRBView);
            } else if (answerKey.equals("f") && answerSubmitted.equals("0000") && (optionIndex == 1)) {//false and non marked
                QuizDataUtil.colorTFCorrectUnSubmittedNotMarkedOption(context, optionTextView, trueFalseOptionRBView);
            } else
                QuizDataUtil.colorTFInCorrectNotMarkedOption(context, optionTextView, trueFalseOptionRBView);

        }
    }


    /**
     * Renders rich question or option text as HTML, with images loaded through Picasso and links
     * made clickable; null or empty text clears the view.
     */
    private void setHtmlText(TextView textView, String htmlText ) {

        if(htmlText != null && !htmlText.equals("")) {

            String htmlString = AppUtil.convertRawToHtmlString(htmlText);
            final Picasso picasso = Picasso.get();
            // The placeholder image getter loads each img source through Picasso and refreshes
            // this TextView when the image arrives.
            Spanned spanned = Html.fromHtml(htmlString, new PicassoImagePlaceHolder(context, textView, context.getResources(), picasso), null);

            // The cast depends on Html.fromHtml returning a SpannableStringBuilder, which
            // trimSpannable needs.
            SpannableStringBuilder span = (SpannableStringBuilder)spanned;
            SpannableStringBuilder trimmedSpan = AppUtil.trimSpannable(span);
            // Without LinkMovementMethod, link spans in the text would be drawn but would not
            // respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(trimmedSpan, TextView.BufferType.SPANNABLE);
            AppUtil.hasImageSpan(context, textView, htmlString, true);
        }else{
            // Clearing the text matters because holders are reused, and the old row's text would
            // otherwise remain.
            textView.setText("");
        }
    }

    /**
     * Any scheme not named above shows the neutral score, as in formatScore.
     */
    private void setScoreText(TextView scoreTextView, Score score){

        String correspondingScore = "";
        switch (scoringScheme) {
            case Incentivizing:
                correspondingScore = score.incentivizing;
                break;
            case Penalizing:
                correspondingScore = score.penalizing;
                break;
            case Neutral:
                correspondingScore = score.neutral;
                break;
            default:
                correspondingScore = score.neutral;
                break;
        }
        scoreTextView.setText("Score: "+ correspondingScore + "/4");
    }

    @Override
    public int getItemCount() {

        // The question list given to the constructor must be non-null, since its size is read
        // directly.
        return questions.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The adapter position is passed along so each bind method can number its question from 1.
        bindQuestionViewHolder(holder, (QuestionDataRealm) questions.get(position), position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        switch (viewType) {

            case 0:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.multiple_choice_submitted, viewGroup, false);
                return new QuizSubmittedAnswersAdapter.MCQViewHolder(context, view);

            case 1:
                View viewTf = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tf_question_submitted, viewGroup, false);
                return new QuizSubmittedAnswersAdapter.TFViewHolder(context, viewTf);

            case 2:
                View sortingView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sorting_question_item, viewGroup, false);
                return new ReorderQuestionViewHolder(sortingView);

        }
        // Returns a blank, empty view for unknown view types; bindQuestionViewHolder matches no
        // case for such a question, so the row stays empty.
        return new RecyclerView.ViewHolder(new View(viewGroup.getContext())) {};
    }
}
