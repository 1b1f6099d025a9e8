package strings;

import text.Strings;

/** Joins two pieces of text; the same as {@link Strings#concat}, under the name these callers use. */
public final class StringJoins {

    private StringJoins() {
    }

    public static String concat(String first, String second) {
        return Strings.concat(first, second);
    }
}
