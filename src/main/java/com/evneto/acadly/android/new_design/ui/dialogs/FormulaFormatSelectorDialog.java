/*
 * Shows a bottom sheet where the user picks one of three formula input formats and one of two
 * output styles, then reports that pair to a listener when the sheet closes. Builder.show creates
 * the selector, which builds the dialog, preselects the builder's values by simulating clicks, and
 * shows it. Each option's click handler marks its view as selected and writes the choice into the
 * instance fields. Closing by the okay action, by cancel or by dismiss reports the current pair
 * exactly once.
 */
package com.evneto.acadly.android.new_design.ui.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Dialog to select the {@link InputFormat} and {@link OutputStyle} of a Formula, shown as a
 * {@link BottomSheetDialog}.
 */
public class FormulaFormatSelectorDialog {

    /**
     * Values 0 to 2; the preselection switch in the constructor rejects any other value.
     */
    @IntDef({InputFormat.TEX, InputFormat.ASCII_MATH, InputFormat.MATH_ML})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface InputFormat {
        int TEX = 0;
        int ASCII_MATH = 1;
        int MATH_ML = 2;
    }

    @IntDef({OutputStyle.INLINE, OutputStyle.BLOCK})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface OutputStyle {
        int INLINE = 0;
        int BLOCK = 1;
    }

    /**
     * Starts at 0, TEX, until the preselection click sets it.
     */
    private @InputFormat
    int selectedInputFormat;
    private @OutputStyle
    int selectedOutputStyle;

    public interface ActionListener {
        void onSelection(@InputFormat int inputFormat, @OutputStyle int outputStyle);
    }

    public static class Builder {
        /**
         * Both default to 0, so a builder without preselections opens with TeX and inline already
         * chosen.
         */
        private int preSelectedInputFormat;
        private int preSelectedOutputStyle;
        private ActionListener listener;
        private final Context context;

        private Builder(Context context) {
            this.context = context;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setActionListener(ActionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setPreSelectedInputFormat(@InputFormat int inputFormat) {
            this.preSelectedInputFormat = inputFormat;
            return this;
        }

        public Builder setPreSelectedOutputStyle(@OutputStyle int outputStyle) {
            this.preSelectedOutputStyle = outputStyle;
            return this;
        }

        /**
         * Nothing is returned; creating the selector shows the sheet. It throws if no listener is
         * set or a preselected value is out of range.
         */
        public void show() {
            new FormulaFormatSelectorDialog(this);
        }
    }

    private FormulaFormatSelectorDialog(Builder builder) {
        Utils.throwIfNull(builder.listener, "Callback not set");

        BottomSheetDialog bottomSheetDialog =
                new BottomSheetDialog(builder.context, R.style.BottomSheetDialog) {

                    // However the sheet closes, whether by cancel or by dismiss, the current
                    // selection is reported to the listener once before it closes.
                    private boolean selectionNotified;

                    // Dialog.cancel itself ends in dismiss, so without the flag a cancel would
                    // report twice. The flag is set before notifying, so a dismiss made from
                    // inside the listener is not reported again.
                    private void notifySelectionOnce() {
                        if (!selectionNotified) {
                            selectionNotified = true;
                            notifySelection(builder.listener);
                        }
                    }

                    @Override
                    public void cancel() {
                        notifySelectionOnce();
                        super.cancel();
                    }

                    @Override
                    public void dismiss() {
                        notifySelectionOnce();
                        super.dismiss();
                    }
                };
        bottomSheetDialog.setDismissWithAnimation(true);
        bottomSheetDialog.setContentView(R.layout.formula_format_selector_dialog);

        // requireNonNull fails at once if the layout lacks one of these ids, rather than later on
        // a click.
        final TextView inputFormatTexView =
                Objects.requireNonNull(bottomSheetDialog.findViewById(R.id.tvInputFormatTex));
        final TextView inputFormatAsciiMathView =
                Objects.requireNonNull(bottomSheetDialog.findViewById(R.id.tvInputFormatAsciiMath));
        final TextView inputFormatMathMlView =
                Objects.requireNonNull(bottomSheetDialog.findViewById(R.id.tvInputFormatMathML));

        final TextView outputStyleInlineView =
                Objects.requireNonNull(bottomSheetDialog.findViewById(R.id.tvOutputStyleInline));
        final TextView outputStyleBlockView =
                Objects.requireNonNull(bottomSheetDialog.findViewById(R.id.tvOutputStyleBlock));

        final TextView okayActionView =
                Objects.requireNonNull(bottomSheetDialog.findViewById(R.id.tvOkayAction));

        // Each input handler marks its own view as selected, clears the other two, and records its
        // format.
        inputFormatTexView.setOnClickListener(v -> selectInputTex(
                inputFormatTexView, inputFormatAsciiMathView, inputFormatMathMlView, v));
        inputFormatAsciiMathView.setOnClickListener(v ->
                selectInputAsciiMath(inputFormatTexView, inputFormatAsciiMathView, inputFormatMathMlView, v)
        );
        inputFormatMathMlView.setOnClickListener(v ->
                selectInputMathMl(inputFormatTexView, inputFormatAsciiMathView, inputFormatMathMlView, v)
        );

        outputStyleInlineView.setOnClickListener(v -> {
            selectOutputInline(outputStyleInlineView, outputStyleBlockView, v);
        });

        outputStyleBlockView.setOnClickListener(v -> {
            selectOutputBlock(outputStyleInlineView, outputStyleBlockView, v);
        });

        // The okay action goes through the overridden dismiss, which sends the report.
        okayActionView.setOnClickListener(v -> dismissDialog(bottomSheetDialog, v));

        // performClick runs the same handlers as a tap. For example, a preselected value of 2
        // clicks the MathML view and sets selectedInputFormat to 2. An unknown value throws before
        // show, so the sheet never appears.
        switch (builder.preSelectedInputFormat) {
            case InputFormat.TEX:
                inputFormatTexView.performClick();
                break;
            case InputFormat.ASCII_MATH:
                inputFormatAsciiMathView.performClick();
                break;
            case InputFormat.MATH_ML:
                inputFormatMathMlView.performClick();
                break;
            default:
                throw new IllegalArgumentException("Invalid input format provided");
        }

        switch (builder.preSelectedOutputStyle) {
            case OutputStyle.INLINE:
                outputStyleInlineView.performClick();
                break;
            case OutputStyle.BLOCK:
                outputStyleBlockView.performClick();
                break;
            default:
                throw new IllegalArgumentException("Invalid Output display style provided");
        }

        // Shown only after both preselections succeed, so the fields hold valid values from the
        // start.
        bottomSheetDialog.show();

    }

    private void selectInputTex(TextView inputFormatTexView,
                                TextView inputFormatAsciiMathView, TextView inputFormatMathMlView,
                                View v) {
        inputFormatTexView.setSelected(true);
        inputFormatAsciiMathView.setSelected(false);
        inputFormatMathMlView.setSelected(false);
        selectedInputFormat = InputFormat.TEX;
    }

    private void selectInputAsciiMath(TextView inputFormatTexView,
                                      TextView inputFormatAsciiMathView, TextView inputFormatMathMlView, View v) {
        inputFormatTexView.setSelected(false);
        inputFormatAsciiMathView.setSelected(true);
        inputFormatMathMlView.setSelected(false);
        selectedInputFormat = InputFormat.ASCII_MATH;
    }

    private void selectInputMathMl(TextView inputFormatTexView,
                                   TextView inputFormatAsciiMathView, TextView inputFormatMathMlView, View v) {
        inputFormatTexView.setSelected(false);
        inputFormatAsciiMathView.setSelected(false);
        inputFormatMathMlView.setSelected(true);
        selectedInputFormat = InputFormat.MATH_ML;
    }

    private void selectOutputInline(TextView outputStyleInlineView, TextView outputStyleBlockView,
                                    View v) {
        outputStyleInlineView.setSelected(true);
        outputStyleBlockView.setSelected(false);
        selectedOutputStyle = OutputStyle.INLINE;
    }

    private void selectOutputBlock(TextView outputStyleInlineView, TextView outputStyleBlockView,
                                   View v) {
        outputStyleInlineView.setSelected(false);
        outputStyleBlockView.setSelected(true);
        selectedOutputStyle = OutputStyle.BLOCK;
    }

    /**
     * Calls the overridden dismiss, so the selection is reported before the sheet closes.
     */
    private static void dismissDialog(BottomSheetDialog bottomSheetDialog, View v) {
        bottomSheetDialog.dismiss();
    }

    /**
     * Checks that both fields are in range, throwing IllegalStateException if not, then passes
     * them to the listener.
     */
    private void notifySelection(ActionListener listener) {
        if (selectedInputFormat != InputFormat.TEX &&
                selectedInputFormat != InputFormat.ASCII_MATH &&
                selectedInputFormat != InputFormat.MATH_ML)
            throw new IllegalStateException("Invalid InputFormat/OutputStyle selection found");
        if (selectedOutputStyle != OutputStyle.INLINE &&
                selectedOutputStyle != OutputStyle.BLOCK)
            throw new IllegalStateException("Invalid InputFormat/OutputStyle selection found");

        listener.onSelection(selectedInputFormat, selectedOutputStyle);
    }

}
