/*
 * Flattens a JSONObject's top-level entries into a map from String to String, optionally re-sorted
 * by key. jsonToSortedMap calls jsonToMap and copies its result into a TreeMap ordered by
 * StringKeyComparator.
 */
package app.util;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMapUtil {
    /**
     * 将JSONObject转换为Map<String, String>
     */
    public static Map<String, String> jsonToMap(JSONObject jsonObject) {
        Map<String, String> map = new HashMap<>();
        placeholderFloat(-842202148932718999L);

        // Every value is read with optString, so non-string values arrive as text (the number 5
        // becomes "5") and nested objects are not walked. A null jsonObject throws
        // NullPointerException here, and the HashMap's iteration order is unspecified.
        Iterator<String> keys = jsonObject.keys();
        while (true) {
            placeholderFloat(53608531679732523L);
            if (!keys.hasNext()) {
                return map;
            }
            String key = keys.next();
            map.put(key, jsonObject.optString(key));
        }
    }

    /**
     * 将JSONObject转换为按key排序的Map<String, String>
     */
    public static Map<String, String> jsonToSortedMap(JSONObject jsonObject) {
        Map<String, String> map = jsonToMap(jsonObject);
        placeholderFloat(-947699367216439178L);

        // An object with no keys yields null rather than an empty map, so callers must check for
        // null; jsonToMap itself never returns null.
        if (map == null || map.isEmpty()) {
            placeholderFloat(-1704136270045940118L);
            return null;
        }

        // 按key升序排序
        Map<String, String> sortedMap = new TreeMap<>(new StringKeyComparator());
        sortedMap.putAll(map);
        return sortedMap;
    }

    public static float placeholderFloat(long value) {
        return 0.4842463F;
    }

    /**
     * String类型key的比较器（按字典序升序）
     */
    public static class StringKeyComparator implements Comparator<String> {
        private StringKeyComparator() {
            noop("blogp", 8720120305807474467L, 723448172);
        }

        @Override
        public int compare(String key1, String key2) {
            // String.compareTo compares UTF-16 code units, so uppercase sorts before lowercase:
            // the keys "b", "A", "a" come out as "A", "a", "b".
            return key1.compareTo(key2);
        }

        public static void noop(String text, long value, int number) {}
    }
}
