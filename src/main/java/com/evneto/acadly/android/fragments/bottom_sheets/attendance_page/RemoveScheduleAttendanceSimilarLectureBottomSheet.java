/*
 * Lets the user pick between a similar-timing option, labelled with the current class's scheduled
 * time range, and an all-sessions option, then reports the pick through a callback. The caller
 * supplies the callback and whether to hide the all-sessions row through setInitials before the
 * sheet is shown. onCreateView opens a Realm, finds the views, reads the current class id, wires
 * the listeners, then sets the row visibility and fills the time-range footer from the stored
 * class record. The two rows act as a mutually exclusive toggle that writes selectedOption, which
 * Continue hands to the callback; the Realm is closed in onDestroyView.
 */
package com.evneto.acadly.android.fragments.bottom_sheets.attendance_page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evneto.acadly.Global.AcadlyInterfaces;
import com.evneto.acadly.R;
import com.evneto.acadly.Realm.Realm_Models.CourseTimeLineDataRealmModels.CourseLiveActivityDataRealm;
import com.evneto.acadly.android.new_design.ui.datetime.AcadlyDateTimeFormat;
import com.evneto.acadly.android.new_design.ui.datetime.DateTimeExt;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.realm.Realm;

public class RemoveScheduleAttendanceSimilarLectureBottomSheet extends BottomSheetDialogFragment {


    Context context;
    private View rootView;

    /**
     * Read once while the view is created; changing it later does not alter a sheet that is
     * already shown.
     */
    private boolean  hideAllSession = false;
    private TextView cancelButton;
    private TextView continueButton;

    private LinearLayout similarTimingLayout;
    private LinearLayout allSessionLayout;

    private RadioButton allSessionRadio;
    private RadioButton similarTimingRadio;
    private TextView similarTimingText;
    /**
     * Valid only between onCreateView and onDestroyView; updateTimeRange queries it during view
     * creation.
     */
    Realm realm;
    private String classId;

    private AcadlyInterfaces.WarningDialogScheduleAttendanceCallBack callback;

    /**
     * Null until a row is tapped, "" after a row is tapped off, otherwise "similar" or "all";
     * Continue sends whichever it holds.
     */
    private String selectedOption ;


    private void initViews() {
        cancelButton = rootView.findViewById(R.id.tvCancel);
        continueButton = rootView.findViewById(R.id.tvContinue);
        similarTimingLayout = rootView.findViewById(R.id.llScheduleSimilarTiming);
        allSessionLayout = rootView.findViewById(R.id.llScheduleAllSession);
        similarTimingRadio = rootView.findViewById(R.id.rbScheduleSimilarTiming);
        allSessionRadio = rootView.findViewById(R.id.rbScheduleAllSession);
        similarTimingText = rootView.findViewById(R.id.tvScheduleSimilarTiming);
    }





    /**
     * Looks up the record whose _id equals classId and, only when the record, its details and both
     * scheduled start and end times exist, formats both times as 12-hour times joined by " - " and
     * inserts that into the footer string's placeholder; if any link is null the footer is left
     * unchanged.
     */
    private void updateTimeRange(){
        final CourseLiveActivityDataRealm liveActivity = realm.where(CourseLiveActivityDataRealm.class).equalTo("_id", classId).findFirst();
        if(liveActivity != null){
            if(liveActivity.details != null){
                if(liveActivity.details.scheStartTime != null){
                    if(liveActivity.details.scheEndTime != null){
                        final String time = DateTimeExt.getFormattedDate(liveActivity.details.scheStartTime, AcadlyDateTimeFormat.TIME_12H)+" - "+ DateTimeExt.getFormattedDate(liveActivity.details.scheEndTime,AcadlyDateTimeFormat.TIME_12H);
                        similarTimingText.setText(getString(R.string.dialog_warning_add_schedule_similar_timing_radio_footer,time));
                    }
                }
            }
        }
    }

    private void loadClassId(){
        // Must run before updateVisibility, because updateTimeRange queries by this id.
        classId = CurrentStateUtil.getCurrentClassId();
    }

    private void updateVisibility(){
        // GONE rather than INVISIBLE, so the hidden row takes no space in the sheet.
        if(hideAllSession)   allSessionLayout.setVisibility(View.GONE);
        else                allSessionLayout.setVisibility(View.VISIBLE);

        updateTimeRange();
    }

    private void setListeners() {
        cancelButton.setOnClickListener(cancelListener);
        continueButton.setOnClickListener(continueListener);
        similarTimingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap clears the option and the other radio first, then toggles this row:
                // tapping similar once gives "similar" and checks it, tapping it again unchecks it
                // and leaves "", and tapping all-sessions next unchecks similar and gives "all".
                selectedOption = "";
                allSessionRadio.setChecked(false);
                if(similarTimingRadio.isChecked()){
                    similarTimingRadio.setChecked(false);
                }
                else{
                    selectedOption = "similar";
                    similarTimingRadio.setChecked(true);
                }
            }
        });

        allSessionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedOption = "";
                similarTimingRadio.setChecked(false);
                if(allSessionRadio.isChecked()){
                    allSessionRadio.setChecked(false);
                }
                else{
                    selectedOption = "all";
                    allSessionRadio.setChecked(true);
                }
            }
        });
    }

    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            RemoveScheduleAttendanceSimilarLectureBottomSheet.this.dismiss();
        }
    };

    private View.OnClickListener continueListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (callback != null) {
                // Passes the fixed value 7 together with the current option, which may be null or
                // "" as noted at selectedOption; the sheet dismisses whether or not a callback was
                // set.
                callback.onSimilarLectureContinuePressed(7,selectedOption);
            }
            RemoveScheduleAttendanceSimilarLectureBottomSheet.this.dismiss();
        }
    };

    /**
     * Takes no arguments, since fragments are recreated through a no-argument constructor;
     * configuration arrives through setInitials instead.
     */
    public RemoveScheduleAttendanceSimilarLectureBottomSheet() {

    }

    public static RemoveScheduleAttendanceSimilarLectureBottomSheet newInstance() {
        return new RemoveScheduleAttendanceSimilarLectureBottomSheet();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetEditTextDialogTheme);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.bottom_sheet_fragment_remove_schedule_attendance_similar_lecture, container, false);
        context = getContext();
        rootView = v;
        realm = Realm.getDefaultInstance();
        initViews();
        loadClassId();
        setListeners();
        updateVisibility();
        return v;
    }

    @Override
    public void onDestroyView() {
        // Pairs with the open in onCreateView, so each created view releases the Realm instance it
        // acquired.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroyView();
    }


    /**
     * Call before the sheet is shown: hideAllSession is read when the view is created, and
     * callback only when Continue is pressed.
     */
    public void setInitials(boolean hideAllSession,AcadlyInterfaces.WarningDialogScheduleAttendanceCallBack callback) {
        this.hideAllSession = hideAllSession;
        this.callback = callback;
    }
}
