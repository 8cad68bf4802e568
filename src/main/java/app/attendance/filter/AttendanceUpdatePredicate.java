/*
 * Filters attendance updates by asking a fixed AttendanceUpdatesManager, through its static
 * isUpdateMarked method, whether each update is marked.
 */
package app.attendance.filter;

import com.evneto.acadly.android.new_design.attendance.instructor.AttendanceUpdatesManager;
import com.evneto.acadly.models.AttendanceModels.RemoteAttendanceModels.CustomAttendanceUpdateModel;

import java.util.function.Predicate;

public final class AttendanceUpdatePredicate implements Predicate<CustomAttendanceUpdateModel> {

    public final AttendanceUpdatesManager manager;

    public AttendanceUpdatePredicate(AttendanceUpdatesManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean test(CustomAttendanceUpdateModel update) {
        // The stored manager is passed first, so every test made by one instance checks against
        // the same manager.
        return AttendanceUpdatesManager.isUpdateMarked(manager, update);
    }

}
