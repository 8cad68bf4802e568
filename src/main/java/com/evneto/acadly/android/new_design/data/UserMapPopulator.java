/*
 * BiConsumer that forwards each avatarId and userId String pair, with the caller's map and keys
 * set, to UserRepository.addIfMissingKey; the collections are held by reference, so additions
 * reach the caller.
 */
package com.evneto.acadly.android.new_design.data;


import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

public final class UserMapPopulator implements BiConsumer {
    public final Set keys;
    public final Map map;

    @Override
    public BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer.super.andThen(biConsumer);
    }

    public UserMapPopulator(Map map, Set keys) {
        this.map = map;
        this.keys = keys;
    }

    @Override
    public final void accept(Object avatarId, Object userId) {
        UserRepository.addIfMissingKey(this.map, this.keys, (String) avatarId, (String) userId);
    }
}
