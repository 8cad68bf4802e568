package com.evneto.acadly.android.syllabus_page_module.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.services.PreferenceService;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.LinkItem;
import com.evneto.acadly.android.syllabus_page_module.models.topic_models.topic_details_models.Topic;

import java.util.ArrayList;
import java.util.List;

public class TopicLinksAdapter extends RecyclerView.Adapter<TopicLinksAdapter.ViewHolder> {
    Context context;
    List links = new ArrayList();
    /**
     * Replaced in the constructor by the stored "userRole" preference, so -1 never lasts past
     * construction.
     */
    int userRole = -1;
    Topic topic;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView addressView;
        View lastElementView;
        private TextView titleView;
        private ImageView externLinkIcon;
        View rowView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.rowView = itemView;
            setIdsToViews(itemView);
        }

        private void setIdsToViews(View itemView) {
            this.lastElementView = itemView.findViewById(R.id.vwLastElement);
            this.titleView = (TextView) itemView.findViewById(R.id.tvLinkTitle);
            this.addressView = (TextView) itemView.findViewById(R.id.tvLinkAddress);
            this.externLinkIcon = (ImageView) itemView.findViewById(R.id.btnExternLink);
        }

        static TextView getAddressView(ViewHolder holder) {
            return holder.addressView;
        }

        static ImageView getExternLinkIcon(ViewHolder holder) {
            return holder.externLinkIcon;
        }

        static TextView getTitleView(ViewHolder holder) {
            return holder.titleView;
        }
    }

    public TopicLinksAdapter(Context c, Topic topic) {
        this.context = c;
        this.userRole = PreferenceService.getInt("userRole");
        this.topic = topic;
    }

    public int getItemCount() {
        return this.links.size();
    }
    
    /**
     * Clears and copies into the adapter's own list; notifyDataSetChanged rebinds every row so the
     * positions and urls held by the click listeners match the new data.
     */
    public void swap(List<LinkItem> links) {
        this.links.clear();
        this.links.addAll(links);
        notifyDataSetChanged();
    }

    public void onBindViewHolder(ViewHolder holder,  int position) {
        // Final copies let the click listener read the list at click time and use the url built at
        // bind time.
        final int pos = position;
        final LinkItem linkItem = (LinkItem) this.links.get(position);
        ViewHolder.getTitleView(holder).setText(linkItem.title);
        if (linkItem.url != null) {
            ViewHolder.getAddressView(holder).setText(linkItem.url);
        }
        String displayUrl = linkItem.url;
        // A missing url is reported by the click listener, so only prefix a scheme when there is one
        if (displayUrl != null && !(displayUrl.startsWith("http://") || displayUrl.startsWith("https://"))) {
            displayUrl = "http://" + displayUrl;
        }
        final String url = displayUrl;
        // The icon shows on every row, including one without a url.
        ViewHolder.getExternLinkIcon(holder).setVisibility(View.VISIBLE);
        ViewHolder.getExternLinkIcon(holder).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The null check reads the list again at click time, while the url it opens was
                // prefixed during the bind.
                if (((LinkItem) links.get(pos)).url != null) {
                    try {
                        Intent i = new Intent("android.intent.action.VIEW");
                        i.setData(Uri.parse(url));
                        context.startActivity(i);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // This is reached only when the url is null.
                Toast.makeText(context, context.getString(R.string.topic_links_page_invalid_url), Toast.LENGTH_SHORT).show();
            }
        });
        // Both branches set visibility because a holder that showed the last row may later be
        // bound to another position; with 2 links only position 1 hides the divider.
        if(position == links.size() - 1){
            holder.lastElementView.setVisibility(View.GONE);
        } else {
            holder.lastElementView.setVisibility(View.VISIBLE);
        }
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false keeps the row's layout params and
        // leaves adding the view to RecyclerView.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.link_item_view, parent, false));
    }
}
