package com.evneto.acadly.android.new_design.data;


import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Sends each String key/value pair to UserIndexer.addAvatarUserEntry. The caller's
 * map and list are shared and may be changed.
 */
public final class UserListMapPopulator implements BiConsumer {
    public final List list;
    public final Map map;

    @Override
    public BiConsumer andThen(BiConsumer biConsumer) {
        return BiConsumer.super.andThen(biConsumer);
    }

    public UserListMapPopulator(Map map, List list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final void accept(Object avatarId, Object avatarUrl) {
        UserIndexer.addAvatarUserEntry(this.map, this.list, (String) avatarId, (String) avatarUrl);
    }
}
