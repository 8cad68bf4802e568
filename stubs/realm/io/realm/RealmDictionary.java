// Stands in for io.realm.RealmDictionary (Realm Java): a String-keyed map field of a model.
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmDictionary<V> extends LinkedHashMap<String, V> {
    public RealmDictionary() {
    }

    public RealmDictionary(Map<String, V> map) {
        super(map);
    }

    public boolean isManaged() {
        return false;
    }
}
