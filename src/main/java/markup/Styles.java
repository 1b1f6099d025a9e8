package markup;

/** The styles that markup callers name. */
public final class Styles {
    /** No styling: the text as it stands. */
    public static final Style DEFAULT = new Style();

    private Styles() {
    }
}
