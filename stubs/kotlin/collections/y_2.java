// Stand-in for the Kotlin standard library's MutableList.sort() (kotlin.collections.CollectionsKt) under
// the short name the code calls: sorts the list in place by natural order.
package kotlin.collections;

import java.util.Collections;
import java.util.List;

public final class y_2 {
    private y_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void p(List list) {
        if (list.size() > 1) {
            Collections.sort(list);
        }
    }
}
