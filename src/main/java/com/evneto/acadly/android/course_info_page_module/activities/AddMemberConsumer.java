package com.evneto.acadly.android.course_info_page_module.activities;

import com.evneto.acadly.android.new_design.data.model.User;

import java.util.List;
import java.util.function.Consumer;

public final class AddMemberConsumer implements Consumer<User> {

  /**
   * Kept by reference, not copied, so updateMatchingMembers receives the caller's own list.
   */
  public final List members;

  public AddMemberConsumer(final List members) {
    this.members = members;
  }

  @Override
  public final void accept(User user) {
    MembersFetchCallback.updateMatchingMembers(members, user);
  }
}
