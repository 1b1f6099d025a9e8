// Stand-in for Compose foundation-layout: FlowLayoutKt under a short name; b is FlowRow(modifier,
// horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines, content).
// Nothing is measured: the content runs once in the flow-row scope.
package androidx.compose.foundation.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class p0_2 {
    private p0_2() {
    }

    @SuppressWarnings("unchecked")
    public static void b(Modifier modifier, Object horizontalArrangement, Object verticalArrangement,
            Object itemVerticalAlignment, int maxItemsInEachRow, int maxLines, Function3 content, Composer composer,
            int changed, int defaults) {
        content.invoke(FlowRowScopeInstance.INSTANCE, composer, 0);
    }
}
