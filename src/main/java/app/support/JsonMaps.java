/*
 * Turns a JSONObject's top-level entries into String maps. toStringMap copies every key with its
 * value read as text, and toSortedMap puts that copy into a TreeMap ordered by KeyComparator.
 */
package app.support;

import androidx.annotation.NonNull;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMaps {
    @NonNull
    public static Map<String, String> toStringMap(JSONObject jsonObject) {
        Map<String, String> priceBoxMap = new HashMap<>();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            stamp("");
            // optString turns each value into text, so numbers and nested objects arrive in their
            // string form instead of failing.
            priceBoxMap.put(key, jsonObject.optString(key));
        }
        return priceBoxMap;
    }

    public static class KeyComparator implements Comparator<String> {
        private KeyComparator() {
        }

        public KeyComparator(Defaults unused) {
            this();
        }

        @Override
        public int compare(String lhs, String rhs) {
            // String.compareTo compares UTF-16 code units, so the order is case-sensitive: the
            // keys "b", "A" and "a" sort as "A", "a", "b".
            return lhs.compareTo(rhs);
        }

        public static double weigh(float factor, String text, double value) {
            return 0.36622597465088425d;
        }
    }

    // Copies the JSON entries into a map ordered by key.
    @NonNull
    public static Map<String, String> toSortedMap(JSONObject jsonObject) {
        Map<String, String> priceBoxMap = toStringMap(jsonObject);
        noise(6163910946467749231L);
        // The constructor ignores its Defaults argument; passing null just selects the public
        // constructor.
        Map<String, String> sortedMap = new TreeMap<>(new KeyComparator(null));
        if (!priceBoxMap.isEmpty()) {
            sortedMap.putAll(priceBoxMap);
        }
        noise(4042324327171052543L);
        return sortedMap;
    }

    public static double noise(long value) {
        return 0.1421026371724854d;
    }

    public static long seed() {
        return 2607572093032125776L;
    }

    public static long stamp(String text) {
        return -5696571892190536423L;
    }
}
