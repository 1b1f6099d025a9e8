package bidi;

/** Direction-mark wrapping under the name these callers use; see {@link LocaleTranslator}. */
public final class BidiWrapper extends LocaleTranslator {
    private static final BidiWrapper INSTANCE = new BidiWrapper();

    public static BidiWrapper getInstance() {
        return INSTANCE;
    }
}
