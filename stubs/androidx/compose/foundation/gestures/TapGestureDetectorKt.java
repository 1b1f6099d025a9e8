// Stand-in for Compose foundation gestures: TapGestureDetectorKt in the shape the decompiled Java calls;
// g is detectTapGestures(onTap) (the mask leaves the other callbacks at their defaults).
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TapGestureDetectorKt {
    private TapGestureDetectorKt() {
    }

    public static Object g(PointerInputScope scope, Object unused, Function1 onTap, Continuation continuation, int mask) {
        return DragGestureDetectorKt.detectTapGestures(scope, null, null, onTap, continuation);
    }
}
