package text;

/** Joins two pieces of text; a null piece reads "null", as in Java's string concatenation. */
public final class Strings {

    private Strings() {
    }

    public static String concat(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
