/*
 * Shows a bottom sheet with a title, a message and one text field, configured through the nested
 * Builder and reporting back through Callback. Builder.show() constructs the fragment, and its
 * constructor immediately shows it on the builder's FragmentManager. The views are bound in
 * onCreateView and filled from the builder in onViewCreated. The yes button runs onSave, which
 * either reports an ErrorCode and leaves the sheet open, or passes text to onSaveText and closes
 * it. The no button only closes it. The fragment reads the builder for its whole life, so the
 * builder needs a callback and a fragment manager before show().
 */
package com.evneto.acadly.android.new_design.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.views.YesNoView;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class InputFieldDialogFragment extends BottomSheetDialogFragment {

	/**
	 * Holds every setting and the callback; it is null only when the fragment is created through
	 * the no-argument constructor.
	 */
	private final Builder      builder;
	private       TextView     messageView;
	private       EditText     inputField;
	private       YesNoView    yesNoView;
	private       TextView     titleView;

	public InputFieldDialogFragment() {
		this.builder = null;
	}

	public InputFieldDialogFragment(Builder builder) {
		this.builder = builder;
		// Because the constructor shows the sheet, creating the fragment is enough to display it,
		// tagged with the class's simple name.
		this.show(Builder.getFragmentManager(builder), InputFieldDialogFragment.class.getSimpleName());
	}

	/**
	 * Reads the field afresh on each tap, and applies validation only when a non-empty validation
	 * string was set. Example: with no validation, typing abc calls onSaveText("abc") and closes
	 * the sheet; an empty field calls onError(EMPTY_FIELD) and the sheet stays open.
	 */
	private void onSave(View view) {
		if (Utils.isEmpty(inputField.getText().toString())) {
			Builder.getCallback(builder).onError(ErrorCode.EMPTY_FIELD);
			return;
		}
		if (Utils.nonEmpty(Builder.getValidation(builder))) {
			// Only the value returned here, not the full input, is passed on; a null result counts
			// as invalid.
			String matchedGroup = Utils.getMatchedGroup(Builder.getValidation(builder), inputField.getText().toString());
			if (matchedGroup == null) {
				// No dismiss here, so the user can correct the entry and tap save again.
				Builder.getCallback(builder).onError(ErrorCode.INVALID);
			}
			else {
				Builder.getCallback(builder).onSaveText(matchedGroup);
				dismiss();
			}
		}
		else {
			Builder.getCallback(builder).onSaveText(inputField.getText().toString());
			dismiss();
		}
	}

	private void onCancel(View view) {
		dismiss();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A sheet re-created by the framework has no builder and callback, so it closes.
		if (builder == null) {
			dismiss();
		}
	}

	@Nullable
	@Override
	public View onCreateView(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.input_field_bottom_sheet_layout, container, false);
		this.titleView = view.findViewById(R.id.tvDialogTitle);
		this.messageView = view.findViewById(R.id.tvMessage);
		this.inputField = view.findViewById(R.id.etInputField);
		yesNoView = view.findViewById(R.id.vCancelSave);
		return view;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		this.titleView.setText(Builder.getTitle(builder));
		this.messageView.setText(Builder.getMessage(builder));
		this.inputField.setHint(Builder.getInputFieldHint(builder));

		yesNoView.setYesButtonListener(this::onSave).setNoButtonListener(this::onCancel);
	}

	@Override
	public int getTheme() {
		// Applies the app's bottom sheet style to this dialog.
		return R.style.BottomSheetDialog;
	}

	/**
	 * onSaveText is always followed by dismissal, while onError leaves the sheet open; errorCode
	 * is one of the ErrorCode constants.
	 */
	public interface Callback {

		void onSaveText(String text);

		void onError(@ErrorCode int errorCode);

	}

	/**
	 * Collects the sheet's settings through chained setters. The private constructor makes
	 * newInstance() the only way to create one, and show() hands it to the fragment.
	 */
	public static class Builder {

		private Callback        callback;
		private String          message;
		private String          title;
		private String          inputFieldHint;
		private String          validation;
		private FragmentManager fragmentManager;

		private Builder() {
		}

		public static Builder newInstance() {
			return new Builder();
		}

		public InputFieldDialogFragment show() {
			return new InputFieldDialogFragment(this);
		}

		public Builder setCallback(Callback callback) {
			this.callback = callback;
			return this;
		}

		public Builder setFragmentManager(FragmentManager fragmentManager) {
			this.fragmentManager = fragmentManager;
			return this;
		}

		public Builder setInputFieldHint(String inputFieldHint) {
			this.inputFieldHint = inputFieldHint;
			return this;
		}

		public Builder setMessage(String message) {
			this.message = message;
			return this;
		}

		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder setValidation(String validation) {
			this.validation = validation;
			return this;
		}

		/**
		 * Static accessors let the fragment read the private fields without exposing public
		 * getters.
		 */
		static Callback getCallback(Builder builder) {
			return builder.callback;
		}

		static FragmentManager getFragmentManager(Builder builder) {
			return builder.fragmentManager;
		}

		static String getInputFieldHint(Builder builder) {
			return builder.inputFieldHint;
		}

		static String getMessage(Builder builder) {
			return builder.message;
		}

		static String getTitle(Builder builder) {
			return builder.title;
		}

		static String getValidation(Builder builder) {
			return builder.validation;
		}

	}

	/**
	 * Marks ints that carry an error code: 0 for an empty field, 1 for text the validation
	 * rejected.
	 */
	@Retention (RetentionPolicy.RUNTIME)
	public @interface ErrorCode {
		int EMPTY_FIELD = 0;
		int INVALID     = 1;
	}

}
