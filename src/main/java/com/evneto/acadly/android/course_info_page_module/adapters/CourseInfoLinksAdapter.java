package com.evneto.acadly.android.course_info_page_module.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseInfoLinkRealm;
import com.evneto.acadly.android.course_info_page_module.activities.EditCourseBook;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.util.AppUtil;

import io.realm.RealmList;

import java.util.List;

public class CourseInfoLinksAdapter extends RecyclerView.Adapter<CourseInfoLinksAdapter.ViewHolder> {

    private Context context;
    /**
     * A standalone RealmList created here and filled only by swap, so it works as an in-memory
     * list.
     */
    private List items = new RealmList();
    private int userRole = -1;
    private boolean editMode = false;

    /**
     * In edit mode the context must be an EditCourseBook, because the delete click casts to it.
     */
    public CourseInfoLinksAdapter(Context context, boolean editMode){
        this.context = context;
        userRole = PreferenceService.getInt("userRole");
        this.editMode = editMode;
    }

    public CourseInfoLinksAdapter(Context context){
        this.context = context;
        userRole = PreferenceService.getInt("userRole");
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the given links into the adapter's own list and redraws every row; the caller's list
     * is not kept.
     */
    public void swap(List<CourseInfoLinkRealm> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CourseInfoLinksAdapter.ViewHolder holder, final int position) {

        final CourseInfoLinkRealm link = (CourseInfoLinkRealm) items.get(position);
        holder.titleView.setText(link.realmGet$title());
        // The raw URL is displayed; the scheme added below affects only what is opened.
        if(link.realmGet$url() != null) {
            holder.addressView.setText(link.realmGet$url());
        } else {
            holder.addressView.setText("");
        }

        String url = link.realmGet$url();

        if (url != null && !url.startsWith("http://") && !url.startsWith("https://"))
            url = "http://" + url;

        if(editMode) {
            holder.deleteButton.setVisibility(View.VISIBLE);
            // Sends the link bound at this moment to the activity for removal; a context that is
            // not an EditCourseBook throws ClassCastException on click.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ( (EditCourseBook)context ).sendLinkRemoveRequest(link);
                }
            });
        }else{
            holder.externalLinkButton.setVisibility(View.VISIBLE);
            // Copied into a final local so the listener can use the normalized URL.
            final String externalUrl = url;
            holder.externalLinkButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The null check reads the list at click time using the position captured at
                    // bind. A null URL shows the invalid-URL toast instead of opening anything.
                    if(((CourseInfoLinkRealm) items.get(position)).realmGet$url() != null)
                        AppUtil.openExternalLink(context, externalUrl);
                    else
                        Toast.makeText(context, R.string.topic_links_page_invalid_url, Toast.LENGTH_SHORT).show();
                }
            });
        }

        // Edit mode hides the view on every row; view mode hides it only on the last row. With 3
        // links, only position 2 hides it. Both cases set visibility explicitly because holders
        // are recycled.
        if(editMode){
            holder.lastElementView.setVisibility(View.GONE);

        }else {
            if (position == items.size() - 1)
                holder.lastElementView.setVisibility(View.GONE);
            else
                holder.lastElementView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public CourseInfoLinksAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;
        // The two layouts must both contain the ids that setIdsToViews looks up, since the holder
        // reads them in either mode.
        if(editMode){
            v = LayoutInflater.from(context).inflate(R.layout.link_item_edit_view, parent, false);
        }else{
            v = LayoutInflater.from(context).inflate(R.layout.link_item_view, parent, false);
        }

        return new CourseInfoLinksAdapter.ViewHolder(v);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        View itemView;
        View lastElementView;
        private TextView titleView;
        private TextView addressView;
        ImageView deleteButton;
        ImageView externalLinkButton;

        public ViewHolder(View v) {
            super(v);
            itemView = v;
            setIdsToViews(v);

        }

        /**
         * findViewById returns null for an id missing from the inflated layout. onBindViewHolder
         * uses deleteButton only in edit mode and externalLinkButton only in view mode.
         */
        private void setIdsToViews(View v){
            lastElementView = v.findViewById(R.id.vwLastElement);
            titleView = (TextView) v.findViewById(R.id.tvLinkTitle);
            addressView = (TextView) v.findViewById(R.id.tvLinkAddress);
            deleteButton = (ImageView) v.findViewById(R.id.btnDeleteLink);
            externalLinkButton = (ImageView) v.findViewById(R.id.btnExternLink);
        }
    }
}
