package com.evneto.acadly.android.new_design.ui.views.student;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.ui.views.activities.ReadOnlyOptionView;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.util.recyclerview_utils.ItemMoveCallback;

import java.util.Collections;
import java.util.List;

/**
 * Options of a sorting question that a student drags into order. Each row keeps the letter of its
 * option (from its optionNum), so the student sees which option went where.
 */
public class StuSortingOptionsAdapter extends RecyclerView.Adapter<StuSortingOptionsAdapter.ViewHolder> implements
		ItemMoveCallback.ItemTouchHelperContract {

	private final List<OptionDataModel> options;
	private final OnRowMovedListener listener;

	/**
	 * The given list is used directly, so drags reorder the caller's list too.
	 */
	StuSortingOptionsAdapter(List<OptionDataModel> options, OnRowMovedListener listener) {
		this.options = options;
		this.listener = listener;
	}

	/**
	 * @return the order keys of the options in their current row order, joined with "-"
	 */
	public String getOrderKeys() {
		StringBuilder orderKeys = new StringBuilder();
		for (int i = 0; i < options.size(); i++) {
			if (i > 0) orderKeys.append('-');
			orderKeys.append(options.get(i).orderKey);
		}
		return orderKeys.toString();
	}

	@Override
	public int getItemCount() {
		return options.size();
	}

	@NonNull
	@Override
	public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ReadOnlyOptionView optionView = new ReadOnlyOptionView(parent.getContext());
		optionView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return new ViewHolder(optionView);
	}

	@Override
	public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
		final OptionDataModel option = options.get(position);
		holder.optionView.init(holder.optionView.getContext().getString(R.string.option_title,
				SortingTypeQuestionUtils.getLetterOfAlphabet(option.optionNum)), option.optionText);
	}

	/**
	 * Adjacent swaps shift the rows between the two positions by one, as in ReorderQuestionsAdapter.
	 */
	@Override
	public void onRowMoved(int fromPosition, int toPosition) {
		if (fromPosition < toPosition) {
			for (int i = fromPosition; i < toPosition; i++) Collections.swap(options, i, i + 1);
		} else {
			for (int i = fromPosition; i > toPosition; i--) Collections.swap(options, i, i - 1);
		}
		notifyItemMoved(fromPosition, toPosition);
		listener.onRowMoved();
	}

	@Override
	public void onRowSelected(RecyclerView.ViewHolder viewHolder) {
		viewHolder.itemView.setAlpha(0.7f);
	}

	@Override
	public void onRowClear(RecyclerView.ViewHolder viewHolder) {
		viewHolder.itemView.setAlpha(1.0f);
	}

	interface OnRowMovedListener {
		void onRowMoved();
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		private final ReadOnlyOptionView optionView;

		ViewHolder(@NonNull ReadOnlyOptionView itemView) {
			super(itemView);
			optionView = itemView;
		}
	}

	/**
	 * One option: its text, the key the server orders it by, and its index among the options as
	 * given (which fixes its letter).
	 */
	public static class OptionDataModel {
		private String optionText, orderKey;
		private int optionNum;

		public OptionDataModel setOptionText(String optionText) { this.optionText = optionText; return this; }

		public OptionDataModel setOrderKey(String orderKey) { this.orderKey = orderKey; return this; }

		public OptionDataModel setOptionNum(int optionNum) { this.optionNum = optionNum; return this; }
	}
}
