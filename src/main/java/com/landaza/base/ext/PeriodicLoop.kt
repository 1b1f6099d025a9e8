/*
 * Runs block again and again every intervalMs, first after one interval, until cancelled or block
 * throws.
 */
package com.landaza.base.ext

import kotlinx.coroutines.delay

internal suspend fun runPeriodically(intervalMs: Long, block: suspend () -> Unit) {
    delay(intervalMs)
    while (true) {
        block()
        delay(intervalMs)
    }
}
