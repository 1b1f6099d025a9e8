// Stand-in for the Kotlin standard library's array content-to-string helper (contentDeepToString) under
// the short name the code calls.
package kotlin.collections;

import java.util.Arrays;
import java.util.List;

public final class m_2 {
    private m_2() {
    }

    /** Appends the array's deep content, e.g. "[a, b, [c]]", to the builder. */
    public static void c(Object[] array, StringBuilder builder, List<Object[]> processed) {
        builder.append(Arrays.deepToString(array));
    }
}
