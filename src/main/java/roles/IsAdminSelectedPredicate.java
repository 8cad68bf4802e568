/*
 * A stream predicate with no state whose answer for each team member comes straight from
 * ChangeCourseTeamRolesAdapter.isSelectedAdmin, so the rule for a selected admin lives there.
 */
package roles;

import com.evneto.acadly.android.new_design.ui.adapters.ChangeCourseTeamRolesAdapter;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ChangeCourseTeamMemberRoleUiModel;

import java.util.function.Predicate;

/**
 * Whether a team member has the admin role selected.
 */
public class IsAdminSelectedPredicate implements Predicate<ChangeCourseTeamMemberRoleUiModel> {

    @Override
    public boolean test(ChangeCourseTeamMemberRoleUiModel member) {
        return ChangeCourseTeamRolesAdapter.isSelectedAdmin(member);
    }
}
