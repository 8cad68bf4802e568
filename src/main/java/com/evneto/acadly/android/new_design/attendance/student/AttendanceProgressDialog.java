/*
 * Shows a non-cancelable dialog telling a student whether attendance is running or has stopped for
 * a class. The constructor inflates the layout, looks up the views and calls bindState, which
 * renders everything from the Builder it keeps. updateAttendanceState later merges a second
 * Builder into that kept one and re-renders. setAccessStateChange updates the access model and
 * redraws only the in-progress part. The loader animation lives in a field so that
 * stopProgressAnimation and dismiss can halt it.
 */
package com.evneto.acadly.android.new_design.attendance.student;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.util.Pair;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evneto.acadly.R;
import com.evneto.acadly.android.activities.AppInitiateActivity;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessType;
import com.evneto.acadly.android.new_design.attendance.AttendanceAccessesStateUiModel;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.util.DialogUtils;
import com.evneto.acadly.android.util.attendance_progress_animation_utils.AnimationDrawableGetUtil;

public class AttendanceProgressDialog {

    private final Context context;
    /**
     * Kept after construction and changed in place by updateAttendanceState, so the caller's
     * Builder object serves as the dialog's live state.
     */
    private final Builder builder;
    private final Dialog dialog;
    private final TextView titleText;
    private final TextView classInfoText;
    private final ImageView stateIcon;
    private final ImageView processIcon;
    private final TextView processText;
    private final TextView messageText;
    private final AttendanceAccessView accessView;
    private final LinearLayout actionsLayout;
    private final TextView negativeButton;
    private final TextView positiveButton;

    /**
     * Non-null only between startProgressAnimation and the next stopProgressAnimation.
     */
    private AnimationDrawable progressDrawable;

    /**
     * When attendanceInProgress is true, the Builder needs a non-null accessesStateModel, because
     * bindState and showInProgressState call into it right away.
     */
    public AttendanceProgressDialog(Context context, Builder builder) {
        this.context = context;
        this.builder = builder;

        // With setCancelable(false) and setCanceledOnTouchOutside(false) below, the dialog can
        // close only through the action buttons or dismiss().
        dialog = new Dialog(context) {
            @Override
            public void onBackPressed() {
                // back press is ignored while the dialog is shown
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.attendance_progress_dialog);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        DialogUtils.setCustomDialogWindowLayout(dialog.getWindow());

        titleText = dialog.findViewById(R.id.tvTitle);
        classInfoText = dialog.findViewById(R.id.tvClassInfo);
        stateIcon = dialog.findViewById(R.id.ivStateIcon);
        processIcon = dialog.findViewById(R.id.ivProcessIcon);
        processText = dialog.findViewById(R.id.tvProcessTxt);
        messageText = dialog.findViewById(R.id.tvMessage);
        accessView = dialog.findViewById(R.id.vAttendanceAccess);
        actionsLayout = dialog.findViewById(R.id.llActions);
        negativeButton = dialog.findViewById(R.id.tvNegativeButton);
        positiveButton = dialog.findViewById(R.id.tvPositiveButton);

        // Must run after every view field above is assigned, since bindState touches all of them.
        bindState();
    }

    /**
     * Reads the listener from the builder at click time, so a listener replaced through
     * updateAttendanceState takes effect without rebinding accessView.
     */
    private void dispatchFixClick(View view, int accessType) {
        builder.fixAccessClickListener.onFixClick(view, accessType);
    }

    /**
     * The class screen is launched first, then the listener is told, then the dialog closes.
     */
    private void openClassAndDismiss(View view) {
        launchClassCheckIn(builder.courseId, builder.classId);
        builder.dismissClickListener.onDismiss();
        dialog.dismiss();
    }

    private void dismissOnly(View view) {
        builder.dismissClickListener.onDismiss();
        dialog.dismiss();
    }

    /**
     * FLAG_ACTIVITY_SINGLE_TOP lets an AppInitiateActivity already at the top of the task receive
     * this intent instead of a new instance being created; the extras carry the course and class
     * ids and mark where the request came from.
     */
    private void launchClassCheckIn(String courseId, String classId) {
        Intent intent = new Intent(dialog.getContext(), AppInitiateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("notification", "notification");
        intent.putExtra("courseId", courseId);
        intent.putExtra("classId", classId);
        intent.putExtra("event", "classCheckIn");
        intent.putExtra("openClassFromAttendance", true);
        dialog.getContext().startActivity(intent);
    }

    /**
     * The class info line and the state icon's visibility are set on every call; the rest depends
     * on attendanceInProgress.
     */
    private void bindState() {
        classInfoText.setText(context.getString(R.string.attendance_dialog_class_info_text,
                builder.courseCode,
                DateTimeExt.getFormattedDate(builder.classTime, AcadlyDateTimeFormat.DATE_STANDARD),
                DateTimeExt.getFormattedDate(builder.classTime, AcadlyDateTimeFormat.TIME_12H))
        );
        stateIcon.setVisibility(View.VISIBLE);

        if (builder.attendanceInProgress) {
            titleText.setText(R.string.dialog_attendance_global_warning_title);

            showInProgressState();

            accessView.setInitialState(builder.accessesStateModel, this::dispatchFixClick);

            // The buttons are hidden while attendance runs and back press is ignored, so the
            // caller must close the dialog with dismiss().
            actionsLayout.setVisibility(View.GONE);
        } else {
            // Raw Pair: first holds the process label, used only when the student was not marked
            // present; second holds the message, used in both stop cases.
            Pair stoppedDialogInfo = AttendanceUtils.getAttendanceStoppedDialogInfo(context, builder.stopCode);

            titleText.setText(R.string.attendance_proxy_service_instructor_stopped_attendance_notification_title);

            // Halts any loader left from an earlier in-progress render, for example when
            // updateAttendanceState moves from running to stopped; the static icon set next
            // replaces it.
            stopProgressAnimation();

            stateIcon.setImageDrawable(Utils.getDrawable(context.getResources(), R.drawable.ic_student_attendance_dialog_present));

            // stop code 1: the student was marked present
            if (builder.stopCode == AttendanceStopCode.MARKED_PRESENT) {
                processIcon.setImageDrawable(Utils.getDrawable(context.getResources(), R.drawable.ic_marked_present));

                processText.setText(R.string.student_attendance_stopped_dialog_marked_present_label);
                processText.setTypeface(null, Typeface.BOLD);
                processText.setTextColor(Utils.getColor(context.getResources(), R.color.success_500));

                stateIcon.setBackground(Utils.getDrawable(context.getResources(), R.drawable.attendance_student_dialog_marked_present_icon_bg));

                Utils.applyTint(context.getResources(), R.color.success_500, stateIcon);
            } else {
                processIcon.setImageDrawable(Utils.getDrawable(context.getResources(), R.drawable.ic_alert));

                processText.setText((CharSequence) stoppedDialogInfo.first);
                processText.setTypeface(null, Typeface.NORMAL);
                processText.setTextColor(Utils.getColor(context.getResources(), R.color.danger_500));

                stateIcon.setBackground(Utils.getDrawable(context.getResources(), R.drawable.attendance_student_dialog_not_marked_present_icon_bg));

                Utils.applyTint(context.getResources(), R.color.danger_500, stateIcon);
            }

            messageText.setText((CharSequence) stoppedDialogInfo.second);

            accessView.setVisibility(View.GONE);

            // Negative opens the class and closes the dialog; positive only closes it.
            negativeButton.setOnClickListener(this::openClassAndDismiss);
            positiveButton.setOnClickListener(this::dismissOnly);

            actionsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from bindState, setAccessStateChange and updateAttendanceState, so it must fully
     * reset icons, texts and accessView each time. It picks one of two looks from
     * hasAccessForAttendance: the animated loader, or a fix-settings prompt.
     */
    private void showInProgressState() {
        if (builder.accessesStateModel.hasAccessForAttendance()) {
            stateIcon.setBackground(Utils.getDrawable(context.getResources(), R.drawable.attendance_student_dialog_in_progress_icon_bg));

            Utils.applyTint(context.getResources(), R.color.primary_500, stateIcon);

            // Gets a new loader drawable on each call and puts it on stateIcon, replacing the
            // current image.
            startProgressAnimation();

            processIcon.setImageDrawable(Utils.getDrawable(context.getResources(), R.drawable.ic_attendance_in_progress));

            processText.setText(R.string.dialog_attendance_global_warning_title);
            processText.setTypeface(null, Typeface.NORMAL);
            processText.setTextColor(Utils.getColor(context.getResources(), R.color.gray_800));

            messageText.setText(R.string.dialog_attendance_global_warning_info);

            // Even when access is granted overall, the access rows stay visible while WIFI is not
            // enabled.
            if (!builder.accessesStateModel.isEnabled(AttendanceAccessType.WIFI)) {
                accessView.setVisibility(View.VISIBLE);
            } else {
                accessView.setVisibility(View.GONE);
            }
        } else {
            stopProgressAnimation();

            stateIcon.setImageDrawable(Utils.getDrawable(context.getResources(), R.drawable.ic_attendance_fix_settings));

            Utils.applyTint(context.getResources(), R.color.danger_500, stateIcon);

            // Clears the in-progress background a previous render may have set, so the fix icon
            // shows alone.
            stateIcon.setBackground(null);

            processIcon.setImageDrawable(Utils.getDrawable(context.getResources(), R.drawable.ic_alert));

            processText.setText(R.string.warning_dialog_permission_denied_positive_button);
            processText.setTypeface(null, Typeface.NORMAL);
            processText.setTextColor(Utils.getColor(context.getResources(), R.color.danger_500));

            messageText.setText(R.string.attendance_dialog_fix_settings_text);

            // Here the access rows are always shown, whatever the WIFI state, so the student can
            // fix settings.
            accessView.setVisibility(View.VISIBLE);
        }
    }

    private void startProgressAnimation() {
        progressDrawable = AnimationDrawableGetUtil.getStudentProgressLoader(context);
        stateIcon.setImageDrawable(progressDrawable);

        // Not one-shot, so the frames loop until stopProgressAnimation calls stop().
        progressDrawable.setOneShot(false);
        progressDrawable.start();
    }

    /**
     * Works when no loader exists; a running drawable is stopped, and the field is cleared either
     * way.
     */
    private void stopProgressAnimation() {
        if (Utils.nonNull(progressDrawable)) {
            if (progressDrawable.isRunning()) {
                progressDrawable.stop();
            }

            progressDrawable = null;
        }
    }

    /**
     * Closes without calling the DismissClickListener, unlike the action buttons; the isShowing
     * check skips dismissing a dialog that is not on screen.
     */
    public void dismiss() {
        stopProgressAnimation();

        if (Utils.nonNull(dialog) && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Ignored once attendance has stopped. Otherwise the model is updated first, so that
     * showInProgressState reads the new value; for example, enabling WIFI while access is granted
     * hides accessView.
     */
    public void setAccessStateChange(@AttendanceAccessType int accessType, boolean stateChange) {
        if (builder.attendanceInProgress) {
            builder.accessesStateModel.setAccessStateChange(accessType, stateChange);

            accessView.setStateChange(accessType, stateChange);

            showInProgressState();
        }
    }

    public void show() {
        dialog.show();
    }

    /**
     * Strings are copied only when non-empty and objects only when non-null, so an incoming
     * Builder can carry just the changed fields.
     */
    public void updateAttendanceState(Builder builder) {
        if (Utils.nonEmpty(builder.courseCode)) {
            this.builder.courseCode = builder.courseCode;
        }
        if (Utils.nonEmpty(builder.classTime)) {
            this.builder.classTime = builder.classTime;
        }
        if (Utils.nonNull(builder.accessesStateModel)) {
            this.builder.accessesStateModel = builder.accessesStateModel;
        }
        if (Utils.nonNull(builder.fixAccessClickListener)) {
            this.builder.fixAccessClickListener = builder.fixAccessClickListener;
        }

        // Copied unconditionally, so an incoming Builder that never called setStopCode resets it
        // to 0.
        this.builder.stopCode = builder.stopCode;
        if (Utils.nonEmpty(builder.courseId)) {
            this.builder.courseId = builder.courseId;
        }
        if (Utils.nonEmpty(builder.classId)) {
            this.builder.classId = builder.classId;
        }
        if (Utils.nonNull(builder.dismissClickListener)) {
            this.builder.dismissClickListener = builder.dismissClickListener;
        }

        // If both the current and incoming states are running, only the in-progress part is
        // redrawn, and a new courseCode or classTime is stored but the class info line is not
        // refreshed. Any other pair takes the new flag and rebuilds the whole dialog; running then
        // stopped, for instance, draws the stopped state with its buttons.
        if (this.builder.attendanceInProgress && builder.attendanceInProgress) {
            showInProgressState();
        } else {
            this.builder.attendanceInProgress = builder.attendanceInProgress;
            bindState();
        }
    }

    /**
     * Has no build method: the object itself goes to the dialog constructor, which reads its
     * private fields directly and keeps it.
     */
    public static class Builder {

        private String courseCode;
        private String classTime;
        private AttendanceAccessesStateUiModel accessesStateModel;
        private AttendanceAccessView.FixAccessClickListener fixAccessClickListener;
        private @AttendanceStopCode int stopCode;
        private String courseId;
        private String classId;
        private DismissClickListener dismissClickListener;

        /**
         * The only value required up front; it picks which of the two layouts bindState draws.
         */
        private boolean attendanceInProgress;

        public Builder(boolean attendanceInProgress) {
            this.attendanceInProgress = attendanceInProgress;
        }

        public Builder setAccessesStateModel(AttendanceAccessesStateUiModel accessesStateModel) {
            this.accessesStateModel = accessesStateModel;
            return this;
        }

        public Builder setClassId(String classId) {
            this.classId = classId;
            return this;
        }

        public Builder setClassTime(String classTime) {
            this.classTime = classTime;
            return this;
        }

        public Builder setCourseCode(String courseCode) {
            this.courseCode = courseCode;
            return this;
        }

        public Builder setCourseId(String courseId) {
            this.courseId = courseId;
            return this;
        }

        public Builder setDismissClickListener(DismissClickListener dismissClickListener) {
            this.dismissClickListener = dismissClickListener;
            return this;
        }

        public Builder setFixAccessClickListener(AttendanceAccessView.FixAccessClickListener fixAccessClickListener) {
            this.fixAccessClickListener = fixAccessClickListener;
            return this;
        }

        public Builder setStopCode(@AttendanceStopCode int stopCode) {
            this.stopCode = stopCode;
            return this;
        }
    }

    /**
     * Called by both action buttons just before the dialog closes; dismiss() does not call it.
     */
    public interface DismissClickListener {

        void onDismiss();
    }
}
