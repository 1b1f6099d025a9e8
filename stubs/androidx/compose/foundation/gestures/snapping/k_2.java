// Stand-in for Compose foundation's SnapFlingBehavior under the R8 name anchoredDraggableFlingBehavior
// (gestures/b_2) builds: layout info provider, decay spec and snap spec. No pointer input reaches a
// composition here, so there is no fling to follow: the whole velocity is left over.
package androidx.compose.foundation.gestures.snapping;

import androidx.compose.foundation.gestures.f2_2;
import androidx.compose.foundation.gestures.r1_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class k_2 implements f2_2 {
    public final Object a;
    public final Object b;
    public final androidx.compose.animation.core.h_2 c;

    public k_2(Object snapLayoutInfoProvider, Object decayAnimationSpec, androidx.compose.animation.core.h_2 snapAnimationSpec) {
        this.a = snapLayoutInfoProvider;
        this.b = decayAnimationSpec;
        this.c = snapAnimationSpec;
    }

    @Override
    public Object b(r1_2 scope, float initialVelocity, Function1 onRemainingDistanceUpdated, ContinuationImpl continuation) {
        return initialVelocity;
    }
}
