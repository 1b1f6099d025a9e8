package capital.config

import app.wallet.CoinInfo
import io.reactivex.Observable
import response.ResponseWrapper

/** Fetches the capital configuration of one coin (its deposit and withdrawal settings). */
interface ApiAuthenticationOptions {
    fun fetchCoinConfig(coin: String): Observable<ResponseWrapper<CoinInfo>>?
}
