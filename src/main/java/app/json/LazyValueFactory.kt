package app.json

import android.util.SparseArray
import cache.Cache
import com.velnenor.android.uikit.dialog.KitLoadingDialog
import com.landaza.base.R
import com.landaza.base.ext.AppExt
import com.landaza.base.ext.ContextExt
import com.landaza.common.R as CommonR
import com.landaza.dexaccount.account.viewmodel.AccountViewModel
import com.landaza.dexaccount.devrive.DeriveManager
import com.landaza.dexcore.track.TrackEvents
import com.landaza.finance.highrisk.HighRisk
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import config.ConfigLoader
import counter.Counter
import d80.`b_2$b_3$a_2$a`
import holder.ValueHolder
import io.lanvira.auth.internal.PasskeyAuthenticateInitResource
import io.lanvira.auth.internal.`x_2$a_2$a`
import io.lanvira.wallet.ChainType
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import market.MarketProvider
import queue.TaskQueue
import reporting.ReportState
import service.ServiceProvider
import session.Session

/** Lazily creates one of several values, chosen by [classId]. */
class LazyValueFactory(val classId: Int) : Function0<Any?> {

    /**
     * Any classId not listed, including negatives, falls through to ReportState().
     */
    override fun invoke(): Any? {
        return when (classId) {
            0 -> kotlinx.serialization.json.JsonObject.serializer().descriptor
            1 -> DeriveManager()
            2 -> AccountViewModel()
            3 -> AccountViewModel()
            4 -> TrackEvents.tracker.trackElement("connect")
            5 -> {
                // Any failure is swallowed, including a failed load or cast, and the branch yields
                // null.
                val config = runCatching {
                    ConfigLoader.load(AppExt.application(), HighRisk.Config::class.java) as HighRisk.Config
                }.getOrNull()
                config?.content()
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
            // Subclasses and their serializers are paired by index. Keep both arrays in the same
            // order.
            17 -> SealedClassSerializer(
                "io.lanvira.wallet.walletApi.rpc.WalletApiRpcResponse",
                d80.b_2::class,
                arrayOf(
                    d80.b_2.b_3::class, d80.b_2.c::class, d80.b_2.d_2::class, d80.b_2.e_2::class,
                    d80.b_2.f_2::class, d80.b_2.g_2::class, d80.b_2.h_2::class, d80.b_2.i_2::class,
                ),
                arrayOf(
                    d80.b_2.b_3.a_2.a, d80.b_2.c.a_2.a, d80.b_2.d_2.a_2.a, d80.b_2.e_2.a_2.a,
                    d80.b_2.f_2.a_2.a, d80.b_2.g_2.a_2.a, d80.b_2.h_2.a_2.a, d80.b_2.i_2.a_2.a,
                ),
                arrayOf<Annotation>(`b_2$b_3$a_2$a`()),
            )
            18 -> Unit
            19 -> Counter(0)
            20 -> Cache()
            21 -> ValueHolder()
            22 -> ObjectSerializer(
                "io.lanvira.auth.internal.PasskeyAuthenticateInitResource",
                PasskeyAuthenticateInitResource,
                arrayOf<Annotation>(`x_2$a_2$a`("passkeys/authenticate/init")),
            )
            23 -> ChainType.c()
            24 -> RelayJsonRpcInteractorInterface.k()
            25 -> Session()
            26 -> KitLoadingDialog(false, false)
            27 -> TaskQueue()
            28 -> ArrayList<Any?>()
            else -> ReportState()
        }
    }
}
