/*
 * Shows a list of links, each row with a title, the URL text and a button that opens the URL
 * outside the app. The constructor's list is kept by reference, and swap empties and refills it
 * before redrawing all rows. onBindViewHolder fills the row and wires the button to openLink. At
 * click time openLink checks the URL again, then either opens it through AppUtil or shows a short
 * toast.
 */
package com.evneto.acadly.android.adapters.blueprint_course_preview_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.LinkItem;
import com.evneto.acadly.android.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class BluePrintCourseInfoLinksAdapter extends RecyclerView.Adapter<BluePrintCourseInfoLinksAdapter.ViewHolder> {

    /**
     * Set to the constructor's list itself; swap mutates that same object, so it must be mutable.
     */
    private List links = new ArrayList<>();
    private Context context;

    public BluePrintCourseInfoLinksAdapter(Context context, List<LinkItem> links) {
        this.context = context;
        this.links = links;
    }

    public void swap(List<LinkItem> newLinks) {
        links.clear();
        links.addAll(newLinks);
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final LinkItem currentItem = (LinkItem) links.get(position);
        // Captured at bind time; the click handler opens this value, not whatever the list holds
        // when tapped.
        final String url = currentItem.url;
        ViewHolder.getTitleView(holder).setText(currentItem.title);

        // A null URL is shown as an empty address rather than passed to setText.
        if (currentItem.url != null) {
            ViewHolder.getAddressView(holder).setText(currentItem.url);
        } else {
            ViewHolder.getAddressView(holder).setText("");
        }

        // Forced visible on each bind, whatever state the layout or an earlier bind left it in.
        holder.externLinkButton.setVisibility(View.VISIBLE);

        // The lambda captures this bind's position and url; openLink reads the list at that
        // position to decide whether to open.
        holder.externLinkButton.setOnClickListener((v) -> openLink(position, url, v));
    }

    /**
     * Utils.nonNull on the stored item's URL chooses between opening the captured url and a short
     * toast with topic_links_page_invalid_url.
     */
    private void openLink(int position, String url, View v) {
        if (Utils.nonNull(((LinkItem) links.get(position)).url)) {
            AppUtil.openExternalLink(context, url);
        } else {
            Toast.makeText(context, R.string.topic_links_page_invalid_url, Toast.LENGTH_SHORT)
                    .show();
        }

    }


    @Override
    public BluePrintCourseInfoLinksAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        // create a new view
        View view = LayoutInflater.from(context)
                .inflate(R.layout.link_item_view, parent, false);
        ViewHolder vh = new ViewHolder(view);

        return vh;
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        private TextView titleView;
        private TextView addressView;
        ImageView deleteButton;
        ImageView externLinkButton;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            setIdsToViews(itemView);
        }
        private void setIdsToViews(View v) {
            titleView = (TextView) v.findViewById(R.id.tvLinkTitle);
            addressView = (TextView) v.findViewById(R.id.tvLinkAddress);
            deleteButton = (ImageView) v.findViewById(R.id.btnDeleteLink);
            externLinkButton = (ImageView) v.findViewById(R.id.btnExternLink);
        }

        /**
         * Static accessors for the private text views, used by onBindViewHolder.
         */
        static TextView getAddressView(ViewHolder instance) {
            return instance.addressView;
        }

        static TextView getTitleView(ViewHolder instance) {
            return instance.titleView;
        }
    }
}
