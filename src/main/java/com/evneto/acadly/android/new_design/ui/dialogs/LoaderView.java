/*
 * Shows a non-cancelable loading dialog with an optional message, built through the nested
 * Builder. Builder.show() runs the private constructor, which inflates the loader layout, hides
 * the message view when no text was given, styles the window by Type and shows the dialog at once.
 * The caller keeps the returned LoaderView and later calls dismiss(), which drops the Dialog
 * reference so isShowing() reports false.
 */
package com.evneto.acadly.android.new_design.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoaderView {

	private Dialog dialog;

	/**
	 * Only a showing dialog is closed, so repeated calls do nothing.
	 */
	public void dismiss() {
		if (isShowing()) {
			dialog.dismiss();
			this.dialog = null;
		}
	}

	public boolean isShowing() {
		return this.dialog != null && dialog.isShowing();
	}


	private LoaderView(Builder builder) {
		if (isShowing()) { dismiss(); }
		this.dialog = new Dialog(Builder.getContext(builder));
		this.dialog.setContentView(R.layout.loader_view);

		ConstraintLayout root    = dialog.findViewById(R.id.clRoot);
		TextView         message = dialog.findViewById(R.id.tvMessage);
		if (Utils.nonEmpty(Builder.getMessage(builder))) { message.setText(Builder.getMessage(builder)); }
		else { message.setVisibility(View.GONE); }

		// Back press and outside taps cannot close the loader; only dismiss() does.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);

		if (dialog.getWindow() != null) { dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); }
		// IN_SCREEN removes the dim and the root background, while DIALOG keeps the dim and draws
		// dialog_bg. Any other int throws.
		if (Builder.getType(builder) == LoaderView.Type.IN_SCREEN) {
			dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			root.setBackground(null);
		}
		else if (Builder.getType(builder) == LoaderView.Type.DIALOG) {
			root.setBackground(Utils.getDrawable(Builder.getContext(builder).getResources(), R.drawable.dialog_bg));
		}
		else {
			throw new IllegalArgumentException("Invalid dialog type provided. Please refer to {@link LoaderView.Type} for allowed values");
		}

		dialog.show();
	}

	public static class Builder {

		private final Context context;

		private int    type;
		private String message;

		private Builder(Context context) {
			this.context = context;
			// IN_SCREEN applies when setType is never called.
			this.type = Type.IN_SCREEN;
		}

		public static Builder newInstance(Context context) {
			Utils.throwIfNull(context, "Context is null");
			return new Builder(context);
		}

		public Builder setMessage(@StringRes int messageId) {
			// The resource is resolved at once with the builder's context.
			this.message = context.getString(messageId);
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setType(@Type int type) {
			this.type = type;
			return this;
		}

		public LoaderView show() {
			return new LoaderView(this);
		}

		static Context getContext(Builder builder) {
			return builder.context;
		}

		static String getMessage(Builder builder) {
			return builder.message;
		}

		static int getType(Builder builder) {
			return builder.type;
		}

	}

	@Retention (RetentionPolicy.RUNTIME)
	public @interface Type {
		int IN_SCREEN = 0, DIALOG = 1;
	}

}
