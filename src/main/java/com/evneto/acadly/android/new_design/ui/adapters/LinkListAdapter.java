/*
 * Lists link items as UrlView rows and passes delete taps to the caller's Callback. The adapter
 * keeps its own copy of the items, filled by the constructor or replaced by setItems. A delete
 * does not remove the row itself; the list changes only when the caller supplies a new one.
 */
package com.evneto.acadly.android.new_design.ui.adapters;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.views.UrlView;
import com.evneto.acadly.android.syllabus_page_module.models.link_models.LinkItem;

import java.util.ArrayList;
import java.util.List;

public class LinkListAdapter extends RecyclerView.Adapter<LinkListAdapter.ViewHolder> {

	private final List links = new ArrayList();
	private final Callback callback;

	public LinkListAdapter(List<LinkItem> links, Callback callback) {
		// A null list is allowed here and gives an empty adapter; the items are copied into the
		// adapter's own list.
		if (links != null) this.links.addAll(links);
		this.callback = callback;
	}

	@Override
	public int getItemCount() {
		return links.size();
	}

	@SuppressLint("NotifyDataSetChanged")
	public void setItems(List<LinkItem> links) {
		// Replaces the whole contents, so this is how rows disappear after the caller handles a
		// delete.
		this.links.clear();
		this.links.addAll(links);
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(@NonNull LinkListAdapter.ViewHolder holder, int position) {
		LinkItem item = (LinkItem) links.get(position);
		// Each bind builds a new UrlView configuration, and its delete listener captures this
		// row's item.
		ViewHolder.getUrlView(holder).init(
				new UrlView.Builder()
						.setTitle(item.title)
						.setTitleVisibility(View.VISIBLE)
						.setUrl(item.url)
						.setReadWritePermission(1)
						.setDeleteClickListener(() -> deleteLink(item))
		);
	}

	@NonNull
	@Override
	public LinkListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(
				RecyclerView.LayoutParams.MATCH_PARENT,
				RecyclerView.LayoutParams.WRAP_CONTENT
		);
		UrlView urlView = new UrlView(parent.getContext());
		// Only a top margin of 8dp separates the rows.
		params.setMargins(
				0,
				Utils.getPixelsOffDp(parent.getContext(), 8),
				0,
				0
		);
		urlView.setLayoutParams(params);
		return new LinkListAdapter.ViewHolder(urlView);
	}

	private void deleteLink(LinkItem item) {
		// Only forwards the item; the caller decides whether to remove it and then call setItems.
		callback.delete(item);
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {

		private final UrlView urlView;

		public ViewHolder(@NonNull UrlView itemView) {
			super(itemView);
			urlView = itemView;
		}

		static UrlView getUrlView(ViewHolder viewHolder) {
			return viewHolder.urlView;
		}
	}

	public interface Callback {

		void delete(LinkItem item);
	}
}
