/*
 * Lists a poll's answer options in a RecyclerView. Each row gets an "Option" label built from its
 * position and the option text rendered as HTML with images and clickable links. onBindViewHolder
 * casts the item and passes it, with its position, to bindOption, which sets the label and then
 * calls setPollOption for the body.
 */
package com.evneto.acadly.android.suggested_activities_module.adapters;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionOptionModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SuggestedPollOptionsAdapter extends RecyclerView.Adapter<SuggestedPollOptionsAdapter.ViewHolder> {
    /**
     * Raw list of QuestionOptionModel items, replaced by the constructor with the caller's list
     * reference.
     */
    private List options = new ArrayList<>();
    private Context context;

    public SuggestedPollOptionsAdapter(Context context, List<QuestionOptionModel> options) {
        this.options = options;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        View rootView;
        TextView optionNumberView;
        TextView optionTextView;
        public ViewHolder(View rootView){
            super(rootView);
            this.rootView = rootView;
            setIdsToViews(rootView);
        }

        /**
         * Runs once per holder, so the two TextViews are looked up at creation rather than on
         * every bind.
         */
        private void setIdsToViews(View rootView){
            optionTextView = rootView.findViewById(R.id.tvPollOption);
            optionNumberView = rootView.findViewById(R.id.tvOptionNumberText);
        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.poll_page_option_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final QuestionOptionModel optionModel = (QuestionOptionModel) options.get(position);
        bindOption(holder,optionModel,position);
    }

    private void bindOption(final ViewHolder holder, final QuestionOptionModel optionModel, int position){
        // The label is "Option " followed by whatever AppUtil.getAlphabetTextFromPosition returns
        // for the zero-based adapter position.
        String optionNumberText = "Option "+ AppUtil.getAlphabetTextFromPosition(position);
        holder.optionNumberView.setText(optionNumberText);
        setPollOption(holder,optionModel);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public void setPollOption(ViewHolder holder, QuestionOptionModel optionModel){
        // Null or empty option text skips the HTML path entirely.
        if(optionModel.text != null && !optionModel.text.equals("")){
            String htmlString = AppUtil.convertRawToHtmlString(optionModel.text);
            // The raw text is converted to HTML, parsed with a Picasso-backed image getter that
            // draws images into this TextView, and then trimmed by AppUtil.trimSpannable.
            SpannableStringBuilder ssb = AppUtil.trimSpannable((SpannableStringBuilder) Html.fromHtml(htmlString, new PicassoImagePlaceHolder(context, holder.optionTextView, context.getResources(), Picasso.get()), null));
            // LinkMovementMethod makes links in the parsed text respond to taps.
            holder.optionTextView.setMovementMethod(LinkMovementMethod.getInstance());
            holder.optionTextView.setText(ssb, TextView.BufferType.SPANNABLE);
            // Runs after setText so that AppUtil.hasImageSpan works on the text already shown in
            // the view.
            AppUtil.hasImageSpan(context,holder.optionTextView, htmlString,true);
        }else{
            // Clearing the text keeps a reused holder from still showing the previous option's
            // content.
            holder.optionTextView.setText("");
        }
    }
}
