/*
 * Backs a RecyclerView of editable answer options for a poll question, keeping each option's text
 * as a string in one list that the rows read and write. Rows write typed text back through a text
 * watcher, and drags reported through ItemMoveCallback reorder that same list. Adding a formula or
 * an image takes two steps: a row's button records its position in selectedPosition and calls the
 * Callback, and the host later calls onFormulaAdded or onImageSelected, which edit that recorded
 * row. getOptionsData and getPollOptionsData turn the current list into save models.
 */
package com.evneto.acadly.android.new_design.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.poll_page_module.models.poll_save_models.PollSaveQuestionOptions;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.evneto.acadly.android.util.recyclerview_utils.ItemMoveCallback;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionOptionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsAdapterAddPollQuestion extends RecyclerView.Adapter<OptionsAdapterAddPollQuestion.ViewHolder> implements
        ItemMoveCallback.ItemTouchHelperContract {
    private final Context context;
    /**
     * The list is used as the Builder hands it over, not copied, so a list passed to
     * setOptions(List) is edited in place by every add, remove, move and keystroke.
     */
    private final List<String> options;
    private final Callback callback;

    /**
     * Position of the row whose formula or image button was tapped last; it is -1 until such a
     * tap, so onFormulaAdded and onImageSelected must only follow one.
     */
    private int selectedPosition;

    private OptionsAdapterAddPollQuestion(Builder builder) {
        Utils.throwIfNull(builder, "NonNull Build object required");
        Utils.throwIfNull(builder.context, "Please provide a NonNull context");
        Utils.throwIfNull(builder.options, "Provide a NonNull options list");
        // Two is the lowest option count: this check and onRemoveClick both hold that floor.
        Utils.throwIfTrue(builder.options.size() < 2, "Number of options must be greater than or equal to 2");
        Utils.throwIfNull(builder.callback, "Please provide a NonNull Callback");

        context = builder.context;
        options = builder.options;
        callback = builder.callback;

        selectedPosition = -1;
    }

    public void addNewOption() {
        options.add("");
        notifyItemInserted(options.size() - 1);
    }

    /**
     * Returns the value getLetterOfAlphabet gives for the first option with empty text, or '0'
     * when every option has text; with options "a", "", "c" the loop stops at position 1.
     */
    public char firstUnfilledOption() {
        char option = '0';

        int position = 0;
        for (String opt : options) {
            if (Utils.isEmpty(opt)) {
                option = SortingTypeQuestionUtils.getLetterOfAlphabet(position);
                break;
            }

            position ++;
        }

        return option;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public List<QuestionOptionModel> getOptionsData() {
        List<QuestionOptionModel> optsData = new ArrayList<>();

        for (String opt : options) {
            QuestionOptionModel optionModel = new QuestionOptionModel();
            optionModel.text = opt;
            optionModel.type = "text";

            optsData.add(optionModel);
        }

        return optsData;
    }

    /**
     * Unlike getOptionsData, which keeps the strings as stored, each option goes through
     * convertHtmlToRawString with the current rich input image data before saving.
     */
    public List<PollSaveQuestionOptions> getPollOptionsData() {
        List<PollSaveQuestionOptions> optsData = new ArrayList<>();

        for (String opt : options) {
            PollSaveQuestionOptions optionModel = new PollSaveQuestionOptions();
            optionModel.type = "text";
            optionModel.text = AppUtil.convertHtmlToRawString(CurrentStateUtil.getRichInputImageData(), opt);

            optsData.add(optionModel);
        }

        return optsData;
    }

    /**
     * Appends the formula to the end of the recorded row's text and rebinds that row; with
     * selectedPosition still -1 the list access throws.
     */
    public void onFormulaAdded(String formula) {
        options.set(selectedPosition, options.get(selectedPosition) + formula);
        notifyItemChanged(selectedPosition);
    }

    /**
     * Replaces the whole option text with the image path rather than appending to it.
     */
    public void onImageSelected(String imgPath) {
        options.set(selectedPosition, imgPath);
        notifyItemChanged(selectedPosition);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.option_item_add_poll_question, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The hint carries the letter for the row's current position, so a row whose position
        // changes needs a rebind to be relabelled.
        holder.contentField.setHint(context.getString(R.string.option_title, SortingTypeQuestionUtils.getLetterOfAlphabet(position)));
        RichTextUtils.setTextViewWithRichText(context, holder.contentField, options.get(position));
    }

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // Adjacent swaps shift every item between the two ends by one place: moving from 0 to 2 on
        // A, B, C gives B, A, C and then B, C, A.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(options, i, i + 1);
            }
        }
        else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(options, i, i - 1);
            }
        }

        notifyItemMoved(fromPosition, toPosition);
        // Both end rows are rebound so their hint letters match their new positions.
        notifyItemChanged(fromPosition);
        notifyItemChanged(toPosition);
    }

    @Override
    public void onRowSelected(RecyclerView.ViewHolder viewHolder) {
        ((ViewHolder) viewHolder).rootLayout.setPressed(true);
    }

    @Override
    public void onRowClear(RecyclerView.ViewHolder viewHolder) {
        ((ViewHolder) viewHolder).rootLayout.setPressed(false);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final RelativeLayout rootLayout;
        private final EditText contentField;
        private final LinearLayout actionsLayout;
        private final ImageView addFormulaButton;
        private final ImageView addImageButton;
        private final ImageView clearButton, removeButton;

        @SuppressLint("ClickableViewAccessibility")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            rootLayout = itemView.findViewById(R.id.rlRoot);
            contentField = itemView.findViewById(R.id.etContentField);
            actionsLayout = itemView.findViewById(R.id.llActions);
            addFormulaButton = itemView.findViewById(R.id.ivAddFormulaAction);
            addImageButton = itemView.findViewById(R.id.ivAddImageAction);
            clearButton = itemView.findViewById(R.id.ivClearContent);
            removeButton = itemView.findViewById(R.id.ivRemoveCell);

            contentField.setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(view, hasFocus));
            addFormulaButton.setOnClickListener(view -> onAddFormulaClick(view));
            addImageButton.setOnClickListener(view -> onAddImageClick(view));
            clearButton.setOnClickListener(view -> onClearClick(view));
            removeButton.setOnClickListener(view -> onRemoveClick(view));

            contentField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The clear button shows only while the field has text.
                    if (s.length() > 0) clearButton.setVisibility(View.VISIBLE);
                    else clearButton.setVisibility(View.GONE);

                    // The edited text is turned into HTML, then into the stored raw form, and
                    // written at the holder's current position, so the list follows every
                    // keystroke.
                    String html = Html.toHtml(s);
                    String content = AppUtil.convertHtmlToRawString(CurrentStateUtil.getRichInputImageData(), html);
                    options.set(getBindingAdapterPosition(), content);

                    // Once the content holds an image tag, the formula button is hidden.
                    if (content.contains("<img src=")) {
                        addFormulaButton.setVisibility(View.GONE);
                    }
                    else {
                        addFormulaButton.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        private void onFocusChanged(View v, boolean isFocused) {
            rootLayout.setActivated(isFocused);
        }

        private void onAddFormulaClick(View v) {
            contentField.clearFocus();
            // Records this row as the target that onFormulaAdded will edit, then asks the host to
            // start formula entry.
            selectedPosition = getBindingAdapterPosition();
            callback.onAddFormulaClick();
        }

        private void onAddImageClick(View v) {
            selectedPosition = getBindingAdapterPosition();
            callback.onAddImageClick();
        }

        private void onClearClick(View v) {
            contentField.clearFocus();
            // Empties the option in the list and rebinds the row, so the field is reset from the
            // now empty string.
            options.set(getBindingAdapterPosition(), "");
            notifyItemChanged(getBindingAdapterPosition());
        }

        private void onRemoveClick(View v) {
            int minOptions = 2;
            // Removal happens only above two options; otherwise a toast reports the minimum.
            if (options.size() > minOptions) {
                int position = getBindingAdapterPosition();
                options.remove(position);
                notifyItemRemoved(position);
                // Rows after the removed one move up and take new letters, so they are rebound;
                // removing position 1 of four options refreshes positions 1 and 2 of the three
                // left.
                notifyItemRangeChanged(position, options.size() - position);
            }
            else {
                Toast.makeText(context, context.getString(R.string.min_options_allowed_text, minOptions), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public static class Builder {
        private final Context context;

        private List<String> options;
        private Callback callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOptions(int numOptions) {
            // Fewer than two options throws at once; otherwise the new list holds numOptions empty
            // strings.
            Utils.throwIfTrue(numOptions < 2, "Number of options must be greater than or equal to 2");
            options = new ArrayList<>(numOptions);
            for (int idx = 0; idx < numOptions; idx ++) options.add("");

            return this;
        }

        public Builder setOptions(List<String> options) {
            // If Utils.isEmpty reports the list empty, two blank options are made instead; any
            // other list is kept as given.
            if (Utils.isEmpty(options)) setOptions(2);
            else this.options = options;

            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;

            return this;
        }

        public OptionsAdapterAddPollQuestion build() {
            // With no options set, the adapter starts with two blank options.
            if (options == null) setOptions(2);

            return new OptionsAdapterAddPollQuestion(this);
        }
    }

    /**
     * Hooks for the two row buttons; after one fires, the host supplies the result through
     * onFormulaAdded or onImageSelected.
     */
    public interface Callback {
        void onAddFormulaClick();
        void onAddImageClick();
    }
}
