/*
 * Shows a poll's options as a RecyclerView list, one row per option, for the published-poll edit
 * page. Each row shows a header formatted with the option's letter, taken from its 0-based
 * position, and the option's HTML text, rendered with images loaded through Picasso. There is no
 * selection state or result data.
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
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.richtext_utils.utils.PicassoImagePlaceHolder;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionOptionModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PollPubEditPageOptionsAdapter extends RecyclerView.Adapter<PollPubEditPageOptionsAdapter.ViewHolder> {

    Context context;
    /**
     * The constructor replaces this default with the caller's list, which is annotated non-null.
     */
    List<QuestionOptionModel> options = new ArrayList<>();

    public PollPubEditPageOptionsAdapter(Context context, @NonNull List<QuestionOptionModel> options) {
        this.options = options;
        this.context = context;
    }

    private void bindHolder(ViewHolder holder, QuestionOptionModel bean, final int position) {
        // The header comes from a format string resource filled with the letter for the 0-based
        // position, so position 0 yields the header for A.
        holder.optionNumberText.setText(context.getString(R.string.poll_options_adapter_option_header_text, SortingTypeQuestionUtils.getLetterOfAlphabet(position)));
        setPollOption(holder, bean);
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /**
     * parsing and setting the text and attachments
     *
     * @param holder - holder of the option item view
     * @param bean   - the questionOption model
     */
    public void setPollOption(ViewHolder holder, QuestionOptionModel bean) {
        // Null or empty text clears the row, so a recycled holder does not show the previous
        // option.
        if (bean.text != null && !bean.text.equals("")) {
            String html = AppUtil.convertRawToHtmlString(bean.text);
            Picasso picasso = Picasso.get();
            // A Picasso-backed image getter lets images embedded in the option's HTML load into
            // the TextView.
            SpannableStringBuilder spannableOption = (SpannableStringBuilder) Html.fromHtml(html, new PicassoImagePlaceHolder(context, holder.optionText, context.getResources(), picasso), null);
            SpannableStringBuilder builder = AppUtil.trimSpannable(spannableOption);
            // LinkMovementMethod makes links in the rendered text respond to taps.
            holder.optionText.setMovementMethod(LinkMovementMethod.getInstance());
            holder.optionText.setText(builder, TextView.BufferType.SPANNABLE);
            AppUtil.hasImageSpan(context, holder.optionText, html, true);
        } else {
            holder.optionText.setText("");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindHolder(holder, options.get(position), position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        View view = LayoutInflater.from(context).inflate(R.layout.poll_page_option_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        TextView optionNumberText;
        TextView optionText;

        public ViewHolder(View view) {
            super(view);
            rootView = view;
            setIdsToViews(view);
        }

        private void setIdsToViews(View view) {
            optionText = view.findViewById(R.id.tvPollOption);
            optionNumberText = view.findViewById(R.id.tvOptionNumberText);
        }
    }
}
