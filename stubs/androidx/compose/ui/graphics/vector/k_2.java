// Stand-in for Compose (androidx.compose.ui.graphics.vector): `k_2.a` is EmptyPath (VectorKt), the empty list of
// path nodes, as the decompiled Java types it.
package androidx.compose.ui.graphics.vector;

import kotlin.collections.EmptyList;

public final class k_2 {
    public static final EmptyList a = EmptyList.INSTANCE;

    private k_2() {
    }
}
