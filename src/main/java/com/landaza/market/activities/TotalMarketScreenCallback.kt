package com.landaza.market.activities

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.n1_2
import com.landaza.data.beans.ShieldMarketPair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared callback: kind 0 moves an animatable to the given value inside a coroutine scope,
 * any other kind ends searching and forwards the picked market pair.
 */
class TotalMarketScreenCallback(
    val kind: Int,
    val receiver: Any?,
    val state: Any?,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // The kind fixes what receiver and state hold; a mismatch throws ClassCastException at the
        // casts below.
        when (kind) {
            0 -> {
                val scope = receiver as CoroutineScope
                val animatable = state as Animatable<Float, AnimationVector1D>
                val floatValue = value as Float
                scope.launch {
                    // snapTo jumps straight to the value with no animation, and it suspends, so it
                    // runs in the scope.
                    animatable.snapTo(floatValue)
                }
            }
            else -> {
                val onPairSelected = receiver as (ShieldMarketPair) -> Unit
                val searchState = state as n1_2<Boolean>
                val pair = value as ShieldMarketPair
                // Searching is switched off before the pair is forwarded.
                searchState.value = false
                onPairSelected.invoke(pair)
            }
        }
    }
}
