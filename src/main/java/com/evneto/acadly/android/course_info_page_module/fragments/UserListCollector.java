package com.evneto.acadly.android.course_info_page_module.fragments;

import com.evneto.acadly.android.new_design.data.model.User;


import java.util.List;
import java.util.function.Consumer;

/**
 * Passes each User, together with targetList, to TeamUpdateCallback.updateMatchingMembers. The list is
 * held by reference, not copied.
 */
public final class UserListCollector implements Consumer {
    public final List targetList;

    public UserListCollector(List targetList) {
        this.targetList = targetList;
    }

    @Override
    public final void accept(Object user) {
        TeamUpdateCallback.updateMatchingMembers(this.targetList, (User) user);
    }

    public Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
