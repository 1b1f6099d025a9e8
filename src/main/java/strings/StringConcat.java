package strings;

import text.Strings;

/** Joins two pieces of text (the second may be any text, such as a builder); see {@link Strings#concat}. */
public final class StringConcat {

    private StringConcat() {
    }

    public static String concat(String first, Object second) {
        return Strings.concat(first, String.valueOf(second));
    }
}
