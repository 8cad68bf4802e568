/*
 * For each user in the fetched list, passes that user to MemberSyncCallback, which updates the
 * matching in-charges and assistants of the fragment's live class.
 */
package com.evneto.acadly.android.fragments.class_fragments;

import com.evneto.acadly.android.new_design.data.model.User;

import java.util.function.Consumer;

/**
 * Consumer that refreshes the team members matching each user.
 */
public final class MemberRefreshConsumer implements Consumer {
    public final MemberSyncCallback callback;

    public MemberRefreshConsumer(MemberSyncCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object o) {
        MemberSyncCallback.updateTeamMembers(callback, (User) o);
    }
}
