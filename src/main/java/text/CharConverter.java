package text;

/** Turns one character into text (ConnectDispatchFunction kind 13). */
public final class CharConverter {
    private CharConverter() {
    }

    public static String convert(Character c) {
        return String.valueOf(c);
    }
}
