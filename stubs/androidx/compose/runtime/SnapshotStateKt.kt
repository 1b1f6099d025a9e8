// Stand-in for Compose (androidx.compose.runtime): the R8-named facades of state and composition-local helpers.
package androidx.compose.runtime

import androidx.compose.runtime.internal.ComposableLambdaImpl
import kotlinx.coroutines.flow.StateFlow

/** `i_2`: the R8 name of SnapshotStateKt. */
object i_2 {
    /** mutableStateOf(value). */
    @JvmStatic fun <T> h(value: T): n1_2<T> = mutableStateOf(value)

    /** StateFlow.collectAsState(): the flow's current value (a composition that runs once never re-reads it). */
    @JvmStatic fun <T> c(flow: StateFlow<T>, composer: Composer, changed: Int): n1_2<T> = mutableStateOf(flow.value)

    /** derivedStateOf(calculation). */
    @JvmStatic fun <T> f(calculation: Function0<T>): j0_2<T> = derivedStateOf(calculation)

    /** rememberUpdatedState(value). */
    @JvmStatic fun <T> l(value: T, composer: Composer): n1_2<T> = mutableStateOf(value)
}

/** `p_2`: the R8 name of the int-state factory. */
object p_2 {
    /** mutableIntStateOf(value). */
    @JvmStatic fun e(value: Int): l1_2 = l1_2(value)
}

/** `a0_2`: the R8 name of CompositionLocalKt (CompositionLocalProvider). */
object a0_2 {
    /** CompositionLocalProvider(value, content). */
    @JvmStatic
    fun a(value: ProvidedValue<*>, content: Function2<in Composer, in Int, Unit>, composer: Composer, changed: Int) {
        composer.startProviders(arrayOf(value))
        content.invoke(composer, changed)
        composer.endProviders()
    }

    /** CompositionLocalProvider(values, content). */
    @JvmStatic
    fun b(values: Array<out ProvidedValue<*>>, content: Function2<in Composer, in Int, Unit>, composer: Composer, changed: Int) {
        composer.startProviders(values)
        content.invoke(composer, changed)
        composer.endProviders()
    }
}
