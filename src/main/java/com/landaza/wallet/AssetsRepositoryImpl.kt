/*
 * Serves wallet and asset data for AssetsRepository by sending requests through the shared
 * NetworkClient. Each request passes a Gson TypeToken, so the response wrapper and element types
 * survive erasure. Each method reads NetworkClient.instance and reads it again under
 * NetworkClient.lock when the first read is null. Nothing here creates a client, so the instance
 * must be set before any call, or client!! throws. The deposit and asset-list calls check login
 * first and answer logged-out users without a request. Creating the view model and the converter
 * touches no network.
 */
package com.landaza.wallet

import androidx.compose.animation.g0_2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.assets.AssetConverter
import app.assets.SpotFundsViewModel
import capital.config.CapitalConfigFetcher
import app.domain.UrlBuilder
import app.log.LoganLogger
import app.prefs.types.LoginState
import app.provider4.AssetsRepository
import app.provider4.AssetsView
import com.google.gson.reflect.TypeToken
import app.settings2.StorageManager
import app.wallet.CoinInfo
import app.wallet.FundsOverviewData
import app.wallet.UserAssetV3Response
import com.landaza.data.beans.Coin
import com.landaza.network.NetworkClient
import com.landaza.wallet.api.pojo.WithdrawalBalanceBean
import io.reactivex.Observable
import response.Response2
import response.ResponseWrapper

class AssetsRepositoryImpl : AssetsRepository {

    override fun getAssetRates(): Observable<*>? {
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) {
                NetworkClient.instance
            }
        } else {
            NetworkClient.instance
        }
        val url = UrlBuilder.build("/bapi/capital/v2/private/capital/config/getAll")
        val fields = mutableMapOf(
            "includeEtf" to true.toString()
        )
        // The response is parsed as Response2 of a SpotAssetModel list through
        // ConfigListTypeToken, but callers receive it as an untyped Observable<*>.
        return client!!.postRequest<Any>(url, emptyMap(), fields, ConfigListTypeToken().type)
    }

    /**
     * ViewModelProvider returns the instance already held in the owner's store, so repeated calls
     * with the same owner share a single SpotFundsViewModel.
     */
    override fun createViewModel(lifecycleOwner: ViewModelStoreOwner): AssetsView {
        return ViewModelProvider(lifecycleOwner)[SpotFundsViewModel::class.java]
    }

    override fun getFundsApi(): app.provider4.AssetConverter {
        return AssetConverter()
    }

    override fun getDepositList(): Observable<ResponseWrapper<List<UserAssetV3Response>>>? {
        if (LoginState.isLoggedIn(StorageManager.getInstance())) {
            val client = if (NetworkClient.instance == null) {
                synchronized(NetworkClient.lock) {
                    NetworkClient.instance
                }
            } else {
                NetworkClient.instance
            }
            val url = "/bapi/spot/v3/private/spot/asset-service/asset/get-user-asset"
            val fields = mapOf(
                "needBtcValue" to "true",
                "needUsdValue" to "true"
            )
            return client!!
                .postRequest(UrlBuilder.build(url), emptyMap(), fields, UserAssetListTypeToken().type)
        }
        // Logged-out placeholder: a single emission holding an empty list and -1, with no network
        // request.
        return Observable.just(ResponseWrapper<List<UserAssetV3Response>>(ArrayList(), -1))
    }

    override fun getAssetDetail(coin: String): Observable<ResponseWrapper<CoinInfo>>? {
        // The coin's capital config (deposit and withdrawal settings) is its asset detail.
        return CapitalConfigFetcher().fetchCoinConfig(coin)
    }

    override fun getAssetList(): Observable<ResponseWrapper<List<FundsOverviewData>>>? {
        // Unlike getDepositList, a logged-out call here returns null rather than a placeholder, so
        // callers must handle a null Observable.
        if (!LoginState.isLoggedIn(StorageManager.getInstance())) {
            return null
        }
        LoganLogger.logDebug("overview_wallet_list", "request by https total wallet list")
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) {
                NetworkClient.instance
            }
        } else {
            NetworkClient.instance
        }
        // Both maps are empty, so the wallet balance request sends no extra fields.
        return client!!.postRequest(
            UrlBuilder.build("/bapi/asset/v2/private/asset-service/wallet/balance"),
            emptyMap(),
            emptyMap(),
            OverviewWalletListTypeToken().type
        )
    }

    override fun getWithdrawalBalances(address: String, chainId: String, network: String): Observable<ResponseWrapper<List<WithdrawalBalanceBean>>>? {
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) {
                NetworkClient.instance
            }
        } else {
            NetworkClient.instance
        }
        val url = "/bapi/futures/v1/private/future/aster/withdraw/balances"
        // The three arguments are passed unchanged as request fields.
        val fields = mapOf(
            "address" to address,
            "chainId" to chainId,
            "network" to network
        )
        return client!!.postRequest(
            UrlBuilder.build(url),
            emptyMap(),
            fields,
            WithdrawalBalanceListTypeToken().type
        )
    }

    override fun getCoins(): Observable<ResponseWrapper<List<Coin>>> {
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) {
                NetworkClient.instance
            }
        } else {
            NetworkClient.instance
        }
        // This is the only GET call in the class, and its result goes through g0_2.j before being
        // returned.
        return g0_2.j(
            client!!
                .getRequest<ResponseWrapper<List<Coin>>>(UrlBuilder.build("/bapi/asset/v2/public/spot/asset/asset/get-all-asset"), emptyMap(), emptyMap(), CoinListTypeToken().type))
    }

    /**
     * Each token supplies the full generic response type passed as type to postRequest or getRequest.
     */
    class CoinListTypeToken : TypeToken<Response2<List<Coin>>>()

    class UserAssetListTypeToken : TypeToken<Response2<List<UserAssetV3Response>>>()

    class OverviewWalletListTypeToken : TypeToken<Response2<List<FundsOverviewData>>>()

    class WithdrawalBalanceListTypeToken : TypeToken<Response2<List<WithdrawalBalanceBean>>>()
}
