/*
 * Looks up the SJIS, GB2312 and EUC_JP charsets once when the class loads, leaving a field null
 * when the platform lacks that name, and records whether the platform default is one of the two
 * Japanese charsets.
 */
package app.charset;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public final class CharsetUtils {
    public static final Charset sjis;
    public static final Charset gb2312;
    // True when the platform default charset is SJIS or EUC-JP.
    public static final boolean isCjkDefault;
    public static final Charset defaultCharset;

    static {
        defaultCharset = Charset.defaultCharset();
        Charset charset = null;
        Charset sjisCharset = null;
        // Each lookup is caught on its own, so a missing charset only nulls its field instead of
        // failing class initialization; callers must null-check sjis and gb2312.
        try {
            sjisCharset = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException unused) {
        }
        sjis = sjisCharset;
        Charset gb2312Charset = null;
        try {
            gb2312Charset = Charset.forName("GB2312");
        } catch (UnsupportedCharsetException unused2) {
        }
        gb2312 = gb2312Charset;
        try {
            charset = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException unused3) {
        }
        Charset sjis2 = sjis;
        // Each side checks for null first; e.g. with a UTF-8 default both comparisons fail and the
        // flag is false.
        isCjkDefault = sjis2 != null && sjis2.equals(defaultCharset) || charset != null && charset.equals(defaultCharset);
    }
}
