/*
 * Each call starts a separate GlobalScope coroutine on the main thread that waits delayMs and then
 * runs action. Calls are neither merged nor cancelled, so three calls run action three times.
 */
package com.landaza.marketdetail.kline.skyline.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedLaunchAction(
    private val delayMs: Long,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        GlobalScope.launch(Dispatchers.Main) {
            delay(delayMs)
            action()
        }
    }
}
