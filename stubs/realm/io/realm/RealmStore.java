// Stands in for Realm's native storage core (io.realm:realm-android-library, whose native library
// cannot load on a host JVM): the objects of one RealmConfiguration, kept in memory. Managed objects
// are plain instances of the model classes; their fields are read and written by reflection.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    /** Every managed object, by identity: true while it is stored, false once deleted. */
    private static final Map<Object, Boolean> MANAGED = Collections.synchronizedMap(new IdentityHashMap<>());
    private static final Map<Object, RealmStore> OWNER = Collections.synchronizedMap(new IdentityHashMap<>());
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final String name;
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final List<Registration> listeners = new CopyOnWriteArrayList<>();
    volatile long version;
    private Map<Class<?>, List<Object>> rollbackTables;
    private Map<Object, Object[]> rollbackValues;

    private RealmStore(String name) {
        this.name = name;
    }

    static synchronized RealmStore of(RealmConfiguration configuration) {
        // Stores are keyed by the configuration's path and live only in this process's memory, so
        // nothing outlives the JVM; Realm keeps the objects in a file at that path.
        return STORES.computeIfAbsent(configuration.getPath(), RealmStore::new);
    }

    static synchronized boolean deleteStore(RealmConfiguration configuration) {
        // Drops the store even while Realm instances on it are open; Realm.deleteRealm throws
        // IllegalStateException in that case, and it removes files on disk.
        return STORES.remove(configuration.getPath()) != null;
    }

    // ---- model reflection ----

    static Class<?> modelClass(Object object) {
        return object.getClass();
    }

    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> result = FIELDS.get(clazz);
        if (result == null) {
            result = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()
                            || f.isAnnotationPresent(Ignore.class) || f.isAnnotationPresent(LinkingObjects.class)) {
                        continue;
                    }
                    f.setAccessible(true);
                    result.add(f);
                }
            }
            FIELDS.put(clazz, result);
        }
        return result;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) return f;
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        }
        return null;
    }

    static Object get(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.getMessage(), e);
        }
    }

    static void set(Field f, Object o, Object value) {
        try {
            // Only primitive fields refuse null here; a @Required boxed or String field is given
            // null without complaint in this stub, where Realm throws IllegalArgumentException.
            if (value == null && f.getType().isPrimitive()) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + f.getName() + "' to null.");
            }
            f.set(o, value);
        } catch (IllegalAccessException e) {
            throw new RealmException(e.getMessage(), e);
        }
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    static boolean isModel(Object value) {
        return value instanceof RealmModel;
    }

    // ---- managed state ----

    static boolean isManaged(Object object) {
        return object != null && MANAGED.containsKey(object);
    }

    static boolean isValid(Object object) {
        Boolean live = object == null ? null : MANAGED.get(object);
        return live == null || live;
    }

    static RealmStore ownerOf(Object object) {
        return OWNER.get(object);
    }

    private void register(Object object) {
        MANAGED.put(object, Boolean.TRUE);
        OWNER.put(object, this);
    }

    // ---- tables ----

    synchronized List<Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    synchronized List<Object> snapshot(Class<?> clazz) {
        return new ArrayList<>(table(clazz));
    }

    synchronized Object findByPrimaryKey(Class<?> clazz, Field pk, Object value) {
        for (Object o : table(clazz)) {
            if (Objects.equals(get(pk, o), value)) return o;
        }
        return null;
    }

    synchronized <E> E createObject(Class<E> clazz, Object primaryKeyValue, boolean withKey) {
        Field pk = primaryKey(clazz);
        if (withKey && pk == null) {
            throw new IllegalStateException(clazz.getSimpleName() + " has no primary key defined");
        }
        if (!withKey && pk != null) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        if (pk != null && findByPrimaryKey(clazz, pk, primaryKeyValue) != null) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + primaryKeyValue);
        }
        E object = newInstance(clazz);
        if (pk != null) set(pk, object, primaryKeyValue);
        adopt(object);
        return object;
    }

    /**
     * Puts a new instance into its table and marks it, and the lists it holds, managed. A managed
     * object's list is never null: a list field left null gets an empty list.
     */
    private void adopt(Object object) {
        // The stored instance is itself the managed object, so every lookup and query returns this
        // same Java object, and any thread may read or write it; Realm hands out a new accessor
        // per query and throws when one is used on a thread other than its Realm's.
        table(modelClass(object)).add(object);
        register(object);
        for (Field f : fields(modelClass(object))) {
            Object v = get(f, object);
            if (v == null && f.getType() == RealmList.class) set(f, object, v = new RealmList<>());
            if (v instanceof RealmList) ((RealmList<?>) v).attach(this);
        }
        version++;
    }

    /** copyToRealm / copyToRealmOrUpdate / insert / insertOrUpdate: copies an unmanaged graph in. */
    synchronized Object copy(Object source, boolean update, Map<Object, Object> done) {
        if (source == null) return null;
        if (isManaged(source) && ownerOf(source) == this) {
            if (!isValid(source)) throw new IllegalArgumentException("Only valid managed objects can be copied into Realm.");
            return source;
        }
        Object target = done.get(source);
        if (target != null) return target;
        Class<?> clazz = modelClass(source);
        Field pk = primaryKey(clazz);
        if (pk != null) {
            Object key = get(pk, source);
            target = findByPrimaryKey(clazz, pk, key);
            if (target != null && !update) {
                throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key);
            }
        }
        boolean created = target == null;
        if (created) target = newInstance(clazz);
        done.put(source, target);
        for (Field f : fields(clazz)) {
            Object v = get(f, source);
            if (v instanceof RealmModel) {
                set(f, target, copy(v, update, done));
            } else if (v instanceof RealmList || v == null && f.getType() == RealmList.class) {
                // A null list is copied in as an empty one; the copy is managed.
                RealmList<Object> list = new RealmList<>();
                if (v != null) for (Object e : (RealmList<?>) v) list.addUnchecked(e instanceof RealmModel ? copy(e, update, done) : e);
                list.attach(this);
                set(f, target, list);
            } else if (v instanceof RealmDictionary) {
                RealmDictionary<Object> map = new RealmDictionary<>();
                for (Map.Entry<String, ?> e : ((RealmDictionary<?>) v).entrySet()) {
                    map.put(e.getKey(), e.getValue() instanceof RealmModel ? copy(e.getValue(), update, done) : e.getValue());
                }
                set(f, target, map);
            } else {
                set(f, target, v);
            }
        }
        if (created) adopt(target);
        version++;
        return target;
    }

    /** copyFromRealm: an unmanaged copy of a managed graph, links followed to maxDepth. */
    static Object detach(Object source, int depth, int maxDepth, Map<Object, Object> done) {
        if (source == null) return null;
        Object target = done.get(source);
        if (target != null) return target;
        Class<?> clazz = modelClass(source);
        target = newInstance(clazz);
        done.put(source, target);
        for (Field f : fields(clazz)) {
            Object v = get(f, source);
            if (v instanceof RealmModel) {
                set(f, target, depth < maxDepth ? detach(v, depth + 1, maxDepth, done) : null);
            } else if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                if (depth < maxDepth || !containsModels((RealmList<?>) v)) {
                    for (Object e : (RealmList<?>) v) list.addUnchecked(e instanceof RealmModel ? detach(e, depth + 1, maxDepth, done) : e);
                }
                set(f, target, list);
            } else if (v instanceof RealmDictionary) {
                RealmDictionary<Object> map = new RealmDictionary<>();
                for (Map.Entry<String, ?> e : ((RealmDictionary<?>) v).entrySet()) {
                    map.put(e.getKey(), e.getValue() instanceof RealmModel ? detach(e.getValue(), depth + 1, maxDepth, done) : e.getValue());
                }
                set(f, target, map);
            } else {
                set(f, target, v);
            }
        }
        return target;
    }

    private static boolean containsModels(List<?> list) {
        for (Object e : list) if (e instanceof RealmModel) return true;
        return false;
    }

    synchronized void delete(Object object) {
        if (!isManaged(object) || !isValid(object)) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        table(modelClass(object)).remove(indexOf(table(modelClass(object)), object));
        // Links to the deleted object from other objects stay in place until settle() runs at
        // commit; Realm clears them as the object is deleted.
        MANAGED.put(object, Boolean.FALSE);
        version++;
    }

    private static int indexOf(List<Object> list, Object object) {
        for (int i = 0; i < list.size(); i++) if (list.get(i) == object) return i;
        return -1;
    }

    synchronized void deleteAll(Class<?> clazz) {
        for (Object o : new ArrayList<>(table(clazz))) delete(o);
    }

    synchronized Set<Class<?>> classes() {
        return new HashSet<>(tables.keySet());
    }

    /**
     * At commit: objects that managed objects link to by a plain field write join the store (as a
     * write through Realm's accessors would have put them there), and links to deleted objects are
     * cleared, as Realm clears them.
     */
    synchronized void settle() {
        boolean changed = true;
        while (changed) {
            changed = false;
            for (List<Object> table : new ArrayList<>(tables.values())) {
                for (Object o : new ArrayList<>(table)) {
                    for (Field f : fields(modelClass(o))) {
                        Object v = get(f, o);
                        if (v instanceof RealmModel) {
                            if (!isValid(v)) {
                                set(f, o, null);
                            } else if (!isManaged(v)) {
                                set(f, o, copy(v, true, new IdentityHashMap<>()));
                                changed = true;
                            }
                        } else if (v instanceof RealmList) {
                            RealmList<Object> list = (RealmList<Object>) v;
                            list.attach(this);
                            for (int i = list.size() - 1; i >= 0; i--) {
                                Object e = list.get(i);
                                if (e instanceof RealmModel) {
                                    if (!isValid(e)) {
                                        list.removeUnchecked(i);
                                    } else if (!isManaged(e)) {
                                        list.setUnchecked(i, copy(e, true, new IdentityHashMap<>()));
                                        changed = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // ---- transactions ----

    synchronized void beginRollbackPoint() {
        rollbackTables = new HashMap<>();
        rollbackValues = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
            rollbackTables.put(e.getKey(), new ArrayList<>(e.getValue()));
            for (Object o : e.getValue()) rollbackValues.put(o, values(o));
        }
    }

    private static Object[] values(Object o) {
        List<Field> fs = fields(modelClass(o));
        Object[] values = new Object[fs.size()];
        for (int i = 0; i < values.length; i++) {
            Object v = get(fs.get(i), o);
            // Besides field references, only RealmList contents are recorded, so a RealmDictionary
            // changed in place keeps its changes after rollback, where Realm undoes every change
            // of a cancelled write.
            values[i] = v instanceof RealmList ? new Object[]{v, new ArrayList<>((RealmList<?>) v)} : v;
        }
        return values;
    }

    synchronized void rollback() {
        if (rollbackTables == null) return;
        for (List<Object> table : tables.values()) {
            // Objects created in the cancelled write leave MANAGED, so afterwards they read as
            // unmanaged and valid; in Realm they stay managed objects that are no longer valid.
            for (Object o : table) if (!rollbackValues.containsKey(o)) MANAGED.remove(o);
        }
        tables.clear();
        tables.putAll(rollbackTables);
        for (Map.Entry<Object, Object[]> e : rollbackValues.entrySet()) {
            MANAGED.put(e.getKey(), Boolean.TRUE);
            List<Field> fs = fields(modelClass(e.getKey()));
            for (int i = 0; i < fs.size(); i++) {
                Object v = e.getValue()[i];
                if (v instanceof Object[] && ((Object[]) v).length == 2 && ((Object[]) v)[0] instanceof RealmList) {
                    RealmList<Object> list = (RealmList<Object>) ((Object[]) v)[0];
                    list.clearUnchecked();
                    for (Object item : (List<?>) ((Object[]) v)[1]) list.addUnchecked(item);
                    v = list;
                }
                set(fs.get(i), e.getKey(), v);
            }
        }
        endRollbackPoint();
        version++;
    }

    synchronized void endRollbackPoint() {
        rollbackTables = null;
        rollbackValues = null;
    }

    // ---- change listeners ----

    /** One listener on a Realm, a collection or an object; it is told on the thread that added it. */
    static final class Registration {
        final Object target;
        final Object listener;
        final Handler handler;
        final Runnable onChange;
        Object last;

        Registration(Object target, Object listener, Runnable onChange, Object state) {
            this.target = target;
            this.listener = listener;
            this.onChange = onChange;
            this.last = state;
            Looper looper = Looper.myLooper();
            this.handler = looper != null ? new Handler(looper) : null;
        }
    }

    Registration addListener(Object target, Object listener, Runnable onChange, Object state) {
        Registration r = new Registration(target, listener, onChange, state);
        listeners.add(r);
        return r;
    }

    void removeListener(Object target, Object listener) {
        for (Registration r : listeners) {
            if (r.target == target && (listener == null || r.listener == listener)) listeners.remove(r);
        }
    }

    /** After a commit: each listener whose target changed is called (on its own looper, if any). */
    void notifyListeners() {
        for (Registration r : listeners) {
            if (r.handler != null) {
                r.handler.post(() -> { if (listeners.contains(r)) r.onChange.run(); });
            } else {
                r.onChange.run();
            }
        }
    }

    /** What a listener compares to see whether its object changed: each field's value. */
    static Map<String, Object> state(Object object) {
        return state(object, 3);
    }

    private static Map<String, Object> state(Object object, int depth) {
        Map<String, Object> state = new LinkedHashMap<>();
        if (object == null || !isValid(object) || depth < 0) return state;
        for (Field f : fields(modelClass(object))) {
            Object v = get(f, object);
            if (v instanceof RealmModel) {
                v = Arrays.asList(System.identityHashCode(v), state(v, depth - 1));
            } else if (v instanceof Collection) {
                List<Object> items = new ArrayList<>();
                for (Object e : (Collection<?>) v) items.add(e instanceof RealmModel ? Arrays.asList(System.identityHashCode(e), state(e, depth - 1)) : e);
                v = items;
            } else if (v instanceof byte[]) {
                v = Arrays.toString((byte[]) v);
            }
            state.put(f.getName(), v);
        }
        return state;
    }

    static List<Object> state(Collection<?> objects) {
        List<Object> state = new ArrayList<>();
        for (Object o : objects) state.add(Arrays.asList(System.identityHashCode(o), state(o)));
        return state;
    }
}
