/*
 * Serializes org.json values into text with object keys sorted, so the same content gives the same
 * text whatever the insertion order; it also shortens strings around a middle ellipsis.
 * appendJsonObject and appendJsonValue call each other for nested objects and arrays, and both
 * write into one shared StringBuilder.
 */
package com.landaza.base.ext;

import androidx.appcompat.widget.x_2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {

    public static final void appendJsonValue(StringBuilder sb, Object value) {
        try {
            String resolved;
            if (value instanceof JSONArray) {
                JSONArray arr = (JSONArray) value;
                sb.append("[");
                int len = arr.length();
                for (int i = 0; i < len; ++i) {
                    if (i > 0) {
                        sb.append(",");
                    }
                    appendJsonValue(sb, arr.get(i));
                }
                sb.append("]");
            } else if (value instanceof JSONObject) {
                appendJsonObject((JSONObject) value, sb);
            } else if (value instanceof String) {
                resolved = "\"" + (String) value + "\"";
                sb.append(resolved);
            } else if (value instanceof Number) {
                // Numbers are written inside quotes as well, so the Integer 5 comes out as "5".
                String var4 = "\"" + JSONObject.numberToString((Number) value) + "\"";
                sb.append(var4);
            } else {
                // Any other value, such as a Boolean, is written with toString; appendJsonObject
                // skips null entries before calling here.
                sb.append(value.toString());
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked JSONException from arr.get, propagates unchanged
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Null or empty input gives an empty string. Shortening happens only when both counts are
     * non-negative and the text is longer than their sum. For example, with prefix 3 and suffix 2,
     * "abcdefgh" (length 8 > 5) passes "abc", "..." and "gh" to x_2.p, while "abcde" (length 5) is
     * returned unchanged.
     */
    @NotNull
    public static final String ellipsize(int prefix, int suffix, @Nullable String value) {
        if (value != null && value.length() != 0) {
            return prefix >= 0 && suffix >= 0 && value.length() > prefix + suffix
                    ? x_2.p(value.substring(0, prefix), "...", value.substring(value.length() - suffix))
                    : value;
        } else {
            return "";
        }
    }

    @NotNull
    public static final String toJsonString(@NotNull JSONObject $this$toJsonString) {
        StringBuilder sb = new StringBuilder();
        appendJsonObject($this$toJsonString, sb);
        return sb.toString();
    }

    // Writes the object's non-null entries with keys in sorted order.
    public static final void appendJsonObject(@NotNull JSONObject obj, @NotNull StringBuilder sb) {
        // Keys are copied into a list and sorted in natural String order, so keys b, a, c are
        // written as a, b, c.
        List keys = SequencesKt.toMutableList(SequencesKt.asSequence(obj.keys()));
        CollectionsKt.sort(keys);
        sb.append("{");
        boolean first = true;
        for (Object entry : keys) {
            String key = (String) entry;
            Object value = obj.opt(key);
            if (value != null) {
                // first only flips after an entry is written, so skipped null entries leave no
                // stray comma.
                if (!first) {
                    sb.append(",");
                }
                sb.append("\"" + key + "\":");
                appendJsonValue(sb, value);
                first = false;
            }
        }
        sb.append("}");
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
