/*
 * Suspending wrapper that simply runs onUnlock at once in the caller's coroutine.
 */
package com.landaza.settings

internal suspend fun unlockEffect(
    onUnlock: () -> Unit
) {
    onUnlock()
}
