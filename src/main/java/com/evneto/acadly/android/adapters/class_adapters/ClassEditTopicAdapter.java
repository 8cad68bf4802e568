/*
 * Shows course topics and subtopics as check rows for picking which belong to a class, and keeps
 * the picks in shared preferences as a JSON list of topic ids. selectedTopics maps each seen topic
 * id to its checked state, and subtopicCounts holds a per-topic count of checked subtopics; both
 * are seeded the first time a row is bound. A tap on a row runs toggleTopic or toggleSubtopic,
 * which update these maps and save the checked ids. notifyDataSetChanged then rebinds every row,
 * and each bind reads the saved ids back and forces matching rows on.
 */
package com.evneto.acadly.android.adapters.class_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models.Topic;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ClassEditTopicAdapter extends RecyclerView.Adapter<ClassEditTopicAdapter.ViewHolder> {


    List topics = new ArrayList<>();
    Context context;
    /**
     * Read from preferences at construction; -1 is only the starting value before that read.
     */
    int userRole = -1;
    /**
     * Total subtopics per topic id, used to set a topic's count when it is checked.
     */
    public Map<String, Integer> numOfSubtopics;
    Gson gson = new Gson();
    /**
     * Topic id to Boolean checked state; filled lazily by isTopicChecked and isSubtopicChecked and
     * changed by the toggles.
     */
    Map selectedTopics;
    /**
     * Topic id to the number of its subtopics counted as checked; a topic's entry is created at 0
     * when its row is first bound.
     */
    Map subtopicCounts;
    /**
     * Scratch list rebuilt by saveSelectedTopics before serializing.
     */
    List selectedTopicIds;

    public ClassEditTopicAdapter(Context context, List<Topic> topics,
            Map<String, Integer> numOfSubtopics) {
        this.topics = topics;
        this.context = context;
        userRole = PreferenceService.getInt("userRole");
        this.numOfSubtopics = numOfSubtopics;
        subtopicCounts = new HashMap<>();
        selectedTopics = new HashMap<>();
        selectedTopicIds = new ArrayList<>();
    }

    @Override
    public ClassEditTopicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Create new view
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.topic_item, parent, false);

        ViewHolder vh = new ViewHolder(view);

        return vh;
    }

    /**
     * Collects every id mapped to true and stores them as a JSON string array, e.g. {a=true,
     * b=false, c=true} is saved as ["a","c"], in HashMap iteration order. It runs after every
     * toggle, so the bind-time restore reads the latest picks.
     */
    private void saveSelectedTopics() {
        selectedTopicIds.clear();
        Iterator iterator = selectedTopics.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry mapElement = (Map.Entry) iterator.next();
            Boolean bool = (Boolean) mapElement.getValue();

            if (bool) {
                selectedTopicIds.add((String) mapElement.getKey());
            }
        }


        String json = gson.toJson(selectedTopicIds);
        PreferenceService.putString("classTopicsIdsPreferenceString", json);

    }

    /**
     * Static entry points used by the row click listeners in onBindViewHolder; they forward to the
     * private instance methods.
     */
    static void toggleSubtopic(ClassEditTopicAdapter instance, Topic topic) {
        instance.toggleSubtopic(topic);
    }

    static void toggleTopic(ClassEditTopicAdapter instance, Topic topic) {
        instance.toggleTopic(topic);
    }

    /**
     * Sets the given state on every topic whose parentId equals topicId, then saves; every topic
     * needs a non-null parentId, since equals is called on it.
     */
    private void setChildrenChecked(String topicId, Boolean newState) {
        Iterator iterator = topics.iterator();

        while (iterator.hasNext()) {
            Topic topic = (Topic) iterator.next();

            if (topic.parentId.equals(topicId)) {
                selectedTopics.put(topic.topicId, newState);
            }
        }

        saveSelectedTopics();

    }

    private void addSubtopicView(LinearLayout topicLayout, Topic topic) {
        LinearLayout subtopicView = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.edit_class_subtopic_text_item, null);

        // Made non-clickable so the checkbox does not take the tap itself; the click listener on
        // the row's topicLayout handles it.
        CheckBox subTopicView = (CheckBox) subtopicView.findViewById(R.id.cbSubTopic);
        subTopicView.setText(topic.details.title);
        subTopicView.setClickable(false);
        // isSubtopicChecked also records false for an id seen for the first time.
        subTopicView.setChecked(isSubtopicChecked(topic.topicId, topic.parentId));

        // restore the check state from the saved topic ids

        String s = PreferenceService.getString("classTopicsIdsPreferenceString");

        // An absent, empty or "defaultValue" string means nothing is restored; otherwise a saved
        // id forces the box on and marks it true in selectedTopics.
        if (s != null && !s.equals("") && !s.equals("defaultValue")) {
            List<String> stringsList = gson.fromJson(s, new TypeToken<ArrayList<String>>() {
            }.getType());

            if (stringsList.contains(topic.topicId)) {
                subTopicView.setChecked(true);
                selectedTopics.put(topic.topicId, true);
            }
        }

        topicLayout.addView(subtopicView);

    }

    private void addTopicView(LinearLayout topicsLayout, Topic topic) {

        LinearLayout topicView = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.edit_class_topic_text_item, null);

        CheckBox topicTextView = (CheckBox) topicView.findViewById(R.id.cbTopic);
        topicTextView.setText(topic.details.title);
        topicTextView.setClickable(false);
        topicTextView.setChecked(isTopicChecked(topic.topicId));

        // restore the check state from the saved topic ids

        String s = PreferenceService.getString("classTopicsIdsPreferenceString");

        // Same restore as for subtopics. It only forces rows on and never clears one, so
        // unchecking relies on the save the toggle already made.
        if (s != null && !s.equals("") && !s.equals("defaultValue")) {
            List<String> stringsList = gson.fromJson(s, new TypeToken<ArrayList<String>>() {
            }.getType());

            if (stringsList.contains(topic.topicId)) {
                topicTextView.setChecked(true);
                selectedTopics.put(topic.topicId, true);
            }
        }

        topicsLayout.addView(topicView);
    }

    /**
     * Returns the stored state, seeding false for a new id; parentId is not read.
     */
    private boolean isSubtopicChecked(String topicId, String parentId) {

        if (selectedTopics.get(topicId) == null) {
            selectedTopics.put(topicId, false);
            return false;
        } else {
            return (boolean) selectedTopics.get(topicId);
        }
    }

    /**
     * Like isSubtopicChecked, but a new topic also gets its subtopic count seeded at 0, which
     * toggleSubtopic later needs for the parent.
     */
    private boolean isTopicChecked(String topicId) {
        if (selectedTopics.get(topicId) == null) {
            selectedTopics.put(topicId, false);
            subtopicCounts.put(topicId, 0);
            return false;
        } else {
            return (boolean) selectedTopics.get(topicId);
        }
    }

    /**
     * Flips one subtopic and moves its parent's count by one. Checking also marks the parent
     * checked, while unchecking leaves the parent as it is; e.g. parent count 0, checking two
     * subtopics gives 2, and unchecking one gives 1. The subtopic's state and the parent's count
     * must already exist, or unboxing null throws NullPointerException.
     */
    private void toggleSubtopic(Topic topic) {

        if ((boolean) selectedTopics.get(topic.topicId)) {
            // uncheck
            selectedTopics.put(topic.topicId, false);

            subtopicCounts.put(topic.parentId, (int) subtopicCounts.get(topic.parentId) - 1);
        } else {
            selectedTopics.put(topic.topicId, true);

            subtopicCounts.put(topic.parentId, (int) subtopicCounts.get(topic.parentId) + 1);//check
            selectedTopics.put(topic.parentId, true);
        }

        saveSelectedTopics();
    }

    /**
     * Checking a topic sets its count to its numOfSubtopics entry, and unchecking resets it to 0;
     * setChildrenChecked then applies the same state and saves.
     */
    private void toggleTopic(Topic topic) {

        if ((boolean) selectedTopics.get(topic.topicId)) {
            // uncheck

            selectedTopics.put(topic.topicId, false);
            subtopicCounts.put(topic.topicId, 0);
            setChildrenChecked(topic.parentId, false);
        } else {
            selectedTopics.put(topic.topicId, true);
            subtopicCounts.put(topic.topicId, numOfSubtopics.get(topic.topicId));//check
            setChildrenChecked(topic.parentId, true);
        }


    }

    @Override
    public void onBindViewHolder(ClassEditTopicAdapter.ViewHolder holder,
            final int position) {
        final Topic topic = (Topic) topics.get(position);
        // Each bind adds a new check row to topicLayout, and the holder is kept from reuse for
        // other positions.
        holder.setIsRecyclable(false);

        // Rows whose type is neither "topic" nor "subTopic" get no view and no listener.
        if (topic.type.equals("topic")) {
            addTopicView(holder.topicLayout, topic);

            holder.topicLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ClassEditTopicAdapter.toggleTopic(ClassEditTopicAdapter.this, topic);

                    // Rebinds all rows so every checkbox reflects the changed maps and saved ids.
                    notifyDataSetChanged();
                }
            });
        } else if (topic.type.equals("subTopic")) {
            addSubtopicView(holder.topicLayout, topic);
            holder.topicLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ClassEditTopicAdapter.toggleSubtopic(ClassEditTopicAdapter.this, topic);

                    notifyDataSetChanged();
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    /**
     * Holds only the lltopiclayout container of topic_item, to which each bind adds its check row.
     */
    static public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout topicLayout;

        public ViewHolder(View view) {
            super(view);
            setIdsToViews(view);
        }

        private void setIdsToViews(View v) {
            topicLayout = (LinearLayout) v.findViewById(R.id.lltopiclayout);

        }
    }
}
