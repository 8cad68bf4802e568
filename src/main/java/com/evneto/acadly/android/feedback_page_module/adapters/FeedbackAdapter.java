/*
 * Renders a flat list of feedback models in a RecyclerView as one of five row kinds: question
 * headers, single-select options, multi-select options, a rating seek bar and a free-text box.
 * getItemViewType maps each model's cellType string to a view type number, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder sends each row through bindCell to
 * the bind method for its kind. The models also hold the answers: selection, rating and text edits
 * are written back into the items list. After each answer change the hosting context is cast to
 * FeedBackDynamicOpsActivity and asked to re-check the Done button; for ratings this happens only
 * when the drag ends. swap replaces the whole list and redraws it.
 */
package com.evneto.acadly.android.feedback_page_module.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.feedback_page_module.activities.FeedBackDynamicOpsActivity;
import com.evneto.acadly.android.feedback_page_module.models.CustomFeedbackQuestionModel;

import java.util.ArrayList;
import java.util.List;

public class FeedbackAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw list of CustomFeedbackQuestionModel, so every read casts. Only swap fills it, copying
     * references, so answers written into these models are seen by anyone else holding the same
     * model objects.
     */
    private List items = new ArrayList();
    /**
     * Listeners cast this to FeedBackDynamicOpsActivity, so the adapter must be built with that
     * activity; any other Context throws ClassCastException on the first answer change.
     */
    private Context context;

    public FeedbackAdapter(Context context) {

        this.context = context;
    }

    /**
     * Holds the header row: number label, question text, required marker and a separator shown
     * above every question except number 1.
     */
    public class QuestionViewHolder extends RecyclerView.ViewHolder {

        View view;
        Context context;

        View separatorView;
        TextView tvQuestionNumber, tvQuestion, tvRequired;

        public QuestionViewHolder(Context context, View view) {
            super(view);
            this.view = view;
            this.context = context;

            setIdsForQuestionView(view);
        }

        public void setIdsForQuestionView(View view) {
            this.tvQuestionNumber = view.findViewById(R.id.tvQuestionNumber);
            this.tvQuestion = view.findViewById(R.id.tvQuestion);
            this.tvRequired = view.findViewById(R.id.tvRequired);
            this.separatorView = view.findViewById(R.id.vwQuestionSeparator);
        }
    }

    public class RatingBarViewHolder extends RecyclerView.ViewHolder {

        View view;
        Context context;

        SeekBar sbRating;
        TextView tvInitialRate, tvFinalRate, tvRating;

        public RatingBarViewHolder(Context context, View view) {
            super(view);
            this.view = view;
            this.context = context;

            setIdsForRatingBarView(view);
        }

        public void setIdsForRatingBarView(View view) {
            this.sbRating = view.findViewById(R.id.sbRating);
            this.tvInitialRate = view.findViewById(R.id.tvInitialRate);
            this.tvFinalRate = view.findViewById(R.id.tvFinalRate);
            this.tvRating = view.findViewById(R.id.tvRating);
        }
    }

    /**
     * The watcher is stored on the holder so that a later bind of this recycled row can detach it
     * before loading new text.
     */
    public class TextEntryViewHolder extends RecyclerView.ViewHolder {

        View view;
        Context context;

        EditText etFeedBack;
        TextView tvLength;
        TextWatcher textWatcher;

        public TextEntryViewHolder(Context context, View view) {
            super(view);
            this.view = view;
            this.context = context;

            setIdsForTextEntryView(view);
        }

        public void setIdsForTextEntryView(View view) {
            this.etFeedBack = view.findViewById(R.id.etFeedBack);

            this.tvLength = view.findViewById(R.id.tvLength);
        }
    }

    public class OptionMultiSelectViewHolder extends RecyclerView.ViewHolder {

        View view;
        Context context;

        TextView tvCheckBoxText;
        CheckBox rbIconCheckBox;
        LinearLayout llCheckBoxSelect;

        public OptionMultiSelectViewHolder(Context context, View view) {
            super(view);
            this.view = view;
            this.context = context;

            setIdsForOptionMultiSelectView(view);
        }

        public void setIdsForOptionMultiSelectView(View view) {
            this.rbIconCheckBox = view.findViewById(R.id.rbIconCheckBox);
            this.tvCheckBoxText = view.findViewById(R.id.tvCheckBoxText);
            this.llCheckBoxSelect = view.findViewById(R.id.llCheckBoxSelect);
        }
    }

    public class OptionSingleSelectViewHolder extends RecyclerView.ViewHolder {

        View view;
        Context context;

        TextView tvRadioText;
        RadioButton rbIconOption;
        LinearLayout llRadioSelect;

        public OptionSingleSelectViewHolder(Context context, View view) {
            super(view);
            this.view = view;
            this.context = context;

            setIdsForOptionSingleSelectView(view);
        }

        public void setIdsForOptionSingleSelectView(View view) {
            this.rbIconOption = view.findViewById(R.id.rbIconOption);
            this.tvRadioText = view.findViewById(R.id.tvRadioText);
            this.llRadioSelect = view.findViewById(R.id.llRadioSelect);
        }
    }

    /**
     * Clears isSelected on every item whose questionId matches, whatever its cell type. The
     * single-select click handler calls it before marking the tapped option, so only one item
     * sharing that questionId stays selected.
     */
    private void deselectQuestion(String questionId) {

        for(int i = 0; i < items.size(); i++) {

            if(((CustomFeedbackQuestionModel)items.get(i)).questionId.equals(questionId)) {
               ((CustomFeedbackQuestionModel)items.get(i)).isSelected = false;
            }
        }
    }

    private void bindTextEntry(final TextEntryViewHolder holder, final CustomFeedbackQuestionModel model, final int position) {

        // SET TEXT IF stored text exists.
        // Else setText as blank.
        if(holder.textWatcher != null) {
            // Detaching the old watcher first matters: otherwise the setText below would fire the
            // previous row's watcher, which would write this row's text into the other row's model
            // and call checkDoneButton.
            holder.etFeedBack.removeTextChangedListener(holder.textWatcher);
        }
        if(model.inputCurrentText != null) {
            holder.etFeedBack.setText(model.inputCurrentText);
            // The counter shows current length over the limit, e.g. stored "hello" with maxLength
            // "200" gives "5/200".
            holder.tvLength.setText(holder.etFeedBack.getText().length() + "/" + model.maxLength);
        } else {
            holder.etFeedBack.setText("");
            holder.tvLength.setText("0/" + model.maxLength);
        }

        // maxLength is held as a numeric string; a value that does not parse throws
        // NumberFormatException here.
        int maxLength = Integer.parseInt(model.maxLength);
        holder.etFeedBack.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        holder.textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                holder.tvLength.setText(holder.etFeedBack.getText().length() + "/" + model.maxLength);

                // Store the input text temporarily.
                ((CustomFeedbackQuestionModel) items.get(position)).inputCurrentText = "" + holder.etFeedBack.getText();

                // Check if Done button is to be enabled.
                ((FeedBackDynamicOpsActivity)context).checkDoneButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        holder.etFeedBack.addTextChangedListener(holder.textWatcher);
    }

    private void bindCell(final RecyclerView.ViewHolder holder, final CustomFeedbackQuestionModel model, final int position) {
        // A cellType matching none of these cases binds nothing, leaving whatever the holder
        // showed before.
        switch (model.cellType) {
            case "cellTypeQuestion":
                bindQuestion ((QuestionViewHolder) holder, model);
                break;

            case "cellTypeRating":
                bindRating ((RatingBarViewHolder) holder, model, position);
                break;

            case "cellTypeEditText":
                bindTextEntry ((TextEntryViewHolder) holder, model, position);
                break;

            case "cellTypeOptionMultiSelect":
                bindMultiSelect ((OptionMultiSelectViewHolder) holder, model, position);
                break;

            case "cellTypeOptionSingleSelect":
                bindSingleSelect ((OptionSingleSelectViewHolder) holder, model, position);
                break;
        }
    }

    private void bindMultiSelect(OptionMultiSelectViewHolder holder, final CustomFeedbackQuestionModel model, final int position) {

        // SET CHECKED.
        // If it's selected.
        // Else unchecked.
        if(model.isSelected) {
            holder.rbIconCheckBox.setChecked(true);
        } else {
            holder.rbIconCheckBox.setChecked(false);
        }

        holder.tvCheckBoxText.setText(model.text);

        // EVENT: ITEM CLICK.
        // Toggle selection.
        holder.llCheckBoxSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((CustomFeedbackQuestionModel) items.get(position)).isSelected = !((CustomFeedbackQuestionModel) items.get(position)).isSelected;
                notifyDataSetChanged();

                // Check if Done button is to be enabled.
                ((FeedBackDynamicOpsActivity)context).checkDoneButton();
            }
        });
    }

    private void bindSingleSelect(OptionSingleSelectViewHolder holder, final CustomFeedbackQuestionModel model, final int position) {

        // SET CHECKED.
        // If it's selected.
        // Else unchecked.
        if(model.isSelected) {
            holder.rbIconOption.setChecked(true);
        } else {
            holder.rbIconOption.setChecked(false);
        }

        holder.tvRadioText.setText(model.text);

        // EVENT: ITEM CLICK.
        // Clear existing selections and change selection.
        holder.llRadioSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clear first, then select, so a tap leaves exactly the tapped item selected among
                // items sharing this questionId. A full redraw is needed because other visible
                // options change state too.
                deselectQuestion(model.questionId);
                ((CustomFeedbackQuestionModel) items.get(position)).isSelected = true;
                notifyDataSetChanged();

                // Check if Done button is to be enabled.
                ((FeedBackDynamicOpsActivity)context).checkDoneButton();
            }
        });
    }

    private void bindQuestion(QuestionViewHolder holder, CustomFeedbackQuestionModel model) {
        try {
            // If questionNumber is not a number, the exception is swallowed and the number label
            // keeps whatever text it already had, which on a recycled row is the previous
            // question's number.
            int qNum = Integer.parseInt(model.questionNumber);
            holder.tvQuestionNumber.setText(context.getString(R.string.question_num, qNum));
        } catch (Exception e) {}

        holder.tvQuestion.setText(model.text);

        // Only the first question hides its separator, so the list does not start with a divider
        // line.
        if(model.questionNumber.equals("1")) {
            holder.separatorView.setVisibility(View.GONE);
        } else {
            holder.separatorView.setVisibility(View.VISIBLE);
        }

        // optional "0" marks a required question and shows the marker. A null or any other value
        // hides it.
        if(model.optional != null && model.optional.equals("0")) {
            holder.tvRequired.setVisibility(View.VISIBLE);
        } else {
            holder.tvRequired.setVisibility(View.GONE);
        }
    }

    private void bindRating(final RatingBarViewHolder holder, final CustomFeedbackQuestionModel model, final int position) {

        // ratingRange is a numeric string that becomes the seek bar maximum. For "5" the bar runs
        // 0 to 5, with 0 treated as not yet rated.
        int ratingRange = Integer.parseInt(model.ratingRange);

        // SET RATING IF stored rating exists.
        // Else show the undefined label.
        holder.tvFinalRate.setText(model.ratingRange);
        // The listener is removed before setMax and setProgress so these programmatic changes do
        // not run the previous row's listener, which would overwrite another model's rating.
        holder.sbRating.setOnSeekBarChangeListener(null);
        holder.sbRating.setMax(ratingRange);
        if(model.inputCurrentRating != null) {
            int currentRating = Integer.parseInt(model.inputCurrentRating);
            holder.sbRating.setProgress(currentRating);
            // For a stored rating "3" and range "5", the label is formatted from the values 3 and
            // 5.
            holder.tvRating.setText(context.getString(R.string.feedback_adapter_rating_text, currentRating, ratingRange));
        } else {
            holder.sbRating.setProgress(0);
            holder.tvRating.setText(context.getString(R.string.rating_undefined_label));
        }

        // EVENT: RATING CHANGED.
        // Set rating text.
        holder.sbRating.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

                // Progress 0 shows the undefined label, but the write below still stores "0", so
                // dragging back to zero leaves "0" in the model rather than null.
                if(i == 0) {
                    holder.tvRating.setText(context.getString(R.string.rating_undefined_label));
                } else {
                    holder.tvRating.setText(context.getString(R.string.feedback_adapter_rating_text, i, ratingRange));
                }

                // Store the selected rating temporarily.
                ((CustomFeedbackQuestionModel) items.get(position)).inputCurrentRating = "" + i;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // The Done check runs only when the user lets go of the bar, not on each step, and not
            // for programmatic progress changes.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Check if Done button is to be enabled.
                ((FeedBackDynamicOpsActivity)context).checkDoneButton();
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // default shares the question case, so an unrecognised cellType is given the header
        // layout, although bindCell then binds nothing for it.
        switch (((CustomFeedbackQuestionModel)items.get(position)).cellType) {
            default:
            case "cellTypeQuestion":
                return 0;

            case "cellTypeOptionSingleSelect":
                return 1;

            case "cellTypeOptionMultiSelect":
                return 2;

            case "cellTypeRating":
                return 3;

            case "cellTypeEditText":
                return 4;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bindCell(holder,
                ((CustomFeedbackQuestionModel) items.get(position)),
                position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // These numbers must match those returned by getItemViewType. That method only returns 0
        // to 4, so the null default is not reached from it.
        switch (viewType) {

            default:
                return null;

            case 0:
                // Inflating against the parent with attachToRoot false keeps the parent's layout
                // parameters and leaves attaching the row to the RecyclerView.
                View questionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_item_feedback_question, parent, false);
                return new QuestionViewHolder(context, questionView);

            case 1:
                View optionSingleSelectView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_item_feedback_singleselect, parent, false);
                return new OptionSingleSelectViewHolder(context, optionSingleSelectView);

            case 2:
                View optionMultiSelectView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_item_feedback_multiselect, parent, false);
                return new OptionMultiSelectViewHolder(context, optionMultiSelectView);

            case 3:
                View ratingView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_item_feedback_rating, parent, false);
                return new RatingBarViewHolder(context, ratingView);

            case 4:
                View textEntryView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_item_feedback_text_entry, parent, false);
                return new TextEntryViewHolder(context, textEntryView);
        }
    }

    /**
     * Clears and refills the internal list from the caller's list, then redraws every row. Answers
     * stored in the models carry over only if the same model objects are passed in again.
     */
    public void swap(List<CustomFeedbackQuestionModel> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
