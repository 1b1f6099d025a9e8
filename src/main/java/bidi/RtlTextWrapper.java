package bidi;

/** Direction-mark wrapping under the name these callers use; see {@link LocaleTranslator}. */
public final class RtlTextWrapper extends LocaleTranslator {
    private static final RtlTextWrapper INSTANCE = new RtlTextWrapper();

    public static RtlTextWrapper getInstance() {
        return INSTANCE;
    }
}
