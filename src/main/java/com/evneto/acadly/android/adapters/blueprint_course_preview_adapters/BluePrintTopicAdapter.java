/*
 * Renders blueprint topics and subtopics as rows in a RecyclerView. Each holder wraps a blank
 * container. On every bind, bindTopicRow inflates a fresh topic_item row and points the holder's
 * topicLayout at it. It then adds a text cell for the title, styled by the model's type, and swaps
 * that row into the container. Holders are marked non-recyclable, and the topic list passed in is
 * kept by reference and refilled in place by swap.
 */
package com.evneto.acadly.android.adapters.blueprint_course_preview_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.syllabus_page_module.models.blueprint_topic_models.BluePrintTopicModel;

import java.util.ArrayList;
import java.util.List;

public class BluePrintTopicAdapter extends RecyclerView.Adapter<BluePrintTopicAdapter.ViewHolder> {


    /**
     * The constructor's list itself; swap clears and refills this same object.
     */
    List topics = new ArrayList<>();
    Context context;

    public BluePrintTopicAdapter(Context context, List<BluePrintTopicModel> topics) {
        this.context = context;
        this.topics = topics;
    }

    public void swap(List<BluePrintTopicModel> newTopics) {
        topics.clear();
        topics.addAll(newTopics);
        notifyDataSetChanged();
    }

    @Override
    public BluePrintTopicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Create new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cellitem_blank, parent, false);

        ViewHolder vh = new ViewHolder(context, view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each bind builds its row content from scratch, and this keeps the holder out of reuse
        // for other positions.
        holder.setIsRecyclable(false);
        bindTopicRow(holder, position);
    }

    private void bindTopicRow(ViewHolder holder, int position) {

        // Stays null for any type other than "topic" or "subTopic", which leaves the cell empty
        // after the removeAllViews below.
        View topicItem = null;
        BluePrintTopicModel bluePrintTopicModel = (BluePrintTopicModel) topics.get(position);

        switch (bluePrintTopicModel.type) {
            case "topic":
                // Inflated with no parent, so the layout's root layout params are not applied
                // before it is added to blankCell.
                topicItem = LayoutInflater.from(context)
                        .inflate(R.layout.topic_item, null);

                //  initialize topic layout
                ViewHolder.initTopicLayout(holder, topicItem);

                // Topic and subtopic rows share the topic_item frame and differ only in the cell
                // added here: topic_text_view versus subtopic_cell.
                addTopicCell(holder.topicLayout, bluePrintTopicModel.title);
                break;

            case "subTopic":
                topicItem = LayoutInflater.from(context)
                        .inflate(R.layout.topic_item, null);


                //  initialize topic view
                ViewHolder.initTopicLayout(holder, topicItem);

                addSubtopicCell(holder.topicLayout, bluePrintTopicModel.title);

                break;
            default:
                break;
        }

        // Clears whatever an earlier bind put in the container, so only this position's row shows.
        holder.blankCell.removeAllViews();
        if (topicItem != null) {
            holder.blankCell.addView(topicItem);
        }
    }


    /**
     * Adds one subtopic_cell holding the title to the given layout; the layout gains a new child
     * on each call.
     */
    private void addSubtopicCell(LinearLayout topicLayout, String title) {
        // Inflate layout for subtopic
        View view = LayoutInflater.from(context)
                .inflate(R.layout.subtopic_cell, null);

        TextView topicTextView = (TextView) view.findViewById(R.id.subtopicTextView);
        topicTextView.setText(title);
        topicLayout.addView(view);

    }

    private void addTopicCell(LinearLayout topicLayout, String title) {
        // Inflate layout for topic
        View view = LayoutInflater.from(context)
                .inflate(R.layout.topic_text_view, null);

        TextView topicTextView = (TextView) view.findViewById(R.id.topicTextView);
        topicTextView.setText(title);
        topicLayout.addView(view);

    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Container from cellitem_blank that receives the inflated row; found once, when the
         * holder is created.
         */
        LinearLayout blankCell;
        LinearLayout topicLayout;

        public ViewHolder(Context context, View view) {
            super(view);

            //views
            blankCell = (LinearLayout) view.findViewById(R.id.blankCell);

        }

        /**
         * Repoints holder.topicLayout at the lltopiclayout inside the row just inflated, so the
         * add*Cell calls write into that row.
         */
        static void initTopicLayout(ViewHolder holder, View topicRow) {
            holder.setIdsToViews(topicRow);
        }

        private void setIdsToViews(View v) {
            topicLayout = (LinearLayout) v.findViewById(R.id.lltopiclayout);

        }
    }
}
