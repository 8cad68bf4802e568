/*
 * Shows a read-only list of submitted quiz questions in a RecyclerView, one row per question of
 * type "mcq", "tf" or "reorder". The constructor copies the given Realm results into its own list
 * and sorts it by each question's created-on string. getItemViewType and onCreateViewHolder pick a
 * layout from the question's type string, and onBindViewHolder hands each row to bindViewHolder,
 * which calls a binder for that type. Two flags set at construction steer every binder:
 * hideSubmission drops the user's answers, and showScore chooses between colouring options against
 * the answer key with a score label, and a plain "Attempted" badge that reveals no correct answer.
 */
package com.evneto.acadly.android.quiz_page_module.adapters.quiz_shared_adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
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
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.ScoreDataRealm;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.quiz_page_module.custom_views.SortingQuestionView;
import com.evneto.acadly.android.quiz_page_module.enums.ScoringScheme;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.QuizDataUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.squareup.picasso.Picasso;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Every row is bound from the sorted questions list, so adapter positions and row labels follow
 * that sorted order rather than the order of the Realm results.
 */
public class QuizSubmittedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These three values are both returned by getItemViewType and used as case labels in
     * onCreateViewHolder, so the two switches must stay in step; any other type gets 8 and a blank
     * row.
     */
    private final int viewTypeMcq = 0;
    private final int viewTypeTf = 1;
    private final int viewTypeReorder = 2;
    private final Context context;
    /**
     * The constructor fills and sorts this list, and every adapter position indexes into it;
     * getItemCount is its size.
     */
    private final RealmList<QuestionDataRealm> questions = new RealmList<>();
    private final ScoringScheme scoringScheme;
    /**
     * hideSubmission wins over showScore: when it is true, neither the user's answers nor a score
     * label is shown, whatever showScore holds.
     */
    private final boolean showScore, hideSubmission;
    /**
     * Loaded once in the constructor and applied to the icon text views of every MCQ and TF holder
     * created later.
     */
    private final Typeface typeface;

    public QuizSubmittedAdapter(Context context, RealmResults<QuestionDataRealm> questionDataRealm, String path, ScoringScheme scoringScheme, boolean showScore, boolean hideSubmission) {
        questions.clear();
        this.questions.addAll(questionDataRealm);
        try {
            // Raw Comparator, so each element is cast to QuestionDataRealm; the order is lexical
            // on the createdOn strings, ignoring case, not a parsed date comparison.
            Collections.sort(questions, new Comparator() {
                @Override
                public int compare(Object o1, Object o2) {
                    return compareCreatedOn((QuestionDataRealm) o1, (QuestionDataRealm) o2);
                }

                public int compareCreatedOn(QuestionDataRealm lhs, QuestionDataRealm rhs) {
                    return lhs.realmGet$details().realmGet$createdOn().compareToIgnoreCase(rhs.realmGet$details().realmGet$createdOn());
                }

            });
        } catch (Exception e) {
            // Any exception while sorting, such as a question with null details or createdOn, is
            // printed and the constructor carries on, so the adapter still shows the questions in
            // whatever order the list then holds.
            e.printStackTrace();
        }
        this.context = context;
        this.scoringScheme = scoringScheme;
        this.showScore = showScore;
        this.hideSubmission = hideSubmission;
        // Must run before any holder is created, because setIdsForTFView and setIdsForMCQView read
        // this field when they apply the icon font.
        this.typeface = Typeface.createFromAsset(context.getResources().getAssets(), "acadly-webfont.ttf");
    }

    // get scoring text according to scheme chosen
    private String getScoreText(ScoreDataRealm scoreData) {
        String score;
        switch (scoringScheme) {
            case Penalizing:
                score = scoreData.realmGet$penalizing();
                break;
            case Neutral:
                score = scoreData.realmGet$neutral();
                break;
            case Incentivizing:
                score = scoreData.realmGet$incentivizing();
                break;
            default:
                score = scoreData.realmGet$neutral();
                break;
        }
        if (score != null && !score.equals("")) {
            return "Score: " + score + "/4";
        } else {
            return "";
        }
    }

    // bind mcq object with data
    private void bindMcqViewHolder(MCQViewHolder holder, QuestionDataRealm question, int position) {
        // Question numbers are one-based, so position 0 shows "Question 1".
        String number = "Question " + (position + 1);
        holder.questionNumberView.setText(number);
        setHtmlText(holder.questionView, question.realmGet$details().realmGet$description().realmGet$text());
        // Options are read at indexes 0 to 3 with no size check, so an MCQ question must carry at
        // least four options.
        setHtmlText(holder.optionAView, question.realmGet$details().realmGet$options().get(0).realmGet$text());
        setHtmlText(holder.optionBView, question.realmGet$details().realmGet$options().get(1).realmGet$text());
        setHtmlText(holder.optionCView, question.realmGet$details().realmGet$options().get(2).realmGet$text());
        setHtmlText(holder.optionDView, question.realmGet$details().realmGet$options().get(3).realmGet$text());
        if (!hideSubmission) {
            String answerString = null;
            // The answer stays null when there is no submission or no answer string;
            // colorCheckBoxOption treats null like an empty answer.
            if (question.realmGet$userSubmission() != null && question.realmGet$userSubmission().realmGet$answerString() != null) {
                answerString = question.realmGet$userSubmission().realmGet$answerString();
            }
            if (showScore) {
                if (question.realmGet$userSubmission() != null && question.realmGet$userSubmission().realmGet$score() != null) {
                    setScoreText(holder.scoreView, question.realmGet$userSubmission().realmGet$score());
                } else {
                    // Submitted but unscored: the label keeps the "/4" suffix with no number in
                    // front of it.
                    holder.scoreView.setText("Score: /4");
                }
            } else {
                // An answer string of "0000" counts as unattempted here, the same as no answer, so
                // the badge appears only when the string has some other value.
                if (answerString != null && !answerString.equalsIgnoreCase("0000")) {
                    // The badge is a blue rounded rectangle with white capitalised text, built
                    // anew on each bind.
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setCornerRadius(16f);
                    gd.setColor(ResourcesCompat.getColor(context.getResources(), R.color.loader_blue, null));
                    holder.scoreView.setBackground(gd);
                    holder.scoreView.setText("Attempted");
                    holder.scoreView.setAllCaps(true);
                    holder.scoreView.setTextColor(Color.WHITE);
                } else {
                    holder.scoreView.setText("");
                }
            }
            // Each option index 0 to 3 is checked against the same character index in both the
            // answer key and the answer string.
            colorCheckBoxOption(holder.iconCheckBoxA, holder.optionACheckBox, question.realmGet$details().realmGet$answerKey(), answerString, 0);
            colorCheckBoxOption(holder.iconCheckBoxB, holder.optionBCheckBox, question.realmGet$details().realmGet$answerKey(), answerString, 1);
            colorCheckBoxOption(holder.iconCheckBoxC, holder.optionCCheckBox, question.realmGet$details().realmGet$answerKey(), answerString, 2);
            colorCheckBoxOption(holder.iconCheckBoxD, holder.optionDCheckBox, question.realmGet$details().realmGet$answerKey(), answerString, 3);
        } else {
            // With submissions hidden, null is passed as the answer, so when showScore is set the
            // correct options are still highlighted from the key, and otherwise every option is
            // drawn plain.
            holder.scoreView.setText("");
            colorCheckBoxOption(holder.iconCheckBoxA, holder.optionACheckBox, question.realmGet$details().realmGet$answerKey(), null, 0);
            colorCheckBoxOption(holder.iconCheckBoxB, holder.optionBCheckBox, question.realmGet$details().realmGet$answerKey(), null, 1);
            colorCheckBoxOption(holder.iconCheckBoxC, holder.optionCCheckBox, question.realmGet$details().realmGet$answerKey(), null, 2);
            colorCheckBoxOption(holder.iconCheckBoxD, holder.optionDCheckBox, question.realmGet$details().realmGet$answerKey(), null, 3);
        }
    }

    // binds the view according to type
    private void bindViewHolder(RecyclerView.ViewHolder holder, QuestionDataRealm question, int position) {
        // The holder cast relies on getItemViewType having returned the matching view type for
        // this position. Types other than these three bind nothing, which fits the blank holder
        // that onCreateViewHolder returns for them.
        switch (question.realmGet$details().realmGet$type()) {
            case "mcq":
                bindMcqViewHolder((MCQViewHolder) holder, question, position);
                break;
            case "tf":
                bindTfViewHolder((TFViewHolder) holder, question, position);
                break;
            case "reorder":
                bindReorderViewHolder((ReorderQuestionViewHolder) holder, question, position);
        }

    }

    // bind reorder object with data
    private void bindReorderViewHolder(ReorderQuestionViewHolder holder, QuestionDataRealm question, int position) {
        // The reorder row is not filled field by field; this method gathers a title, statement,
        // options, score text and flags into a SortingQuestionView.Builder and hands it to the
        // view.
        int adapterPosition = position + 1;
        List vOptions = new ArrayList<>();
        String score = "";
        String userAnswer = null;
        if (question.realmGet$userSubmission() != null && question.realmGet$userSubmission().realmGet$answerString() != null)
            userAnswer = question.realmGet$userSubmission().realmGet$answerString();
        boolean showAttempted = false;
        // Title colouring stays plain unless scores are shown; only that path switches to
        // APPLY_COLOR.
        SortingTypeQuestionUtils.TITLE_COLOR_STATE colorState = SortingTypeQuestionUtils.TITLE_COLOR_STATE.KEEP_PLAIN;

        if (!hideSubmission) {
            if (showScore) {
                if (question.realmGet$userSubmission() != null && question.realmGet$userSubmission().realmGet$score() != null)
                    score = getScoreText(question.realmGet$userSubmission().realmGet$score());
                else score = "Score: /4";
                // With scores shown, the options are transformed against the user's answer, which
                // may be null, while both other paths use the attempting form that carries no
                // answer.
                vOptions = SortingTypeQuestionUtils.transformOptionsForSubmittedQuestion(context, question.realmGet$details().realmGet$options(), userAnswer);
                colorState = SortingTypeQuestionUtils.TITLE_COLOR_STATE.APPLY_COLOR;
            } else {
                // The "Attempted" flag is set only when scores are hidden and the utility does not
                // judge the answer string as unattempted.
                showAttempted = userAnswer != null && !SortingTypeQuestionUtils.isQuestionUnattempted(userAnswer);
                vOptions = SortingTypeQuestionUtils.transformOptionsForAttempting(context, question.realmGet$details().realmGet$options());
            }
        } else {
            vOptions = SortingTypeQuestionUtils.transformOptionsForAttempting(context, question.realmGet$details().realmGet$options());
        }

        // The builder always asks for a score view in the top-right slot; the score text is simply
        // empty when there is nothing to show.
        SortingQuestionView.Builder builder = new SortingQuestionView.Builder(context,
                SortingQuestionView.USE_AS.VIEW_QUESTION,
                SortingQuestionView.TOP_RIGHT_OPTION.SCORE_VIEW,
                colorState)
                .setQuestionTitle("Question " + adapterPosition)
                .setQuestionStatement(question.realmGet$details().realmGet$description().realmGet$text())
                .setOptions(vOptions)
                .setScoreText(score)
                .setShowAttempted(showAttempted);

        // init rebuilds the view from the builder on every bind, so a recycled holder carries
        // nothing over from its earlier question.
        holder.sortingQuestionView.init(builder);
    }

    // bind tf object with data
    private void bindTfViewHolder(TFViewHolder holder, QuestionDataRealm question, int position) {
        String number = "Question " + (position + 1);
        holder.questionNumberView.setText(number);
        setHtmlText(holder.questionView, question.realmGet$details().realmGet$description().realmGet$text());
        if (!hideSubmission) {
            if (showScore) {
                if (question.realmGet$userSubmission() != null && question.realmGet$userSubmission().realmGet$score() != null) {
                    setScoreText(holder.scoreView, question.realmGet$userSubmission().realmGet$score());
                } else {
                    holder.scoreView.setText("Score: /4");
                }
            } else {
                // Same rule as for MCQ: a submission whose answer is "0000" gets no badge and a
                // blank label.
                if (question.realmGet$userSubmission() != null && question.realmGet$userSubmission().realmGet$answerString() != null && !question.realmGet$userSubmission().realmGet$answerString().equalsIgnoreCase("0000")) {
                    GradientDrawable gd = new GradientDrawable();
                    gd.setShape(GradientDrawable.RECTANGLE);
                    gd.setCornerRadius(16f);
                    gd.setColor(ResourcesCompat.getColor(context.getResources(), R.color.loader_blue, null));
                    holder.scoreView.setBackground(gd);
                    holder.scoreView.setText("Attempted");
                    holder.scoreView.setAllCaps(true);
                    holder.scoreView.setTextColor(Color.WHITE);
                } else {
                    holder.scoreView.setText("");
                }
            }
            // The answer string is taken from the submission as it is and may be null, which
            // colorTfOption handles in both of its branches.
            String answerString = null;
            if (question.realmGet$userSubmission() != null)
                answerString = question.realmGet$userSubmission().realmGet$answerString();
            // Index 0 is the True row and index 1 is the False row; colorTfOption reads that index
            // to decide which side it is styling.
            colorTfOption(holder.trueRadio, holder.trueTextView, question.realmGet$details().realmGet$answerKey(), answerString, 0);
            colorTfOption(holder.falseRadio, holder.falseTextView, question.realmGet$details().realmGet$answerKey(), answerString, 1);
        } else {
            holder.scoreView.setText("");
            colorTfOption(holder.trueRadio, holder.trueTextView, question.realmGet$details().realmGet$answerKey(), null, 0);
            colorTfOption(holder.falseRadio, holder.falseTextView, question.realmGet$details().realmGet$answerKey(), null, 1);
        }
    }

    // color mcq options
    private void colorCheckBoxOption(TextView tv, CheckBox cb, String answerKey, String answerString, int position) {
        // With scores shown and no answer, each option's key character decides correct or plain.
        // Here answerKey must have at least position + 1 characters, since charAt is not
        // length-checked on this path.
        if (showScore) {
            if (answerString == null || answerString.equals("")) {
                if (answerKey != null && !answerKey.equals("")) {
                    if (answerKey.charAt(position) == '1') {
                        QuizDataUtil.colorCorrectNotMarkedOption(context, cb, tv);
                    } else {
                        QuizDataUtil.colorInCorrectNotMarkedOption(context, cb, tv);
                    }
                } else {
                    QuizDataUtil.colorInCorrectNotMarkedOption(context, cb, tv);
                }
            } else {
                if (answerKey != null && !answerKey.equals("")) {
                    // Both strings must reach this index; otherwise the option is drawn plain. For
                    // example, key "0100" and answer "1100" give: index 0 incorrect and marked,
                    // index 1 correct and marked, indexes 2 and 3 incorrect and not marked.
                    if (answerKey.length() > position && answerString.length() > position) {
                        // A character other than '0' or '1' at this index matches none of the four
                        // branches, so no colour method is called and the view keeps its earlier
                        // styling.
                        if (answerKey.charAt(position) == '0' && answerString.charAt(position) == '0') {
                            QuizDataUtil.colorInCorrectNotMarkedOption(context, cb, tv);
                        } else if (answerKey.charAt(position) == '1' && answerString.charAt(position) == '0') {
                            QuizDataUtil.colorCorrectNotMarkedOption(context, cb, tv);
                        } else if (answerKey.charAt(position) == '0' && answerString.charAt(position) == '1') {
                            QuizDataUtil.colorInCorrectMarkedOption(context, cb, tv);
                        } else if (answerKey.charAt(position) == '1' && answerString.charAt(position) == '1') {
                            QuizDataUtil.colorCorrectMarkedOption(context, cb, tv);
                        }
                    } else {
                        QuizDataUtil.colorInCorrectNotMarkedOption(context, cb, tv);
                    }
                } else {
                    QuizDataUtil.colorInCorrectNotMarkedOption(context, cb, tv);
                }
            }
        } else {
            // Without scores, only the options the user marked are highlighted. Nothing shows
            // which option is correct. An answer string too short for this position is drawn
            // plain.
            if (answerString != null && answerString.length() > position) {
                if (answerString.charAt(position) == '1') {
                    QuizDataUtil.colorTFSubmittedNotShowScoreMarkedOption(context, cb, tv);
                } else {
                    QuizDataUtil.colorInCorrectNotMarkedOption(context, cb, tv);
                }
            } else {
                QuizDataUtil.colorInCorrectNotMarkedOption(context, cb, tv);
            }
        }
    }

    // color tf options
    private void colorTfOption(RadioButton rb, TextView tv, String answerKey, String answerString, int position) {
        // The key is "t" or "f". With scores shown and no answer, only the side that matches the
        // key is highlighted as correct, and the other side is drawn plain.
        if (showScore) {
            if (answerString == null || answerString.equals("")) {
                if (answerKey != null && !answerKey.equals("")) {
                    if (answerKey.equals("t") && position == 0) {
                        QuizDataUtil.colorTFCorrectUnSubmittedNotMarkedOption(context, tv, rb);
                    } else if (answerKey.equals("f") && position == 1) {
                        QuizDataUtil.colorTFCorrectUnSubmittedNotMarkedOption(context, tv, rb);
                    } else {
                        QuizDataUtil.colorTFInCorrectNotMarkedOption(context, tv, rb);
                    }
                } else {
                    QuizDataUtil.colorTFInCorrectNotMarkedOption(context, tv, rb);
                }
            } else {
                if (answerKey != null && !answerKey.equals("")) {
                    // Worked cases for key "t": answer "t" gives True correct and marked, with
                    // False plain. Answer "f" gives True correct but not marked (via the
                    // position-0 "f" branch), with False incorrect and marked.
                    if (answerKey.equals("t") && answerString.equals("t") && position == 0) {
                        QuizDataUtil.colorTFCorrectMarkedOption(context, tv, rb);
                    } else if (answerKey.equals("f") && answerString.equals("f") && position == 1) {
                        QuizDataUtil.colorTFCorrectMarkedOption(context, tv, rb);
                    } else if (!answerKey.equals(answerString) && answerString.equals("t") && position == 0) {
                        QuizDataUtil.colorTFInCorrectMarkedOption(context, tv, rb);
                    } else if (!answerKey.equals(answerString) && answerString.equals("f") && position == 0) {
                        QuizDataUtil.colorTFCorrectNotMarkedOption(context, tv, rb);
                    } else if (!answerKey.equals(answerString) && answerString.equals("t") && position == 1) {
                        QuizDataUtil.colorTFCorrectNotMarkedOption(context, tv, rb);
                    } else if (!answerKey.equals(answerString) && answerString.equals("f") && position == 1) {
                        QuizDataUtil.colorTFInCorrectMarkedOption(context, tv, rb);
                    } else if (answerKey.equals("t") && answerString.equals("0000") && position == 0) {
                        QuizDataUtil.colorTFCorrectUnSubmittedNotMarkedOption(context, tv, rb);
                    } else if (answerKey.equals("f") && answerString.equals("0000") && position == 1) {
                        QuizDataUtil.colorTFCorrectUnSubmittedNotMarkedOption(context, tv, rb);
                    } else {
                        QuizDataUtil.colorTFInCorrectNotMarkedOption(context, tv, rb);
                    }
                } else {
                    QuizDataUtil.colorTFInCorrectNotMarkedOption(context, tv, rb);
                }
            }
        } else {
            // Without scores, only the side the user picked is highlighted, and nothing shows
            // which answer was correct.
            if (answerString != null) {
                if (answerString.equals("t") && position == 0) {
                    QuizDataUtil.colorTFSubmittedNotShowScoreMarkedOption(context, tv, rb);
                } else if (answerString.equals("f") && position == 1) {
                    QuizDataUtil.colorTFSubmittedNotShowScoreMarkedOption(context, tv, rb);
                } else {
                    QuizDataUtil.colorTFInCorrectNotMarkedOption(context, tv, rb);
                }
            } else {
                QuizDataUtil.colorTFInCorrectNotMarkedOption(context, tv, rb);
            }
        }
    }

    // set html text for given text view
    private void setHtmlText(TextView textView, String rawData) {
        // A null or empty value clears the view, so a recycled holder never keeps text from a
        // question it showed before.
        if (rawData != null && !rawData.equals("")) {
            // AppUtil turns the stored raw text into HTML, and the image getter fetches any
            // embedded images through Picasso while a placeholder is drawn.
            String htmlString = AppUtil.convertRawToHtmlString(rawData);
            PicassoImagePlaceHolder imageGetter = new PicassoImagePlaceHolder(context, textView, context.getResources(), Picasso.get());
            Spanned spanned = Html.fromHtml(htmlString, imageGetter, null);
            SpannableStringBuilder ssb;
            // The cast relies on Html.fromHtml returning a SpannableStringBuilder, which
            // trimSpannable takes and returns.
            ssb = (SpannableStringBuilder) spanned;
            ssb = AppUtil.trimSpannable(ssb);
            // LinkMovementMethod makes link spans in the HTML respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(ssb, TextView.BufferType.SPANNABLE);
            // Runs after the text is set, on the final view content and the same HTML string.
            AppUtil.hasImageSpan(context, textView, htmlString, true);
        } else {
            textView.setText("");
        }
    }

    /**
     * Same scheme-based choice as getScoreText, but it writes straight into the view. When the
     * score is null or empty, the view's text is cleared.
     */
    private void setScoreText(TextView tv, ScoreDataRealm scoreData) {
        String score;
        switch (scoringScheme) {
            case Penalizing:
                score = scoreData.realmGet$penalizing();
                break;
            case Neutral:
                score = scoreData.realmGet$neutral();
                break;
            case Incentivizing:
                score = scoreData.realmGet$incentivizing();
                break;
            default:
                score = scoreData.realmGet$neutral();
                break;
        }
        if (score != null && !score.equals("")) {
            tv.setText("Score: " + score + "/4");
        } else {
            tv.setText("");
        }
    }

    public void clearAdapter() {
        // Only notifies the RecyclerView; the questions list is not changed, so every row is
        // rebound from the same data and the count stays the same.
        int size = this.questions.size();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Reads the same type string that bindViewHolder switches on. An unknown type returns 8,
        // which matches no case in onCreateViewHolder.
        switch (questions.get(position).realmGet$details().realmGet$type()) {
            case "mcq":
                return viewTypeMcq;
            case "tf":
                return viewTypeTf;
            case "reorder":
                return viewTypeReorder;
            default:
                return 8;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position indexes the sorted copy, so the row numbering in the binders follows the
        // created-on order.
        if (questions != null) {
            QuestionDataRealm question = questions.get(position);
            bindViewHolder(holder, question, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            case viewTypeMcq:
                // Layouts are inflated with the parent's context, while the MCQ and TF holders
                // keep the adapter's context.
                v = LayoutInflater.from(parent.getContext()).inflate(com.evneto.acadly.R.layout.multiple_choice_submitted, parent, false);
                return new MCQViewHolder(context, v);
            case viewTypeTf:
                v = LayoutInflater.from(parent.getContext()).inflate(com.evneto.acadly.R.layout.tf_question_submitted, parent, false);
                return new TFViewHolder(context, v);
            case viewTypeReorder:
                v = LayoutInflater.from(parent.getContext()).inflate(com.evneto.acadly.R.layout.sorting_question_item, parent, false);
                return new ReorderQuestionViewHolder(v);
        }
        // Fallback for unknown view types: an anonymous holder around an empty View, which
        // bindViewHolder leaves untouched.
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    /**
     * Holds only the SortingQuestionView; bindReorderViewHolder configures it in full on every
     * bind.
     */
    public class ReorderQuestionViewHolder extends RecyclerView.ViewHolder {
        private SortingQuestionView sortingQuestionView;

        public ReorderQuestionViewHolder(@NonNull View itemView) {
            super(itemView);

            sortingQuestionView = itemView.findViewById(R.id.sortingQuestionView);
        }
    }

    /**
     * Caches the views of the true/false layout so that binding does not search for them again.
     */
    public class TFViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView questionNumberView, questionView, trueTextView, falseTextView, scoreView, falseIconView, trueIconView;
        private RadioButton trueRadio, falseRadio;
        private Context holderContext;

        public TFViewHolder(Context context, View itemView) {
            // super must run first, because it stores itemView before the id lookups use it.
            super(itemView);
            this.holderContext = context;
            this.rootView = itemView;
            setIdsForTFView(itemView);
        }

        /**
         * Every id must exist in tf_question_submitted, since the two icon views are dereferenced
         * at once to set the adapter's typeface.
         */
        public void setIdsForTFView(View itemView) {
            this.questionNumberView = itemView.findViewById(com.evneto.acadly.R.id.tvQuestionNumber);
            this.falseIconView = itemView.findViewById(com.evneto.acadly.R.id.tvIconCheckBoxFalse);
            this.trueIconView = itemView.findViewById(com.evneto.acadly.R.id.tvIconCheckBoxTrue);
            this.trueRadio = itemView.findViewById(com.evneto.acadly.R.id.rbIconCheckBoxTrue);
            this.falseRadio = itemView.findViewById(com.evneto.acadly.R.id.rbIconCheckBoxFalse);
            this.questionView = itemView.findViewById(com.evneto.acadly.R.id.tvQuestion);
            this.trueTextView = itemView.findViewById(com.evneto.acadly.R.id.tvTrue);
            this.falseTextView = itemView.findViewById(com.evneto.acadly.R.id.tvFalse);
            this.scoreView = itemView.findViewById(com.evneto.acadly.R.id.tvScoreValue);
            this.falseIconView.setTypeface(typeface);
            this.trueIconView.setTypeface(typeface);
        }
    }

    /**
     * Caches the four option rows, each a text view, an icon text view and a check box, plus the
     * question and score views.
     */
    public class MCQViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView questionNumberView, questionView, optionAView, optionBView, optionCView, optionDView, scoreView, iconCheckBoxA, iconCheckBoxB, iconCheckBoxC, iconCheckBoxD;
        private CheckBox optionACheckBox, optionBCheckBox, optionCCheckBox, optionDCheckBox;
        private Context holderContext;

        public MCQViewHolder(Context context, View itemView) {
            super(itemView);
            this.holderContext = context;
            this.rootView = itemView;
            setIdsForMCQView(itemView);
        }

        /**
         * Every id must exist in multiple_choice_submitted, since the four icon views are
         * dereferenced at once to set the adapter's typeface.
         */
        public void setIdsForMCQView(View itemView) {
            this.questionNumberView = itemView.findViewById(com.evneto.acadly.R.id.tvQuestionNumber);
            this.questionView = itemView.findViewById(com.evneto.acadly.R.id.tvQuestion);
            this.optionAView = itemView.findViewById(com.evneto.acadly.R.id.tvOptionA);
            this.optionBView = itemView.findViewById(com.evneto.acadly.R.id.tvOptionB);
            this.optionCView = itemView.findViewById(com.evneto.acadly.R.id.tvOptionC);
            this.optionDView = itemView.findViewById(com.evneto.acadly.R.id.tvOptionD);
            this.iconCheckBoxA = itemView.findViewById(com.evneto.acadly.R.id.tvIconCheckBoxA);
            this.iconCheckBoxB = itemView.findViewById(com.evneto.acadly.R.id.tvIconCheckBoxB);
            this.iconCheckBoxC = itemView.findViewById(com.evneto.acadly.R.id.tvIconCheckBoxC);
            this.iconCheckBoxD = itemView.findViewById(com.evneto.acadly.R.id.tvIconCheckBoxD);
            this.scoreView = itemView.findViewById(com.evneto.acadly.R.id.tvScoreValue);
            this.optionACheckBox = itemView.findViewById(com.evneto.acadly.R.id.cbOptionA);
            this.optionBCheckBox = itemView.findViewById(com.evneto.acadly.R.id.cbOptionB);
            this.optionCCheckBox = itemView.findViewById(com.evneto.acadly.R.id.cbOptionC);
            this.optionDCheckBox = itemView.findViewById(com.evneto.acadly.R.id.cbOptionD);
            this.iconCheckBoxA.setTypeface(typeface);
            this.iconCheckBoxB.setTypeface(typeface);
            this.iconCheckBoxC.setTypeface(typeface);
            this.iconCheckBoxD.setTypeface(typeface);
        }
    }
}
