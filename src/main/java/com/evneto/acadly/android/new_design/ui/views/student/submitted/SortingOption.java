/*
 * Immutable display data for one sorting choice: a title, option text, a background and text
 * colour, and an alpha. Values are gathered on the nested Builder, copied by the private
 * constructor in build(), and exposed only through getters. Title and text are checked with
 * Utils.throwIfEmpty after copying; colours default to 0 and alpha to 1.0f when their setters are
 * never called.
 */
package com.evneto.acadly.android.new_design.ui.views.student.submitted;

import androidx.annotation.ColorInt;

import com.evneto.acadly.android.new_design.Utils;

public class SortingOption {
	private final String title, text;
	private final int color, textColor;
	private final float alpha;

	private SortingOption(Builder builder) {
		this.title = Builder.getTitle(builder);
		this.text = Builder.getText(builder);
		this.color = Builder.getColor(builder);
		this.textColor = Builder.getTextColor(builder);
		this.alpha = Builder.getAlpha(builder);

		// These checks run after every field is copied, so an unset title or text reaches them as
		// null.
		Utils.throwIfEmpty(title, "Title not provided for the sorting option");
		Utils.throwIfEmpty(text, "Option text not provided");
	}

	public float getAlpha() {
		return alpha;
	}

	@ColorInt
	public int getColor() {
		return color;
	}

	public String getText() {
		return text;
	}

	@ColorInt
	public int getTextColor() {
		return textColor;
	}

	public String getTitle() {
		return title;
	}

	public static class Builder {
		private String title, text;
		private int color, textColor;
		/**
		 * Alpha starts fully opaque, so setAlpha is only needed for a faded option.
		 */
		private float alpha = 1.0f;

		private Builder() {}

		static float getAlpha(Builder builder) { return builder.alpha; }
		static int getColor(Builder builder) { return builder.color; }
		static String getText(Builder builder) { return builder.text; }
		static int getTextColor(Builder builder) { return builder.textColor; }
		static String getTitle(Builder builder) { return builder.title; }

		public static Builder newInstance() { return new Builder(); }

		public SortingOption build() { return new SortingOption(this); }

		public Builder setAlpha(float alpha) { this.alpha = alpha; return this; }

		public Builder setColor(@ColorInt int color) { this.color = color; return this; }

		public Builder setText(String text) { this.text = text; return this; }

		public Builder setTextColor(@ColorInt int color) { this.textColor = color; return this; }

		public Builder setTitle(String title) { this.title = title; return this; }
	}
}
