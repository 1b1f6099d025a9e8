// Stand-in for Compose (androidx.compose.foundation.gestures): `q0_2` is the R8 name of DragGestureDetectorKt, with
// the two detectors the app's Java calls, handing on to the stand-in's own: h is detectDragGesturesAfterLongPress
// (the feature hub's card drag, whose Kotlin twin names it), i detectHorizontalDragGestures (the portfolio chart's
// scrub, whose drag callback takes the Float amount).
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class q0_2 {
    private q0_2() {
    }

    public static Object h(PointerInputScope scope, Function1 onDragStart, Function0 onDragEnd, Function0 onDragCancel,
            Function2 onDrag, Continuation<? super Unit> continuation) {
        return DragGestureDetectorKt.detectDragGesturesAfterLongPress(scope, onDragStart, onDragEnd, onDragCancel, onDrag,
                continuation);
    }

    public static Object i(PointerInputScope scope, Function1 onDragStart, Function0 onDragEnd, Function0 onDragCancel,
            Function2 onHorizontalDrag, Continuation<? super Unit> continuation) {
        return DragGestureDetectorKt.detectHorizontalDragGestures(scope, onDragStart, onDragEnd, onDragCancel,
                onHorizontalDrag, continuation);
    }
}
