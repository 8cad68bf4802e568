package roles;

import com.evneto.acadly.android.new_design.ui.adapters.ChangeCourseTeamRolesAdapter;
import com.evneto.acadly.android.new_design.ui.uiDataModels.ChangeCourseTeamMemberRoleUiModel;

import java.util.function.Consumer;

/**
 * Sets a team member's two role actions afresh from the role it holds, before it is shown.
 */
public class ResetRoleConsumer implements Consumer<ChangeCourseTeamMemberRoleUiModel> {

    @Override
    public void accept(ChangeCourseTeamMemberRoleUiModel member) {
        ChangeCourseTeamRolesAdapter.buildAllowedRoles(member);
    }
}
