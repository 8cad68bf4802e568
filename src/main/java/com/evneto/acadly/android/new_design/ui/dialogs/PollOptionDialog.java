/*
 * Shows a full-width, dimmed dialog for editing one text entry identified by a position, built
 * through the nested Builder. The constructor checks the builder, context and callback, copies the
 * settings and calls init(). init() creates the dialog, binds its views, wires the buttons and
 * shows it, and the show listener then focuses the field and opens the keyboard. Both Save and
 * Cancel end in Callback.onDone with the position and then close the dialog: Save passes the
 * field's current text, Cancel passes the builder's original text.
 */
package com.evneto.acadly.android.new_design.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;

public class PollOptionDialog {

	/**
	 * Handed back unchanged with every onDone call.
	 */
	private final int        position;
	private final Callback   callback;
	private final Context    context;
	/**
	 * Builder text returned on cancel; init() does not put it into the field, setText does that.
	 */
	private final String     text;
	private       Dialog     dialog;
	private       EditText   contentField;
	private       ImageView  formulaButton;
	private       ImageView  imageButton;
	private       TextView   saveButton;
	private       TextView   cancelButton;
	private       TextWatcher textWatcher;

	public PollOptionDialog(Builder builder) {
		// Fails fast on a missing builder, context or callback, since the click handlers call the
		// callback with no null check.
		Utils.throwIfNull(builder, "Provide a non-null builder object");
		Utils.throwIfNull(
				Builder.getContext(builder), "Provide a non-null context");
		Utils.throwIfNull(
				Builder.getCallback(builder), "Provide a non-null callback obj");
		this.context = Builder.getContext(builder);
		this.position = Builder.getPosition(builder);
		this.text = Builder.getText(builder);
		this.callback = Builder.getCallback(builder);
		// Construction alone shows the dialog, because init() ends with dialog.show().
		init();
	}

	private void onCancelClick(View view) {
		// Cancel still reports through onDone, but with the builder's text, so edits made in the
		// field are discarded.
		callback.onDone(text, position);
		dialog.dismiss();
	}

	private void onSaveClick(View view) {
		callback.onDone(contentField.getText().toString(), position);
		dialog.dismiss();
	}

	private void onShow(DialogInterface dialog) {
		// Focuses the field and opens the keyboard as soon as the dialog appears, so editing starts
		// without a tap.
		contentField.performClick();
		contentField.requestFocus();
		InputMethodManager imm =
				(InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.showSoftInput(contentField, InputMethodManager.SHOW_IMPLICIT);
		}
	}

	public void init() {
		// The anonymous subclass runs cleanup each time a dismiss listener is registered. It
		// detaches the text watcher and removes the dim flag, then passes the listener on, and the
		// null checks make a repeated registration harmless.
		this.dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {
			@Override
			public void setOnDismissListener(
					DialogInterface.OnDismissListener listener) {
				if (contentField != null && textWatcher != null) {
					contentField.removeTextChangedListener(textWatcher);
					textWatcher = null;
				}
				if (Utils.nonNull(getWindow())) {
					getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				}
				super.setOnDismissListener(listener);
			}
		};

		// Window features must be requested before setContentView, or the dialog throws.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.poll_option_dialog);

		Window window = dialog.getWindow();
		if (window != null) {
			// Stretches the dialog to full width with content height and dims the rest of the
			// screen at 0.9. It also resizes when the keyboard opens, so the buttons stay above
			// it.
			window.setLayout(
					WindowManager.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.WRAP_CONTENT);
			window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
			window.setDimAmount(0.9F);
			window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
			window.setGravity(Gravity.CENTER);
		}

		this.contentField = dialog.findViewById(R.id.etContentField);
		this.formulaButton = dialog.findViewById(R.id.ivFormula);
		this.imageButton = dialog.findViewById(R.id.ivImage);
		this.saveButton = dialog.findViewById(R.id.tvSave);
		this.cancelButton = dialog.findViewById(R.id.tvCancel);

		// The watcher's methods have empty bodies, and the field keeps the reference so the
		// dismiss-listener override can remove it.
		textWatcher = new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) { }

			@Override
			public void beforeTextChanged(
					CharSequence s,
					int start,
					int count,
					int after) { }

			@Override
			public void onTextChanged(
					CharSequence s,
					int start,
					int before,
					int count) { }
		};
		contentField.addTextChangedListener(textWatcher);
		cancelButton.setOnClickListener(this::onCancelClick);
		saveButton.setOnClickListener(this::onSaveClick);
		// Registered before show() so it fires for this showing.
		dialog.setOnShowListener(this::onShow);

		dialog.show();
	}

	/**
	 * Replaces the field's content; this works once init() has bound the field, which the
	 * constructor ensures.
	 */
	public void setText(String text) {
		this.contentField.setText(text);
	}

	public interface Callback {
		void onAddFormulaClick();

		void onDone(String text, int position);

		void onSelectImageClick();
	}

	/**
	 * Requires a context at creation. Callback, text and position default to null, null and 0, so
	 * a missing callback makes build() throw, and a successful build() creates and shows the
	 * dialog.
	 */
	public static class Builder {

		private final Context  context;
		private       Callback callback;
		private       String   text;
		private       int      position;

		public Builder(Context context) {
			this.context = context;
		}

		public PollOptionDialog build() {
			return new PollOptionDialog(this);
		}

		public Builder setCallback(Callback callback) {
			this.callback = callback;
			return this;
		}

		public Builder setPosition(int position) {
			this.position = position;
			return this;
		}

		public Builder setText(String text) {
			this.text = text;
			return this;
		}

		static Callback getCallback(Builder builder) {
			return builder.callback;
		}

		static Context getContext(Builder builder) {
			return builder.context;
		}

		static int getPosition(Builder builder) {
			return builder.position;
		}

		static String getText(Builder builder) {
			return builder.text;
		}

	}

}
