/*
 * Passes one value to a suspending onChanged callback and waits for it to finish.
 */
package com.landaza.base.ext

private suspend fun <T> observeAtLeastChange(
    it: T,
    onChanged: suspend (T) -> Unit
) {
    onChanged(it)
}
