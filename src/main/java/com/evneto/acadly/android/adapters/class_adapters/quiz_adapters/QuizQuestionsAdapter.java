/*
 * Shows a quiz's questions in a RecyclerView as read-only cards for multiple-choice, true/false
 * and reorder questions. The question type string picks the row layout and view holder, and the
 * matching bind method fills that holder. Multiple-choice and true/false rows mark the correct
 * answers from the answer key. Reorder rows hand their data to a SortingQuestionView. Edit taps go
 * back to the owning fragment with the question id, and the edit icon shows only when the adapter
 * is editable and the archive-course flag is not "1".
 */
package com.evneto.acadly.android.adapters.class_adapters.quiz_adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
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

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.quiz_page_module.custom_views.SortingQuestionView;
import com.evneto.acadly.android.quiz_page_module.fragments.QuizUnpubFragment;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.data_utils.QuizDataUtil;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;

import io.realm.RealmList;

@SuppressWarnings("all")
public class QuizQuestionsAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These three are constant variables (final with constant initialisers), so they can be used
     * as case labels in onCreateViewHolder.
     */
    private final int mcqViewType = 0;
    private final int tfViewType = 1;
    private final int reorderViewType = 2;
    private boolean editable = false;
    /**
     * swap clears and refills this list instead of replacing it, so the adapter keeps using the
     * same list instance.
     */
    private RealmList<QuestionDataRealm> questions = new RealmList<>();
    private Context context;
    private QuizUnpubFragment fragment;
    private Typeface typeface;

    /**
     * Read once in the constructor, so a later change to the archive-course state only shows up in
     * a newly created adapter.
     */
    private String archiveCourseState = "";

    //Constructor
    public QuizQuestionsAdapter(QuizUnpubFragment fragment , boolean editable) {
        this.fragment = fragment;
        // The context comes from the fragment when the adapter is built and is used at once to
        // load the font, so the fragment must already have a context here.
        this.context = fragment.getContext();
        this.editable = editable;
        archiveCourseState = CurrentStateUtil.getIsArchiveCourse();
        // The font is loaded once per adapter and shared by every holder, which apply it to the
        // icon text views that show the check and uncheck strings.
        typeface = Typeface.createFromAsset(context.getResources().getAssets(), "acadly-webfont.ttf");
    }

    // item view type
    @Override
    public int getItemViewType(int position) {

        // getItemViewType and bindQuestion switch on the same type string, so a holder created for
        // one type is always cast to its own class when it is bound. A new question type has to be
        // added to both switches and to onCreateViewHolder.
        switch (questions.get(position).realmGet$details().realmGet$type()) {
            case "mcq":
                return mcqViewType;
            case "tf":
                return tfViewType;

            case "reorder" :
                return reorderViewType;
        }
        // Any other type string returns 8, which matches none of the cases in onCreateViewHolder,
        // so its default branch is taken.
        return 8;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v;
        switch (viewType) {
            case mcqViewType:
                v = inflater.inflate(R.layout.multiple_choice_question_created, parent, false);
                viewHolder = new QuizQuestionsAdapter.MCQViewHolder(context, v);
                break;
            case tfViewType:
                v = inflater.inflate(R.layout.true_false_question_created, parent, false);
                viewHolder = new QuizQuestionsAdapter.TFViewHolder(context, v);
                break;

            case reorderViewType:
                v = inflater.inflate(R.layout.sorting_question_item, parent, false);
               viewHolder =  new QuizQuestionsAdapter.ReorderQuestionViewHolder(v);
                break;

            default:
                viewHolder = null;
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final QuestionDataRealm question = questions.get(position);
        // The position is passed on so the row can show a 1-based question number.
        bindQuestion(holder, question, position);
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    // replace the question list and refresh the views
    public void swap(RealmList<QuestionDataRealm> datas) {
        questions.clear();
        questions.addAll(datas);
        // A full refresh rebinds every row, so the question numbers are recomputed after the list
        // changes.
        notifyDataSetChanged();
    }

    // bind data
    private void bindQuestion(RecyclerView.ViewHolder holder, final QuestionDataRealm question, final int position) {
        // Each cast is safe only because onCreateViewHolder built the holder from the same type
        // string via getItemViewType.
        switch (question.realmGet$details().realmGet$type()) {
            case "mcq":
                bindMcqQuestion((MCQViewHolder) holder, question, position);
                break;
            case "tf":
                bindTrueFalseQuestion((TFViewHolder) holder, question, position);
                break;

            case "reorder":
                bindReorderQuestion((ReorderQuestionViewHolder) holder, question, position);
                break;


        }

    }

    @SuppressLint("NonConstantResourceId")
    //true false question
    private void bindTrueFalseQuestion(TFViewHolder holder, final QuestionDataRealm question, int position) {

        // set question number , question text, and tf option
        holder.tvQuestionNumber.setText(context.getString(R.string.question_num, (position + 1)));

        RichTextUtils.setTextViewWithRichText(context, holder.tvQuestion, question.realmGet$details().realmGet$description().realmGet$text());

        // For true/false, the answer key is compared as a whole string. With key "t", the true
        // option gets the correct-marked colouring and the false option gets the incorrect,
        // not-marked colouring.
        colorTrueFalseOption(holder.rbTrue, holder.tvTrue, question.realmGet$details().realmGet$answerKey(), "t");
        colorTrueFalseOption(holder.rbFalse, holder.tvFalse, question.realmGet$details().realmGet$answerKey(), "f");

        // The listener is set again on every bind because holders are recycled. It captures this
        // row's question, so a tap always edits the question now shown.
        holder.ivEditQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.editTrueFalseQuestion(question.realmGet$_id());
            }
        });


        // An archive-course flag of "1" hides the edit icon whatever editable says. Otherwise
        // editable decides whether the icon is visible.
        if (archiveCourseState .equals("1")) {
            holder.ivEditQuestion.setVisibility(View.GONE);
        } else {
            if (editable) {
                holder.ivEditQuestion.setVisibility(View.VISIBLE);
            } else {
                holder.ivEditQuestion.setVisibility(View.GONE);
            }
        }
    }

    // bind mcq question
    @SuppressLint("NonConstantResourceId")
    private void bindMcqQuestion(final MCQViewHolder holder, final QuestionDataRealm question, int position) {


        holder.tvQuestionNumber.setText(context.getString(R.string.question_num, (position + 1)));

        RichTextUtils.setTextViewWithRichText(context, holder.tvQuestion, question.realmGet$details().realmGet$description().realmGet$text());
        // Options are read by index 0 to 3, so a multiple-choice question must have at least four
        // options, or get throws.
        RichTextUtils.setTextViewWithRichText(context, holder.tvOptionA, question.realmGet$details().realmGet$options().get(0).realmGet$text());
        RichTextUtils.setTextViewWithRichText(context, holder.tvOptionB, question.realmGet$details().realmGet$options().get(1).realmGet$text());
        RichTextUtils.setTextViewWithRichText(context, holder.tvOptionC, question.realmGet$details().realmGet$options().get(2).realmGet$text());
        RichTextUtils.setTextViewWithRichText(context, holder.tvOptionD, question.realmGet$details().realmGet$options().get(3).realmGet$text());


        // The answer key holds one flag per option, and index i is checked against '1'. For key
        // "0101", options B and D turn blue with the check icon, while A and C stay dark grey with
        // the uncheck icon.
        setOptionCheckState(holder.tvIconCheckBoxA, holder.cbOptionA, question.realmGet$details().realmGet$answerKey(), 0);
        setOptionCheckState(holder.tvIconCheckBoxB, holder.cbOptionB, question.realmGet$details().realmGet$answerKey(), 1);
        setOptionCheckState(holder.tvIconCheckBoxC, holder.cbOptionC, question.realmGet$details().realmGet$answerKey(), 2);
        setOptionCheckState(holder.tvIconCheckBoxD, holder.cbOptionD, question.realmGet$details().realmGet$answerKey(), 3);

        holder.ivEditQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                   fragment.editMCQQuestion(question.realmGet$_id());
            }
        });

        if (archiveCourseState .equals("1")) {
            holder.ivEditQuestion.setVisibility(View.GONE);
        } else {
            if (editable) {
                holder.ivEditQuestion.setVisibility(View.VISIBLE);
            } else {
                holder.ivEditQuestion.setVisibility(View.GONE);
            }
        }

    }

    //sort question
    private void bindReorderQuestion(ReorderQuestionViewHolder holder , final QuestionDataRealm question , int position ) {
        // A new builder is set up on every bind and applied to the recycled view through init. The
        // title uses the same 1-based numbering as the other row types.
        SortingQuestionView.Builder builder = new SortingQuestionView.Builder(context , SortingQuestionView.USE_AS.VIEW_QUESTION, SortingQuestionView.TOP_RIGHT_OPTION.EDIT_ACTION,
                SortingTypeQuestionUtils.TITLE_COLOR_STATE.KEEP_PLAIN)
                .setQuestionTitle(context.getString(R.string.question_num , (position + 1)))
                .setQuestionStatement(question.realmGet$details().realmGet$description().realmGet$text())
                .setOptions(question.realmGet$details().realmGet$options())
                .setEditListener(() -> {

                    //code to edit the question
                    fragment.editReorderQuestion(question.realmGet$_id());
                });
        // init must run on each bind so the recycled SortingQuestionView shows this question's
        // statement, options and edit target.
        holder.sortingQuestionView.init(builder);

    }

    // set Option Check State for MCQ
    private void setOptionCheckState(TextView icon, CheckBox option, String answerKey, int wordId) {
        // The answer key must be at least as long as wordId + 1, or charAt throws. Any character
        // other than '1' counts as unchecked.
        if (answerKey.charAt(wordId) == '1') {
            option.setTextColor(ContextCompat.getColor(context, R.color.blueColor));
            icon.setText(context.getResources().getString(R.string.icons_check));
            icon.setTextColor(ContextCompat.getColor(context, R.color.blueColor));
        } else {
            option.setTextColor(ContextCompat.getColor(context, R.color.darkGreyColor));
            icon.setText(context.getResources().getString(R.string.icons_uncheck));
            icon.setTextColor(ContextCompat.getColor(context, R.color.darkGreyColor));
        }
    }

    // color True False Option
    private void colorTrueFalseOption(RadioButton option, TextView icon, String answerKey, String character) {
        // This needs an exact match, so a key that is neither "t" nor "f" gives both options the
        // not-marked colouring.
        if (answerKey.equals(character)) {
            QuizDataUtil.colorTFCorrectMarkedOption(context, icon, option);
        } else {
            QuizDataUtil.colorTFInCorrectNotMarkedOption(context, icon, option);
        }
    }

    // MCQ ViewHolder class
    @SuppressLint("NonConstantResourceId")
    public class MCQViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are package-private so that the outer adapter's bind methods can fill them
         * directly.
         */
        TextView tvQuestionNumber, tvQuestion, tvOptionA, tvOptionB, tvOptionC, tvOptionD, tvEditQuestion, tvIconCheckBoxD, tvIconCheckBoxC, tvIconCheckBoxA,tvIconCheckBoxB;
        ImageView ivEditQuestion;
        CheckBox cbOptionA , cbOptionB  , cbOptionC , cbOptionD;
        Context context;
        View rootView;
        /**
         * The holder is an inner class, not a static one, so setIdsForMCQView can read the
         * adapter's typeface.
         */
        public MCQViewHolder(Context context, View view) {
            super(view);
            this.context = context;
            this.rootView = view;
            setIdsForMCQView(view);
        }

        public void setIdsForMCQView(View v) {
            tvQuestionNumber = v.findViewById(R.id.tvQuestionNumber);
            tvQuestion = v.findViewById(R.id.tvQuestion);
            tvOptionA = v.findViewById(R.id.tvOptionA);
            tvOptionB = v.findViewById(R.id.tvOptionB);
            tvOptionC = v.findViewById(R.id.tvOptionC);
            tvOptionD = v.findViewById(R.id.tvOptionD);

            tvIconCheckBoxA = v.findViewById(R.id.tvIconCheckBoxA);
            tvIconCheckBoxB = v.findViewById(R.id.tvIconCheckBoxB);
            tvIconCheckBoxC = v.findViewById(R.id.tvIconCheckBoxC);
            tvIconCheckBoxD = v.findViewById(R.id.tvIconCheckBoxD);

            tvEditQuestion = v.findViewById(R.id.tvEditQuestion);
            ivEditQuestion = v.findViewById(R.id.ivEditQuestion);

            cbOptionA = v.findViewById(R.id.cbOptionA);
            cbOptionB = v.findViewById(R.id.cbOptionB);
            cbOptionC = v.findViewById(R.id.cbOptionC);
            cbOptionD = v.findViewById(R.id.cbOptionD);

            // The shared icon font is applied here so the icons_check and icons_uncheck strings
            // set later by setOptionCheckState are drawn in it.
            tvIconCheckBoxA.setTypeface(typeface);
            tvIconCheckBoxB.setTypeface(typeface);
            tvIconCheckBoxC.setTypeface(typeface);
            tvIconCheckBoxD.setTypeface(typeface);
        }
    }


    // TF ViewHolder class
    @SuppressLint("NonConstantResourceId")
    public class TFViewHolder extends RecyclerView.ViewHolder {
        /**
         * The fields are private, but the enclosing adapter can still reach them because nested
         * classes share access.
         */
        private TextView tvQuestionNumber, tvQuestion, tvTrue, tvFalse, tvEditQuestion , tvIconCheckBoxFalse , tvIconCheckBoxTrue ;
        private ImageView ivEditQuestion;
        private  RadioButton rbTrue , rbFalse ;

        private Context context;
        private View rootView;

        public TFViewHolder(Context context, View view) {
            super(view);
            this.context = context;
            this.rootView = view;
            setIdsForTFView(view);
        }

        public void setIdsForTFView(View v) {
            tvQuestionNumber = v.findViewById(R.id.tvQuestionNumber);
            tvQuestion = v.findViewById(R.id.tvQuestion);
            tvTrue = v.findViewById(R.id.tvTrue);
            tvFalse = v.findViewById(R.id.tvFalse);
            tvEditQuestion = v.findViewById(R.id.tvEditQuestion);
            ivEditQuestion = v.findViewById(R.id.ivEditQuestion);
            tvIconCheckBoxTrue = v.findViewById(R.id.tvIconCheckBoxTrue);
            tvIconCheckBoxFalse = v.findViewById(R.id.tvIconCheckBoxFalse);

            // The radio buttons are found under the rbIconCheckBox ids and passed to
            // colorTrueFalseOption together with the tvTrue and tvFalse labels.
            rbTrue = v.findViewById(R.id.rbIconCheckBoxTrue);
            rbFalse = v.findViewById(R.id.rbIconCheckBoxFalse);

            // Only the two icon text views get the icon font; the labels keep their layout
            // typeface.
            tvIconCheckBoxFalse.setTypeface(typeface);
            tvIconCheckBoxTrue.setTypeface(typeface);
        }
    }

    //sorting view holder

    public class ReorderQuestionViewHolder extends RecyclerView.ViewHolder {

        /**
         * The view is found once per holder and filled again on every bind by bindReorderQuestion.
         */
        private SortingQuestionView sortingQuestionView;
        public ReorderQuestionViewHolder(@NonNull View itemView) {
            super(itemView);
            sortingQuestionView = itemView.findViewById(R.id.sortingQuestionView);
        }
    }
}
