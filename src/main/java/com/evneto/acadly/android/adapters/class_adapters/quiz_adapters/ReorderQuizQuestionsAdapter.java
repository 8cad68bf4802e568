/*
 * Shows a quiz's multiple choice, true/false and reorder questions as rows that can be dragged
 * into a new order. swap copies questions into the adapter's own list. getItemViewType maps each
 * question's type string to a view type, and onCreateViewHolder inflates the matching layout.
 * bindQuestion then fills that layout, switching on the same type string. Each row's displayed
 * number comes from the hosting QuizReorderActivity's initial-order map, so a question keeps its
 * original number while it moves. The ItemMoveCallback hooks shrink and darken a row on selection,
 * reorder questionList as it moves, and restore the row when the drag ends.
 */
package com.evneto.acadly.android.adapters.class_adapters.quiz_adapters;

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

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.quiz_page_module.activities.instructor_activities.QuizReorderActivity;
import com.evneto.acadly.android.quiz_page_module.custom_views.SortingQuestionView;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.QuizDataUtil;
import com.evneto.acadly.android.util.recyclerview_utils.ItemMoveCallback;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.squareup.picasso.Picasso;

import io.realm.RealmList;

import java.util.Collections;

public class ReorderQuizQuestionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemMoveCallback.ItemTouchHelperContract {

    /**
     * View type codes shared by getItemViewType, onCreateViewHolder and the drag callbacks;
     * questions of any other type get code 8, which matches none of these.
     */
    private final int mcqViewType = 0;
    private final int trueFalseViewType = 1;
    private final int reorderViewType = 2;
    /**
     * Used for resources and also cast to QuizReorderActivity when binding, so the question number
     * lookup only succeeds when this adapter is created with that activity.
     */
    private Context context;

    /**
     * Loaded once in the constructor and shared by every holder, so the check icon strings render
     * as font glyphs.
     */
    private Typeface typeface;

    /**
     * The order of this list is the order on screen: onRowMoved rearranges it in place, so after
     * dragging it holds the new question order.
     */
    public RealmList<QuestionDataRealm> questionList = new RealmList<>();


    public ReorderQuizQuestionsAdapter(Context context) {
        this.context = context;

        this.typeface = Typeface.createFromAsset(context.getResources().getAssets(), "acadly-webfont.ttf" );

        // Height in pixels that every row is forced to while it is being dragged; it is truncated
        // to int in onRowSelected.
        cellHeight = context.getResources().getDimension(R.dimen.reorder_question_cell_height);
    }

    /**
     * Replaces the contents rather than the list object, so later drags reorder only this
     * adapter's list and not the order of the list passed in; passing this adapter's own
     * questionList would empty it, because clear runs before addAll.
     */
    public void swap(RealmList<QuestionDataRealm> questionList){

        this.questionList.clear();

        this.questionList.addAll(questionList);


        // A full refresh is used because every row may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }

    @Override
    public int getItemViewType(int position) {
        String type = questionList.get(position).getDetails().getType();
        switch(type) {
            case "tf":
                return trueFalseViewType;
            case "mcq":
                return mcqViewType;
            case "reorder":
                return reorderViewType;
            default:
                // Unknown types fall through to the placeholder holder built at the end of
                // onCreateViewHolder.
                return 8;

        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        QuestionDataRealm question = questionList.get(position);

        // Binding dispatches on the question's type string, not on the holder's view type; both
        // mappings must stay in step or the casts in bindQuestion fail.
        bindQuestion(holder, question, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case mcqViewType:
                View mcqView = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.multiple_choice_question_created, viewGroup, false);
                // Holders receive the adapter's context rather than the parent's, so later binding
                // code can cast it to the activity.
                return new MCQViewHolder(context, mcqView);
            case trueFalseViewType:
                View trueFalseView = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.true_false_question_created, viewGroup, false);
                return new TFViewHolder(context, trueFalseView);

            case reorderViewType:
                View reorder = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.sorting_question_item, viewGroup, false);
                return new ReorderQuestionViewHolder(reorder);

        }
        // Empty placeholder row for unknown view types; bindQuestion leaves it blank because the
        // type string matches none of its cases.
        return new RecyclerView.ViewHolder(new View(viewGroup.getContext())) {};
    }


    /**MCQ VIEW HOLDER**/
    public class MCQViewHolder extends RecyclerView.ViewHolder {

        Context context;
        /**
         * The whole row view, which the drag callbacks resize and recolour.
         */
        View rootView;

        TextView questionNumberText;
        TextView questionText;
        TextView optionAText;
        TextView optionBText;
        TextView optionCText;
        TextView optionDText;
        TextView editQuestionText;
        TextView checkIconA;
        TextView checkIconB;
        TextView checkIconC;
        TextView checkIconD;
        CheckBox optionACheckBox;
        CheckBox optionBCheckBox;
        CheckBox optionCCheckBox;
        CheckBox optionDCheckBox;
        ImageView editQuestionIcon;

        public MCQViewHolder(Context context, View itemView) {
            super(itemView);
            this.context = context;
            this.rootView = itemView;

            setIdsForMCQView(itemView);
        }

        /**
         * The layout has exactly four option slots, A to D, each with a text view, a check icon
         * and a checkbox.
         */
        public void setIdsForMCQView(View view){
            /*INITIALIZING ALL VIEWS OF CREATED MCQ QUESTION LAYOUT*/
            questionNumberText = view.findViewById(R.id.tvQuestionNumber);
            questionText = view.findViewById(R.id.tvQuestion);
            optionAText = view.findViewById(R.id.tvOptionA);
            optionBText = view.findViewById(R.id.tvOptionB);
            optionCText = view.findViewById(R.id.tvOptionC);
            optionDText = view.findViewById(R.id.tvOptionD);
            checkIconA = view.findViewById(R.id.tvIconCheckBoxA);
            checkIconB = view.findViewById(R.id.tvIconCheckBoxB);
            checkIconC = view.findViewById(R.id.tvIconCheckBoxC);
            checkIconD = view.findViewById(R.id.tvIconCheckBoxD);
            editQuestionText = view.findViewById(R.id.tvEditQuestion);
            editQuestionIcon = view.findViewById(R.id.ivEditQuestion);
            optionACheckBox = view.findViewById(R.id.cbOptionA);
            optionBCheckBox = view.findViewById(R.id.cbOptionB);
            optionCCheckBox = view.findViewById(R.id.cbOptionC);
            optionDCheckBox = view.findViewById(R.id.cbOptionD);

            /*SETTING CORRECT OPTION ICON FONT*/
            checkIconA.setTypeface(typeface);
            checkIconB.setTypeface(typeface);
            checkIconC.setTypeface(typeface);
            checkIconD.setTypeface(typeface);

        }
    }


    /**TRUE FALSE VIEW HOLDER**/
    public class TFViewHolder extends RecyclerView.ViewHolder {

        private Context context;
        private View rootView;

        private TextView questionNumberText;
        private TextView questionText;
        private TextView trueText;
        private TextView falseText;
        private TextView editQuestionText;
        private TextView falseCheckIcon;
        private TextView trueCheckIcon;
        private ImageView editQuestionIcon;

        private RadioButton trueRadio;
        private RadioButton falseRadio;

        public TFViewHolder(Context context, View itemView) {
            super(itemView);

            this.context = context;
            this.rootView = itemView;

            setIdsForTFView(itemView);
        }

        /**
         * Looks up the statement, the two option labels with their radio buttons, and the two
         * check icons that use the icon font.
         */
        public void setIdsForTFView(View view){
            /*INITIALIZING ALL VIEWS OF CREATED TRUE FALSE QUESTION LAYOUT*/
            questionNumberText = view.findViewById(R.id.tvQuestionNumber);
            questionText = view.findViewById(R.id.tvQuestion);
            trueText = view.findViewById(R.id.tvTrue);
            falseText = view.findViewById(R.id.tvFalse);
            editQuestionText = view.findViewById(R.id.tvEditQuestion);
            editQuestionIcon = view.findViewById(R.id.ivEditQuestion);
            trueCheckIcon = view.findViewById(R.id.tvIconCheckBoxTrue);
            falseCheckIcon = view.findViewById(R.id.tvIconCheckBoxFalse);
            trueRadio = view.findViewById(R.id.rbIconCheckBoxTrue);
            falseRadio = view.findViewById(R.id.rbIconCheckBoxFalse);

            /*SETTING CORRECT OPTION ICON FONT*/
            falseCheckIcon.setTypeface(typeface);
            trueCheckIcon.setTypeface(typeface);

        }

    }

    /**
     * REORDER QUESTION VIEW HOLDER
     **/
    public class ReorderQuestionViewHolder extends RecyclerView.ViewHolder {

        private View rootView;
        /**
         * Custom view that draws the statement and options; it is re-initialised through a Builder
         * on every bind.
         */
        private SortingQuestionView sortingQuestionView;

        public ReorderQuestionViewHolder(@NonNull View itemView) {
            super(itemView);

            this.rootView = itemView;
            this.sortingQuestionView = itemView.findViewById(R.id.sortingQuestionView);
        }
    }

    /**BINDING METHODS**/
    private void bindQuestion(@NonNull RecyclerView.ViewHolder viewHolder, QuestionDataRealm question, int position) {

        // Casts assume onCreateViewHolder built the holder for the same type; unrecognised types
        // bind nothing.
        switch (question.getDetails().getType()){
            case  "mcq":
                bindMcqQuestion(((MCQViewHolder) viewHolder), question, position);
                break;

            case "tf":
                bindTrueFalseQuestion(((TFViewHolder) viewHolder), question, position);
                break;

            case "reorder":
                bindReorderQuestion(((ReorderQuestionViewHolder) viewHolder), question, position);
                break;
        }
    }

    private void bindMcqQuestion(MCQViewHolder holder, QuestionDataRealm question, int position) {

        /*SETTING POSITION BASED ON INITIAL QUESTION ORDER*/
        try {
            // The map is keyed by question id. If the id is missing, unboxing the null value
            // throws; a cast failure also throws. In both cases the exception is caught and the
            // adapter position is kept. Example: a question first at index 2 and dragged to row 0
            // still passes 3 to the question_num string.
            position = ((QuizReorderActivity) context).mInitialQuestionsOrder.get(question.get_id());
        }catch(Exception e) {e.printStackTrace();}
        holder.questionNumberText.setText(context.getString(R.string.question_num, position+1));


        /**SETTING QUESTION STATEMENT AND OPTIONS OF MCQ QUESTION**/
        String rawDescription = question.getDetails().getDescription().getText();
        setHtmlText(holder.questionText, rawDescription);

        // Reads options 0 to 3 by index, so an MCQ question must have at least four options or get
        // throws.
        rawDescription = question.getDetails().getOptions().get(0).getText();
        setHtmlText(holder.optionAText, rawDescription);

        rawDescription = question.getDetails().getOptions().get(1).getText();
        setHtmlText(holder.optionBText, rawDescription);

        rawDescription = question.getDetails().getOptions().get(2).getText();
        setHtmlText(holder.optionCText, rawDescription);

        rawDescription = question.getDetails().getOptions().get(3).getText();
        setHtmlText(holder.optionDText, rawDescription);


        /*======================= SETING CORRECT MARKED ANSWERS OF MCQ QUESTION ====================*/
        setCheckIcon(holder.checkIconA, holder.optionACheckBox, question.getDetails().getAnswerKey(), 0);

        setCheckIcon(holder.checkIconB, holder.optionBCheckBox, question.getDetails().getAnswerKey(), 1);

       setCheckIcon(holder.checkIconC, holder.optionCCheckBox, question.getDetails().getAnswerKey(), 2);

       setCheckIcon(holder.checkIconD, holder.optionDCheckBox, question.getDetails().getAnswerKey(), 3);

        // The edit control is hidden because this screen only reorders questions.
        holder.editQuestionIcon.setVisibility(View.GONE);
    }

    private void bindTrueFalseQuestion(TFViewHolder holder, QuestionDataRealm question, int position) {

        /*SETTING POSITION BASED ON INITIAL QUESTION ORDER*/
        try {
            position = ((QuizReorderActivity) context).mInitialQuestionsOrder.get(question.get_id());
        }catch(Exception e) {e.printStackTrace();}
        holder.questionNumberText.setText(context.getString(R.string.question_num, position+1));


        /**SETTING QUESTION STATEMENT OF TRUE FALSE QUESTION**/
        String rawDescription = question.getDetails().getDescription().getText();
        setHtmlText(holder.questionText, rawDescription);


        /*===================== SETTING TRUE FALSE OPTION ====================*/

        setTrueFalseState(holder.trueRadio, holder.trueText, question.getDetails().getAnswerKey(), "t");

        setTrueFalseState(holder.falseRadio, holder.falseText, question.getDetails().getAnswerKey(), "f");

        // The edit control is hidden here too, matching the MCQ rows.
        holder.editQuestionIcon.setVisibility(View.GONE);

    }
    private void bindReorderQuestion(ReorderQuizQuestionsAdapter.ReorderQuestionViewHolder holder, QuestionDataRealm questionDataRealm, int position) {

        // The title uses the same initial-order lookup as MCQ and true/false rows, falling back to
        // the adapter position if the lookup throws.
        try {
            position = ((QuizReorderActivity) context).mInitialQuestionsOrder.get(questionDataRealm.get_id());
        }catch(Exception e) {e.printStackTrace();}
        String questionTitle = context.getString(R.string.question_num, position+1);
        String questionStatement = questionDataRealm.getDetails().getDescription().getText();
        RealmList<QuestionOptionRealm> questionOptionRealmList = questionDataRealm.getDetails().getOptions();
        // Configured for read-only display, with no top-right control and a plain title; init is
        // called on every bind, so a recycled view shows only the current question.
        SortingQuestionView.Builder builder = new SortingQuestionView.Builder(context, SortingQuestionView.USE_AS.VIEW_QUESTION, SortingQuestionView.TOP_RIGHT_OPTION.NONE, SortingTypeQuestionUtils.TITLE_COLOR_STATE.KEEP_PLAIN)
                .setQuestionTitle(questionTitle)
                .setQuestionStatement(questionStatement)
                .setOptions(questionOptionRealmList);

        SortingQuestionView sortingQuestionView = holder.sortingQuestionView;
        sortingQuestionView.init(builder);


    }


    /**HELPER FUNCTIONS**/

    private void setHtmlText(TextView view, String content) {
        String description;
        // Null or empty content clears the view, so a recycled row does not keep the previous
        // question's text.
        if (content != null && !content.equals("")){

            description = AppUtil.convertRawToHtmlString(content).trim();
            PicassoImagePlaceHolder placeHolder = new PicassoImagePlaceHolder(context, view, context.getResources(), Picasso.get());
            // The cast relies on Html.fromHtml returning a SpannableStringBuilder instance.
            SpannableStringBuilder spannedStatement = AppUtil.trimSpannable((SpannableStringBuilder) Html.fromHtml(description, placeHolder, null));
            view.setMovementMethod(LinkMovementMethod.getInstance());
            view.setText(spannedStatement, TextView.BufferType.SPANNABLE);
            AppUtil.hasImageSpan(context, view, description, false);
        }else{
            view.setText("");
        }
    }

    /**
     * Both branches set the checkbox colour and the icon's text and colour, so a recycled row is
     * fully reset whichever state the previous question had.
     */
    private void setCheckIcon(TextView setTextFor, CheckBox setBackgroundFor, String ansKey, int position) {

        // position indexes the answer key string, and only the character '1' counts as correct;
        // any other character is shown as unchecked.
        if(ansKey.charAt(position) == '1'){
            setBackgroundFor.setTextColor(ContextCompat.getColor(context, R.color.blueColor));
            setTextFor.setText(context.getResources().getString(R.string.icons_check));
            setTextFor.setTextColor(ContextCompat.getColor(context, R.color.blueColor));
        }else{
            setBackgroundFor.setTextColor(ContextCompat.getColor(context, R.color.darkGreyColor));
            setTextFor.setText(context.getResources().getString(R.string.icons_uncheck));
            setTextFor.setTextColor(ContextCompat.getColor(context, R.color.darkGreyColor));
        }
    }

    /**
     * type is "t" or "f"; the match is an exact, case-sensitive string comparison with the whole
     * answer key.
     */
    private void setTrueFalseState(RadioButton radioFor, TextView textFor, String ansKey, String type) {

        if(ansKey.equals(type)){
            QuizDataUtil.colorTFCorrectMarkedOption(context, textFor, radioFor);

        }else{
            QuizDataUtil.colorTFInCorrectNotMarkedOption(context, textFor, radioFor);
        }
    }

    /**
     * Assigned in the constructor from a dimension resource and read only by onRowSelected.
     */
    private float cellHeight;

    /**
     * Called when a drag ends; it must undo every change made by onRowSelected (fixed height and
     * darker background), otherwise the row would stay shrunk after being dropped.
     */
    @Override
    public void onRowClear(RecyclerView.ViewHolder viewHolder) {

        /*RESTORING CELL HEIGHT AND BACKGROUND AFTER DRAG*/

        switch ((viewHolder).getItemViewType()){
            // Setting the height back to WRAP_CONTENT lets the row grow again to fit its full
            // question content.
            case mcqViewType:
                ViewGroup.LayoutParams mcqParam = ((MCQViewHolder)viewHolder).rootView.getLayoutParams();
                mcqParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ((MCQViewHolder)viewHolder).rootView.setLayoutParams(mcqParam);
                ((MCQViewHolder)viewHolder).rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.background_grey_color));
                break;

            case trueFalseViewType:
                ViewGroup.LayoutParams TFViewparam = ((TFViewHolder)viewHolder).rootView.getLayoutParams();
                TFViewparam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ((TFViewHolder)viewHolder).rootView.setLayoutParams(TFViewparam);
                ((TFViewHolder)viewHolder).rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.background_grey_color));
                break;

            case reorderViewType:
                ViewGroup.LayoutParams reorderParam = ((ReorderQuestionViewHolder)viewHolder).rootView.getLayoutParams();
                reorderParam.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                ((ReorderQuestionViewHolder)viewHolder).rootView.setLayoutParams(reorderParam);
                ((ReorderQuestionViewHolder)viewHolder).rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.background_grey_color));
                break;

                // Rows of unknown type were never changed by onRowSelected, so there is nothing to
                // restore.
                default: return;

        }

    }

    /**
     * Moves one item by repeated adjacent swaps, which shifts the rows in between by one place;
     * this matches the meaning of notifyItemMoved. Example: from 1 to 3 swaps (1,2) then (2,3), so
     * the item at 1 ends at 3 and the items at 2 and 3 move to 1 and 2.
     */
    @Override
    public void onRowMoved(int fromPosition, int toPosition) {

        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(questionList, i, i + 1);
            }
        } else {
            // Moving upward swaps downward from fromPosition; when fromPosition equals toPosition
            // neither loop runs and the list is unchanged.
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(questionList, i, i - 1);
            }
        }
        // Only a move is reported, not a rebind, so each row keeps the number it was given at its
        // last bind, which came from the initial-order map.
        notifyItemMoved(fromPosition, toPosition);

    }

    /**
     * Called when a drag starts; it forces the row to cellHeight so that tall questions become
     * uniform, compact rows while moving.
     */
    @Override
    public void onRowSelected(RecyclerView.ViewHolder viewHolder) {

        /*SHRINKING CELL AND DARKENING BACKGROUND WHILE DRAGGING*/

        switch ((viewHolder).getItemViewType()){
            case mcqViewType:
                ViewGroup.LayoutParams mcqParam = ((MCQViewHolder)viewHolder).rootView.getLayoutParams();
                // Truncating the float dimension to int drops any fraction of a pixel.
                mcqParam.height = (int) cellHeight;
                ((MCQViewHolder)viewHolder).rootView.setLayoutParams(mcqParam);
                ((MCQViewHolder)viewHolder).rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_transparent_dark));
                break;

            case trueFalseViewType:
                ViewGroup.LayoutParams TFViewparam = ((TFViewHolder)viewHolder).rootView.getLayoutParams();
                TFViewparam.height = (int) cellHeight;
                ((TFViewHolder)viewHolder).rootView.setLayoutParams(TFViewparam);
                ((TFViewHolder)viewHolder).rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_transparent_dark));
                break;

            case reorderViewType:
                ViewGroup.LayoutParams reorderParam = ((ReorderQuestionViewHolder)viewHolder).rootView.getLayoutParams();
                reorderParam.height = (int) cellHeight;
                ((ReorderQuestionViewHolder)viewHolder).rootView.setLayoutParams(reorderParam);
                ((ReorderQuestionViewHolder)viewHolder).rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_transparent_dark));
                break;

                // Rows of unknown type are left as they are, matching onRowClear.
                default: return;

        }

    }
}
