// Stand-in for the Kotlin standard library's Duration under the short name the code uses: m(rawValue) is
// the text of a duration given as its raw value, e.g. "0s"; the text comes from the served Duration
// (toString-impl, which Java sources cannot name).
package kotlin.time;

import java.lang.reflect.Method;

public final class a_2 {
    private a_2() {
    }

    /** Duration.toString() of the duration with this raw value. */
    public static String m(long rawValue) {
        try {
            Method toString = Duration.class.getMethod("toString-impl", long.class);
            return (String) toString.invoke(null, rawValue);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
