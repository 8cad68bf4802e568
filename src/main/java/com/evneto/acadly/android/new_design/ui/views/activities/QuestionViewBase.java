/*
 * Renders one question card: a header with a question number or a poll label, edit and analytics
 * icons, a rich-text statement, attachment rows, and an options block whose form depends on the
 * question type. The constructors inflate the card layout once and cache its child views. A caller
 * fills a Builder and passes it to init, which writes those cached views and clears the options
 * and attachment containers before adding new children. Click lambdas keep a reference to that
 * Builder and read its listener fields only when a tap happens. setCardSize toggles just the
 * options block and does not depend on init.
 */
package com.evneto.acadly.android.new_design.ui.views.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.listeners.AttachmentClickListener;
import com.evneto.acadly.android.new_design.ui.listeners.ClickListener;
import com.evneto.acadly.android.new_design.ui.views.CellFileAttachmentView;
import com.evneto.acadly.android.new_design.ui.views.PollPublishedOptionView;
import com.evneto.acadly.android.new_design.utils.annotations.QuestionType;
import com.evneto.acadly.android.new_design.utils.annotations.ReorderCardState;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.models.AttachmentModels.AttachmentData;

import java.util.List;

public class QuestionViewBase extends LinearLayout {
    /**
     * Every cached view is resolved in the three-argument constructor; they are final, so each
     * constructor must chain to that one.
     */
    private final TextView questionNumberView;
    private final ImageView editButtonView;
    private final ImageView analyticsButtonView;
    private final TextView statementView;
    private final LinearLayout attachmentsView;
    private final LinearLayout optionsView;

    public QuestionViewBase(Context context) {
        this(context, null);
    }

    /**
     * The Builder passed here is the one captured by the click lambda in init. Its listener field
     * is read at tap time, so a later setter call on that same Builder changes which listener
     * fires.
     */
    private static void onAnalyticsClicked(Builder builder, View view) {
        builder.analyticsListener.onClick();
    }

    private static void onEditClicked(Builder builder, View view) {
        builder.editListener.onClick();
    }

    /**
     * Reached from an attachment row's operation click, with the AttachmentData that row was built
     * from.
     */
    private static void onAttachmentItemClicked(Builder builder, AttachmentData attachmentData) {
        builder.attachmentClickListener.onAttachmentClick(attachmentData);
    }

    /**
     * May already be GONE, because init hides this icon when the Builder has no edit listener.
     */
    public ImageView getEditButtonView() {
        return editButtonView;
    }

    /**
     * Fills the card in a fixed order: header, statement, options block, action icons,
     * attachments. The type and statement checks run before any view is written. Example: a type 1
     * builder with an empty option list has its header and statement set and its old options
     * cleared before the options check stops it.
     */
    public void init(Builder builder) {
        Utils.throwIfNull(builder.questionType, "QuestionType not provided");
        Utils.throwIfEmpty(builder.questionStatement, "Question statement is null");
        // question type 4: poll
        if (builder.questionType == 4) {
            questionNumberView.setText(getContext().getString(R.string.poll_question_label));
        } else {
            // questionNum is formatted into the question_num string; if setQuestionNum was never
            // called it is 0.
            String questionNumberText = getContext()
                    .getString(R.string.question_num, builder.questionNum);
            questionNumberView.setText(questionNumberText);
        }
        RichTextUtils.setTextViewWithRichText(getContext(), statementView, builder.questionStatement);
        // Clearing first stops a second init call from stacking a new options block under the old
        // one.
        optionsView.removeAllViews();
        // question types: 0 true/false, 1 multiple choice, 3 sorting, 4 poll
        if (builder.questionType == 0) {
            // trueFalseOptions goes to the view unchecked and is 0 if never set.
            TrueFalseOptionsView trueFalseOptionsView = new TrueFalseOptionsView(getContext(),
                    builder.trueFalseOptions);
            optionsView.addView(trueFalseOptionsView);
        } else if (builder.questionType == 1) {
            // Only null or empty is checked here; MultipleChoiceOptionsView then requires exactly
            // four non-null entries.
            Utils.throwIfTrue(builder.multipleChoiceOptions == null || builder.multipleChoiceOptions.isEmpty(),
                    "Multiple choice options list is empty");
            MultipleChoiceOptionsView mcqOptionsView = new MultipleChoiceOptionsView(getContext(),
                    builder.multipleChoiceOptions);
            optionsView.addView(mcqOptionsView);
        } else if (builder.questionType == 3) {
            Utils.throwIfTrue(builder.sortingTypeOptions == null || builder.sortingTypeOptions.isEmpty(),
                    "Sorting type options list is empty");
            SortingTypeOptionsView sortingOptionsView = new SortingTypeOptionsView(getContext(),
                    builder.sortingTypeOptions);
            optionsView.addView(sortingOptionsView);
        } else if (builder.questionType == 4) {
            // With stats on, the published view is added even for a null or empty list, and it
            // stays blank because its constructor returns early. With stats off, nothing is added
            // for a null or empty list.
            if (builder.showPollStats) {
                PollPublishedOptionsView pollOptionsView = new PollPublishedOptionsView(getContext(),
                        builder.pollOptions);
                optionsView.addView(pollOptionsView);
            } else if (builder.pollOptions != null && !builder.pollOptions.isEmpty()) {
                PollUnpublishedOptionsView pollOptionsView = new PollUnpublishedOptionsView(getContext(),
                        builder.pollOptions);
                optionsView.addView(pollOptionsView);
            }
        } else {
            // Any type other than 0, 1, 3 or 4 ends here, after the header and statement were
            // already written and the options cleared.
            throw new IllegalArgumentException("Please Check QuestionView.QuestionType for valid arguments");
        }
        // This method only ever sets GONE on the icons, never VISIBLE, so when a listener is given
        // the icon keeps whatever visibility it already has.
        if (builder.analyticsListener != null) {
            analyticsButtonView.setOnClickListener(view -> onAnalyticsClicked(builder, view));
        } else {
            analyticsButtonView.setVisibility(GONE);
        }
        if (builder.editListener != null) {
            editButtonView.setOnClickListener(view -> onEditClicked(builder, view));
        } else {
            editButtonView.setVisibility(GONE);
        }
        attachmentsView.removeAllViews();
        // A click listener is only demanded when at least one attachment exists; a null or empty
        // list just hides the container.
        if (builder.attachments != null && !builder.attachments.isEmpty()) {
            Utils.throwIfNull(builder.attachmentClickListener, "Provide a non-null attachment click listener");
            for (AttachmentData attachment : builder.attachments) {
                // Each attachment gets a new row. The lambda captures that loop's attachment, so a
                // tap reports the data of the row that was tapped.
                CellFileAttachmentView cellFileAttachmentView = new CellFileAttachmentView(getContext());
                cellFileAttachmentView.init(new CellFileAttachmentView.Builder()
                        .setFileName(attachment.originalName)
                        .setFileExtension(attachment.extension)
                        .setAttachmentOp(1)
                        .setOpClickListener(() -> onAttachmentItemClicked(builder, attachment)));
                attachmentsView.addView(cellFileAttachmentView);
            }
            attachmentsView.setVisibility(VISIBLE);
        } else {
            attachmentsView.setVisibility(GONE);
        }
    }

    /**
     * Independent of init, so it can run before or after it; any value other than 0 or 1 throws.
     */
    public void setCardSize(@ReorderCardState int reorderCardState) {
        // 0 hides the options, 1 shows them
        if (reorderCardState == 0) {
            optionsView.setVisibility(GONE);
        } else if (reorderCardState == 1) {
            optionsView.setVisibility(VISIBLE);
        } else {
            throw new IllegalArgumentException("Refer to ReorderCardState @annotation for allowed values");
        }
    }

    /**
     * Mutable holder that init reads. Each setter returns this so calls can be chained. Unset ints
     * stay 0 and unset lists and listeners stay null. An unset questionType therefore selects the
     * true/false branch.
     */
    public static class Builder {
        private int trueFalseOptions;
        private int questionNum;
        private List<MultipleChoiceOption> multipleChoiceOptions;
        private List<String> sortingTypeOptions;
        private List<PollOption> pollOptions;
        private List<AttachmentData> attachments;
        private ClickListener editListener;
        private ClickListener analyticsListener;
        private AttachmentClickListener attachmentClickListener;
        private String questionStatement;
        @QuestionType
        private int questionType;
        /**
         * Read only when questionType is 4. It chooses between the published view with counts and
         * the unpublished list.
         */
        private boolean showPollStats;

        public Builder() {
        }

        public Builder setTrueFalseOptions(int trueFalseOptions) {
            this.trueFalseOptions = trueFalseOptions;
            return this;
        }

        public Builder setQuestionNum(int questionNum) {
            this.questionNum = questionNum;
            return this;
        }

        public Builder setMultipleChoiceOptions(List<MultipleChoiceOption> multipleChoiceOptions) {
            this.multipleChoiceOptions = multipleChoiceOptions;
            return this;
        }

        public Builder setSortingTypeOptions(List<String> sortingTypeOptions) {
            this.sortingTypeOptions = sortingTypeOptions;
            return this;
        }

        public Builder setPollOptions(List<PollOption> pollOptions) {
            this.pollOptions = pollOptions;
            return this;
        }

        public Builder setAttachments(List<AttachmentData> attachments) {
            this.attachments = attachments;
            return this;
        }

        public Builder setEditListener(ClickListener editListener) {
            this.editListener = editListener;
            return this;
        }

        public Builder setAnalyticsListener(ClickListener analyticsListener) {
            this.analyticsListener = analyticsListener;
            return this;
        }

        public Builder setAttachmentClickListener(AttachmentClickListener attachmentClickListener) {
            this.attachmentClickListener = attachmentClickListener;
            return this;
        }

        public Builder setQuestionStatement(String questionStatement) {
            this.questionStatement = questionStatement;
            return this;
        }

        public Builder setQuestionType(@QuestionType int questionType) {
            this.questionType = questionType;
            return this;
        }

        public Builder setShowPollStats(boolean showPollStats) {
            this.showPollStats = showPollStats;
            return this;
        }
    }

    /**
     * The one-argument constructor sets both counts to -1. If such an option is shown with stats
     * on, the -1 values reach PollPublishedOptionView.setStats unchanged.
     */
    public static class PollOption {
        private final String optionText;
        private final int numSelected;
        private final int numAttempted;

        public PollOption(String optionText) {
            this.optionText = optionText;
            this.numSelected = -1;
            this.numAttempted = -1;
        }

        public PollOption(String optionText, int numSelected, int numAttempted) {
            this.optionText = optionText;
            this.numSelected = numSelected;
            this.numAttempted = numAttempted;
        }

        public int getNumAttempted() {
            return numAttempted;
        }

        public int getNumSelected() {
            return numSelected;
        }

        public String getOptionText() {
            return optionText;
        }
    }

    /**
     * checked becomes the initial state of the matching check box; optionText is rendered as rich
     * text.
     */
    public static class MultipleChoiceOption {
        private final boolean checked;
        private final String optionText;

        public MultipleChoiceOption(boolean checked, String optionText) {
            this.checked = checked;
            this.optionText = optionText;
        }

        public String getOptionText() {
            return optionText;
        }

        public boolean isChecked() {
            return checked;
        }
    }

    /**
     * Inflates the true/false layout into this RadioGroup and passes the answer value and both
     * buttons to Utils.setTrueFalseView, which sets the buttons from that value.
     */
    private static class TrueFalseOptionsView extends RadioGroup {

        public TrueFalseOptionsView(Context context, int correctAnswer) {
            super(context);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View rootView = inflater.inflate(R.layout.true_false_options_view, this, false);
            addView(rootView);
            RadioButton rbTrue = rootView.findViewById(R.id.rbOptionTrue);
            RadioButton rbFalse = rootView.findViewById(R.id.rbOptionFalse);
            Utils.setTrueFalseView(correctAnswer, rbTrue, rbFalse);
        }
    }

    private static class MultipleChoiceOptionsView extends LinearLayout {

        public MultipleChoiceOptionsView(Context context, List<MultipleChoiceOption> mcqOptions) {
            super(context);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View rootView = inflater.inflate(R.layout.mcq_options_view, this, false);
            addView(rootView);
            // The layout has four fixed check boxes, so list entries map by index: 0 to cbOption1
            // through 3 to cbOption4. Lookup happens before the size check, so a wrong-sized list
            // still fails before any text is set.
            CheckBox cbOption1 = rootView.findViewById(R.id.cbOption1);
            CheckBox cbOption2 = rootView.findViewById(R.id.cbOption2);
            CheckBox cbOption3 = rootView.findViewById(R.id.cbOption3);
            CheckBox cbOption4 = rootView.findViewById(R.id.cbOption4);
            // Exactly four entries are required, in order, and each one is checked for null. A
            // list of five fails here even though init accepted it.
            Utils.throwIfTrue(mcqOptions.size() != 4, "Only " + 4 + " number of options are allowed");
            Utils.throwIfNull(mcqOptions.get(0), "Option 1 is null");
            Utils.throwIfNull(mcqOptions.get(1), "Option 2 is null");
            Utils.throwIfNull(mcqOptions.get(2), "Option 3 is null");
            Utils.throwIfNull(mcqOptions.get(3), "Option 4 is null");
            RichTextUtils.setTextViewWithRichText(getContext(), cbOption1, mcqOptions.get(0).optionText);
            RichTextUtils.setTextViewWithRichText(getContext(), cbOption2, mcqOptions.get(1).optionText);
            RichTextUtils.setTextViewWithRichText(getContext(), cbOption3, mcqOptions.get(2).optionText);
            RichTextUtils.setTextViewWithRichText(getContext(), cbOption4, mcqOptions.get(3).optionText);
            cbOption1.setChecked(mcqOptions.get(0).checked);
            cbOption2.setChecked(mcqOptions.get(1).checked);
            cbOption3.setChecked(mcqOptions.get(2).checked);
            cbOption4.setChecked(mcqOptions.get(3).checked);
        }
    }

    /**
     * Shows poll options with their selection counts. It uses the sorting_options_view layout as a
     * vertical container and adds one row per option, in list order.
     */
    @SuppressLint("ViewConstructor")
    public static class PollPublishedOptionsView extends LinearLayout {
        public PollPublishedOptionsView(Context context, List<PollOption> optionList) {
            super(context);
            if (optionList == null || optionList.isEmpty()) {
                return;
            }
            LayoutInflater inflater = LayoutInflater.from(getContext());
            LinearLayout rootView = (LinearLayout) inflater
                    .inflate(R.layout.sorting_options_view, this, false);
            addView(rootView);
            // The post-increment passes the current index before bumping it, so the first option
            // is titled with index 0, the second with 1, and so on.
            int list_index = 0;
            for (PollOption option : optionList) {
                PollPublishedOptionView optionView = new PollPublishedOptionView(getContext());
                optionView.setOptionTitle(getResources().getString(R.string.option_title,
                        SortingTypeQuestionUtils.getLetterOfAlphabet(list_index++)));
                optionView.setOptionText(option.getOptionText());
                optionView.setStats(option.getNumSelected(), option.getNumAttempted());
                rootView.addView(optionView);
            }
        }
    }

    @SuppressLint("ViewConstructor")
    public static class PollUnpublishedOptionsView extends LinearLayout {
        /**
         * Has no null or empty guard of its own; init only builds it for a non-empty list. Each
         * row shows a lettered title and the option text, with no counts.
         */
        public PollUnpublishedOptionsView(Context context, List<PollOption> optionList) {
            super(context);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            LinearLayout rootView = (LinearLayout) inflater
                    .inflate(R.layout.sorting_options_view, this, false);
            addView(rootView);
            int list_index = 0;
            for (PollOption option : optionList) {
                ReadOnlyOptionView optionView = new ReadOnlyOptionView(getContext());
                optionView.init(getResources().getString(R.string.option_title,
                        SortingTypeQuestionUtils.getLetterOfAlphabet(list_index++)), option.getOptionText());
                rootView.addView(optionView);
            }
        }
    }

    @SuppressLint("ViewConstructor")
    public static class SortingTypeOptionsView extends LinearLayout {

        public SortingTypeOptionsView(Context context, List<String> optionsList) {
            super(context);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            LinearLayout rootView = (LinearLayout) inflater
                    .inflate(R.layout.sorting_options_view, this, false);
            addView(rootView);
            int list_index = 0;
            for (String optionText : optionsList) {
                ReadOnlyOptionView optionView = new ReadOnlyOptionView(getContext());
                optionView.init(getResources().getString(R.string.option_title,
                        SortingTypeQuestionUtils.getLetterOfAlphabet(list_index++)), optionText);
                rootView.addView(optionView);
            }
        }
    }

    public QuestionViewBase(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Runs the inflation and view lookup for all three constructors, so the cached views exist
     * before any call to init or setCardSize.
     */
    public QuestionViewBase(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View rootView = layoutInflater.inflate(R.layout.question_view, this, false);
        // Full width, height fitted to content, with a 12dp top margin converted to pixels by
        // Utils.getPixelsOffDp.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(0, Utils.getPixelsOffDp(getContext(), 12.0F), 0, 0);
        addView(rootView, params);
        questionNumberView = rootView.findViewById(R.id.tvQuestionNumber);
        editButtonView = rootView.findViewById(R.id.ivEditAction);
        analyticsButtonView = rootView.findViewById(R.id.ivAnalyticsAction);
        statementView = rootView.findViewById(R.id.tvQuestionStatement);
        attachmentsView = rootView.findViewById(R.id.llAttachments);
        optionsView = rootView.findViewById(R.id.llOptionsView);
    }
}
