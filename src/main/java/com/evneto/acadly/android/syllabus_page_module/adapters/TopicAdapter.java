/*
 * Builds the syllabus list, in which each Topic's type string picks one of four row kinds: a
 * topic, a subtopic, an add-subtopic row or an add-topic footer. Every row starts as an empty
 * container from onCreateViewHolder. Each bind inflates a fresh child layout for the item's kind,
 * points the holder's topicLayout or addTopicFooter at views inside it, then swaps it into the
 * container. Taps start activities through the fragment, so results come back to SyllabusFragment:
 * request code 11 opens topic details and 14 opens the topic editor. The add rows are active only
 * when the course is not archived and the user role read at construction is Admin.
 */
package com.evneto.acadly.android.syllabus_page_module.adapters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.enums.User_Type;
import com.evneto.acadly.android.syllabus_page_module.activities.EditTopicDetails;
import com.evneto.acadly.android.syllabus_page_module.activities.TopicDetailsActivity;
import com.evneto.acadly.android.syllabus_page_module.fragments.SyllabusFragment;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models.Topic;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.TopicModels.ReadingObject;

import java.util.ArrayList;
import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.ViewHolder> {
    List items = new ArrayList();
    Context context;
    SyllabusFragment fragment;
    /**
     * Read once in the constructor, so a role change takes effect only in a new adapter.
     */
    User_Type userRole;

    public TopicAdapter(SyllabusFragment fragment) {
        // Fragment.getContext returns null when the fragment is not attached, so the adapter must
        // be built after attachment, because every inflate uses this context.
        this.context = fragment.getContext();
        this.fragment = fragment;
        this.userRole = CurrentStateUtil.getCurrentUserRole();
    }

    /**
     * Inflated with a null root, so the layout params of the XML root are dropped and topicLayout
     * supplies them; the same holds for the two helpers below.
     */
    private void addSubTopicText(LinearLayout topicLayout, String text) {
        View subtopicView = LayoutInflater.from(this.context).inflate(R.layout.sub_topic_text_view, null);
        TextView textView = (TextView) subtopicView.findViewById(R.id.subtopicTextView);
        textView.setText(text);
        topicLayout.addView(subtopicView);
    }

    private void addSubtopicCell(LinearLayout topicLayout, String text) {
        View subtopicView = LayoutInflater.from(this.context).inflate(R.layout.subtopic_cell, null);
        TextView textView = (TextView) subtopicView.findViewById(R.id.subtopicTextView);
        textView.setText(text);
        topicLayout.addView(subtopicView);
    }

    private void addTopicText(LinearLayout topicLayout, String text) {
        View topicView = LayoutInflater.from(this.context).inflate(R.layout.topic_text_view, null);
        TextView textView = (TextView) topicView.findViewById(R.id.topicTextView);
        textView.setText(text);
        topicLayout.addView(topicView);
    }

    /**
     * Which child layout is inflated and which holder field is set depends on item.type;
     * topicLayout is set for the "topic", "subTopic" and "AddNewSubtopic" rows and addTopicFooter
     * for the "AddNewTopic" row.
     */
    private void bindTopicRow(final ViewHolder holder, int position) {
        // Copied into a final local so the footer's click listener can read the item again at
        // click time.
        final int pos = position;
        final Topic item = (Topic) items.get(position);
        View topicItemView = null;
        switch (item.type) {
            case "topic":
                topicItemView = LayoutInflater.from(this.context).inflate(R.layout.topic_item, null);
                ViewHolder.bindTopicViews(holder, topicItemView);
                addTopicText(holder.topicLayout, item.details.title);
                holder.topicLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // Only the topic id travels to the details screen; request code 11 lets
                        // the fragment react when it returns.
                        TopicAdapter.this.fragment.startActivityForResult(new Intent(TopicAdapter.this.context, TopicDetailsActivity.class).putExtra("topicIdIntentKey", item.topicId), 11);
                    }
                });
                break;
            case "AddNewTopic":
                topicItemView = LayoutInflater.from(this.context).inflate(R.layout.footer_syllabus_fragment, null);
                ViewHolder.bindFooter(holder, topicItemView);
                
                // An archive flag of "1" hides the footer for every role; otherwise only an Admin
                // gets a click listener and other roles see it hidden.
                if (CurrentStateUtil.getIsArchiveCourse().equals("1")) {
                    holder.addTopicFooter.setVisibility(View.GONE);
                } else {
                    if (userRole.equals(User_Type.Admin)) {
                        holder.addTopicFooter.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                // The shared current reading object is replaced with a new one
                                // before the editor opens, the same as in the add-subtopic row.
                                CurrentStateUtil.putCurrentReadingObject(new ReadingObject());
                                Topic topic = (Topic) items.get(pos);
                                Intent intentAddNewTopic = new Intent(TopicAdapter.this.context, EditTopicDetails.class);
                                Bundle addNewTopicBundle = new Bundle();
                                addNewTopicBundle.putString("topicIdIntentKey", topic.topicId);
                                addNewTopicBundle.putString("topicItemTypeIntentKey", topic.type);
                                // The literal "self" is sent as the parent id, where the
                                // add-subtopic row sends the item's own parentId.
                                addNewTopicBundle.putString("topicParentIdIntentKey", "self");
                                intentAddNewTopic.putExtra("edittipicbundleextra", addNewTopicBundle);
                                TopicAdapter.this.fragment.startActivityForResult(intentAddNewTopic, 14);
                            }
                        });
                    } else {
                        holder.addTopicFooter.setVisibility(View.GONE);
                    }
                }
                break;
            case "subTopic":
                topicItemView = LayoutInflater.from(this.context).inflate(R.layout.topic_item, null);
                ViewHolder.bindTopicViews(holder, topicItemView);
                // Same as a topic row except the title goes into the subtopic cell layout.
                addSubtopicCell(holder.topicLayout, item.details.title);
                holder.topicLayout.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        TopicAdapter.this.fragment.startActivityForResult(new Intent(TopicAdapter.this.context, TopicDetailsActivity.class).putExtra("topicIdIntentKey", item.topicId), 11);
                    }
                });
                break;
            case "AddNewSubtopic":
                topicItemView = LayoutInflater.from(this.context).inflate(R.layout.topic_item, null);
                ViewHolder.bindTopicViews(holder, topicItemView);
                
                // True only when the course is not archived and the role is Admin; for example, an
                // archived course makes the inner OR true, the negation false, and the row stays
                // an empty topic_item with no text and no listener.
                if (!(CurrentStateUtil.getIsArchiveCourse().equals("1") || !this.userRole.equals(User_Type.Admin))) {
                    addSubTopicText(holder.topicLayout, this.context.getResources().getString(R.string.edit_topic_add_new_sub_topic_button_text));
                    holder.topicLayout.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            CurrentStateUtil.putCurrentReadingObject(new ReadingObject());
                            Intent intentAddNewSubTopic = new Intent(TopicAdapter.this.context, EditTopicDetails.class);
                            Bundle addNewTopicBundle = new Bundle();
                            addNewTopicBundle.putString("topicIdIntentKey", item.topicId);
                            addNewTopicBundle.putString("topicItemTypeIntentKey", item.type);
                            addNewTopicBundle.putString("topicParentIdIntentKey", item.parentId);
                            intentAddNewSubTopic.putExtra("edittipicbundleextra", addNewTopicBundle);
                            TopicAdapter.this.fragment.startActivityForResult(intentAddNewSubTopic, 14);
                        }
                    });
                }
                break;
            default:
                break;
        }
        // Clearing first keeps a rebind from stacking a second child under the old one.
        holder.cellContainer.removeAllViews();
        holder.cellContainer.addView(topicItemView);
    }

    public int getItemCount() {
        return this.items.size();
    }
    
    public void swap(List<Topic> topics) {
        this.items.clear();
        this.items.addAll(topics);
        notifyDataSetChanged();
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every bind inflates new content and resets holder fields, so the holder is kept out of
        // the recycled pool rather than reused for another position.
        holder.setIsRecyclable(false);
        bindTopicRow(holder, position);
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the empty container is created here; all content is added later in bindTopicRow.
        return new ViewHolder(this.context, LayoutInflater.from(parent.getContext()).inflate(R.layout.cellitem_blank, parent, false));
    }
    
    /**
     * topicLayout and addTopicFooter stay null until a bind sets them, and only one of them is set
     * per bind, pointing into the child inflated for that row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout addTopicFooter;
        LinearLayout cellContainer;
        LinearLayout topicLayout;

        public ViewHolder(Context c, View itemView) {
            super(itemView);
            this.cellContainer = (LinearLayout) itemView.findViewById(R.id.blankCell);
        }

        private void setFooterView(View itemView) {
            this.addTopicFooter = (LinearLayout) itemView.findViewById(R.id.llAddNewTopicFooter);
        }

        private void setIdsToViews(View itemView) {
            this.topicLayout = (LinearLayout) itemView.findViewById(R.id.lltopiclayout);
        }

        static void bindFooter(ViewHolder holder, View itemView) {
            holder.setFooterView(itemView);
        }

        static void bindTopicViews(ViewHolder holder, View itemView) {
            holder.setIdsToViews(itemView);
        }
    }
}
