/*
 * Groups callback interfaces for warning-dialog continue presses, a similar-lecture confirmation
 * carrying its lecture id, student-list sort changes with a refresh flag, and quiz page changes.
 */
package com.evneto.acadly.Global;

public class AcadlyInterfaces {

    public interface WarningDialogCallBack {
        void globalWarningDialogOnContinuePressed(int request_code);
    }

    public interface WarningDialogScheduleAttendanceCallBack {
        void onSimilarLectureContinuePressed(int request_code, String lecture_id);
    }

    public interface SortingStudentListCallBack {
        void onSetSortingStudentList(String key, boolean refresh);
    }

    public interface viewPagerPageChangeCallBack {
        void onQuizPageChange(int position);
    }

}
