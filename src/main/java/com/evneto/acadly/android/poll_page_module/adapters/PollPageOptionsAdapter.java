/*
 * Shows a poll's options read-only from a RealmList of QuestionOptionRealm, one row per option
 * with a letter header and the rendered content. bindOption sets the header from
 * SortingTypeQuestionUtils.getLetterOfAlphabet(position) and then calls setPollOption.
 * setPollOption converts the stored text with AppUtil.convertRawToHtmlString and parses it into
 * spans, loading images through Picasso. It also makes links in the option text respond to taps.
 */
package com.evneto.acadly.android.poll_page_module.adapters;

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
import com.evneto.acadly.Realm.Realm_Models.QuestionDataRealmModels.QuestionOptionRealm;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.squareup.picasso.Picasso;

import io.realm.RealmList;

public class PollPageOptionsAdapter extends RecyclerView.Adapter<PollPageOptionsAdapter.ViewHolder> {

    Context context;
    /**
     * Raw RealmList whose elements are cast to QuestionOptionRealm when bound; its size is the
     * item count.
     */
    RealmList options;

    public PollPageOptionsAdapter(Context context, RealmList<QuestionOptionRealm> options){

        this.options = options;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context)
                .inflate(R.layout.poll_page_option_item,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        QuestionOptionRealm option = (QuestionOptionRealm)options.get(position);
        bindOption(holder, option, position);
    }

    private void bindOption(final ViewHolder holder,
                            final QuestionOptionRealm option, int position){

        // The header letter comes from the row position, so the first row is labelled through
        // getLetterOfAlphabet(0).
        holder.numberText.setText(
                context.getString(
                        R.string.poll_options_adapter_option_header_text,
                        SortingTypeQuestionUtils.getLetterOfAlphabet(position)));

        setPollOption(holder,option);
    }

    @Override
    public int getItemCount() { return options.size(); }

    public class ViewHolder extends RecyclerView.ViewHolder
    {

        View itemView;
        TextView numberText,optionText;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView=itemView;
            setIdsToViews(itemView);
        }

        private void setIdsToViews(View v){

            optionText = (TextView) v.findViewById(R.id.tvPollOption);
            numberText = (TextView) v.findViewById(R.id.tvOptionNumberText);

        }

    }

    public void setPollOption(ViewHolder holder,
                              QuestionOptionRealm option){


        // Null or empty text clears the view, so a recycled holder never shows an earlier option's
        // content.
        if(option.realmGet$text() != null && !option.realmGet$text().equals("")) {

            // The stored text is converted before Html.fromHtml parses it; the HTML string is kept
            // in str for the image-span check below.
            String str = AppUtil.convertRawToHtmlString(option.realmGet$text());

            Picasso P = Picasso.get();
            PicassoImagePlaceHolder placeHolder = new PicassoImagePlaceHolder(context,
                    holder.optionText,
                    context.getResources(), P);

            SpannableStringBuilder ssb;
            ssb = AppUtil.trimSpannable((SpannableStringBuilder) Html.fromHtml(str,
                    placeHolder, null));

            // LinkMovementMethod lets link spans in the option react to taps.
            holder.optionText.setMovementMethod(LinkMovementMethod.getInstance());
            holder.optionText.setText(ssb, TextView.BufferType.SPANNABLE);
            // Receives the converted HTML and the flag true, unlike the editing adapter, which
            // passes the stored HTML and false.
            AppUtil.hasImageSpan(context, holder.optionText,str,true);
        }
        else{

            holder.optionText.setText("");
        }

    }
}
