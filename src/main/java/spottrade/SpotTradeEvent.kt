package spottrade

import androidx.lifecycle.MutableLiveData

/**
 * The app-wide signal that the user's spot orders changed; the K-line chart re-sends its open-order
 * marks when it fires. One shared instance, made by the first screen that needs it.
 */
class SpotTradeEvent : MutableLiveData<Any?>() {
    companion object {
        @JvmStatic
        var instance: SpotTradeEvent? = null
    }
}
