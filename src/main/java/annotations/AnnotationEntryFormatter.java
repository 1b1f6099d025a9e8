/*
 * Turns one map entry into "key=value" text: the value's runtime type is tested against each array
 * type in turn, and anything else falls back to String.valueOf, so a null value prints "null".
 */
package annotations;

import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Formats one entry of an annotation's values as "name=value" for DeferredActionLambda's "@Name(...)" text;
 * array values print their contents.
 */
public final class AnnotationEntryFormatter implements Function1<Map.Entry, CharSequence> {
    /**
     * The formatter holds no state, so this one instance serves every call.
     */
    public static final AnnotationEntryFormatter INSTANCE = new AnnotationEntryFormatter();

    @Override
    public CharSequence invoke(Map.Entry entry) {
        Object value = entry.getValue();
        String text;
        // Each primitive array needs its own Arrays.toString overload because an int[] is not an
        // Object[]; without these checks an array would print as a type-and-hash string.
        if (value instanceof boolean[]) text = Arrays.toString((boolean[]) value);
        else if (value instanceof char[]) text = Arrays.toString((char[]) value);
        else if (value instanceof byte[]) text = Arrays.toString((byte[]) value);
        else if (value instanceof short[]) text = Arrays.toString((short[]) value);
        else if (value instanceof int[]) text = Arrays.toString((int[]) value);
        else if (value instanceof float[]) text = Arrays.toString((float[]) value);
        else if (value instanceof long[]) text = Arrays.toString((long[]) value);
        else if (value instanceof double[]) text = Arrays.toString((double[]) value);
        else if (value instanceof Object[]) text = Arrays.toString((Object[]) value);
        else text = String.valueOf(value);
        // For example, key "id" with value int[]{1, 2} gives "id=[1, 2]".
        return entry.getKey() + "=" + text;
    }
}
