/*
 * Shows a list of Topic items as rows, filling each row's container with one text view whose
 * layout depends on the item's type. Each bind adds a child view to the container and never
 * replaces one, so holders are kept out of recycling. The item count comes from the topics list
 * given to the constructor.
 */
package com.evneto.acadly.android.adapters.class_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models.Topic;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ClassTopicAdapter extends RecyclerView.Adapter<ClassTopicAdapter.ViewHolder> {

    Context context;
    List items;
    List topics = new ArrayList();
    Gson gson = new Gson();
    int userRole = -1;

    /**
     * The list is kept by reference. The role read from PreferenceService is stored once, at
     * construction.
     */
    public ClassTopicAdapter(Context context, List<Topic> topics) {
        this.topics = topics;
        this.context = context;

        userRole = PreferenceService.getInt("userRole");
        items = new ArrayList();

    }

    @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.topic_item, parent, false);

        ClassTopicAdapter.ViewHolder myHolder = new ClassTopicAdapter.ViewHolder(v);


        return myHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        LinearLayout topicLayout;


        public ViewHolder(View itemView) {
            super(itemView);

            setIdsToViews(itemView);


        }

        private void setIdsToViews(View view) {

            topicLayout = (LinearLayout) view.findViewById(R.id.lltopiclayout);

        }


    }

    @Override public int getItemCount() {
        return topics.size();
    }

    @Override public void onBindViewHolder(ViewHolder holder, int position) {

        int pos = position;

        // The raw list is cast per item, so an element that is not a Topic throws
        // ClassCastException here.
        Topic topic = (Topic) topics.get(pos);

        // A reused holder would show stacked titles, since the add methods never clear
        // topicLayout. Marking it not recyclable ties each holder to a single bind.
        holder.setIsRecyclable(false);

        // Only "topic" and "subTopic" produce a view; any other type leaves the row empty, and a
        // null type throws here.
        if (topic.type.equals("topic")) {

            addTopicView(holder.topicLayout, topic);

            holder.topicLayout.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {

                }
            });

        } else if (topic.type.equals("subTopic")) {

            addSubTopicView(holder.topicLayout, topic);

            holder.topicLayout.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                }
            });
        }
    }

    private void addTopicView(LinearLayout layout, Topic topic) {


        // With no parent, the XML root's layout_ attributes are dropped, and addView gives the
        // view the LinearLayout's default params.
        LinearLayout viewnew = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.class_topic_text_item, null);

        TextView topicTextView = (TextView) viewnew.findViewById(R.id.topicTextView);

        topicTextView.setText(topic.details.title);

        layout.addView(viewnew);

    }

    private void addSubTopicView(LinearLayout layout, Topic topic) {


        LinearLayout viewnew = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.class_subtopic_text_item, null);

        TextView subtopicTextView = (TextView) viewnew.findViewById(R.id.subtopicTextView);

        subtopicTextView.setText(topic.details.title);

        layout.addView(viewnew);

    }


}
