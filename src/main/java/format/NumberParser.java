package format;

/** Reads numbers from values that may be missing or text. */
public final class NumberParser {
    private NumberParser() {
    }

    /** A number's int value, or text parsed as a number and cut toward zero; anything else gives 0. */
    public static int toInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof CharSequence) {
            return (int) app.format.NumberParser.parseDouble(value.toString().replace(",", ""));
        }
        return 0;
    }
}
