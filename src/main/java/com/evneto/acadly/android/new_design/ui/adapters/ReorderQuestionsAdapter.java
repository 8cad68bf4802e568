/*
 * Shows a list of draggable questions for reordering and reports the resulting order. Each
 * DraggableQuestionModel is bound into a DraggableQuestionView created in code and filled
 * according to its question type code. ItemMoveCallback drives drags through onRowMoved,
 * onRowSelected and onRowClear, which reorder the list and switch the view between its dragged and
 * normal states. getQuestionsOrder then reads the question ids in the list's current order.
 */
package com.evneto.acadly.android.new_design.ui.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.uiDataModels.draggable.DraggableMcQuestionModel;
import com.evneto.acadly.android.new_design.ui.uiDataModels.draggable.DraggableQuestionModel;
import com.evneto.acadly.android.new_design.ui.uiDataModels.draggable.DraggableSortingQuestionModel;
import com.evneto.acadly.android.new_design.ui.uiDataModels.draggable.DraggableTFQuestionModel;
import com.evneto.acadly.android.new_design.ui.views.incharge.DraggableQuestionView;
import com.evneto.acadly.android.util.recyclerview_utils.ItemMoveCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReorderQuestionsAdapter extends RecyclerView.Adapter<ReorderQuestionsAdapter.ViewHolder> implements
        ItemMoveCallback.ItemTouchHelperContract {
    /**
     * Held as passed to the Builder, without a copy or a null check, so setQuestions must get a
     * non-null list before build, and drags reorder the caller's list.
     */
    private final List<DraggableQuestionModel> questions;

    private ReorderQuestionsAdapter(Builder builder) {
        this.questions = builder.questions;
    }

    /**
     * Ids come out in the current list order, so after the first of three questions is dragged to
     * the end, its id is last.
     */
    public List<String> getQuestionsOrder() {
        List<String> questionsIds = new ArrayList<>(questions.size());
        for (DraggableQuestionModel question : questions) questionsIds.add(question.getId());

        return questionsIds;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DraggableQuestionView questionView = new DraggableQuestionView(parent.getContext());
        RecyclerView.LayoutParams questionViewLayoutParams = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins of 16 dp left and right and 12 dp below, converted to pixels for the parent's
        // display, space the cards apart.
        int hOffPx = Utils.getPixelsOffDp(parent.getContext(), 16.0F);
        questionViewLayoutParams.setMargins(hOffPx, 0, hOffPx, Utils.getPixelsOffDp(parent.getContext(), 12.0F));
        questionView.setLayoutParams(questionViewLayoutParams);

        return new ViewHolder(questionView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DraggableQuestionModel question = questions.get(position);
        Utils.throwIfNull(question, "Provide a list of non-null question objects");

        // The type code picks the model subclass to cast to: 0 true/false, 1 multiple choice, 2
        // sorting. A code that does not match the object's class ends in a ClassCastException, and
        // any other code throws IllegalArgumentException.
        switch (question.getQuestionType()) {
            case 0: { // true/false question
                DraggableTFQuestionModel tfQuestion = (DraggableTFQuestionModel) question;
                holder.questionView.init(tfQuestion.getQuestionNum(), tfQuestion.getStatement(),
                        tfQuestion.getAnswer());
                break;
            }
            case 1: { // multiple choice question
                DraggableMcQuestionModel mcQuestion = (DraggableMcQuestionModel) question;
                holder.questionView.init(mcQuestion.getQuestionNum(), mcQuestion.getStatement(),
                        mcQuestion.getOptions());
                break;
            }
            case 2: { // sorting question
                DraggableSortingQuestionModel sortingQuestion = (DraggableSortingQuestionModel) question;
                holder.questionView.init(sortingQuestion.getQuestionNum(), sortingQuestion.getStatement(),
                        sortingQuestion.getOptions());
                break;
            }
            default: {
                throw new IllegalArgumentException("Invalid question type detected");
            }
        }
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // Repeated adjacent swaps carry the dragged item from fromPosition to toPosition and shift
        // the items in between one place toward the start position.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(questions, i, i + 1);
            }
        }
        else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(questions, i, i - 1);
            }
        }

        // Only the move is notified; rows are not rebound, so each question view keeps what it
        // showed before the drag.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onRowSelected(RecyclerView.ViewHolder viewHolder) {
        // 1: dragged state
        ((ViewHolder) viewHolder).questionView.setViewState(1);
    }

    @Override
    public void onRowClear(RecyclerView.ViewHolder viewHolder) {
        // 0: normal state
        ((ViewHolder) viewHolder).questionView.setViewState(0);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final DraggableQuestionView questionView;

        public ViewHolder(@NonNull DraggableQuestionView itemView) {
            super(itemView);
            questionView = itemView;
        }
    }

    public static class Builder {
        private List<DraggableQuestionModel> questions;

        /**
         * Instances come only from newInstance.
         */
        private Builder() {}

        public static Builder newInstance() {
            return new Builder();
        }

        public Builder setQuestions(List<DraggableQuestionModel> questions) {
            this.questions = questions;

            return this;
        }

        public ReorderQuestionsAdapter build() {
            return new ReorderQuestionsAdapter(this);
        }
    }
}
