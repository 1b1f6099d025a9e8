package com.landaza.futures.history

import android.util.Log
import com.therouter.TheRouter

/** The router paths the futures history screens open (this project's choice of path). */
object Intents {
    /** The history screen's filter dialog, opened from its calendar icon. */
    fun forFutureHistoryFilterDialog(): String = "/futures/history/filter"
}

/** Opens [route] with the app's router, as AnalysisInitializer.openRoute does; a route nothing serves is logged, not thrown. */
fun safelyStartRouter(route: String) {
    try {
        TheRouter.build(route).navigation()
    } catch (e: Exception) {
        Log.w("Intents", "no page for route $route", e)
    }
}
