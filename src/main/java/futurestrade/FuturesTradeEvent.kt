package futurestrade

import androidx.lifecycle.MutableLiveData

/**
 * The app-wide signal that the user's futures or Shield positions changed; the K-line chart re-sends
 * its position marks when it fires. One shared instance, made by the first screen that needs it.
 */
class FuturesTradeEvent : MutableLiveData<Any?>() {
    companion object {
        @JvmStatic
        var instance: FuturesTradeEvent? = null
    }
}
