// Stand-in for the Kotlin standard library's kotlin.text.Charsets under the short name the code uses.
package kotlin.text;

import java.nio.charset.Charset;

public final class b_2 {
    public static final Charset b = Charsets.UTF_8;
    public static final Charset e = Charsets.US_ASCII;

    private b_2() {
    }
}
