/*
 * Builds a vertical list of lettered answer rows for a poll question and, depending on the use
 * case passed through Builder, lets the student pick one, shows per-option selection counts, or
 * shows a fixed read-only choice. init clears the layout, creates one RadioButtonExt per option
 * string and places a 1dp divider between neighbouring rows. The chosen row is held in
 * selectedOption and read back by index through getCheckedIndex. updateStats later pushes new
 * counts into the rows that init stored in options, so init must run before it.
 */
package com.evneto.acadly.android.new_design.ui.views.student;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.utils.StudentExt;
import com.evneto.acadly.android.quiz_page_module.SortingTypeQuestionUtils;
import com.evneto.acadly.android.util.formula_utils.RichTextUtils;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import timber.log.Timber;

public class RadioGroupExtView extends LinearLayout {

	/**
	 * Rows in option order, filled by init; updateStats pairs options[i] with optionStats[i] by
	 * position.
	 */
	private RadioButtonExt[] options;
	/**
	 * Set only by clicks in use case 0; cases 1 and 2 may show a row checked while this stays
	 * null, so getCheckedIndex returns -1 there.
	 */
	private RadioButtonExt selectedOption = null;


	/**
	 * Adds the row followed by a full-width divider one dp high, so each call adds two children.
	 */
	private void addOptionRow(RadioButtonExt button) {
		addView(button);
		addView(Utils.getHorizontalLine(getContext()),
				new LayoutParams(
						LayoutParams.MATCH_PARENT,
						Utils.getPixelsOffDp(getContext(), 1.0F)
				)
		);
	}

	/**
	 * Unchecks the earlier choice before checking the new one, so at most one indicator is active
	 * after clicks; clicking the same row again leaves it checked.
	 */
	private void selectOption(RadioButtonExt option, View view) {
		if (selectedOption != null)
			selectedOption.setChecked(false);
		option.setChecked(true);
		selectedOption = option;
	}

	public RadioGroupExtView(Context context) {
		this(context, null);
	}

	public RadioGroupExtView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public RadioGroupExtView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Vertical so that rows and dividers stack top to bottom.
		setOrientation(VERTICAL);
	}

	/**
	 * @return index of selected option or -1 if nothing is selected
	 */
	public int getCheckedIndex() {
		if (selectedOption == null)
			return -1;
		// Index comes from the value setView stored in the row, not from its child position, which
		// dividers would offset.
		return RadioButtonExt.readIndex(selectedOption);
	}

	/**
	 * Provide a Valid value, otherwise, an exception will be thrown!!!
	 */
	public void init(@NonNull Builder builder) {
		// A null options array throws here, before any existing rows are removed.
		options = new RadioButtonExt[builder.options.length];
		// Clears rows and dividers from an earlier init so repeated calls do not stack lists.
		removeAllViews();
		// loop through all options and add each of them to current parent i.e. itself
		// use case 0: selectable options
		if (builder.useCase == 0) {
			for(int i=0; i < builder.options.length; i++) {
				final RadioButtonExt option = new RadioButtonExt(getContext());
				option.setView(i, builder.options[i]);
				option.setOnClickListener(view -> selectOption(option, view));
				// The last row gets no divider; with 3 options this adds row, line, row, line,
				// row, 5 children in all.
				if (i < builder.options.length-1)
					addOptionRow(option);
				else
					addView(option);
				options[i] = option;
			}
		// use case 1: options with selection stats
		} else if (builder.useCase == 1) {
			// Stats must exist and match the options one to one; 4 options with 3 counts throws
			// before any row is built.
			Utils.throwIfNull(builder.numSelections, "Selection stats not provided");
			Utils.throwIfTrue(builder.options.length != builder.numSelections.length,
					"Invalid data provided");
			for(int i=0; i < builder.options.length; i++) {
				final RadioButtonExt option = new RadioButtonExt(getContext());
				option.setView(i, builder.options[i]);
				// selectedIndex of -1, the Builder default, matches no row, so nothing is shown
				// checked.
				if (i == builder.selectedIndex)
					option.setChecked(true);
				// Rows in this case get no click listener, so the student cannot change the
				// choice.
				option.setStats(builder.numSelections[i], builder.totalAttempted);
				if (i < builder.options.length-1)
					addOptionRow(option);
				else
					addView(option);
				options[i] = option;
			}
		// use case 2: read-only options
		} else if (builder.useCase == 2) {
			// Like use case 1 but without stats, so the rows show only letter, text and the given
			// choice.
			for(int i=0; i < builder.options.length; i++) {
				final RadioButtonExt option = new RadioButtonExt(getContext());
				option.setView(i, builder.options[i]);

				if (i == builder.selectedIndex)
					option.setChecked(true);
				if (i < builder.options.length-1)
					addOptionRow(option);
				else
					addView(option);
				options[i] = option;
			}
		} else {
			// Any use case other than 0, 1 or 2 is rejected after the layout has already been
			// emptied.
			throw new IllegalArgumentException("Invalid use case provided, Please see " +
					"{@link RadioGroupExt.UseCase} for info on allowed use case values");
		}

	}

	public void updateStats(@NonNull int[] optionStats, int totalAttempted) {
		// Any exception, such as optionStats shorter than options or options still null before
		// init, is logged and swallowed; rows updated before the failure keep their new stats.
		try {
			for (int i = 0; i < options.length; i++) {
				options[i].setStats(optionStats[i], totalAttempted);
			}
		} catch (Exception ex) {
			Timber.e(ex);
		}
	}


	public static class Builder {
		/**
		 * Starts at -1 so that no option is preselected unless a caller sets one.
		 */
		private int selectedIndex = -1;
		private int totalAttempted;
		private int useCase;
		private String[] options;
		private int[] numSelections;

		public Builder setSelectedOptionIndex(int selectedIndex) {
			this.selectedIndex = selectedIndex;
			return this;
		}

		public Builder setTotalAttempted(int totalAttempted) {
			this.totalAttempted = totalAttempted;
			return this;
		}

		public Builder setUseCase(@StudentExt.StuPollQuestionUseCase int useCase) {
			this.useCase = useCase;
			return this;
		}

		public Builder setOptions(String[] options) {
			this.options = options;
			return this;
		}

		public Builder setNumSelections(int[] numSelections) {
			this.numSelections = numSelections;
			return this;
		}
	}

	/**
	 * One answer row: a selection indicator, a lettered title, the rich option text, and an
	 * optional progress bar and count line for results.
	 */
	public static class RadioButtonExt extends LinearLayout {
		private int index;

		private final ImageView selectionIndicator;
		private final TextView titleView;
		private final LinearProgressIndicator progressBar;
		private final TextView fractionView;
		private final TextView optionTextView;

		public RadioButtonExt(Context context) {
			this(context, null);
		}

		public RadioButtonExt(Context context, @Nullable AttributeSet attrs) {
			this(context, attrs, 0);
		}

		public RadioButtonExt(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
			super(context, attrs, defStyleAttr);

			LayoutInflater inflater = LayoutInflater.from(context);
			// Inflated without attaching, then added explicitly, so the layout becomes this row's
			// single child.
			View innerContent = inflater.inflate(R.layout.radio_button_ext, this, false);
			addView(innerContent);

			selectionIndicator = innerContent.findViewById(R.id.ivSelectionIndicator);
			titleView = innerContent.findViewById(R.id.tvOptionTitle);
			progressBar = innerContent.findViewById(R.id.vProgressBar);
			fractionView = innerContent.findViewById(R.id.tvFraction);
			optionTextView = innerContent.findViewById(R.id.tvOptionText);
		}

		public void setView(int optionIndex, String content) {
			this.index = optionIndex;
			titleView.setText(getResources().getString(
					R.string.option_title,
					SortingTypeQuestionUtils.getLetterOfAlphabet(optionIndex)
			));
			RichTextUtils.setTextViewWithRichText(getContext(), optionTextView, content);
			// Resets the indicator, so a row reused through setView never keeps an earlier checked
			// state.
			setChecked(false);
		}

		public int getIndex() {
			return index;
		}

		/**
		 * Static package-level reader used by the enclosing group; it returns the same value as
		 * getIndex.
		 */
		static int readIndex(RadioButtonExt button) {
			return button.index;
		}

		public void setChecked(boolean checked) {
			// Checked state lives only in the indicator's activated flag; the row keeps no boolean
			// of its own.
			selectionIndicator.setActivated(checked);
		}

		public void setStats(int numAttempted, int numTotal) {
			// A zero or negative total gives 0 percent instead of passing it to the percentage
			// helper.
			int percentage = numTotal > 0 ? Utils.getPercentage(numAttempted, numTotal) : 0;
			fractionView.setText(getResources().getString(
					R.string.question_analytics_percent_num,
					percentage, numAttempted, numTotal));
			// The bar never goes below 2, so an option with 0 of 10 votes still shows a short bar
			// while the text says 0 percent.
			progressBar.setProgressCompat(Math.max(percentage, 2), true);
			// Bar and count are shown on the first stats call and left visible after that.
			if (progressBar.getVisibility() != VISIBLE)
				progressBar.setVisibility(VISIBLE);
			if (fractionView.getVisibility() != VISIBLE)
				fractionView.setVisibility(VISIBLE);
		}
	}
}
