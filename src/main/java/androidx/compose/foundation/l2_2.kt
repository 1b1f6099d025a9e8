/*
 * A scroll-handling node that owns one ScrollableNode z and at most one effect delegate A; the
 * active effect is C when x is true and y otherwise. g2 derives the direction flag D, then builds
 * and delegates z once. t2 stores a new configuration, A0 rebuilds the delegate when the value
 * read from u1_2.a changes, and r0 reacts when D would change. When z exists, each of these three
 * then hands z the active effect and the current fields through J2.
 */
package androidx.compose.foundation

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.ui.unit.LayoutDirection

class l2_2 : androidx.compose.ui.node.h_2(), androidx.compose.ui.node.c,
    androidx.compose.ui.node.q0_2 {
    /**
     * The effect node delegated by r2. It stays null until r2 delegates one, and it is cleared
     * whenever the active effect changes so that r2 builds the next one.
     */
    @JvmField
    var A: androidx.compose.ui.node.e_2? = null
    /**
     * The last value read from u1_2.a in A0; only a different value triggers a rebuild.
     */
    @JvmField
    var B: t1_2? = null
    @JvmField
    var C: s1_2? = null
    /**
     * The direction flag that s2 derives from t, r and the layout direction; z is given D, never t
     * directly.
     */
    @JvmField
    var D = false
    @JvmField
    var q: androidx.compose.foundation.gestures.b2_2? = null
    @JvmField
    var r: Orientation? = null
    @JvmField
    var s = false
    @JvmField
    var t = false
    @JvmField
    var u: androidx.compose.foundation.gestures.z0_2? = null
    @JvmField
    var v: androidx.compose.foundation.interaction.j_2? = null
    @JvmField
    var w: androidx.compose.foundation.gestures.v_2? = null
    @JvmField
    var x = false
    @JvmField
    var y: s1_2? = null
    @JvmField
    var z: ScrollableNode? = null

    override fun A0() {
        val currentConsumer = androidx.compose.ui.node.d_2.a(this, u1_2.a) as t1_2?
        if (currentConsumer != B) {
            B = currentConsumer
            C = null
            // A has to be removed with p2 and set to null first, because r2 builds a fresh node
            // only while A is null.
            A?.let { p2(it) }
            A = null
            r2()
            z?.let {
                val effect = if (x) C else y

                it.J2(
                    effect,
                    w,
                    u,
                    r,
                    q,
                    v,
                    s,
                    D
                )
            }
        }
    }

    override fun d2(): Boolean {
        return false
    }

    override fun g2() {
        // D is computed before z is built, so the node starts with the derived direction.
        D = s2()

        r2()
        if (z == null) {
            val effect = if (x) C else y
            val node =
                ScrollableNode(
                    effect,
                    w,
                    u,
                    r,
                    q,
                    v,
                    s,
                    D
                )
            o2(node)
            z = node
        }
    }

    override fun h2() {
        // A is removed but not cleared, so a later r2 call takes its else branch and delegates the
        // same node again.
        A?.let { p2(it) }
    }

    override fun r0() {
        val reverse = s2()
        // Nothing happens unless the derived direction changed; t2 gets the current fields and x
        // as useLocal, so the useLocal flag alone does not reset the delegate.
        if (D != reverse) {
            D = reverse
            t2(
                if (x) C else y,
                w,
                u,
                r,
                q,
                v,
                x,
                s,
                t
            )
        }
    }

    /**
     * Attaches the node of the current effect as a delegate unless that node is already attached.
     */
    fun r2() {
        val delegate = A
        if (delegate == null) {
            if (x) {
                androidx.compose.ui.node.r0_2.a(this, androidx.compose.animation.core.h1_2(this, 2))
            }
            val effect = if (x) C else y
            if (effect != null) {
                val node = effect.o()
                // A is assigned only when the node is delegated here; otherwise A stays null and
                // the next r2 call tries again.
                if (!node.o().n) {
                    o2(node)
                    A = node
                }
            }
        } else {
            if (!delegate.o().n) {
                o2(delegate)
            }
        }
    }

    /**
     * Horizontal scrolling in a right-to-left layout keeps [t] as it is; every other case inverts it.
     */
    fun s2(): Boolean {
        val layoutDirection =
            if (n) {
                androidx.compose.ui.node.f_2
                    .g(this)
                    .B
            } else LayoutDirection.Ltr
        // Any orientation other than Vertical, null included, counts as horizontal. Example with t
        // false: Rtl with Horizontal gives false, and Ltr gives true.
        if (layoutDirection == LayoutDirection.Rtl && r != Orientation.Vertical) {
            return t
        }
        return !t
    }

    fun t2(
        userEffect: s1_2?,
        spec: androidx.compose.foundation.gestures.v_2?,
        behavior: androidx.compose.foundation.gestures.z0_2?,
        orientation: Orientation?,
        state: androidx.compose.foundation.gestures.b2_2?,
        interactionSource: androidx.compose.foundation.interaction.j_2?,
        useLocal: Boolean,
        enabled: Boolean,
        reverseDirection: Boolean
    ) {
        q = state
        r = orientation
        var resetDelegate = false
        if (x != useLocal) {
            x = useLocal
            resetDelegate = true
        }
        var effectChanged = false
        if (y != userEffect) {
            y = userEffect
            effectChanged = true
        }

        // A new y matters only while y is the active effect, that is when useLocal is false; a
        // flip of useLocal always swaps the effect source, so both cases rebuild A.
        if (resetDelegate || (effectChanged && !useLocal)) {
            A?.let { p2(it) }
            A = null
            r2()
        }
        s = enabled
        t = reverseDirection
        u = behavior
        v = interactionSource
        w = spec
        // s2 reads r and t, so D is recomputed only after both are stored above.
        D = s2()

        z?.let {
            val effect = if (x) C else y

            it.J2(
                effect,
                w,
                u,
                r,
                q,
                v,
                s,
                D
            )
        }
    }
}
