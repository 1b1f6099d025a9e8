package com.landaza.futures.features.tpsl

/** Holds the keys of the TP/SL requests in flight; serves androidx/compose/animation/core/q0_2.kt (kind 9). */
interface TpslRequestTracker {
    val requestingMap: MutableMap<String, Boolean>
}
