/*
 * Calls a plain, non-suspending callback with one value from suspend code.
 */
package com.landaza.base.ext

private suspend fun <T> observeSuspendConversion(onChanged: (T) -> Unit, it: T) {
    onChanged(it)
}
