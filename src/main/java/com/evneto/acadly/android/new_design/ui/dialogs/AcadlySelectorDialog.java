/*
 * Shows a bottom sheet listing at least two text options, with an optional title and message above
 * them and a cancel action from the layout. The Builder gathers options as (text, enabled) pairs,
 * and the private constructor checks the count and takes the builder's values. onViewCreated then
 * adds views to the content layout in order: title, message, then one view per option tagged with
 * its index. Tapping an option dismisses the sheet and passes that index to the listener, while
 * cancel only dismisses. A disabled option is drawn in a lighter color but still accepts taps.
 */
package com.evneto.acadly.android.new_design.ui.dialogs;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class AcadlySelectorDialog
        extends BottomSheetDialogFragment {

    private final String title;
    private final String message;
    /**
     * Each pair holds the option text and whether it is enabled. This is the Builder's own list
     * rather than a copy, so options added to the Builder after build() also appear here.
     */
    private final List<Pair<String, Boolean>> options;
    private final OnOptionSelectedListener listener;
    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated fills it.
     */
    private LinearLayout contentLayout;

    /**
     * Used by the framework on restore. The course page, whose info tab shows this sheet, closes
     * itself when restored, so it is never shown without its options.
     */
    public AcadlySelectorDialog() {
        title = null;
        message = null;
        options = null;
        listener = null;
    }

    private AcadlySelectorDialog(Builder builder) {
        // Fewer than two options, including none, throws at build() time. For example, a single
        // addOption call fails here.
        if (builder.getOptions().size() < 2) {
            throw new IllegalArgumentException("Please provide atleast 2 options for selection");
        }

        title = builder.getTitle();
        message = builder.getMessage();
        options = builder.getOptions();
        listener = builder.getListener();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onOptionClick(View view) {
        dismiss();
        // The tag is the option's index set in onViewCreated, stored as an Integer and unboxed by
        // the cast. The sheet is dismissed before the callback runs.
        this.listener.onOptionSelected((int) view.getTag());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is created, for the theme to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        final View rootView = inflater.inflate(R.layout.selector_dialog_view, container, false);
        contentLayout = rootView.findViewById(R.id.llContent);
        rootView.findViewById(R.id.tvCancelAction).setOnClickListener(this::onCancelClick);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        final Context context = view.getContext();
        // addCounter is the next insert position. Starting at 0 puts generated views ahead of any
        // children the layout already has, in the order they are added.
        int addCounter = 0;
        // A null or empty title adds no view, so the message or the first option takes index 0
        // instead.
        if (this.title != null && !this.title.isEmpty()) {
            // Each call loads the typeface from the app's assets.
            final TextView titleView = Utils.getTextView(
                    context,
                    this.title,
                    22,
                    Typeface.createFromAsset(
                            context.getAssets(),
                            "fonts/Inter-Bold.ttf"
                    ),
                    R.color.gray_900,
                    0
            );
            final LinearLayout.LayoutParams titleViewLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            titleViewLayoutParams.setMargins(
                    0,
                    Utils.getPixelsOffDp(context, 18.0f),
                    0,
                    Utils.getPixelsOffDp(context, 14.0f)
            );
            contentLayout.addView(titleView, addCounter++, titleViewLayoutParams);
        }

        if (this.message != null && !this.message.isEmpty()) {
            final TextView messageView = Utils.getTextView(
                    context,
                    this.message,
                    14,
                    Typeface.createFromAsset(
                            context.getAssets(),
                            "fonts/Inter-Regular.ttf"
                    ),
                    R.color.gray_600,
                    0
            );
            final LinearLayout.LayoutParams messageViewLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            messageViewLayoutParams.setMargins(
                    0,
                    Utils.getPixelsOffDp(context, 4.0f),
                    0,
                    0
            );
            contentLayout.addView(messageView, addCounter++, messageViewLayoutParams);
        }

        // A single LayoutParams instance is shared by every option view, giving each the same 4dp
        // top margin.
        final LinearLayout.LayoutParams commonLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        commonLayoutParams.setMargins(
                0,
                Utils.getPixelsOffDp(context, 4.0f),
                0,
                0
        );

        // Loaded once outside the loop and reused for every option.
        final Typeface commonTypeface = Typeface.createFromAsset(
                context.getAssets(),
                "fonts/Inter-Medium.ttf"
        );

        for (int i = 0; i < this.options.size(); i++) {
            final Pair<String, Boolean> option = this.options.get(i);
            final TextView optionView = Utils.getTextView(
                    context,
                    option.first, // Option string
                    16, // Text size
                    commonTypeface,
                    option.second ? R.color.gray_800 : R.color.gray_400,
                    16,
                    R.drawable.bottom_sheet_option_short_selector_bg
            );
            // Index i matches the option's position in options, which onOptionClick reports to the
            // listener.
            optionView.setTag(i);
            optionView.setOnClickListener(this::onOptionClick);
            contentLayout.addView(optionView, addCounter++, commonLayoutParams);
        }
    }

    public static class Builder {

        private final List<Pair<String, Boolean>> options;
        private OnOptionSelectedListener listener;
        private String title;
        private String message;

        public Builder() {
            this.options = new ArrayList<>();
        }

        public Builder addOption(String option) {
            // Shorthand for adding an enabled option.
            return addOption(option, true);
        }

        public Builder addOption(String option, boolean enabled) {
            // Null, empty or whitespace-only text throws at once, before the list is touched.
            if (option == null || option.isBlank()) {
                throw new IllegalArgumentException("Please provide a non-empty option string");
            }
            this.options.add(new Pair<>(option, enabled));
            return this;
        }

        public AcadlySelectorDialog build() {
            return new AcadlySelectorDialog(this);
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setOptionSelectionListener(OnOptionSelectedListener listener) {
            Utils.throwIfNull(listener);
            this.listener = listener;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * These private getters are read only by the dialog's constructor.
         */
        private String getTitle() {
            return this.title;
        }

        private String getMessage() {
            return this.message;
        }

        private List<Pair<String, Boolean>> getOptions() {
            return this.options;
        }

        private OnOptionSelectedListener getListener() {
            return listener;
        }
    }

    /**
     * position is the zero-based index, in the order addOption was called.
     */
    public interface OnOptionSelectedListener {
        void onOptionSelected(int position);
    }
}
