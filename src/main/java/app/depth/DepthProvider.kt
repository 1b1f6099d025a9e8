/*
 * Exposes a FuturesApi instance through one getDepth accessor.
 */
package app.depth

import app.futures.api2.FuturesApi

interface DepthProvider {
    fun getDepth(): FuturesApi
}
