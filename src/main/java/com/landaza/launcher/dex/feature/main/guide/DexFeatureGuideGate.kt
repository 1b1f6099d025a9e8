/*
 * Holds global guide state: guideEnabled and activeGuide are mutable state flows with read-only
 * views, and resolveGuide reads both to pick the next guide, if any.
 */
package com.landaza.launcher.dex.feature.main.guide

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

object DexFeatureGuideGate {

    enum class Guide { Trade, Grid }

    @JvmField
    val guideEnabled = MutableStateFlow(false)
    @JvmField
    val guideEnabledFlow: StateFlow<Boolean> = guideEnabled.asStateFlow()

    @JvmField
    val activeGuide = MutableStateFlow<Guide?>(null)
    @JvmField
    val activeGuideFlow: StateFlow<Guide?> = activeGuide.asStateFlow()

    @JvmField
    var guideNavigator: FunctionReferenceImpl? = null

    /** Picks the next guide to show, or null while guides are off or one is already active. */
    @JvmStatic
    fun resolveGuide(tradesEmpty: Boolean, tradeSeen: Boolean, gridVisible: Boolean): Guide? {
        // A disabled gate or a guide already showing gives null before the other inputs are
        // checked.
        if (!guideEnabled.value || activeGuide.value != null) return null
        if (tradesEmpty && !tradeSeen) return Guide.Trade
        // Example: trades present and grid not visible gives Grid, while empty unseen trades give
        // Trade first.
        if (!gridVisible) return Guide.Grid
        return null
    }
}
