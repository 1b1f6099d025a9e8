package util;

/** Joins pieces of text in order; a null piece reads "null", as in Java's string concatenation. */
public final class Strings {

    private Strings() {
    }

    public static String concat(String... pieces) {
        StringBuilder text = new StringBuilder();
        for (String piece : pieces) {
            text.append(piece);
        }
        return text.toString();
    }
}
