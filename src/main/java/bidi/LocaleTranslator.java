package bidi;

import androidx.core.text.BidiFormatter;

/**
 * Wraps text in Unicode direction marks for the default locale, so that numbers, signs and
 * percent marks keep their order inside right-to-left text.
 */
public class LocaleTranslator {
    private static final LocaleTranslator INSTANCE = new LocaleTranslator();

    public static LocaleTranslator getInstance() {
        return INSTANCE;
    }

    public String wrap(String text) {
        return text == null ? null : BidiFormatter.getInstance().unicodeWrap(text);
    }

    public CharSequence wrap(CharSequence text) {
        return text == null ? null : BidiFormatter.getInstance().unicodeWrap(text);
    }

    public CharSequence unicodeWrap(CharSequence text) {
        return wrap(text);
    }

    public String translate(String text) {
        return wrap(text);
    }

    /** A number for right-to-left text, wrapped so its digits keep their order. */
    public String translateNumber(String text) {
        return wrap(text);
    }
}
