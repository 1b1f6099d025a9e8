/*
 * Groups startup toggles plus an optional preload view; with no arguments, only the Nezha async
 * flag is on and preloadView is null.
 */
package com.landaza.data.beans

import sc.a_2
import sc.c

data class StartupConfig(
    @a_2
    @c("preloadView")
    var preloadView: PreloadView? = null,
    @a_2
    @c("enableNezhaAsyncInit")
    var enableNezhaAsyncInit: Boolean = true,
    @a_2
    @c("enableCrowdinInit")
    var enableCrowdinInit: Boolean = false,
    @a_2
    @c("enableThreadPoolUnify")
    var enableThreadPoolUnify: Boolean = false
)
