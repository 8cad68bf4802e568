// Stands in for io.realm.RealmSchema (Realm Java). The generated proxies look their column info up
// here; the in-memory store keeps no columns, so it builds the proxies' own column info on demand.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private static final Map<Class<? extends RealmModel>, ColumnInfo> COLUMN_INFO = new HashMap<>();
    private final BaseRealm realm;

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    public boolean contains(String className) {
        return new DefaultRealmModuleMediator().getClazzImpl(className) != null;
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        synchronized (COLUMN_INFO) {
            ColumnInfo info = COLUMN_INFO.get(clazz);
            if (info == null) {
                DefaultRealmModuleMediator mediator = new DefaultRealmModuleMediator();
                info = mediator.createColumnInfo(clazz, new OsSchemaInfo(mediator.getExpectedObjectSchemaInfoMap().values()));
                COLUMN_INFO.put(clazz, info);
            }
            return info;
        }
    }
}
