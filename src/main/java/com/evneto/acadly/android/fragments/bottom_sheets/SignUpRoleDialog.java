/*
 * Builds and shows a bottom-sheet dialog that asks for a sign-up role and reports the choice
 * through a Callback as an int Role constant. Callers go through Builder: newInstance takes the
 * Context, setCallback must come before show, and show builds the dialog. Construction checks both
 * values, inflates the layout, finds the four option views, wires a handler to each, and displays
 * the dialog. Each handler calls the callback, then dismisses the dialog. Because the dialog is
 * not cancelable, tapping an option is how the user leaves it.
 */
package com.evneto.acadly.android.fragments.bottom_sheets;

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

public class SignUpRoleDialog {
    /**
     * Builder Class to help setup the configuration for this BottomSheetDialog
     */
    public static class Builder {
        private final Context context;
        /**
         * Null until setCallback is called. The SignUpRoleDialog constructor checks it, so calling
         * show without a callback is rejected before any view is built.
         */
        private Callback callback;

        private Builder(Context context) {
            this.context = context;
        }

        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        /**
         * Returns the builder for chaining, as in
         * newInstance(context).setCallback(callback).show().
         */
        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public void show() {
            // The new instance is not stored. The dialog stays alive through its own show call and
            // through the listeners that capture it.
            new SignUpRoleDialog(this);
        }
    }

    /**
     * Reports FACULTY (0) before dismissing. The TA, ADMINISTRATIVE_STAFF and STUDENT handlers
     * below do the same with 1, 2 and 3.
     */
    private static void onFacultyClick(Builder builder, BottomSheetDialog dialog, View view) {
        builder
                .callback
                .onRoleSelect(Role.FACULTY);
        dialog.dismiss();
    }

    private static void onTaClick(Builder builder, BottomSheetDialog dialog, View view) {
        builder
                .callback
                .onRoleSelect(Role.TA);
        dialog.dismiss();
    }

    private static void onAdministrativeClick(Builder builder, BottomSheetDialog dialog, View view) {
        builder
                .callback
                .onRoleSelect(Role.ADMINISTRATIVE_STAFF);
        dialog.dismiss();
    }

    private static void onStudentClick(Builder builder, BottomSheetDialog dialog, View view) {
        builder
                .callback
                .onRoleSelect(Role.STUDENT);
        dialog.dismiss();
    }

    private SignUpRoleDialog(Builder builder) {
        // Both checks run before the BottomSheetDialog is created, so a missing context or
        // callback never leaves a half-built dialog on screen.
        Utils
                .throwIfNull(
                        builder.context,
                        "Context is null"
                );
        Utils
                .throwIfNull(
                        builder.callback,
                        "Callback not set"
                );

        BottomSheetDialog dialog = new BottomSheetDialog(builder.context, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.bottom_sheet_fragment_signup_role);
        dialog.setDismissWithAnimation(true);
        // Back presses and taps outside the sheet do not close it, so the user has to pick one of
        // the four roles.
        dialog.setCancelable(false);

        TextView
                facultyView = dialog.findViewById(R.id.tvFacultyAction),
                taView = dialog.findViewById(R.id.tvTeachingAssistantAction),
                administrativeView = dialog.findViewById(R.id.tvAdministrativeStaff),
                studentView = dialog.findViewById(R.id.tvStudentAction);

        // Throws NullPointerException if the layout lacks any of these ids. This happens before
        // any listener is attached or the dialog is shown.
        Objects.requireNonNull(facultyView);
        Objects.requireNonNull(taView);
        Objects.requireNonNull(administrativeView);
        Objects.requireNonNull(studentView);

        facultyView.setOnClickListener(v -> onFacultyClick(builder, dialog, v));

        taView.setOnClickListener(v -> onTaClick(builder, dialog, v));

        administrativeView.setOnClickListener(v -> onAdministrativeClick(builder, dialog, v));

        studentView.setOnClickListener(v -> onStudentClick(builder, dialog, v));

        // Shown last, so all four listeners are in place before the user can tap anything.
        dialog.show();
    }

    public interface Callback {
        /**
         * role is one of the Role constants, 0 to 3.
         */
        void onRoleSelect(@Role int role);
    }

    @IntDef({Role.FACULTY, Role.TA, Role.ADMINISTRATIVE_STAFF, Role.STUDENT})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Role {
        int FACULTY = 0;
        int TA = 1;
        int ADMINISTRATIVE_STAFF = 2;
        int STUDENT = 3;

    }
}
