/*
 * Holds an editable, reorderable list of answer option strings, one RichInputOptionView per row.
 * Text typed into a row is written back into the shared list through the holder's callback, and
 * rows can be added, removed down to a minimum, or dragged to new positions. The current list can
 * be exported as question or poll option models. The Builder collects the settings, and setOptions
 * must be called before build because options has no default value.
 */
package com.evneto.acadly.android.new_design.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.views.activities.ActivityExt;
import com.evneto.acadly.android.new_design.ui.views.activities.RichInputOptionView;
import com.evneto.acadly.android.poll_page_module.models.poll_save_models.PollSaveQuestionOptions;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.util.AppUtil;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.android.util.recyclerview_utils.ItemMoveCallback;
import com.evneto.acadly.models.GlobalModels.EditPublishedActivitiesModel.QuestionDataModels.QuestionOptionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EditableOptionsAdapter extends RecyclerView.Adapter<EditableOptionsAdapter.ViewHolder>
		implements ItemMoveCallback.ItemTouchHelperContract {

	private final int minOptions;
	/**
	 * Holds the Builder's list reference itself, so edits here also change the list the caller
	 * passed in.
	 */
	private final List options;
	private final boolean imageAdditionEnabled;
	private final AddFormulaListener addFormulaListener;
	private final AddImageListener addImageListener;
	private final ActivityExt.DragItemListener dragItemListener;
	private Context context;
	/**
	 * Passed to every row on bind; setState changes it and rebinds all rows.
	 */
	private int state = 0;

	private EditableOptionsAdapter(EditableOptionsAdapter.Builder builder) {
		minOptions = builder.minOptions;
		options = builder.options;
		imageAdditionEnabled = builder.imageAdditionEnabled;
		addFormulaListener = builder.addFormulaListener;
		addImageListener = builder.addImageListener;
		dragItemListener = builder.dragItemListener;
	}

	public void addNewOption() {
		// The new row starts empty and is announced at the last index so only that row is
		// inserted.
		options.add("");
		notifyItemInserted(options.size() - 1);

	}

	@NonNull
	@Override
	public EditableOptionsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		context = parent.getContext();
		View view = new RichInputOptionView(context);
		ViewGroup.MarginLayoutParams layoutParams = new RecyclerView.LayoutParams(
				RecyclerView.LayoutParams.MATCH_PARENT,
				RecyclerView.LayoutParams.WRAP_CONTENT
		);
		layoutParams.setMargins(
				Utils.getPixelsOffDp(context, 16),
				Utils.getPixelsOffDp(context, 12),
				Utils.getPixelsOffDp(context, 16),
				0
		);
		view.setLayoutParams(layoutParams);
		return new EditableOptionsAdapter.ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull EditableOptionsAdapter.ViewHolder holder, int position) {
		holder.optionView.setState(state);
		// The hint letter comes from the row's current index, so it must be rebound whenever rows
		// shift.
		holder.optionView.setEditTextHint(
				context.getResources().getString(
						R.string.option_title,
						SortingTypeQuestionUtils.getLetterOfAlphabet(position)
				)
		);
		holder.optionView.setText((String) options.get(position));
	}

	@Override
	public int getItemCount() {
		return options.size();
	}

	/**
	 * Returns the letter of the first option that Utils.isEmpty reports as empty, or '0' when
	 * every option has text.
	 */
	public char firstUnfilledOption() {
		int i = 0;
		for (String text : (List<String>) options) {
			if (Utils.isEmpty(text)) return SortingTypeQuestionUtils.getLetterOfAlphabet(i);
			i++;
		}
		return '0';
	}

	@Override
	public void onRowMoved(int fromPosition, int toPosition) {
		// Adjacent swaps carry the item step by step; moving from 0 to 2 in [a,b,c] swaps (0,1)
		// then (1,2), giving [b,c,a].
		if (fromPosition < toPosition) for (int i = fromPosition; i < toPosition; i++)
			Collections.swap(options, i, i + 1);
		else for (int i = fromPosition; i > toPosition; i--)
			Collections.swap(options, i, i - 1);
		notifyItemMoved(fromPosition, toPosition);
	}

	@Override
	public void onRowSelected(RecyclerView.ViewHolder myViewHolder) {
		ViewHolder.getOptionView((ViewHolder) myViewHolder).setDragging(true);
	}

	@SuppressLint("NotifyDataSetChanged")
	@Override
	public void onRowClear(RecyclerView.ViewHolder myViewHolder) {
		ViewHolder.getOptionView((ViewHolder) myViewHolder).setDragging(false);
		// Rebinds every row after a drop, so hint letters and texts match the reordered list.
		notifyDataSetChanged();
	}

	public List<QuestionOptionModel> getOptionsData() {
		List<QuestionOptionModel> data = new ArrayList<>();
		for (String option : (List<String>) options) {
			QuestionOptionModel model = new QuestionOptionModel();
			model.text = option;
			model.type = "text";
			data.add(model);
		}
		return data;
	}

	public List<PollSaveQuestionOptions> getPollOptionsData() {
		List<PollSaveQuestionOptions> data = new ArrayList<>();
		for (String option : (List<String>) options) {
			PollSaveQuestionOptions poll = new PollSaveQuestionOptions();
			poll.type = "text";
			// The text is converted from HTML to raw form using the current rich-input image data
			// from CurrentStateUtil; the question export above keeps the text as it is.
			poll.text = AppUtil.convertHtmlToRawString(CurrentStateUtil.getRichInputImageData(), option);
			data.add(poll);
		}
		return data;
	}

	@SuppressLint("NotifyDataSetChanged")
	public void setState(@RichInputOptionView.State int state) {
		this.state = state;
		notifyDataSetChanged();
	}

	/**
	 * Appends the placeholder to the stored text and rebinds the row, so the view shows the
	 * updated string.
	 */
	public void updateItemText(int position, String placeholder) {
		options.set(position, (String) options.get(position) + placeholder);
		notifyItemChanged(position);
	}

	/**
	 * Inserts the image straight into the row's view and leaves the option list untouched here.
	 */
	public void updateItemText(ViewHolder holder, Drawable drawable, String htmlToBeInserted, String placeholder) {
		holder.optionView.addImageToText(
				placeholder,
				drawable,
				htmlToBeInserted
		);
	}

	public static class Builder {

		/**
		 * Removal stops at two options unless the caller sets a different minimum.
		 */
		private int minOptions = 2;
		private boolean imageAdditionEnabled;
		private List options;
		private AddFormulaListener addFormulaListener;
		private AddImageListener addImageListener;
		private ActivityExt.DragItemListener dragItemListener;

		private Builder() {

		}

		public static Builder newInstance() {
			return new Builder();
		}

		public EditableOptionsAdapter build() {
			return new EditableOptionsAdapter(this);
		}

		public Builder setMinOptions(int minOptions) {
			this.minOptions = minOptions;
			return this;
		}

		public Builder setImageAdditionEnabled(boolean imageAdditionEnabled) {
			this.imageAdditionEnabled = imageAdditionEnabled;
			return this;
		}

		public Builder setAddFormulaListener(AddFormulaListener addFormulaListener) {
			this.addFormulaListener = addFormulaListener;
			return this;
		}

		public Builder setAddImageListener(AddImageListener addImageListener) {
			this.addImageListener = addImageListener;
			return this;
		}

		public Builder setDragItemListener(ActivityExt.DragItemListener dragItemListener) {
			this.dragItemListener = dragItemListener;
			return this;
		}

		/**
		 * Accepts either an Integer count or a non-empty List; for a list, only the first element
		 * is checked to be a String before it is stored.
		 */
		public Builder setOptions(Object object) throws IllegalArgumentException {
			if (object == null) throw new IllegalArgumentException("Invalid argument type provided");
			if (object instanceof Integer) return setOptions((int) object);
			if (!(object instanceof List))
				throw new IllegalArgumentException("Invalid argument type provided");
			if (((List) object).size() <= 0)
				throw new IllegalArgumentException("Invalid argument type provided");
			if (!(((List) object).get(0) instanceof String))
				throw new IllegalArgumentException("Invalid argument type provided");
			return setOptions((List<String>) object);
		}

		/**
		 * Fills the list with that many empty strings; counts of zero or less are rejected through
		 * Utils.throwIfTrue.
		 */
		public Builder setOptions(int numberOfOptions) {
			Utils.throwIfTrue(numberOfOptions <= 0, "Number of options must be greater than zero");
			options = new ArrayList(numberOfOptions);
			for (int i = 0; i < numberOfOptions; i++) options.add("");
			return this;
		}

		public Builder setOptions(List<String> options) {
			if (options == null || options.isEmpty())
				throw new IllegalArgumentException("No options in the list");
			// Stored without copying, so the adapter and the caller share the same list.
			this.options = options;
			return this;
		}
	}

	public class ViewHolder extends RecyclerView.ViewHolder {

		private final RichInputOptionView optionView;

		@SuppressLint("NotifyDataSetChanged")
		public ViewHolder(@NonNull View itemView) {
			super(itemView);
			optionView = (RichInputOptionView) itemView;
			// Each callback reads getBindingAdapterPosition when it fires, so it acts on the row's
			// current slot even after a drag.
			optionView.init(
					new RichInputOptionView.ActionsBuilder()
							.setTextChangeCallbackEnabled(true)
							.setTextChangedListener(this::onTextChanged)
							.setImageActionEnabled(imageAdditionEnabled)
							.setFormulaClickListener(this::onFormulaClicked)
							.setImageClickListener(this::onImageClicked)
							.setRemoveItemEnabled(true)
							.setRemoveClickListener(this::onRemoveClicked)
							.setDragItemEnabled(true)
							.setDragListener(this::onDragStarted)
			);
		}

		static RichInputOptionView getOptionView(EditableOptionsAdapter.ViewHolder viewHolder) {
			return viewHolder.optionView;
		}

		private void onDragStarted() {
			// Hands this holder to the outside listener, which must be set through the Builder
			// before any drag starts.
			dragItemListener.onItemMoved(this);
		}

		private void onFormulaClicked() {
			addFormulaListener.onAddFormulaClicked(getBindingAdapterPosition());
		}

		private void onImageClicked() {
			addImageListener.onAddImageClicked(getBindingAdapterPosition());
		}

		private void onTextChanged(String newText) {
			// Writes the edit into the list with no rebind, so the view being typed in is not
			// reset.
			options.set(getBindingAdapterPosition(), newText);
		}

		private void onRemoveClicked() {
			// With a minimum of 2, a list of 3 options drops to 2, and the next remove only shows
			// the minimum-options toast.
			if (options.size() > minOptions) {
				options.remove(getBindingAdapterPosition());
				// A full rebind is used so the hint letters of every later row move up.
				notifyDataSetChanged();
			} else
				Toast.makeText(
						context,
						context.getResources().getString(
								R.string.min_options_allowed_text,
								minOptions
						),
						Toast.LENGTH_SHORT
				).show();
		}
	}

	public interface AddFormulaListener {

		void onAddFormulaClicked(int position);
	}

	public interface AddImageListener {

		void onAddImageClicked(int position);
	}
}
