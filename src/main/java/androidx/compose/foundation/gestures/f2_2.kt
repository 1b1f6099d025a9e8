/*
 * An implementer supplies only b; the inherited a forwards scope and value to b with g2_2.a as the
 * callback. It casts the continuation to ContinuationImpl, which throws for other continuation
 * types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.foundation.gestures

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

interface f2_2 : z0_2 {

    override fun a(scope: r1_2, value: Float, continuation: Continuation<in Float>): Any? {
        return b(scope, value, g2_2.a, continuation as ContinuationImpl)
    }

    fun b(scope: r1_2, value: Float, callback: Function1<*, *>, continuation: ContinuationImpl): Any?
}
