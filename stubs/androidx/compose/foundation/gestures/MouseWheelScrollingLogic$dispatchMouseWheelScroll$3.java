// Stand-in for Compose foundation's per-frame step of MouseWheelScrollingLogic.dispatchMouseWheelScroll (its
// third lambda), under the name and static `a` that gestures/g1_2 calls (nothing constructs g1_2). The stand-in
// animates nothing: a frame's delta is scrolled through the scope of the running scroll.
package androidx.compose.foundation.gestures;

import kotlin.jvm.internal.Ref;

public final class MouseWheelScrollingLogic$dispatchMouseWheelScroll$3 {
    private MouseWheelScrollingLogic$dispatchMouseWheelScroll$3() {
    }

    /** Scrolls [delta] px; answers whether the scroll took all of it (the wheel animation may go on). */
    public static boolean a(MouseWheelScrollingLogic logic, Ref.ObjectRef<?> data, Ref.FloatRef maxDelta,
            ScrollingLogic scrollingLogic, Ref.BooleanRef overScrollIsConsumed, float delta) {
        float consumed = scrollingLogic.k.scrollBy(delta);
        return Math.abs(delta - consumed) < 0.5f;
    }
}
