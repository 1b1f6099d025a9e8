package app.json

import android.util.SparseArray
import api.verification.UserVerificationApi
import com.velnenor.android.uikit.dialog.KitLoadingDialog
import com.landaza.base.R
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.ContextExt
import com.landaza.common.R as CommonR
import com.landaza.dexaccount.account.viewmodel.DexAccountViewModelFactory
import com.landaza.dexaccount.devrive.DerivedKeyManager
import com.landaza.dexcore.track.TrackEvents
import com.landaza.finance.highrisk.HighRiskLazyHolder
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import serviceloader.ServiceLoader2
import counter.Counter
import holder.ValueHolder
import io.lanvira.auth.internal.PasskeyAuthenticateInitResource
import io.lanvira.wallet.ChainType
import kotlinx.coroutines.newSingleThreadContext
import io.lanvira.wallet.walletApi.rpc.WalletApiRpcResponse
import market.MarketProvider
import app.market.data.OptionalSymbolsApiImpl
import futures.trade.tracking.TradeHttpTracker
import service.ServiceProvider
import session.Session

/** Lazily creates one of several values, chosen by [classId]. */
class LazyValueFactory(val classId: Int) : Function0<Any?> {

    /**
     * Any classId not listed, including negatives, falls through to TradeHttpTracker() (its lazy
     * instance is kind 29).
     */
    override fun invoke(): Any? {
        return when (classId) {
            0 -> kotlinx.serialization.json.JsonObject.serializer().descriptor
            1 -> DerivedKeyManager
            2 -> DexAccountViewModelFactory()
            3 -> DexAccountViewModelFactory()
            4 -> TrackEvents.tracker.trackElement("connect")
            5 -> {
                // Any failure is swallowed, including a failed load or cast, and the branch yields
                // null.
                val config = runCatching {
                    ServiceLoader2.load(AppContextHolder.getApplication(), HighRiskLazyHolder.ProviderOwner::class.java)
                }.getOrNull()
                config?.getProvider2()
            }
            6 -> Unit
            7 -> Unit
            // Each invoke starts a new dedicated thread, which stays alive until the returned
            // dispatcher is closed.
            8 -> newSingleThreadContext("fundsFragmentDispatcher")
            9 -> {
                // This is a no-op when no provider is available.
                ServiceProvider.get()?.refresh()
                Unit
            }
            10 -> Unit
            // mapOf keeps insertion order, so iteration runs Download, Facebook, Telegram, More.
            11 -> mapOf(
                "Download" to R.drawable.share_download,
                "Facebook" to R.drawable.share_facebook,
                "Telegram" to R.drawable.share_telegram,
                "More" to R.drawable.share_more,
            )
            12 -> MarketProvider.current()?.value()
            13 -> ContextExt.context()
                .getString(CommonR.string.kline_setting_interval_setting_currently_displayed) ?: ""
            14 -> androidx.compose.runtime.i_2.h(false)
            15 -> Unit
            16 -> SparseArray<Any?>()
            // The wallet RPC response's serializer: the sealed class's own, which pairs each
            // subclass with its serializer.
            17 -> WalletApiRpcResponse.serializer()
            18 -> Unit
            19 -> Counter(0)
            20 -> UserVerificationApi
            21 -> ValueHolder<Any?>()
            // The object's own cached serializer, built with its resource path.
            22 -> (PasskeyAuthenticateInitResource.cachedSerializer as Lazy<*>).value
            // The enum's own serializer (the body of its cached serializer's lazy).
            23 -> ChainType.serializer()
            24 -> RelayJsonRpcInteractorInterface.k()
            25 -> Session()
            26 -> KitLoadingDialog(false, false)
            // MarketServices.favoriteSourceLazy: the one FavoritesSource, as getFavoriteSource casts it.
            27 -> OptionalSymbolsApiImpl()
            28 -> ArrayList<Any?>()
            else -> TradeHttpTracker()
        }
    }
}
