/*
 * Renders a submitted sorting question as a read-only view with a numbered heading, a rich-text
 * statement, a score or attempt label and one row per option. Callers get a Builder from
 * newInstance, set its fields and call build. The constructor inflates the layout and binds
 * everything once, and the class offers no way to change the view afterwards. Most of the logic is
 * in Builder.setOptions, which turns the stored options and the submitted key string into titled,
 * colored and possibly dimmed SortingOption entries; bind then shows these as ReadOnlyOptionView
 * rows.
 */
package com.evneto.acadly.android.new_design.ui.views.student.submitted;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.views.activities.ReadOnlyOptionView;
import com.evneto.acadly.android.new_design.utils.StudentExt;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ViewConstructor")
public class StuSubmittedSortingQuestionView extends LinearLayout {

    private final TextView questionNumberText;
    private final TextView scoreText;
    private final TextView statementText;
    private final LinearLayout optionsContainer;

    private StuSubmittedSortingQuestionView(Builder builder) {
        super(builder.context);

        // The layout is inflated with attachToRoot false and then added explicitly, so it becomes
        // a child of this LinearLayout and every view lookup below goes through rootView.
        final View rootView = LayoutInflater.from(builder.context).inflate(R.layout.stu_submitted_sorting_question_view, this, false);
        addView(rootView);

        optionsContainer = rootView.findViewById(R.id.llRootViewContainer);
        questionNumberText = rootView.findViewById(R.id.tvQuestionNumber);
        scoreText = rootView.findViewById(R.id.tvScore);
        statementText = rootView.findViewById(R.id.tvQuestionStatement);

        // bind reads the builder's fields directly and runs only once, after all view fields are
        // assigned, so every setter must be called before build.
        bind(builder);
    }

    private void bind(Builder b) {
        questionNumberText.setText(b.context.getString(R.string.question_num, b.questionNum));

        // The statement is run through Utils.throwIfEmpty with a message before it is rendered.
        // The options array is checked next without one, and it stays null unless setOptions ran.
        Utils.throwIfEmpty(b.questionStatement, "Question statement not provided");
        RichTextUtils.setTextViewWithRichText(b.context, statementText, b.questionStatement);

        Utils.throwIfEmpty(b.options);

        // showScore defaults to false, and in that case the scoreText value is ignored and the
        // label reflects only the attempted flag.
        if (b.showScore) {
            scoreText.setText(b.scoreText);
        } else {
            StudentExt.makeAttempted(scoreText, b.attempted);
        }

        // Rows are added in array order, so the order chosen in setOptions is the order on screen;
        // each option's alpha applies to its whole row.
        for (SortingOption option : b.options) {
            ReadOnlyOptionView view = new ReadOnlyOptionView(b.context);
            view.init(option.getTitle(), option.getText());
            view.setTitleColor(option.getColor());
            view.setTextColor(option.getTextColor());
            view.setAlpha(option.getAlpha());
            optionsContainer.addView(view);
        }
    }

    public static class Builder {
        private final Context context;
        private int questionNum;
        private String questionStatement;
        private String scoreText;
        private boolean showScore;
        private boolean attempted;
        private SortingOption[] options;

        private Builder(Context context) {
            this.context = context;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public StuSubmittedSortingQuestionView build() {
            return new StuSubmittedSortingQuestionView(this);
        }

        public Builder setAttempted(boolean attempted) {
            this.attempted = attempted;
            return this;
        }

        /**
         * optionKeys holds order keys joined by '-'. Which of four layouts is built depends on
         * correctAnsMode and on how StudentExt and SortingTypeQuestionUtils classify optionKeys.
         * The first two layouts need exactly one key per option.
         */
        public Builder setOptions(RealmList<QuestionOptionRealm> options, String optionKeys, boolean correctAnsMode) {
            Utils.throwIfNotTrue(Utils.nonNull(options) && !options.isEmpty(), "Invalid options.");

            List<SortingOption> optionList = new ArrayList<>(options.size());

            // Grading layout: row i keeps the text of stored option i and is colored primary_500
            // when the key submitted for position i equals that option's order key, and danger_500
            // otherwise. For example, with order keys a, b, c and keys "b-a-c", rows 0 and 1 are
            // danger and row 2 is primary. Row 0's title pairs the letter for index 0 with the
            // letter for index 1, where key b is stored.
            if (!correctAnsMode && StudentExt.isQuestionAttempted(optionKeys)) {
                //Attempted: each position is marked as correct or wrong
                final String[] keys = optionKeys.split("-");
                Utils.throwIfNotTrue(options.size() == keys.length, "Number of options and option keys are not equal");

                for (int i = 0; i < options.size(); i++) {
                    final int color;
                    if (keys[i].compareTo(options.get(i).realmGet$orderKey()) == 0) {
                        color = Utils.getColor(context.getResources(), R.color.primary_500);
                    } else {
                        color = Utils.getColor(context.getResources(), R.color.danger_500);
                    }

                    optionList.add(
                            SortingOption.Builder.newInstance()
                                    .setTitle(context.getString(R.string.stu_submitted_option_title, SortingTypeQuestionUtils.getLetterOfAlphabet(i), getLetterByKey(options, keys[i])))
                                    .setText(options.get(i).realmGet$text())
                                    .setColor(color)
                                    .setTextColor(Utils.getColor(context.getResources(), R.color.gray_600))
                                    .build()
                    );
                }
            } else if (correctAnsMode && StudentExt.isQuestionAttempted(optionKeys)) {
                //Attempted: options are listed dimmed in the submitted order
                final String[] keys = optionKeys.split("-");
                Utils.throwIfNotTrue(options.size() == keys.length, "Number of options and option keys are not equal");

                // Submitted-order layout: row i shows the text of the option whose order key is
                // keys[i], so "c-a-b" lists the options keyed c, a, b under letters for 0, 1, 2.
                // Each row is gray and dimmed to 0.38.
                for (int i = 0; i < options.size(); i++) {
                    optionList.add(
                            SortingOption.Builder.newInstance()
                                    .setTitle(context.getString(R.string.option_title, SortingTypeQuestionUtils.getLetterOfAlphabet(i)))
                                    .setText(findOptionByKey(options, keys[i]).realmGet$text())
                                    .setColor(Utils.getColor(context.getResources(), R.color.gray_600))
                                    .setTextColor(Utils.getColor(context.getResources(), R.color.gray_600))
                                    .setAlpha(0.38f)
                                    .build());
                }
            } else if (!correctAnsMode && (Utils.isEmpty(optionKeys) || SortingTypeQuestionUtils.isQuestionUnattempted(optionKeys))) {
                //Not attempted: options are listed as they are
                for (QuestionOptionRealm option : options) {
                    // optionList.size() equals the loop index here because each pass adds one
                    // entry, so titles take the letters for 0, 1, 2 in stored order; no alpha is
                    // set, so the SortingOption default applies.
                    optionList.add(
                            SortingOption.Builder.newInstance()
                                    .setTitle(context.getString(R.string.option_title, SortingTypeQuestionUtils.getLetterOfAlphabet(optionList.size())))
                                    .setText(option.realmGet$text())
                                    .setColor(Utils.getColor(context.getResources(), R.color.gray_600))
                                    .setTextColor(Utils.getColor(context.getResources(), R.color.gray_600))
                                    .build());
                }
            } else {
                //Otherwise options are listed dimmed
                for (QuestionOptionRealm option : options) {
                    // This layout covers correctAnsMode without an attempt, and any key string the
                    // helpers treat as neither attempted, empty nor unattempted; options keep
                    // their stored order and are dimmed.
                    optionList.add(
                            SortingOption.Builder.newInstance()
                                    .setTitle(context.getString(R.string.option_title, SortingTypeQuestionUtils.getLetterOfAlphabet(optionList.size())))
                                    .setText(option.realmGet$text())
                                    .setColor(Utils.getColor(context.getResources(), R.color.gray_600))
                                    .setTextColor(Utils.getColor(context.getResources(), R.color.gray_600))
                                    .setAlpha(0.38f)
                                    .build());
                }
            }

            // This replaces any earlier result, so only the last setOptions call counts.
            this.options = optionList.toArray(new SortingOption[0]);
            return this;
        }

        /**
         * Linear search that returns the first option whose order key equals the given key, or
         * throws IllegalArgumentException if none does.
         */
        private QuestionOptionRealm findOptionByKey(RealmList<QuestionOptionRealm> options, String optionKey) {
            for (QuestionOptionRealm option : options) {
                if (option.realmGet$orderKey().compareTo(optionKey) == 0) {
                    return option;
                }
            }
            throw new IllegalArgumentException("OrderKey not found in options");
        }

        /**
         * Returns the letter for the stored index of the first option with a matching order key;
         * for example, a match at index 2 gives getLetterOfAlphabet(2). An unknown key throws
         * IllegalArgumentException.
         */
        private char getLetterByKey(RealmList<QuestionOptionRealm> options, String optionKey) {
            for (int i = 0; i < options.size(); i++) {
                final QuestionOptionRealm option = options.get(i);

                if (option.realmGet$orderKey().compareTo(optionKey) == 0) {
                    return SortingTypeQuestionUtils.getLetterOfAlphabet(i);
                }

            }
            throw new IllegalArgumentException("OrderKey not found in options");
        }

        public Builder setQuestionNum(int questionNum) {
            this.questionNum = questionNum;
            return this;
        }

        public Builder setQuestionStatement(String questionStatement) {
            this.questionStatement = questionStatement;
            return this;
        }

        public Builder setScoreText(String scoreText) {
            this.scoreText = scoreText;
            return this;
        }

        public Builder setShowScore(boolean showScore) {
            this.showScore = showScore;
            return this;
        }

    }
}
