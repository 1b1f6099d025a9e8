package textutil;

import text.Strings;

/** Puts two pieces of text one after the other; the same as {@link Strings#concat}. */
public final class TextCombiner {

    private TextCombiner() {
    }

    public static String combine(String first, String second) {
        return Strings.concat(first, second);
    }
}
