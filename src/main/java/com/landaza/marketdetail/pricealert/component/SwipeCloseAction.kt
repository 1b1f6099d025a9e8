/*
 * A function value that launches a coroutine passing the swipe state and Closed to h_2.d, then
 * calls onComplete.
 */
package com.landaza.marketdetail.pricealert.component

import androidx.compose.foundation.gestures.h_2
import androidx.compose.foundation.gestures.p_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SwipeCloseAction(
    private val scope: CoroutineScope,
    private val onComplete: () -> Unit,
    private val state: p_2<SwipeAnchor>,
) : () -> Unit {
    override fun invoke() {
        scope.launch { h_2.d(state, SwipeAnchor.Closed) }
        // Runs as soon as launch returns, so onComplete does not wait for the launched coroutine.
        onComplete()
    }
}
