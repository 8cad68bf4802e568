// Part of the Realm stand-in (Realm Java's generated-proxy runtime): the work behind the static
// members of the proxies that route to the in-memory store, which keeps model objects themselves.
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class RealmProxySupport {
    private RealmProxySupport() {
    }

    static <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update) {
        return update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
    }

    /** Stores the object and returns its row index in its table. */
    static long insert(Realm realm, RealmModel object, boolean update, Map<RealmModel, Long> cache) {
        Object managed = update ? realm.copyToRealmOrUpdate(object) : realm.copyToRealm(object);
        long key = realm.store.table(managed.getClass()).indexOf(managed);
        cache.put(object, key);
        return key;
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, boolean update, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) insert(realm, objects.next(), update, cache);
    }

    @SuppressWarnings("unchecked")
    static <E extends RealmModel> E createDetachedCopy(E object, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || object == null) return null;
        RealmObjectProxy.CacheData<RealmModel> cached = cache.get(object);
        if (cached != null && cached.minDepth <= currentDepth) return (E) cached.object;
        E copy = (E) RealmStore.detach(object, currentDepth, maxDepth, new IdentityHashMap<>());
        cache.put(object, new RealmObjectProxy.CacheData<>(currentDepth, copy));
        return copy;
    }

    /** createOrUpdateUsingJsonObject: fields named in the JSON are set; others keep their value. */
    @SuppressWarnings("unchecked")
    static <E extends RealmModel> E createFromJson(Realm realm, Class<E> clazz, JSONObject json, boolean update) throws JSONException {
        realm.checkInTransaction();
        Field pk = RealmStore.primaryKey(clazz);
        E target;
        if (pk == null) {
            target = realm.createObject(clazz);
        } else {
            if (!json.has(pk.getName())) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field '" + pk.getName() + "'.");
            }
            Object key = json.isNull(pk.getName()) ? null : value(pk.getType(), json.get(pk.getName()));
            target = (E) realm.store.findByPrimaryKey(clazz, pk, key);
            if (target != null && !update) throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key);
            if (target == null) target = realm.createObject(clazz, key);
        }
        for (Field f : RealmStore.fields(clazz)) {
            String name = f.getName();
            if (f.equals(pk) || !json.has(name)) continue;
            if (json.isNull(name)) {
                RealmStore.set(f, target, null);
            } else if (RealmModel.class.isAssignableFrom(f.getType())) {
                RealmStore.set(f, target, createFromJson(realm, (Class<RealmModel>) f.getType(), json.getJSONObject(name), update));
            } else if (RealmList.class.isAssignableFrom(f.getType())) {
                Class<?> item = (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
                JSONArray array = json.getJSONArray(name);
                RealmList<Object> list = new RealmList<>();
                for (int i = 0; i < array.length(); i++) {
                    list.addUnchecked(RealmModel.class.isAssignableFrom(item)
                            ? createFromJson(realm, (Class<RealmModel>) item, array.getJSONObject(i), update)
                            : array.isNull(i) ? null : value(item, array.get(i)));
                }
                list.attach(realm.store);
                RealmStore.set(f, target, list);
            } else {
                RealmStore.set(f, target, value(f.getType(), json.get(name)));
            }
        }
        return target;
    }

    private static Object value(Class<?> type, Object v) {
        if (type == String.class) return v.toString();
        if (type == int.class || type == Integer.class) return v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(v.toString());
        if (type == long.class || type == Long.class) return v instanceof Number ? ((Number) v).longValue() : Long.parseLong(v.toString());
        if (type == short.class || type == Short.class) return v instanceof Number ? ((Number) v).shortValue() : Short.parseShort(v.toString());
        if (type == double.class || type == Double.class) return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(v.toString());
        if (type == float.class || type == Float.class) return v instanceof Number ? ((Number) v).floatValue() : Float.parseFloat(v.toString());
        if (type == boolean.class || type == Boolean.class) return v instanceof Boolean ? v : Boolean.parseBoolean(v.toString());
        // Only a millisecond count is accepted, as a number or as numeric text, so any other text
        // throws NumberFormatException; Realm also parses its /Date(ms)/ form and ISO 8601
        // strings.
        if (type == Date.class) return new Date(v instanceof Number ? ((Number) v).longValue() : Long.parseLong(v.toString()));
        return v;
    }

    /** createUsingJsonStream: the object read from the stream, stored as a new object. */
    static <E extends RealmModel> E createFromJsonStream(Realm realm, Class<E> clazz, JsonReader reader) throws IOException {
        try {
            return createFromJson(realm, clazz, (JSONObject) read(reader), false);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static Object read(JsonReader reader) throws IOException, JSONException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT:
                JSONObject object = new JSONObject();
                reader.beginObject();
                while (reader.hasNext()) object.put(reader.nextName(), read(reader));
                reader.endObject();
                return object;
            case BEGIN_ARRAY:
                JSONArray array = new JSONArray();
                reader.beginArray();
                while (reader.hasNext()) array.put(read(reader));
                reader.endArray();
                return array;
            case NUMBER:
                String number = reader.nextString();
                return number.contains(".") || number.contains("e") || number.contains("E") ? (Object) Double.parseDouble(number) : (Object) Long.parseLong(number);
            case BOOLEAN:
                return reader.nextBoolean();
            case NULL:
                reader.nextNull();
                return JSONObject.NULL;
            default:
                return reader.nextString();
        }
    }
}
