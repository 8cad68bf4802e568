/*
 * Shows a bottom sheet where the user picks one of four name sort orders and sets an
 * anonymous-discussion switch. Both values reach a Callback when the positive action is pressed,
 * and the negative action dismisses without calling back. A Builder collects the context, callback
 * and initial order; show() runs the private constructor, which inflates the layout, keeps the
 * four order views and the switch in final fields, wires the listeners and shows the sheet. The
 * selected state of the four views is the only record of the chosen order: updateSelection writes
 * it and getSelection reads it back.
 */
package com.evneto.acadly.android.new_design.ui.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.ui.views.PositiveNegativeView;
import com.evneto.acadly.android.new_design.utils.annotations.SortOrder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.Objects;

public class SortNameDialog
{
    //-----------------------------------------------------------------------------------------
    // Public methods
    //-----------------------------------------------------------------------------------------

    public interface Callback
    {
        /**
         * Called only from onConfirm, with getSelection's result of 0 to 3 and the switch's
         * checked state at that moment.
         */
        void onOrderSelect(@SortOrder int selectedItem, boolean isAnonymousDiscussionEnabled);
    }

    public static class Builder
    {
        @NonNull private final Context context;
        /**
         * Must be set before show(). The constructor passes it to Utils.throwIfNull, and onConfirm
         * calls it with no further check.
         */
        @Nullable private SortNameDialog.Callback callback;
        /**
         * Package-private, and stays 0 unless set. A value outside 0 to 3 reaches
         * updateSelection's default branch and throws IllegalArgumentException, after the sheet is
         * already showing.
         */
        @SortOrder int selectedSortOrder;

        private Builder(@NonNull Context context)
        {
            this.context = context;
        }

        public static Builder newInstance(@NonNull Context context)
        {
            return new Builder(context);
        }

        public Builder setCallback(@NonNull SortNameDialog.Callback callback)
        {
            this.callback = callback;

            return this;
        }

        public Builder setSelectedSortOrder(@SortOrder int selectedSortOrder)
        {
            this.selectedSortOrder = selectedSortOrder;

            return this;
        }

        /**
         * Builds and shows the sheet in one step; each call opens a new sheet.
         */
        public void show()
        {
            new SortNameDialog(this);
        }
    }

    //-----------------------------------------------------------------------------------------
    // Private methods
    //-----------------------------------------------------------------------------------------

    private SortNameDialog(Builder builder)
    {
        Utils.throwIfNull(builder.context, "Context is null");
        Utils.throwIfNull(builder.callback, "Sort order callback is null");

        BottomSheetDialog dialog = new BottomSheetDialog(builder.context, R.style.BottomSheetDialog);

        dialog.setContentView(R.layout.student_sort_name_dialog_fragment);
        dialog.setDismissWithAnimation(true);

        TextView firstNameAsc = Objects.requireNonNull(dialog.findViewById(R.id.tvFirstNameAsc));
        TextView firstNameDesc = Objects.requireNonNull(dialog.findViewById(R.id.tvFirstNameDesc));
        TextView lastNameAsc = Objects.requireNonNull(dialog.findViewById(R.id.tvLastNameAsc));
        TextView lastNameDesc = Objects.requireNonNull(dialog.findViewById(R.id.tvLastNameDesc));
        SwitchMaterial anonymousSwitch = Objects.requireNonNull(dialog.findViewById(R.id.swAnonymousDiscussion));
        PositiveNegativeView actions = Objects.requireNonNull(dialog.findViewById(R.id.vPositiveNegativeActions));

        // The click handlers and getSelection run after the constructor returns, so the views are
        // kept in final fields, which Java requires to be assigned here.
        firstNameAscView = firstNameAsc;
        firstNameDescView = firstNameDesc;
        lastNameAscView = lastNameAsc;
        lastNameDescView = lastNameDesc;
        this.anonymousSwitch = anonymousSwitch;

        firstNameAscView.setOnClickListener(this::onFirstNameAscClicked);
        firstNameDescView.setOnClickListener(this::onFirstNameDescClicked);
        lastNameAscView.setOnClickListener(this::onLastNameAscClicked);
        lastNameDescView.setOnClickListener(this::onLastNameDescClicked);

        // The builder is captured so onConfirm can reach the callback; the negative action only
        // dismisses.
        actions.setPositiveListener(() -> onConfirm(builder, dialog));
        actions.setNegativeListener(dialog::dismiss);

        dialog.show();

        // Runs after show(), so the starting order is marked on views that already exist and the
        // sheet begins with exactly one selected.
        this.updateSelection(builder.selectedSortOrder);
    }

    /**
     * Each click handler passes its own order to updateSelection, which clears the other three
     * views.
     */
    private void onFirstNameAscClicked(View v)
    {
        this.updateSelection(0);
    }

    private void onFirstNameDescClicked(View v)
    {
        updateSelection(1);
    }

    private void onLastNameAscClicked(View v)
    {
        updateSelection(2);
    }

    private void onLastNameDescClicked(View v)
    {
        updateSelection(3);
    }

    /**
     * Reads the selection and the switch at confirm time, so the caller gets whatever the user
     * changed while the sheet was open; the dismiss follows the callback.
     */
    private void onConfirm(Builder builder, BottomSheetDialog dialog)
    {
        builder.callback.onOrderSelect(this.getSelection(), anonymousSwitch.isChecked());
        dialog.dismiss();
    }

    // Sort orders: 0 first name asc, 1 first name desc, 2 last name asc, 3 last name desc
    private void updateSelection(int sortOrder)
    {
        // Every case sets all four views explicitly, so the previous choice is always cleared and
        // getSelection's single-selection check holds.
        switch (sortOrder)
        {
            case 0:
                firstNameAscView.setSelected(true);
                firstNameDescView.setSelected(false);
                lastNameAscView.setSelected(false);
                lastNameDescView.setSelected(false);
                break;

            case 1:
                firstNameAscView.setSelected(false);
                firstNameDescView.setSelected(true);
                lastNameAscView.setSelected(false);
                lastNameDescView.setSelected(false);
                break;

            case 2:
                firstNameAscView.setSelected(false);
                firstNameDescView.setSelected(false);
                lastNameAscView.setSelected(true);
                lastNameDescView.setSelected(false);
                break;

            case 3:
                firstNameAscView.setSelected(false);
                firstNameDescView.setSelected(false);
                lastNameAscView.setSelected(false);
                lastNameDescView.setSelected(true);
                break;

            default:
                throw new IllegalArgumentException("Invalid sort order selected");
        }
    }

    /**
     * Derives the order from the four views' selected state and throws IllegalArgumentException
     * when any two are selected together.
     */
    @SortOrder
    public int getSelection()
    {
        // The six conditions are every pair drawn from four views (4 × 3 / 2 = 6).
        if ((firstNameAscView.isSelected() && firstNameDescView.isSelected()) ||
                (firstNameAscView.isSelected() && lastNameAscView.isSelected()) ||
                (firstNameAscView.isSelected() && lastNameDescView.isSelected()) ||
                (firstNameDescView.isSelected() && lastNameAscView.isSelected()) ||
                (firstNameDescView.isSelected() && lastNameDescView.isSelected()) ||
                (lastNameAscView.isSelected() && lastNameDescView.isSelected()))
        {
            throw new IllegalArgumentException("Invalid state. No more than one selections can be selected at a time");
        }

        if (firstNameAscView.isSelected())
        {
            return 0;
        }
        else if (firstNameDescView.isSelected())
        {
            return 1;
        }
        else if (lastNameAscView.isSelected())
        {
            return 2;
        }
        else
        {
            // Reached when only lastNameDescView is selected, and also when no view is. After
            // onLastNameAscClicked the states are false, false, true, false, so the method returns
            // 2.
            return 3;
        }
    }

    /**
     * Assigned once in the constructor from the inflated layout; together with the switch, they
     * are the dialog's only state.
     */
    private final TextView firstNameAscView;
    private final TextView firstNameDescView;
    private final TextView lastNameAscView;
    private final TextView lastNameDescView;
    private final SwitchMaterial anonymousSwitch;
}
