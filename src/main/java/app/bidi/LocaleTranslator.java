package app.bidi;

/**
 * The right-to-left number translator under the name these callers import: hands out the one
 * {@link bidi.LocaleTranslator}.
 */
public final class LocaleTranslator {
    private LocaleTranslator() {
    }

    public static bidi.LocaleTranslator getInstance() {
        return bidi.LocaleTranslator.getInstance();
    }
}
