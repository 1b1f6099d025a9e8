/*
 * Clears the slider state's interacted flag whenever the slider is disabled; enabled calls change
 * nothing.
 */
package com.landaza.ui.components

import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.resetInteractionWhenDisabled(
    enabled: Boolean,
    state: AsterSliderState,
) {
    if (!enabled) state.hasInteracted.value = false
}
