package app.text;

/** Joins two strings, as the string {@code +} does (a null part reads "null"). */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String first, Object second) {
        return first + second;
    }
}
