package state

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * App-wide event flows. [appsFlyerDeepLinks] carries the deep links the attribution SDK resolves,
 * as link strings, to the main screen; the last one is replayed to a screen that starts
 * collecting later. AppsFlyer is not part of this build (see AppsFlyerInitializer), so nothing
 * emits into it here.
 */
object AppStateFlows {
    val appsFlyerDeepLinks = MutableSharedFlow<String>(replay = 1)
}
