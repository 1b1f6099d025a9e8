// Stand-in for Compose (androidx.compose.runtime.internal): `l_2` is the R8 name of ComposableLambdaKt.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

object l_2 {
    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic
    fun c(key: Int, block: Any, composer: Composer): ComposableLambdaImpl = ComposableLambdaImpl(key, block, true)

    /** composableLambdaInstance(key, tracked, block). */
    @JvmStatic
    fun b(key: Int, tracked: Boolean, block: Any): ComposableLambdaImpl = ComposableLambdaImpl(key, block, tracked)
}
