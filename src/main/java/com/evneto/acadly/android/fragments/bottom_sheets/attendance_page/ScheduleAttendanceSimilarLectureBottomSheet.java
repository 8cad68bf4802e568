/*
 * Presents a bottom sheet offering a similar-timing option, labelled with the current class's
 * scheduled time range, and an all-sessions option, and returns the chosen one to a callback.
 * Before showing it, the caller passes the callback and whether to hide the all-sessions row
 * through setInitials. On view creation it opens a Realm, binds the views, loads the current class
 * id, attaches listeners, then applies the row visibility and writes the time range from the
 * stored class record. Tapping a row toggles it and clears the other, updating selectedOption,
 * which Continue forwards; onDestroyView closes the Realm.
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

public class ScheduleAttendanceSimilarLectureBottomSheet extends BottomSheetDialogFragment {


    Context context;
    private View rootView;

    /**
     * Consulted only in updateVisibility during onCreateView, so later changes have no effect on a
     * visible sheet.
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
     * Opened in onCreateView and closed in onDestroyView; queries must happen inside that window.
     */
    Realm realm;
    private String classId;

    private AcadlyInterfaces.WarningDialogScheduleAttendanceCallBack callback;

    /**
     * Starts null, becomes "" when a row is toggled off, and "similar" or "all" when a row is
     * toggled on.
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
     * Queries the record with _id equal to classId; only if the record, its details and both
     * scheduled times are non-null does it build "start - end" from the two 12-hour formatted
     * times and place it into the footer string's format argument. Otherwise the footer text is
     * not touched.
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
        // Runs before updateVisibility so that updateTimeRange has the id to query with.
        classId = CurrentStateUtil.getCurrentClassId();
    }

    private void updateVisibility(){
        // GONE removes the row from the layout entirely, so the remaining row does not leave a
        // gap.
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
                // Resetting first keeps at most one option chosen: with nothing checked a tap
                // yields "similar", a second tap yields "" with both unchecked, and a tap on
                // all-sessions afterwards unchecks similar and yields "all".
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

            ScheduleAttendanceSimilarLectureBottomSheet.this.dismiss();
        }
    };

    private View.OnClickListener continueListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (callback != null) {
                // Sends the fixed value -1 along with selectedOption, which is null if no row was
                // ever tapped; the sheet then closes even when no callback was supplied.
                callback.onSimilarLectureContinuePressed(-1,selectedOption);
            }
            ScheduleAttendanceSimilarLectureBottomSheet.this.dismiss();
        }
    };

    /**
     * Kept argument-free because fragments are recreated through a no-argument constructor;
     * setInitials provides the settings.
     */
    public ScheduleAttendanceSimilarLectureBottomSheet() {

    }

    public static ScheduleAttendanceSimilarLectureBottomSheet newInstance() {
        return new ScheduleAttendanceSimilarLectureBottomSheet();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetEditTextDialogTheme);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.bottom_sheet_fragment_schedule_attendance_similar_lecture, container, false);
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
        // Closes the instance opened in onCreateView, so each view lifecycle balances its own open
        // and close.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroyView();
    }

    /**
     * Must be called before the sheet is shown, because hideAllSession is read at view creation;
     * callback is read when Continue is pressed.
     */
    public void setInitials(boolean hideAllSession, AcadlyInterfaces.WarningDialogScheduleAttendanceCallBack callback) {
        this.hideAllSession = hideAllSession;
        this.callback = callback;
    }
}
