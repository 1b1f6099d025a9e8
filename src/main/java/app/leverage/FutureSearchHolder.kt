package app.leverage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.landaza.data.beans.MarketPair
import com.landaza.util.model.BaseViewModel
import dorranix.SpotDorraNixData

/**
 * The spot header's leveraged-token (ETF) state, shared through the host fragment's store: the
 * queried token figures, the live NAV pushes and whether the query failed.
 */
class FutureSearchHolder : BaseViewModel() {

    /** The pair the header shows; set on each symbol change. */
    val pairState = MutableLiveData<MarketPair?>()

    /** Page name for screen tracking of non-ETF pairs; none is set for the header. */
    var pageName: String? = null

    /** Tag of the current token-NAV websocket subscription, so a new token replaces it. */
    var subscribedTag: String? = null

    /** The queried token's figures (fee, underlying, NAV, leverage, alert threshold). */
    @JvmField
    val tokenData = MutableLiveData<SpotDorraNixData>()

    /** NAV and leverage from the token-NAV push. */
    @JvmField
    val positionData = MutableLiveData<SpotDorraNixData>()

    /** True once the token query failed. */
    @JvmField
    val loadFailed = MutableLiveData<Boolean>()

    val balanceLive: LiveData<SpotDorraNixData> get() = tokenData

    val positionLive: LiveData<SpotDorraNixData> get() = positionData

    val tokenLive: LiveData<Boolean> get() = loadFailed

    /** Runs [request] and keeps the disposable it returns until the model is cleared. */
    fun launch(request: () -> Any?) {
        launchRequest(request)
    }

    companion object {
        /** "NAME 3.02X" from the token name and its current leverage; the name alone without one. */
        @JvmStatic
        fun formatLeverage(name: String?, leverage: String?): String {
            val token = name.orEmpty()
            val value = leverage?.toBigDecimalOrNull() ?: return token
            val text = value.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString() + "X"
            return if (token.isEmpty()) text else "$token $text"
        }
    }
}
