/*
 * BiConsumer that forwards each avatarId and userId String pair, with the caller's users list and
 * seen set, to UserRepository.addUnmatchedId; both collections are held by reference, so its
 * changes reach the caller.
 */
package com.evneto.acadly.android.new_design.data;


import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;

public final class UserListPopulator implements BiConsumer {
    public final Set seen;
    public final List users;

    @Override
    public BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer.super.andThen(biConsumer);
    }

    public UserListPopulator(List users, Set seen) {
        this.users = users;
        this.seen = seen;
    }

    @Override
    public final void accept(Object avatarId, Object userId) {
        UserRepository.addUnmatchedId(this.users, this.seen, (String) avatarId, (String) userId);
    }
}
