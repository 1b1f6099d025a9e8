package app.futures.trade

import androidx.lifecycle.MutableLiveData
import app.futures.api.FuturesTradeApi
import com.landaza.util.model.BaseViewModel
import futures.navigation.SessionProvider

class FuturesAccountViewModel : BaseViewModel() {
    /**
     * This is null when there is no current session, and it is read only once, at construction.
     */
    val accountInfo: FuturesTradeApi? =
        SessionProvider.current()?.getBalanceProvider()

    @JvmField val loading6 = MutableLiveData<Boolean>()
}
