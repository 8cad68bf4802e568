/*
 * Tests course team Realm records against one fixed User, so collection filters can keep only
 * matching members.
 */
package com.evneto.acadly.android.course_info_page_module.activities;

import com.evneto.acadly.Realm.Realm_Models.CourseListDataRealmModels.CourseTeamRealm;
import com.evneto.acadly.android.new_design.data.model.User;

import java.util.function.Predicate;

public final class MatchingMemberPredicate implements Predicate<CourseTeamRealm> {

  public final User user;

  public MatchingMemberPredicate(final User user) {
    this.user = user;
  }

  @Override
  public final boolean test(CourseTeamRealm courseTeamRealm) {
    // The comparison itself is delegated entirely to MembersFetchCallback.matchesUser.
    return MembersFetchCallback.matchesUser(user, courseTeamRealm);
  }
}
