// Stand-in for Compose (androidx.compose.ui.graphics.vector): `VectorKt.a` is EmptyPath, the empty list of path
// nodes, as the decompiled Java types it.
package androidx.compose.ui.graphics.vector;

import kotlin.collections.EmptyList;

public final class VectorKt {
    public static final EmptyList a = EmptyList.INSTANCE;

    private VectorKt() {
    }
}
