/*
 * Displays a growing grid of images loaded from source strings. Callers append sources with
 * addImage, and each bound row loads its image into the holder's ImageView with Picasso.
 */
package com.evneto.acadly.android.new_design.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GridImagesAdapter extends RecyclerView.Adapter<GridImagesAdapter.ViewHolder> {

	private final List images = new ArrayList();

	/**
	 * Only appending is supported; announcing just the last index lets existing rows keep their
	 * bindings.
	 */
	public void addImage(String imageSrc) {
		images.add(imageSrc);
		notifyItemInserted(images.size() - 1);
	}

	@Override
	public int getItemCount() {
		return images.size();
	}

	@NonNull
	@Override
	public GridImagesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.grid_image_item,
				parent,
				false
		);
		new ImageView(parent.getContext());
		return new GridImagesAdapter.ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull GridImagesAdapter.ViewHolder holder, int position) {
		// Picasso loads the image asynchronously into the recycled ImageView, taking the source at
		// this position from the list.
		Picasso.get().load((String) images.get(position)).into(ViewHolder.getImageView(holder));
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {

		private final ImageView imageView;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			imageView = itemView.findViewById(R.id.ivImage);
		}

		static ImageView getImageView(ViewHolder viewHolder) {
			return viewHolder.imageView;
		}
	}
}
