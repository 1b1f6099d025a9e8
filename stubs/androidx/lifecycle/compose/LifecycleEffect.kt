// Stand-in for androidx.lifecycle:lifecycle-runtime-compose's LifecycleResumeEffect
// (LifecycleEffectKt.a): f_2 is LifecycleResumePauseEffectScope and e_2 the result whose a() runs on
// pause or dispose. The effect runs each time the owner's lifecycle reaches RESUMED.
@file:JvmName("LifecycleEffectKt")
package androidx.lifecycle.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** LifecyclePauseOrDisposeEffectResult: a() runs when the lifecycle pauses or the effect leaves. */
fun interface e_2 {
    fun a()
}

/** LifecycleResumePauseEffectScope: the owner whose lifecycle drives the effect. */
open class f_2(override val lifecycle: Lifecycle) : LifecycleOwner {
    inline fun onPauseOrDispose(crossinline onPauseOrDisposeEffect: LifecycleOwner.() -> Unit): e_2 =
        e_2 { onPauseOrDisposeEffect() }
}

@Composable
fun a(key1: Any?, lifecycleOwner: LifecycleOwner? = null, effects: f_2.() -> e_2) {
    val owner = lifecycleOwner ?: LocalLifecycleOwner.current ?: return
    val scope = f_2(owner.lifecycle)
    DisposableEffect(key1, owner) {
        var result: e_2? = null
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> result = scope.effects()
                Lifecycle.Event.ON_PAUSE -> {
                    result?.a()
                    result = null
                }
                else -> {}
            }
        }
        owner.lifecycle.addObserver(observer)
        onDispose {
            owner.lifecycle.removeObserver(observer)
            result?.a()
            result = null
        }
    }
}
