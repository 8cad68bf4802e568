// Stands in for io.realm.ProxyUtils (Realm Java): fills a list of values from JSON for the
// generated proxies.
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An absent JSON field leaves the list alone, null empties it, and array values go in unconverted;
 * a streamed array reads numbers as long or double, narrowing to int, short or float.
 */
class ProxyUtils {
    @SuppressWarnings("unchecked")
    static <E> void setRealmListWithJsonObject(Realm realm, RealmList<E> realmList, JSONObject json, String fieldName, boolean update) throws JSONException {
        if (!json.has(fieldName)) return;
        realmList.clear();
        if (json.isNull(fieldName)) return;
        JSONArray array = json.getJSONArray(fieldName);
        for (int i = 0; i < array.length(); i++) realmList.add(array.isNull(i) ? null : (E) array.get(i));
    }

    @SuppressWarnings("unchecked")
    static <E> RealmList<E> createRealmListWithJsonStream(Class<E> elementClass, JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RealmList<E> list = new RealmList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                list.add(null);
            } else if (elementClass == String.class) {
                list.add((E) jsonReader.nextString());
            } else if (elementClass == Boolean.class) {
                list.add((E) Boolean.valueOf(jsonReader.nextBoolean()));
            } else if (elementClass == Double.class || elementClass == Float.class) {
                double d = jsonReader.nextDouble();
                list.add((E) (elementClass == Float.class ? (Object) (float) d : (Object) d));
            } else {
                long l = jsonReader.nextLong();
                list.add((E) (elementClass == Integer.class ? (Object) (int) l : elementClass == Short.class ? (Object) (short) l : (Object) l));
            }
        }
        jsonReader.endArray();
        return list;
    }
}
