// Stand-in for Ktor's string-values helpers under the short name the code uses: a(target, source)
// appends every name and its values from source to target (the served StringValuesBuilder).
package io.ktor.util;

import java.util.List;
import java.util.Map;

public final class v_2 {
    private v_2() {
    }

    public static StringValuesBuilder a(StringValuesBuilder target, StringValuesBuilder source) {
        for (Map.Entry<String, List<String>> entry : source.entries()) {
            target.appendAll(entry.getKey(), entry.getValue());
        }
        return target;
    }
}
