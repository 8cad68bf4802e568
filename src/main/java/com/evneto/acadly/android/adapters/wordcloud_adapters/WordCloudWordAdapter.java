/*
 * Shows word-cloud words in a RecyclerView, each row holding the word, a count or status line and
 * a toggle button. swap replaces the whole list and redraws it. Each bind first restores the row's
 * default colors, text, icon and listener, captured when the holder was made, then styles the row
 * by the word's status: active rows offer removal, removed rows offer restoring, and any other
 * non-empty status hides the button. Button clicks go back to the hosting
 * WordCloudWordsOpsActivity with the new status and the row position, so the context must be that
 * activity.
 */
package com.evneto.acadly.android.adapters.wordcloud_adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.discussion_page_module.activities.wordcloud_activities.WordCloudWordsOpsActivity;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.models.WordCloudModels.WordCloudWordModel;

import java.util.ArrayList;
import java.util.List;

public class WordCloudWordAdapter
        extends RecyclerView.Adapter<WordCloudWordAdapter.ViewHolder> {

    private Context context;
    /**
     * A raw list of WordCloudWordModel entries; onBindViewHolder casts each entry back to that
     * type.
     */
    private List words = new ArrayList();

    private int userRole = -1;


    public WordCloudWordAdapter(Context context) {
        this.context = context;
        userRole = PreferenceService.getInt("userRole");
    }

    @Override
    public int getItemCount() {
        return this.words.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void swap(List<WordCloudWordModel> items) {
        // The items are copied into the adapter's own list rather than kept by reference, and then
        // every row is redrawn.
        words.clear();
        words.addAll(items);
        notifyDataSetChanged();
    }

    @SuppressLint({"ResourceAsColor", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        WordCloudWordModel item = (WordCloudWordModel) words.get(position);

        holder.wordView.setText(item.word);
        // Every view is reset to the holder's captured defaults, because a recycled holder may
        // still show the colors, text, icon and click listener of a word bound earlier with a
        // different status.
        holder.deleteButton.setVisibility(View.VISIBLE);
        holder.wordView.setTextColor(holder.defaultWordColors);
        holder.countView.setTextColor(holder.defaultCountColors);
        holder.countView.setText(holder.defaultCountText);
        holder.deleteButton.setImageDrawable(holder.defaultIcon);
        holder.deleteButton.setOnClickListener(null);

        // A null or empty status leaves the row in its default state, with the button shown but no
        // listener attached.
        if (((WordCloudWordModel) words.get(position)).status == null
                || ((WordCloudWordModel) words.get(position)).status.equals("")) {

            // No status: the row keeps its default look
        } else if (((WordCloudWordModel) words.get(position)).status.equals("active")) {
            holder.wordView
                    .setTextColor(context.getResources().getColor(R.color.textcolor_black));
            holder.countView
                    .setTextColor(context.getResources().getColor(R.color.textcolor_grey));

            // Count text comes from the freq string: null or empty gives blank text, "1" or "0"
            // gives the singular form (freq "1" shows "occurs 1 time"), and any other value is
            // plural (freq "3" shows "occurs 3 times").
            if (item.freq == null || item.freq.equals("")) {
                holder.countView.setText("");
            } else if (item.freq.equals("1") || item.freq.equals("0")) {
                holder.countView.setText("occurs " + item.freq + " time");
            } else {
                holder.countView.setText("occurs " + item.freq + " times");
            }
            holder.deleteButton.setImageResource(R.mipmap.remove);
            // A click asks the activity to mark this word removed; position is the index captured
            // at this bind.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((WordCloudWordsOpsActivity) context).updateAdapter("removed", position);
                }
            });
        } else if (((WordCloudWordModel) words.get(position)).status.equals("removed")) {
            holder.wordView
                    .setTextColor(context.getResources().getColor(R.color.textcolor_grey_light));
            holder.countView
                    .setTextColor(context.getResources().getColor(R.color.textcolor_grey_light));
            holder.countView.setText("removed");
            holder.deleteButton.setImageResource(R.mipmap.add_blue);
            // A click restores the word to active through the same activity call.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((WordCloudWordsOpsActivity) context).updateAdapter("active", position);
                }
            });
        } else {
            // Any other status hides the button; its listener was already cleared during the
            // reset.
            holder.deleteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.word_item_view, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder
            extends RecyclerView.ViewHolder {
        View itemView;

        private TextView wordView;
        private TextView countView;
        private ImageView deleteButton;
        private ColorStateList defaultWordColors;
        private ColorStateList defaultCountColors;
        private CharSequence defaultCountText;
        private Drawable defaultIcon;

        public ViewHolder(View view) {
            super(view);
            itemView = view;
            setIdsToViews(view);
        }

        private void setIdsToViews(View view) {
            this.wordView = view.findViewById(R.id.tvWord);
            this.countView = view.findViewById(R.id.tvWordCount);
            this.deleteButton = view.findViewById(R.id.btnDeleteWord);
            // These are read once from the freshly inflated layout, before any bind changes them,
            // so they hold the layout's own values that each bind restores.
            this.defaultWordColors = wordView.getTextColors();
            this.defaultCountColors = countView.getTextColors();
            this.defaultCountText = countView.getText();
            this.defaultIcon = deleteButton.getDrawable();

        }
    }

}
