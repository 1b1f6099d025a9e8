// Stand-in for Compose foundation's SnapFlingBehaviorKt under the R8 name anchoredDraggableFlingBehavior
// (gestures/b_2) reads: [a] is MinFlingVelocityDp, the fling speed (dp per second) a snap needs.
package androidx.compose.foundation.gestures.snapping;

public final class n_2 {
    public static final float a = 400f;
}
