/*
 * Keeps the instructor's list of attendance updates: failure entries for single students, built
 * from pusher failure events, and one entry about students who have not responded. Each event
 * builds a CustomAttendanceUpdateModel, swaps it into the updates set and calls refreshList.
 * refreshList drops entries whose _id is in markedStudentIds, sorts the rest by updatedAt and
 * hands a fresh list to the listener. markedStudentIds only grows, so once a student is marked,
 * any later failure entry for that id is dropped on the next refresh.
 */
package com.evneto.acadly.android.new_design.attendance.instructor;

import android.content.Context;

import com.evneto.acadly.R;
import com.evneto.acadly.android.new_design.Utils;
import com.evneto.acadly.android.util.data_utils.CurrentStateUtil;
import com.evneto.acadly.models.AttendanceModels.RemoteAttendanceModels.CustomAttendanceUpdateModel;
import com.evneto.acadly.models.PusherModels.attendance_mark_flow.FailureAttendancePusherModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AttendanceUpdatesManager {

    private final Context context;
    private final Listener listener;
    /**
     * Has no order of its own; refreshList sorts a copy each time.
     */
    private final Set<CustomAttendanceUpdateModel> updates;
    private final Set<String> markedStudentIds;

    public AttendanceUpdatesManager(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;

        updates = new HashSet<>();
        markedStudentIds = new HashSet<>();
    }

    private boolean isModelMarked(CustomAttendanceUpdateModel model) {
        return markedStudentIds.contains(model._id);
    }

    /**
     * Static entry point so code holding a manager can ask whether an update's _id has been
     * marked; it reads markedStudentIds directly.
     */
    public static boolean isUpdateMarked(AttendanceUpdatesManager manager, CustomAttendanceUpdateModel model) {
        return manager.isModelMarked(model);
    }

    /**
     * Compares the updatedAt text character by character, ignoring case, so "1700" sorts before
     * "1800" and the oldest update comes first.
     */
    private static int compareByUpdatedAt(CustomAttendanceUpdateModel model1, CustomAttendanceUpdateModel model2) {
        return model1.updatedAt.compareToIgnoreCase(model2.updatedAt);
    }

    private void refreshList() {
        // Updates for students who have since been marked are no longer shown
        updates.removeIf(model -> isModelMarked(model));
        // The listener gets a new list on each refresh, so sorting or keeping that list doesn't
        // touch the set.
        List<CustomAttendanceUpdateModel> models = new ArrayList<>(updates);
        Collections.sort(models, AttendanceUpdatesManager::compareByUpdatedAt);
        if (Utils.nonNull(listener))
            listener.onListChange(models);
    }

    /**
     * Recording the id and refreshing at once removes any update already listed for that student.
     */
    public void onNewStudentMarked(String studentId) {
        markedStudentIds.add(studentId);
        refreshList();
    }

    public void onPusherAttendeeFailure(FailureAttendancePusherModel model) {
        var updateModel = new CustomAttendanceUpdateModel();
        var failedAttendee = model.failedAttendee;
        // A failure for a student already in markedStudentIds is added here, but refreshList
        // removes it again before the listener sees it.
        updateModel._id = failedAttendee.userId;
        updateModel.title = failedAttendee.name;
        updateModel.imgUrl = failedAttendee.avatar;
        updateModel.status = failedAttendee.failureCode;
        updateModel.updateType = "memberUpdate";
        updateModel.updatedAt = String.valueOf(CurrentStateUtil.getCurrentTime());

        // HashSet.add keeps an existing equal element, so removing first lets the newer model,
        // with its fresh updatedAt, take that element's place.
        updates.remove(updateModel);
        updates.add(updateModel);
        refreshList();
    }

    public void onUnrespondedStudentsNumChange(String num) {
        var updateModel = new CustomAttendanceUpdateModel();
        // Every call uses this same fixed _id, and the remove-then-add below swaps in the new
        // count wherever the models compare equal.
        updateModel._id = "num_app_closed_id";
        // When Utils.equalsString1 accepts num, the singular title is used; otherwise num fills
        // the plural format string.
        if (Utils.equalsString1(num))
            updateModel.title = context.getString(R.string.activity_start_attendance_failure_unresponsive_title_single);
        else
            updateModel.title = context.getString(R.string.activity_start_attendance_failure_unresponsive_title, num);
        updateModel.status = context.getString(R.string.please_ask_them_to_open_the_app_text);
        updateModel.updateType = "responseUpdate";
        updateModel.updatedAt = CurrentStateUtil.getCurrentTime() + "";

        updates.remove(updateModel);
        updates.add(updateModel);
        refreshList();
    }

    public interface Listener {
        void onListChange(List<CustomAttendanceUpdateModel> users);
    }
}
