/*
 * Static helpers that turn stored question data into draggable UI models and map scoring schemes
 * between integer codes, display strings and fixed keys. Both getDraggableQuestions overloads walk
 * their input in order, switch on the question's type string, and build one true/false,
 * multiple-choice or sorting model per question. They hand answer-key and option conversion to
 * TrueFalseExt, MCQExt and Utils. The scoring helpers share one mapping of 0, 1 and 2, so
 * getScoringSchemeKey and getScoringScheme(String) undo each other. No state is kept, and every
 * member is static.
 */
package com.evneto.acadly.android.new_design.ui.views.activities;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionDataRealm;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.uiDataModels.draggable.DraggableMcQuestionModel;
import com.evneto.acadly.android.new_design.ui.uiDataModels.draggable.DraggableQuestionModel;
import com.evneto.acadly.android.new_design.ui.uiDataModels.draggable.DraggableSortingQuestionModel;
import com.evneto.acadly.android.new_design.ui.uiDataModels.draggable.DraggableTFQuestionModel;
import com.evneto.acadly.android.new_design.utils.MCQExt;
import com.evneto.acadly.android.new_design.utils.TrueFalseExt;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionDataModel;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ActivityExt {
    /**
     * Shared key string, so every reader and writer of the publish state uses the same name.
     */
    public static final String PUBLISH_STATE_KEY = "publishState";

    /**
     * The timed and manual choices run from 0 to 4, and NO_DEADLINE uses -1, which keeps it
     * outside that range.
     */
    public static final int DEADLINE_MANUAL = 0;
    public static final int DEADLINE_30_SECONDS = 1;
    public static final int DEADLINE_1_MINUTE = 2;
    public static final int DEADLINE_2_MINUTES = 3;
    public static final int NO_DEADLINE = -1;
    public static final int DEADLINE_WHEN_CLASS_ENDS = 4;

    /**
     * Converts plain question models into draggable models, keeping input order and producing one
     * model per question. An empty list gives an empty result. Each model takes its id from _id
     * and its statement from the description text. Any type other than tf, mcq or reorder throws
     * IllegalArgumentException and discards the models built so far, so the caller gets either the
     * full list or nothing.
     */
    public static List<DraggableQuestionModel> getDraggableQuestions(
            List<QuestionDataModel> questions
    ) {
        // The list is presized to the input count because each question either yields exactly one
        // model or the call fails.
        List<DraggableQuestionModel> dragQuestions = new ArrayList<>(questions.size());
        for (QuestionDataModel question : questions) {
            switch (question.details.type) {
                case "tf":
                    // True/false models get 0 as the second constructor argument, while the mcq
                    // and reorder branches below pass 1 and 2.
                    DraggableTFQuestionModel tfQuestion = new DraggableTFQuestionModel(
                            question._id, 0
                    );
                    // Every branch sets question number 1, whatever the question's position in the
                    // list.
                    tfQuestion.setQuestionNum(1);
                    tfQuestion.setStatement(question.details.description.text);
                    // TrueFalseExt translates the raw answer key into the answer value that the
                    // model holds.
                    tfQuestion.setAnswer(
                            TrueFalseExt.getTFAnswerKey(question.details.answerKey)
                    );
                    dragQuestions.add(tfQuestion);
                    break;
                case "mcq":
                    DraggableMcQuestionModel mcqQuestion = new DraggableMcQuestionModel(
                            question._id, 1
                    );
                    mcqQuestion.setQuestionNum(1);
                    mcqQuestion.setStatement(question.details.description.text);
                    // MCQExt receives both the option list and the answer key, so the built
                    // options can reflect the correct answer.
                    mcqQuestion.setOptions(
                            MCQExt.getMcqOptions(
                                    question.details.options, question.details.answerKey
                            )
                    );
                    dragQuestions.add(mcqQuestion);
                    break;
                case "reorder":
                    DraggableSortingQuestionModel sortingQuestion =
                            new DraggableSortingQuestionModel(
                                    question._id, 2
                            );
                    sortingQuestion.setQuestionNum(1);
                    sortingQuestion.setStatement(question.details.description.text);
                    // Sorting options are built with Utils.getDraggableOptionsList here, whereas
                    // the Realm overload uses Utils.getOptionsList.
                    sortingQuestion.setOptions(
                            Utils.getDraggableOptionsList(question.details.options)
                    );
                    dragQuestions.add(sortingQuestion);
                    break;
                default:
                    throw new IllegalArgumentException("Invalid question type selected");
            }
        }
        return dragQuestions;
    }

    /**
     * Returns the localized label for a scoring code: 0 gives incentivizing, 1 neutral and 2
     * penalizing. Any other code throws IllegalArgumentException. The Context is needed only to
     * resolve the string resources.
     */
    @NonNull
    public static String getScoringScheme(Context context, int scoringScheme) {
        switch (scoringScheme) {
            case 0:
                return context.getString(R.string.incentivizing);
            case 1:
                return context.getString(R.string.neutral);
            case 2:
                return context.getString(R.string.penalizing);
            default:
                throw new IllegalArgumentException("Invalid scoring scheme provided");
        }
    }

    /**
     * Returns the fixed lowercase key for a scoring code; for example, 1 gives "neutral".
     * getScoringScheme(String) maps "neutral" back to 1, so the two round-trip for codes 0 to 2.
     */
    public static String getScoringSchemeKey(int scoringScheme) {
        switch (scoringScheme) {
            case 0:
                return "incentivizing";
            case 1:
                return "neutral";
            case 2:
                return "penalizing";
            default:
                throw new IllegalArgumentException("Invalid scoring scheme provided");
        }
    }

    /**
     * Matching is exact and case-sensitive, so "Neutral" throws IllegalArgumentException just like
     * an unknown key. A null key throws NullPointerException inside the String switch.
     */
    public static int getScoringScheme(String scheme) {
        switch (scheme) {
            case "incentivizing":
                return 0;
            case "neutral":
                return 1;
            case "penalizing":
                return 2;
            default:
                throw new IllegalArgumentException("Invalid scoring scheme provided");
        }
    }

    /**
     * Realm counterpart of the list overload, with the same type dispatch, constructor codes and
     * failure on unknown types. It reads every field through the realmGet$ accessors of managed
     * results, so it must run while those Realm objects are still readable.
     */
    public static List<DraggableQuestionModel> getDraggableQuestions(
            RealmResults<QuestionDataRealm> questions
    ) {
        List<DraggableQuestionModel> dragQuestions = new ArrayList<>(questions.size());
        for (QuestionDataRealm question : questions) {
            switch (question.realmGet$details().realmGet$type()) {
                case "tf":
                    DraggableTFQuestionModel tfQuestion = new DraggableTFQuestionModel(
                            question.realmGet$_id(), 0
                    );
                    tfQuestion.setQuestionNum(1);
                    tfQuestion.setStatement(
                            question.realmGet$details().realmGet$description().realmGet$text()
                    );
                    tfQuestion.setAnswer(
                            TrueFalseExt.getTFAnswerKey(
                                    question.realmGet$details().realmGet$answerKey()
                            )
                    );
                    dragQuestions.add(tfQuestion);
                    break;
                case "mcq":
                    DraggableMcQuestionModel mcqQuestion = new DraggableMcQuestionModel(
                            question.realmGet$_id(), 1
                    );
                    mcqQuestion.setQuestionNum(1);
                    mcqQuestion.setStatement(
                            question.realmGet$details().realmGet$description().realmGet$text()
                    );
                    mcqQuestion.setOptions(
                            MCQExt.getMcqOptions(
                                    question.realmGet$details().realmGet$options(),
                                    question.realmGet$details().realmGet$answerKey()
                            )
                    );
                    dragQuestions.add(mcqQuestion);
                    break;
                case "reorder":
                    DraggableSortingQuestionModel sortingQuestion =
                            new DraggableSortingQuestionModel(
                                    question.realmGet$_id(), 2
                            );
                    sortingQuestion.setQuestionNum(1);
                    sortingQuestion.setStatement(
                            question.realmGet$details().realmGet$description().realmGet$text()
                    );
                    sortingQuestion.setOptions(
                            Utils.getOptionsList(question.realmGet$details().realmGet$options())
                    );
                    dragQuestions.add(sortingQuestion);
                    break;
                default:
                    throw new IllegalArgumentException("Invalid question type selected");
            }
        }
        return dragQuestions;
    }

    /**
     * Callback for drag-and-drop lists that receives the view holder of the moved row.
     */
    public interface DragItemListener {
        void onItemMoved(RecyclerView.ViewHolder holder);
    }
}
