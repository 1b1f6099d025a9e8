// Stand-in for Compose (androidx.compose.ui.layout): `v1_2` is the R8 name of SubcomposeMeasureScope, the measure
// scope of a SubcomposeLayout; `O` is subcompose(slotId, content), which composes content for the slot and gives
// the measurables it emitted.
package androidx.compose.ui.layout;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface v1_2 extends p0_2 {
    List<m0_2> O(Object slotId, Function2 content);
}
