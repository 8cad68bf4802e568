/*
 * Runs the option list of a sorting question, where each option can be edited, deleted and dragged
 * to a new order. A Builder fixes the text mode, the reorder state, the title color mode and the
 * starting options. Each ViewHolder sets up a SortingTypeOptionView with listeners that match
 * those modes. Typing writes back into each OptionData's text and state. Drag moves come in
 * through onRowMoved as a series of swaps, and onRowClear then renames the titles. Callers read
 * the results through getOptionsData, createSubmissionKey and firstUnfilledOption.
 */
package com.evneto.acadly.android.quiz_page_module.adapters.quiz_shared_adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.quiz_page_module.custom_views.SortingTypeOptionView;
import com.evneto.acadly.android.util.recyclerview_utils.ItemMoveCallback;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionOptionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
Variables:
-   textMode:
        EDITABLE: Options can be edited and deleted
        READ_ONLY: Text is non editable
-   reorderState:
        ENABLED: View can be reordered.
        DISABLED: Reordering is disabled
*/


public class SortOptionsAdapter extends RecyclerView.Adapter<SortOptionsAdapter.ViewHolder> implements ItemMoveCallback.ItemTouchHelperContract {

    private Context context;
    private final SortingTypeQuestionUtils.TEXT_MODE textMode;
    private final SortingTypeQuestionUtils.REORDER_STATE reorderState;
    private final SortingTypeQuestionUtils.TITLE_COLOR_STATE titleColorState;
    /**
     * This is the same list object the Builder made or was handed, since neither constructor
     * copies it. Adding, removing, moving and updateOptionsData all change it in place.
     */
    private final List<OptionData> options;
    /**
     * This callback is required when textMode is EDITABLE. That is checked when a ViewHolder is
     * created, not in build().
     */
    private final OptionCallback optionCallback;
    /**
     * This callback is required when reorderState is ENABLED, and it is also checked in the
     * ViewHolder constructor.
     */
    private final ReorderCallback reorderCallback;

    private SortOptionsAdapter(Builder builder){
        this.textMode = builder.textMode;
        this.reorderState = builder.reorderState;
        this.options = builder.options;
        this.optionCallback = builder.optionCallback;
        this.reorderCallback = builder.reorderCallback;
        this.titleColorState = builder.titleColorState;
        this.context = builder.context;
    }

    @NonNull
    @Override
    public SortOptionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Context comes from the builder and is refreshed here. addNewOption, updateOptionTitles
        // and removeOption read this field.
        this.context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sort_option_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SortOptionsAdapter.ViewHolder holder, int position) {
        holder.rovOptionView.setOptionTitle(options.get(position).getOptionTitle());

        // Any value other than the two known states throws, and so does a null titleColorState, on
        // every bind.
        if(titleColorState == SortingTypeQuestionUtils.TITLE_COLOR_STATE.APPLY_COLOR) {
            holder.rovOptionView.setOptionTitleColor(options.get(position).getTitleColor());
        }else if(titleColorState == SortingTypeQuestionUtils.TITLE_COLOR_STATE.KEEP_PLAIN){
            // Do nothing
        }else{
            throw new IllegalArgumentException("Only APPLY_COLOR/KEEP_PLAIN states are permissible for the view");
        }

        // Set the data
        if(options.get(position).getState() == OptionData.STATE.READ || options.get(position).getState() == OptionData.STATE.EDIT)
            holder.rovOptionView.setOptionInput(options.get(position).getOptionText());
        else if(options.get(position).getState() == OptionData.STATE.WRITE) {
            // WRITE means no text has been entered yet, so null is passed in place of the stored
            // text.
            holder.rovOptionView.setOptionInput(null);
        } else {
            // An OptionData whose state was never set ends up here too.
            throw new IllegalStateException("Unexpected option state found for " + options.get(position).getOptionTitle() + "; state=" + options.get(position).getState());
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    // --------- CORE PUBLIC METHODS ----------

    public List<QuestionOptionModel> getOptionsData() {
        // Builds a new list in display order. Each entry takes the option's stored text and the
        // type "text", and the state is not checked.
        List<QuestionOptionModel> list = new ArrayList<>();

        for (OptionData data: options) {
            QuestionOptionModel model = new QuestionOptionModel();
            model.text = data.getOptionText();
            model.type = "text";
            list.add(model);
        }

        return list;
    }

    public void updateItemText(ViewHolder holder, float cursorLocation, Drawable drawable, String newText, String formulaKey) {
        holder.rovOptionView.updateOptionInput(cursorLocation, drawable, newText, formulaKey);
    }

    /**
     * Clears and refills the existing list instead of swapping in a new one, so the list reference
     * shared with the Builder stays the same.
     */
    public void updateOptionsData(List<OptionData> data){
        this.options.clear();
        this.options.addAll(data);
        this.notifyDataSetChanged();
    }

    /**
     * Scans options in display order and returns the letter of the first option still in WRITE
     * state. For states [EDIT, WRITE, WRITE] it returns getLetterOfAlphabet(1). If no option is in
     * WRITE state, the marker '0' is returned.
     */
    public char firstUnfilledOption() {
        char option = '0';
        for(int i = 0 ; i < options.size() ; i++){
            if(options.get(i).getState() == OptionData.STATE.WRITE) {
                option = SortingTypeQuestionUtils.getLetterOfAlphabet(i);
                break;
            }
        }

        return option;
    }

    /**
     * Joins each option's orderKey in its current position with "-". Keys k1, k2, k3 give
     * "k1-k2-k3", and an empty list gives "".
     */
    public String createSubmissionKey() {
        StringBuilder orderKey = new StringBuilder();

        for(int index = 0; index < options.size() ; index++){
            orderKey.append(options.get(index).getOrderKey());
            // The separator is left out after the last key.
            if(index != options.size()-1)
                orderKey.append("-");
        }

        return orderKey.toString();
    }

    public void addNewOption(){
        // Appends a blank WRITE option titled from its index, so with 4 options the new one is
        // titled getLetterOfAlphabet(4). This reads the context field.
        options.add(new OptionData().setState(OptionData.STATE.WRITE)
        .setTitleColorState(SortingTypeQuestionUtils.TITLE_COLOR_STATE.KEEP_PLAIN)
        .setOptionTitle(context.getResources().getString(R.string.option_title,
                SortingTypeQuestionUtils.getLetterOfAlphabet(options.size()))));
        // Only the new last position is announced, because the earlier titles do not change.
        this.notifyItemInserted(options.size() - 1);
    }

    /**
     * Sets each title from its current index, starting at getLetterOfAlphabet(0), so titles follow
     * position after a delete or a drag.
     */
    private void updateOptionTitles(){
        int optionNumber = 0;
        for (OptionData data: options) {
            data.setOptionTitle(context.getResources().getString(R.string.option_title,
                    SortingTypeQuestionUtils.getLetterOfAlphabet(optionNumber)));

            optionNumber++;
        }
    }

    private void removeOption(int position){
        // Deleting is allowed only while more than 4 options exist. At exactly 4 a toast shows the
        // minimum of 4 and the list is left as it is.
        if(options.size() > 4) {
            options.remove(position);
            updateOptionTitles();
            // A full refresh is needed because every title after the removed position has changed.
            SortOptionsAdapter.this.notifyDataSetChanged();
        }
        else{
            Toast.makeText(context, context.getResources().getString(R.string.min_options_allowed_text,
                    4), Toast.LENGTH_SHORT).show();
        }
    }

    // --------------- HELPER CLASS AND INTERFACES -------------

    // ************* VIEW HOLDER ************
    public class ViewHolder extends RecyclerView.ViewHolder{

        // VIEWS
        public LinearLayout llRootViewGroup;
        public CardView cvOptionItemView;
        public SortingTypeOptionView rovOptionView;

        public ViewHolder(View view){
            super(view);

            // -- Set views
            this.llRootViewGroup = view.findViewById(R.id.llRootViewGroup);
            this.cvOptionItemView = view.findViewById(R.id.cvOptionItemView);
            this.rovOptionView = (SortingTypeOptionView) view.findViewById(R.id.rovOptionView);

            // The builder collects the modes and listeners, and initialize then applies them to
            // the option view.
            SortingTypeOptionView.Builder optionViewBuilder = new SortingTypeOptionView.Builder(textMode, reorderState);

            // The callback check runs as rows are inflated, so a missing callback fails on the
            // first row created.
            if(textMode == SortingTypeQuestionUtils.TEXT_MODE.EDITABLE) {
                // Check if option callback is not null
                if(optionCallback == null)
                    throw new NullPointerException("Provide a non-null option callback");

                optionViewBuilder.setEditModeListener(new SortingTypeOptionView.EditModeListener() {
                    @Override
                    public void onTextChanged(String text) {
                        // getAdapterPosition is read when the event fires, so edits reach the
                        // option at the row's current position even after moves or deletions. Null
                        // text sets the state back to WRITE, and other text is stored with state
                        // EDIT.
                        if(text == null)
                            options.get(getAdapterPosition()).setState(OptionData.STATE.WRITE);
                        else
                            options.get(getAdapterPosition()).setOptionText(text)
                                .setState(OptionData.STATE.EDIT);
                    }

                    @Override
                    public void onDeleteClicked() {
                        removeOption(getAdapterPosition());
                    }

                    @Override
                    public void addFormulaClicked() {
                        // Focus is cleared from the input before the callback gets the position
                        // where the formula will go.
                        rovOptionView.setInputFieldFocus(false);
                        optionCallback.addFormula(getAdapterPosition());
                    }
                });
            }
            else if(textMode == SortingTypeQuestionUtils.TEXT_MODE.READ_ONLY){
                // Read-only rows drop the card margins, elevation and compat padding, so the
                // options draw flat.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0,0,0,0);

                cvOptionItemView.setLayoutParams(params);
                cvOptionItemView.setCardElevation(0);
                cvOptionItemView.setUseCompatPadding(false);
            }
            else{
                throw new IllegalArgumentException("Only EDITABLE and READ_ONLY text modes are available for the view");
            }

            if(reorderState == SortingTypeQuestionUtils.REORDER_STATE.ENABLED){
                // Check if reorder callback is not null
                if(reorderCallback == null)
                    throw new NullPointerException("Provide a non-null reorder callback for REORDER_STATE enabled");

                optionViewBuilder.setReorderListener(new SortingTypeOptionView.ReorderListener() {
                    @Override
                    public void onReorderClicked() {
                        // The holder itself is handed to the caller, which decides what a reorder
                        // tap does with it.
                        reorderCallback.onReorderClicked(ViewHolder.this);
                    }
                });
            }
            else if(reorderState == SortingTypeQuestionUtils.REORDER_STATE.DISABLED){
                // Do nothing
            }
            else{
                throw new IllegalArgumentException("Only ENABLED/DISABLED reorder states are permissible for the view");
            }

            // -- Initialize the option view
            rovOptionView.initialize(optionViewBuilder);
        }
    }

    // ************* Option Data **************
    public static class OptionData{
        /**
         * READ shows stored text, EDIT holds text typed in the editor, and WRITE means no text
         * yet. onBindViewHolder handles exactly these three states.
         */
        public enum STATE {
            READ, EDIT, WRITE
        }

        private String optionTitle;
        private String optionText;

        /**
         * Used only when the adapter's own titleColorState is APPLY_COLOR.
         */
        private int titleColor;

        /**
         * Stored with each option, but onBindViewHolder goes by the adapter's titleColorState, not
         * this value.
         */
        private SortingTypeQuestionUtils.TITLE_COLOR_STATE titleColorState;

        private STATE state;

        /**
         * Joined by createSubmissionKey in display order to record the chosen sequence.
         */
        private String orderKey;

        public String getOptionText() {
            return optionText;
        }

        public String getOptionTitle() {
            return optionTitle;
        }

        public String getOrderKey() {
            return orderKey;
        }

        public STATE getState() {
            return state;
        }

        public int getTitleColor() {
            return titleColor;
        }

        public SortingTypeQuestionUtils.TITLE_COLOR_STATE getTitleColorState() {
            return titleColorState;
        }

        public OptionData setOptionText(String optionText) {
            this.optionText = optionText;
            return this;
        }

        public OptionData setOptionTitle(String optionTitle) {
            this.optionTitle = optionTitle;
            return this;
        }

        public OptionData setOrderKey(String orderKey) {
            this.orderKey = orderKey;
            return this;
        }

        public OptionData setState(STATE state) {
            this.state = state;

            return this;
        }

        public OptionData setTitleColor(int color){
            this.titleColor = color;
            return this;
        }

        public OptionData setTitleColorState(SortingTypeQuestionUtils.TITLE_COLOR_STATE state){
            this.titleColorState = state;
            return this;
        }

        @Override
        public String toString() {
            return "OptionData{" +
                    optionTitle + ", " + optionText +
                    '}';
        }
    }

    // ************ INTERFACE FOR OPTION CALLBACK ****************

    public interface OptionCallback{
        // Add formula
        void addFormula(int optionPosition);
    }

    public interface ReorderCallback{
        void onReorderClicked(RecyclerView.ViewHolder viewHolder);
    }

    // ************ MOVE ITEM CALL BACK ****************

    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // MOVE OPTION
        if (fromPosition < toPosition) {
            // Adjacent swaps shift the items in between by one place. Moving from 1 to 3 swaps
            // (1,2) and then (2,3), so the item at 1 ends at 3 and the items at 2 and 3 move up to
            // 1 and 2.
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(options, i, i + 1);
            }
        } else {
            // Moving upward works the same way in reverse. From 3 to 1, the swaps (3,2) and (2,1)
            // shift items 1 and 2 down by one place.
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(options, i, i - 1);
            }
        }

        // This matches the single move that the swaps produced, so the view animates it without
        // rebinding.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onRowSelected(RecyclerView.ViewHolder viewHolder) {
        // Do nothing
    }

    @Override
    public void onRowClear(RecyclerView.ViewHolder viewHolder) {
        // CHECK IF ANY CHANGES NEED TO BE DONE
        if(textMode == SortingTypeQuestionUtils.TEXT_MODE.EDITABLE){
            // After a drag ends in editable mode, titles are renamed by their new positions. In
            // read-only mode each title stays with its option.
            updateOptionTitles();
            SortOptionsAdapter.this.notifyDataSetChanged();
        }
    }

    // -------------- BUILDER ------------------

    public static class Builder{
        private final SortingTypeQuestionUtils.TEXT_MODE textMode;
        private final SortingTypeQuestionUtils.REORDER_STATE reorderState;
        private final SortingTypeQuestionUtils.TITLE_COLOR_STATE titleColorState;
        private final Context context;

        private List<OptionData> options;
        private OptionCallback optionCallback;
        private ReorderCallback reorderCallback;

        public Builder(Context context, @NonNull SortingTypeQuestionUtils.TEXT_MODE textMode, @NonNull SortingTypeQuestionUtils.REORDER_STATE reorderState, @NonNull SortingTypeQuestionUtils.TITLE_COLOR_STATE titleColorState){
            this.context = context;
            this.textMode = textMode;
            this.reorderState = reorderState;
            this.titleColorState = titleColorState;
        }

        /**
         * Replaces any existing list with numOptions blank WRITE options, each titled from its
         * index.
         */
        private void createOptions(int numOptions){
            options = new ArrayList<>();

            for(int i = 0; i < numOptions ; i++){
                options.add(new OptionData()
                        .setState(OptionData.STATE.WRITE)
                        .setTitleColorState(SortingTypeQuestionUtils.TITLE_COLOR_STATE.KEEP_PLAIN)
                        .setOptionTitle(context.getString(R.string.option_title, SortingTypeQuestionUtils.getLetterOfAlphabet(i))));
            }
        }

        public SortOptionsAdapter build(){
            return new SortOptionsAdapter(this);
        }

        public Builder setOptionCallback(OptionCallback callback){
            this.optionCallback = callback;
            return this;
        }

        public Builder setReorderCallback(ReorderCallback callback){
            this.reorderCallback = callback;
            return this;
        }

        public Builder setOptions(){
            // This gives an empty list that options can be added to later through addNewOption.
            createOptions(0);
            return this;
        }

        public Builder setOptions(int numOptions){
            // Counts from 0 to 10 are accepted.
            if(numOptions < 0)
                throw new IllegalArgumentException("Number of options must be greater than zero");

            if(numOptions > 10)
                throw new IllegalArgumentException("Number of options must be no more than 10");

            createOptions(numOptions);

            return this;
        }

        public Builder setOptions(List<OptionData> options){
            // A null or empty list is rejected. A valid list is kept as it is, not copied, and the
            // adapter later changes it in place.
            if(options == null || options.isEmpty())
                throw new IllegalArgumentException("No options in the list");

            this.options = options;

            return this;
        }

        @NonNull
        public List<OptionData> getOptions(){
            return options;
        }

        public SortingTypeQuestionUtils.TITLE_COLOR_STATE getTitleColorState(){
            return titleColorState;
        }

        @Nullable
        public ReorderCallback getReorderCallback(){
            return reorderCallback;
        }

        @Nullable
        public OptionCallback getOptionCallback(){
            return optionCallback;
        }
    }
}
