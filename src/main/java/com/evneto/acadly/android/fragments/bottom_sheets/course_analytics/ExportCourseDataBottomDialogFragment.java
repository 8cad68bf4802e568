/*
 * Bottom sheet that lets a user pick one kind of course data and a delivery mode, then reports
 * both to the callback given to its constructor. Taps on the six data rows store an int code in
 * selectedDataType and repaint the row backgrounds. Taps on the two delivery rows store
 * deliveryMode and toggle the radio buttons. Continue turns the stored code into a data-type
 * string in sendExport, calls the callback, then dismisses. Views are looked up and listeners
 * bound inside onCreateView, so no listener can fire before the fields it touches are set.
 */
package com.evneto.acadly.android.fragments.bottom_sheets.course_analytics;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ExportCourseDataBottomDialogFragment extends BottomSheetDialogFragment {

    public interface ExportCourseDataProceedCallback {
        /**
         * Pass data required to initiate the download of data
         * @param deliveryMode   0 = Download CSV, 1 = Email
         * @param dataType       Valid values are:
         *                       "classes"
         *                       "assignments"
         *                       "polls",
         *                       "quizzes"
         *                       "participation"
         *                       null (consolidated data)
         */
        void onExport(int deliveryMode, String dataType);
    }

    /**
     * Null only when the sheet is built through the no-argument constructor, a case onCreate
     * closes at once.
     */
    private final ExportCourseDataProceedCallback callback;
    /**
     * Taken from getContext in onCreateView and used only by highlightSelected to load row
     * backgrounds.
     */
    private Context context;
    private View contentView;

    private TextView attendanceData;
    private TextView assignmentData;
    private TextView quizzesData;
    private TextView pollsData;
    private TextView participationData;
    private TextView consolidateData;

    private LinearLayout downloadCsvLayout;
    private LinearLayout emailSendLayout;
    private RadioButton downloadCsvRadio;
    private RadioButton emailSendRadio;

    private TextView cancelButton;
    private TextView continueButton;

    // Constants
    private final int classesType = 0,
            assignmentsType = 1,
            pollsType = 2,
            quizzesType = 3,
            participationType = 4,
            consolidateType = 5;

    /**
     * These and the data-type codes above are final ints with constant initializers, which makes
     * them constant expressions that sendExport can use as case labels. deliveryMode holds one of
     * these two values and is passed to the callback unchanged, matching the interface's 0 for CSV
     * and 1 for email.
     */
    private final int downloadMode = 0,
            emailMode = 1;

    /**
     * Selected type
     * @apiNote 0 = `"classes"`
     *          1 = "assignments"
     *          2 = "polls",
     *          3 = "quizzes"
     *          4 = "participation"
     *          5 = null (consolidated data)
     */
    private int selectedDataType = 0;
    /**
     * Starts at downloadMode. With the default selectedDataType of 0, pressing Continue without
     * any tap calls onExport(0, "classes"), a CSV download of class data.
     */
    private int deliveryMode = 0;

    /**
     * Public no-argument constructor that the fragment framework uses when it re-creates the
     * sheet; it leaves the callback null.
     */
    public ExportCourseDataBottomDialogFragment() {
        this.callback = null;
    }

    /**
     * Constructor for normal use; the callback goes through Utils.throwIfNull before it is stored
     * in the final field.
     */
    public ExportCourseDataBottomDialogFragment(ExportCourseDataProceedCallback callback) {
        Utils.throwIfNull(callback, "Callback is null");
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set here because setStyle only affects dialogs built afterwards in
        // onCreateDialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        // A sheet re-created by the framework has no callback to report to, so it closes.
        if (callback == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Set the expanded state explicitly
        if (bottomSheetDialog != null && bottomSheetDialog.getBehavior() != null) {
            // Opens the sheet at full height instead of its collapsed peek height.
            bottomSheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        return bottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_fragment_export_course_data, container, false);

        // Init context
        context = getContext();

        // Init contentView
        contentView = view;

        // Init state & views
        initState();
        // initViews must run before bindListeners, which dereferences every field initViews
        // assigns.
        initViews();

        // Bind listeners
        bindListeners();

        return view;
    }

    private void initState() {

    }

    private void initViews() {
        attendanceData = contentView.findViewById(R.id.tvAttendanceData);
        assignmentData = contentView.findViewById(R.id.tvAssignmentData);
        quizzesData = contentView.findViewById(R.id.tvQuizzesData);
        pollsData = contentView.findViewById(R.id.tvPollsData);
        participationData = contentView.findViewById(R.id.tvParticipationData);
        consolidateData = contentView.findViewById(R.id.tvConsolidateData);

        downloadCsvLayout = contentView.findViewById(R.id.llDownloadCsv);
        emailSendLayout = contentView.findViewById(R.id.llEmailSend);
        downloadCsvRadio = contentView.findViewById(R.id.rbDownloadCsv);
        emailSendRadio = contentView.findViewById(R.id.rbEmailSend);

        cancelButton = contentView.findViewById(R.id.tvCancel);
        continueButton = contentView.findViewById(R.id.tvContinue);
    }

    private void bindListeners() {
        // Each data row stores its own code and moves the highlight to itself. The quizzes row
        // stores 3 and the polls row stores 2, following the constants rather than the order in
        // which the rows are bound.
        attendanceData.setOnClickListener(v -> {
            selectedDataType = classesType;
            highlightSelected(attendanceData);
        });

        assignmentData.setOnClickListener(v -> {
            selectedDataType = assignmentsType;
            highlightSelected(assignmentData);
        });

        quizzesData.setOnClickListener(v -> {
            selectedDataType = quizzesType;
            highlightSelected(quizzesData);
        });

        pollsData.setOnClickListener(v -> {
            selectedDataType = pollsType;
            highlightSelected(pollsData);
        });

        participationData.setOnClickListener(v -> {
            selectedDataType = participationType;
            highlightSelected(participationData);
        });

        consolidateData.setOnClickListener(v -> {
            selectedDataType = consolidateType;
            highlightSelected(consolidateData);
        });

        // Both delivery rows set the two radios by hand, so exactly one stays checked and it
        // always matches deliveryMode.
        downloadCsvLayout.setOnClickListener(v -> {
            deliveryMode = downloadMode;

            emailSendRadio.setChecked(false);
            downloadCsvRadio.setChecked(true);
        });

        emailSendLayout.setOnClickListener(v -> {
            deliveryMode = emailMode;

            emailSendRadio.setChecked(true);
            downloadCsvRadio.setChecked(false);
        });

        cancelButton.setOnClickListener(v -> dismiss());

        // The callback runs before dismiss, while the sheet is still shown.
        continueButton.setOnClickListener(v -> {
            sendExport();
            dismiss();
        });
    }

    private void sendExport() {
        // Translates the int code into the string the callback expects, and code 5 sends null for
        // consolidated data. There is no default branch, but only the six row listeners write
        // selectedDataType and each writes a value from 0 to 5, so one case always matches.
        switch (selectedDataType) {
            case classesType:
                callback.onExport(deliveryMode, "classes");
                break;
            case assignmentsType:
                callback.onExport(deliveryMode, "assignments");
                break;
            case pollsType:
                callback.onExport(deliveryMode, "polls");
                break;
            case quizzesType:
                callback.onExport(deliveryMode, "quizzes");
                break;
            case participationType:
                callback.onExport(deliveryMode, "participation");
                break;
            case consolidateType:
                callback.onExport(deliveryMode, null);
                break;
        }
    }

    /**
     * Resets all six rows to the plain background first, then gives the tapped row the selected
     * background. Only one row stays highlighted, whichever was highlighted before.
     */
    private void highlightSelected(TextView selectedView) {
        attendanceData.setBackground(context.getResources()
                .getDrawable(R.drawable.bottom_sheet_options));

        assignmentData.setBackground(context.getResources()
                .getDrawable(R.drawable.bottom_sheet_options));

        quizzesData.setBackground(context.getResources()
                .getDrawable(R.drawable.bottom_sheet_options));

        pollsData.setBackground(context.getResources()
                .getDrawable(R.drawable.bottom_sheet_options));

        participationData.setBackground(context.getResources()
                .getDrawable(R.drawable.bottom_sheet_options));

        consolidateData.setBackground(context.getResources()
                .getDrawable(R.drawable.bottom_sheet_options));

        selectedView.setBackground(context.getResources()
                .getDrawable(R.drawable.bottom_sheet_long_selected_bg));
    }

}
