package app.futures.trade

import androidx.lifecycle.MutableLiveData
import app.futures.api.FuturesTradeApi
import com.landaza.launcher.dex.feature.featurehub.ScreenActionLambda
import com.landaza.util.model.BaseViewModel
import futures.navigation.SessionProvider
import io.reactivex.disposables.Disposable

class FuturesAccountViewModel : BaseViewModel() {
    /**
     * This is null when there is no current session, and it is read only once, at construction.
     */
    val accountInfo: FuturesTradeApi? =
        SessionProvider.current()?.getBalanceProvider()

    @JvmField val loading6 = MutableLiveData<Boolean>()

    /** The clearing request's outcome, which OrderSubmitObserver posts to [loading6]: true once applied, false on failure. */
    val positionClosed: MutableLiveData<Boolean> get() = loading6

    /** The id of a re-placed order the clearing still waits on; the apply reply carries none, so it stays null. */
    var reOrderId: String? = null

    /**
     * Applies the negative-balance clearing (ScreenActionLambda kind 28), loading shown meanwhile.
     * The apply request takes no parameters, so [settleAllAssets] is not sent.
     */
    fun closePositions(settleAllAssets: Boolean) {
        addLazyDisposable { ScreenActionLambda(this, 28)() as Disposable? }
    }
}
