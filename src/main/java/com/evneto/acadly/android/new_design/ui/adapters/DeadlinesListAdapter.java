/*
 * Shows a single-choice list of deadline options and reports which one the user picked. The
 * constructor converts the Builder's span into a map from list position to a deadline code, and it
 * preselects the row whose code equals the Builder's selected deadline. Binding turns each code
 * into text, with wording chosen by the request type. Tapping a row moves the highlight there, and
 * getSelectedDuration reads the code back through the same map.
 */
package com.evneto.acadly.android.new_design.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;

import java.util.HashMap;
import java.util.Map;

public class DeadlinesListAdapter extends RecyclerView.Adapter<DeadlinesListAdapter.ViewHolder> {

	private final Builder builder;
	/**
	 * Keys are adapter positions and values are deadline codes; the map is filled once in the
	 * constructor and never changes afterwards.
	 */
	private Map durations;
	/**
	 * Stays -1 when no code matches the Builder's selected deadline, so no row starts highlighted.
	 */
	private int selectedPosition;
	/**
	 * Captured when the first row is created; binding needs it for the formatted minute strings.
	 */
	private Context context;

	private DeadlinesListAdapter(Builder builder) {
		this.builder = builder;
		this.selectedPosition = -1;

		initDurations();
	}

	/**
	 * Maps each list position to a deadline code: 0 = manually, 1..3 = fixed short delays,
	 * 4 = end of class (always the last position), anything else = minutes after publishing.
	 */
	private void initDurations() {
		durations = new HashMap();
		// A span of 1 or less gives a single end-of-class entry; with a span of 0 that entry is
		// never shown because getItemCount returns 0.
		if (builder.totalDurationSpan > 1) {
			for (int i = 0; i < builder.totalDurationSpan; i++) {
				if (i == 0) {
					durations.put(i, 0);
					if (builder.selectedDeadline == 0)
						selectedPosition = i;
				} else if (i == 1) {
					durations.put(i, 1);
					if (builder.selectedDeadline == 1)
						selectedPosition = i;
				} else if (i == 2) {
					durations.put(i, 2);
					if (builder.selectedDeadline == 2)
						selectedPosition = i;
				} else if (i == 3) {
					durations.put(i, 3);
					if (builder.selectedDeadline == 3)
						selectedPosition = i;
				} else if (i == builder.totalDurationSpan - 1) {
					durations.put(i, 4);
					if (builder.selectedDeadline == 4)
						selectedPosition = i;
				} else {
					// Worked example with a span of 8: positions 4, 5 and 6 get 5, 10 and 15
					// minutes, and position 7 gets code 4.
					durations.put(i, (i - 3) * 5);
					if (builder.selectedDeadline == (i - 3) * 5)
						selectedPosition = i;
				}
			}
		}else {
			durations.put(0, 4);
			if (builder.selectedDeadline == 4)
				selectedPosition = 0;
		}
	}

	@Override
	public int getItemCount() {
		return builder.totalDurationSpan;
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		context = parent.getContext();
		View view = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.deadline_item_view,
				parent,
				false
		);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		// Codes above 4 are minute counts and fall through to the formatted strings at the end.
		int duration = (int) durations.get(position);
		if (duration == 0)
			holder.textView.setText(R.string.manually);
		else if (duration == 1)
			holder.textView.setText(
					(builder.requestType == 0) ?
							R.string.thirty_seconds_after_publishing
							: R.string.in_thirty_seconds
			);
		else if (duration == 2)
			holder.textView.setText(
					(builder.requestType == 0) ?
							R.string.one_minute_after_publishing
							: R.string.in_one_minute
			);
		else if (duration == 3)
			holder.textView.setText(
					(builder.requestType == 0) ?
							R.string.two_minutes_after_publishing
							: R.string.in_two_minutes
			);
		else if (duration == 4)
			holder.textView.setText(
					(builder.requestType == 0) ?
							R.string.when_class_ends
							: R.string.by_the_end_of_the_class
			);
		else
			holder.textView.setText(
					(builder.requestType == 0) ?
							context.getString(R.string.arg_minutes_after_publishing, duration) :
							context.getString(R.string.in_arg_minutes, duration)
			);
		if (selectedPosition != -1) holder.textView.setSelected(selectedPosition == position);
		else holder.textView.setSelected(false);
	}

	/**
	 * Returns the stored code, not a minute count, for codes 0 to 4; -1 means nothing is selected.
	 */
	public int getSelectedDuration() {
		if (selectedPosition == -1) return -1;
		return (int) durations.get(selectedPosition);
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		private final TextView textView;

		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			textView = itemView.findViewById(R.id.tv_deadline);
			textView.setOnClickListener(
					view -> {
						// Both the old row and the new row are refreshed, so the old highlight
						// clears and the new one appears.
						int tmpPosition = selectedPosition;
						selectedPosition = getAbsoluteAdapterPosition();
						notifyItemChanged(tmpPosition);
						notifyItemChanged(selectedPosition);
					}
			);
		}
	}

	public static class Builder {

		private int requestType;
		private int totalDurationSpan;
		/**
		 * Defaults to -1 so that no row is preselected unless a caller sets a real code.
		 */
		private int selectedDeadline = -1;

		private Builder() {

		}

		public static Builder newInstance() {
			return new Builder();
		}

		public DeadlinesListAdapter build() {
			return new DeadlinesListAdapter(this);
		}

		public Builder setRequestType(int requestType) {
			this.requestType = requestType;
			return this;
		}

		public Builder setSelectedDeadline(int selectedDeadline) {
			this.selectedDeadline = selectedDeadline;
			return this;
		}

		public Builder setTotalDurationSpan(int totalDurationSpan) {
			this.totalDurationSpan = totalDurationSpan;
			return this;
		}
	}
}
