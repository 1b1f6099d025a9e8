package androidx.compose.animation.core

import com.landaza.futures.features.tpsl.TpslViewModel

/**
 * The app's one-argument callbacks that capture two objects, merged under one class: [kind] picks
 * the body.
 */
class CaseDispatchLambda(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // A TP/SL order's cancel request starts: the order is marked as being cancelled, so it
            // is not cancelled twice; the request's doFinally clears the mark.
            9 -> (a as TpslViewModel).jobs[b as String] = true
            else -> throw IllegalArgumentException("CaseDispatchLambda: no callback of kind $kind")
        }
    }
}
