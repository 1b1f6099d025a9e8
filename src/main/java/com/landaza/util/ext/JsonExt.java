/*
 * Converts org.json trees into Java collections recursively: arrays become ArrayLists and objects
 * become HashMaps. toList and toMap call each other for nested values, so any depth is handled.
 */
package com.landaza.util.ext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonExt {
    /**
     * JSONException from get can propagate here; it is declared, unlike in toMap.
     */
    public static final ArrayList toList(JSONArray arr) throws JSONException {
        ArrayList res = new ArrayList();
        for (int i = 0; i < arr.length(); i++) {
            Object obj = arr.get(i);
            Object pos;
            // Nested arrays and objects are converted first, so the list holds only Java
            // collections and JSON leaf values, in array order.
            if (obj instanceof JSONArray) {
                pos = toList((JSONArray )obj);
            } else 
                pos = obj instanceof JSONObject ? (Object)toMap((JSONObject )obj) : obj;
            res.add(pos);
        }
        return res;
    }

    /**
     * Checked exceptions from the JSON calls are rethrown through sneakyThrow, so callers see them
     * without a throws clause.
     */
    public static final HashMap toMap(final JSONObject json) {
        try {
            HashMap map = new HashMap();
            Iterator keys = json.keys();
            while (keys.hasNext()) {
                String key = (String )keys.next();
                Object value = json.get(key);
                if (value instanceof JSONArray) {
                    value = toList((JSONArray )value);
                } else 
                    if (value instanceof JSONObject) {
                        value = toMap((JSONObject )value);
                    }
                // Each value is stored as its toString() text, so a nested list or map is
                // converted and then kept as its string form, and the map holds only strings.
                map.put(key, value.toString());
            }
            return map;
        } catch (Throwable e) {
            // sneakyThrow itself always throws, so this throw statement is only there to end the
            // method for the compiler.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original exception object is
        // thrown unchanged, checked or not.
        throw (T) thrown;
    }
}
