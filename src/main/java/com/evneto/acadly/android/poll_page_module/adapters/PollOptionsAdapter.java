/*
 * Edits the answer options of a poll question, one row per PollSaveQuestionOptions, each headed by
 * a letter taken from its row position. bindOption resets the row, loads the option's HTML into
 * its EditText through setEtOption, and then picks buttons by type. A "text" option is editable
 * and shows the clear and formula buttons. An "image" option is read-only and shows the clear
 * button. Any other type is an empty slot that shows the photo and text buttons. A long press
 * enters delete mode only while more than two options exist, and a later click on that same row
 * deletes it. Before removing an option, the delete handler copies the visible inputs back into
 * the model, because rebinding reloads each input from the model. The formula and photo buttons
 * cast the context to PollQuestionActivity, so the adapter needs that activity as its context.
 */
package com.evneto.acadly.android.poll_page_module.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.poll_page_module.activities.instructor_activities.PollQuestionActivity;
import com.evneto.acadly.android.poll_page_module.models.poll_save_models.PollSaveQuestionOptions;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.formula_utils.FormulaAddActivity;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.RichTextAndFileModels.RichTextImageData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PollOptionsAdapter extends RecyclerView.Adapter<PollOptionsAdapter.ViewHolder> {

    Context context;
    List options;
    /**
     * Position of the row now in delete mode, or -1 when none. A long press sets it; a delete or a
     * click on a different row resets it.
     */
    public int deleteOptionPosition;
    /**
     * Input height captured on long press and given to the delete label, so the row keeps its size
     * while the input is hidden; -1 until the first long press.
     */
    public int editTextFocusHeight;
    List pendingOptions = new ArrayList();
    /**
     * Captured from the parent in onCreateViewHolder; the delete handler uses it to reach the
     * holders of rows that are laid out.
     */
    private RecyclerView recyclerView;

    public PollOptionsAdapter(Context context, List<PollSaveQuestionOptions> options){
        this.deleteOptionPosition = -1;
        this.editTextFocusHeight = -1;
        this.options = options;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        recyclerView = (RecyclerView)parent;
        View v = LayoutInflater.from(context)
                .inflate(R.layout.poll_option_item,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        PollSaveQuestionOptions option = (PollSaveQuestionOptions) options.get(position);
        bindOption(holder,option, position);
    }

    private String getOptionHeader(int position){

        // 65 is the character code of 'A', so position 0 gives 'A' and position 2 gives 'C'.
        char optionChar = (char) (65+position);
        return context.getString(R.string.poll_options_adapter_option_header_text,
                optionChar);
    }

    private void bindOption(ViewHolder holder,
                            PollSaveQuestionOptions option, int position){

        // Each bind first undoes the delete-mode look (red header, visible delete label), because
        // a holder may arrive still in that state from an earlier row.
        holder.numberText.setTextColor(ContextCompat.getColor(context, R.color.textcolor_grey));
        holder.etPollOption.setVisibility(View.GONE);
        holder.deleteView.setVisibility(View.GONE);

        // Text is loaded before the type branch runs; for an empty-type slot the input stays
        // hidden, since the branch below never makes it visible again.
        setEtOption(holder,option);

        if(option.type.equals("text")){

            holder.etPollOption.setVisibility(View.VISIBLE);
            holder.etPollOption.setEnabled(true);
            holder.getClearButton(holder).setVisibility(View.VISIBLE);
            holder.getFormulaButton(holder).setVisibility(View.VISIBLE);
            holder.getTextButton(holder).setVisibility(View.GONE);
            holder.getPhotoButton(holder).setVisibility(View.GONE);

        }
        else if(option.type.equals("image")){

            holder.etPollOption.setVisibility(View.VISIBLE);
            holder.getClearButton(holder).setVisibility(View.VISIBLE);

            holder.getPhotoButton(holder).setVisibility(View.GONE);
            holder.getFormulaButton(holder).setVisibility(View.GONE);
            holder.getTextButton(holder).setVisibility(View.GONE);
            holder.etPollOption.setEnabled(false);
        }
        else{

            // Reached for any type other than "text" or "image", including the "" written by the
            // clear button.
            holder.etPollOption.setEnabled(false);
            holder.getClearButton(holder).setVisibility(View.GONE);
            holder.getPhotoButton(holder).setVisibility(View.VISIBLE);

            holder.getFormulaButton(holder).setVisibility(View.GONE);
            holder.getTextButton(holder).setVisibility(View.VISIBLE);
        }

        holder.numberText.setText(getOptionHeader(position));

        setOptionListeners(holder, position);
    }

    private void setOptionListeners(ViewHolder holder, int position){

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A click on the row already in delete mode confirms by running the delete label's
                // handler. A click on any other row only resets the flag; that row's delete-mode
                // views stay until it is rebound.
                if(deleteOptionPosition == position){

                    holder.deleteView.performClick();
                }
                else{
                    deleteOptionPosition = -1;
                }
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {

                // Returning false leaves the long press unconsumed, so delete mode can only be
                // entered while more than two options exist.
                if(options == null || options.size() <= 2){
                    return false;
                }

                deleteOptionPosition = position;
                // The height is read before startDeleteMode hides the input.
                editTextFocusHeight = holder.etPollOption.getHeight();
                startDeleteMode(holder);

                return true;

            }
        });

        // A long press on the input also enters delete mode, with the same two-option limit checked
        // on the row.
        holder.etPollOption.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {

                if(options == null || options.size() <= 2){
                    return false;
                }

                deleteOptionPosition = position;
                editTextFocusHeight = holder.etPollOption.getHeight();
                startDeleteMode(holder);
                return true;
            }
        });

        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {


                // Image data of the rich text input, used to convert image options back to raw text
                final RichTextImageData richTextImageData = CurrentStateUtil.getRichInputImageData();


                // Read at click time, so the value reflects rows removed since this holder was
                // bound.
                final int position = holder.getAdapterPosition();
                deleteOptionPosition = -1;

                // Store the current input of every option from the deleted position onwards
                for(int i = position; i < options.size(); i++){

                    // Only rows that are laid out have holders; rows off screen are skipped and
                    // keep the text already in the model.
                    ViewHolder viewHolder =
                            (ViewHolder)recyclerView
                                    .findViewHolderForLayoutPosition(i);

                    if(viewHolder == null){
                        continue;
                    }

                    // 1. Get the input option as HTML
                    ((PollSaveQuestionOptions)options.get(i))
                            .text = Html.toHtml(viewHolder.etPollOption.getText());


                    // 2. If the type is "image", convert it to the raw string
                    if(((PollSaveQuestionOptions)options.get(i)).type.equals("image")){

                        ((PollSaveQuestionOptions)options.get(i)).text =
                                AppUtil.convertHtmlToRawString(richTextImageData,
                                        ((PollSaveQuestionOptions)options.get(i)).text);
                    }
                }

                // The removal comes after the inputs are saved, so the rows that shift up rebind
                // with the user's current edits and not older model text.
                options.remove(position);

                // Removing the first row refreshes everything so that every header letter changes.
                // Otherwise only the rows from the removed position onward are rebound: removing C
                // from A–E makes the old D and E rebind as C and D.
                if(position==0)
                    notifyDataSetChanged();
                else {
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, options.size());
                }

            }
        });

        holder.getFormulaButton(holder).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                ((PollQuestionActivity)context).setPollCurrentOptionPosition(position);
                Intent in = new Intent(context.getApplicationContext(), FormulaAddActivity.class);
                ((Activity)context).startActivityForResult(in, 501);

            }
        });

        holder.getPhotoButton(holder).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                ((PollQuestionActivity)context).uploadFileAttachmentDialog(position);

            }
        });

        holder.getClearButton(holder).setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                // Clearing empties both the input and the model and sets the type to "", which
                // bindOption later treats as an empty slot.
                holder.etPollOption.setText("");
                holder.etPollOption.setEnabled(false);

                holder.etPollOption.setVisibility(View.GONE);

                ((PollSaveQuestionOptions)options.get(position)).text="";
                ((PollSaveQuestionOptions)options.get(position)).type="";

                holder.getClearButton(holder).setVisibility(View.GONE);

                holder.getPhotoButton(holder).setVisibility(View.VISIBLE);

                holder.getFormulaButton(holder).setVisibility(View.GONE);
                holder.getTextButton(holder).setVisibility(View.VISIBLE);
            }
        });

        holder.getTextButton(holder).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // Turns the slot into an empty "text" option, showing the same buttons as the
                // "text" branch of bindOption.
                holder.etPollOption.setText("");

                holder.etPollOption.setEnabled(true);

                holder.etPollOption.setVisibility(View.VISIBLE);

                holder.getFormulaButton(holder).setVisibility(View.VISIBLE);

                holder.getClearButton(holder).setVisibility(View.VISIBLE);

                holder.getTextButton(holder).setVisibility(View.GONE);
                holder.getPhotoButton(holder).setVisibility(View.GONE);

                ((PollSaveQuestionOptions)options.get(position)).text="";
                ((PollSaveQuestionOptions)options.get(position)).type="text";

            }
        });

    }

    private void startDeleteMode(ViewHolder holder){

        showDeleteState(holder);
    }


    private void showDeleteState(ViewHolder holder){

        // Gives the delete label the input height recorded on long press, so the row does not
        // change height.
        holder.deleteView.setHeight(editTextFocusHeight);
        holder.etPollOption.setVisibility(View.GONE);
        // The red header marks delete mode; bindOption sets it back to grey.
        holder.numberText.setTextColor(ContextCompat.getColor(context, R.color.textcolor_red));
        holder.deleteView.setVisibility(View.VISIBLE);

        holder.getClearButton(holder).setVisibility(View.GONE);
        holder.getPhotoButton(holder).setVisibility(View.GONE);

        holder.getFormulaButton(holder).setVisibility(View.GONE);
        holder.getTextButton(holder).setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() { return options.size(); }

    public class ViewHolder extends RecyclerView.ViewHolder
    {

        View itemView;
        TextView numberText,deleteView;
        private ImageView photoButton,formulaButton,clearButton,textButton;
        public EditText etPollOption;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView=itemView;
            setIdsToViews(itemView);
        }

        private void setIdsToViews(View v){

            this.etPollOption = (EditText) v.findViewById(R.id.etPollOption);
            numberText = (TextView) v.findViewById(R.id.tvOptionNumberText);
            deleteView = (TextView) v.findViewById(R.id.tvPollDelete);

            photoButton = (ImageView) v.findViewById(R.id.ivPhoto);
            formulaButton = (ImageView) v.findViewById(R.id.ivFormula);
            clearButton = (ImageView) v.findViewById(R.id.ivClear);
            textButton = (ImageView) v.findViewById(R.id.ivText);

        }

        /**
         * Each getter returns the field of the holder it is passed, not necessarily the holder it
         * is called on.
         */
        private ImageView getPhotoButton(ViewHolder holder){ return holder.photoButton;  }
        private ImageView getFormulaButton(ViewHolder holder){ return holder.formulaButton;  }
        private ImageView getTextButton(ViewHolder holder){ return holder.textButton;  }
        private ImageView getClearButton(ViewHolder holder){ return holder.clearButton;  }
    }

    public void setEtOption(ViewHolder holder,
                                      PollSaveQuestionOptions options){

        // Null or empty text clears the input. Otherwise the HTML is parsed with
        // PicassoImagePlaceHolder as the image getter, the result goes through
        // AppUtil.trimSpannable, and the cast relies on Html.fromHtml returning a
        // SpannableStringBuilder.
        if(options.text != null && !options.text.equals("")) {
            Picasso P = Picasso.get();
            PicassoImagePlaceHolder placeHolder = new PicassoImagePlaceHolder(context,
                    holder.etPollOption,
                    context.getResources(), P);

            SpannableStringBuilder ssb;
            ssb = AppUtil.trimSpannable((SpannableStringBuilder) Html.fromHtml(options.text,
                    placeHolder, null));

            holder.etPollOption.setText(ssb);

            // Runs after the text is set, with the same HTML and the flag false; the read-only
            // page adapter passes true.
            AppUtil.hasImageSpan(context, holder.etPollOption, options.text,false);
        }
        else{

            holder.etPollOption.setText("");
        }

    }
}
