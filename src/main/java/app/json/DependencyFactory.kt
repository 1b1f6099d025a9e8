@file:Suppress("INVISIBLE_REFERENCE") // the served window library keeps VerificationMode internal; BuildConfig hands it out

package app.json

import android.os.Build
import android.util.Log
import androidx.compose.ui.graphics.h0_2
import androidx.lifecycle.t0_2
import androidx.window.core.VerificationMode
import androidx.window.extensions.area.WindowAreaComponent
import com.data.datacentral.DataCentral
import com.landaza.dexaccount.account.viewmodel.DexAccountViewModelFactory
import com.landaza.dexasset.deposit.viewmodel.DexDepositViewModelFactory
import com.landaza.dexasset.lista.AsBNBApyApi
import com.landaza.dexasset.lista.SwapLazyHolder
import com.landaza.futures.common.utils.OrderUrlHelper
import com.landaza.spot.classic.trade.component.SpotPlaceOrderComponent
import com.landaza.spot.grid.GridEventProcessor
import com.landaza.spot.grid.WeldaNiaPlaceOrderInterceptedType
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import app.wallet.rpc.RpcRequest
import datasync.SyncTarget
import holder.ValueHolder
import io.lanvira.auth.internal.OauthInitResource
import io.lanvira.auth.internal.SiwsInitResource
import app.finance.LoanCalculator
import registry.Registry
import reporting.Reporter
import retrofit2.Retrofit
import com.landaza.finance.bean.TabPageBean as SettingKey
import app.settings2.StorageManager
import app.kline.guide.KlineGuideTracker
import app.trade.kline.TradeKlineViewModel

/** Lazily creates one of several values, chosen by [classId]. */
class DependencyFactory(val classId: Int) : Function0<Any?> {

    /**
     * This constructor ignores its argument and always selects branch 11.
     */
    constructor(spotPlaceOrderComponent: SpotPlaceOrderComponent) : this(11)

    /**
     * Each call runs the selected branch again, so branches that construct objects return a fresh
     * instance every time. Any classId not listed, including negatives, falls through to the else
     * branch.
     */
    override fun invoke(): Any? {
        return when (classId) {
            // The served JsonLiteral serializer is internal; JsonElement's element 2 is its descriptor.
            0 -> kotlinx.serialization.json.JsonElement.serializer().descriptor.getElementDescriptor(2)
            1 -> {
                // The component stays null when the class loader is null or loading throws. The
                // catch takes any Throwable, so a failed load only switches to the fallback below.
                var component: WindowAreaComponent? = null
                try {
                    val classLoader = androidx.window.area.d_2.a_2::class.java.classLoader
                    if (classLoader != null) {
                        component = androidx.window.area.b_2(classLoader).a()
                    }
                } catch (e: Throwable) {
                    // The failure is logged only in LOG verification mode. Otherwise it is silent.
                    if (androidx.window.core.BuildConfig.verificationMode == VerificationMode.LOG) {
                        Log.d(androidx.window.area.d_2.a, "Failed to load WindowExtensions")
                    }
                }
                // The component is used only on SDK 30 or above, when it loaded, and when
                // ExtensionsUtil.safeVendorApiLevel is at least 3. Every other case gets the fallback.
                if (Build.VERSION.SDK_INT > 29 && component != null && androidx.window.core.ExtensionsUtil.safeVendorApiLevel >= 3) {
                    androidx.window.area.i_2(component)
                } else {
                    androidx.window.area.EmptyWindowAreaControllerImpl()
                }
            }
            2 -> Unit
            3 -> DexAccountViewModelFactory()
            4 -> DexDepositViewModelFactory()
            // Reading value initializes the lazy holder on first use. The cast throws if it holds
            // anything other than a Retrofit.
            5 -> (SwapLazyHolder.lazyFirst.value as Retrofit).create(AsBNBApyApi::class.java)
            6 -> Unit
            7 -> SettingKey(6, "TRANSACTION_SHIELD", null)
            8 -> OrderUrlHelper(OrderUrlHelper.Tab.FUTURE)
            9 -> StorageManager.Initializer.getInstance().kvStore
            10 -> ArrayList<Any?>()
            11 -> TradeKlineViewModel.getAccountId()
            12 -> LoanCalculator()
            13 -> Unit
            // The wallet RPC request's serializer: RpcRequest is that sealed class (told apart by
            // its "method" field), and its plugin-made serializer pairs each subclass with its own.
            14 -> RpcRequest.serializer()
            15 -> {
                val color = h0_2.g
                // 16L marks an unspecified color, which is kept as is
                val tint = dev.chrisbanes.haze.w_2(
                    if (color != 16L) h0_2.b(h0_2.d(color) * 0.7f, color) else color
                )
                dev.chrisbanes.haze.u_2(color, tint, dev.chrisbanes.haze.h_2.a, 16)
            }
            16 -> ValueHolder<Any?>()
            // The time is read on every invoke, not when the factory is created.
            17 -> System.currentTimeMillis()
            18 -> emptyList<Any?>()
            // The object's own cached serializer, built with its resource path.
            19 -> (OauthInitResource.cachedSerializer as Lazy<*>).value
            20 -> (SiwsInitResource.cachedSerializer as Lazy<*>).value
            21 -> RelayJsonRpcInteractorInterface.r()
            22 -> {
                // The cancel report is sent on every invoke, and the branch returns Unit.
                Reporter.cancelWithReason(GridEventProcessor.SPOT, WeldaNiaPlaceOrderInterceptedType.USER_CANCELED, null, 6)
                Unit
            }
            23 -> LinkedHashMap<Any?, Any?>()
            24 -> Registry()
            25 -> KlineGuideTracker()
            26 -> io.sentry.config.b_2(22)
            // Branches 27 and 28 behave the same. When no SyncTarget is found, nothing happens.
            27, 28 -> {
                val service = DataCentral.find(SyncTarget::class.java, true)
                if (service != null) {
                    (service as SyncTarget).sync(null)
                }
                Unit
            }
            else -> t0_2()
        }
    }
}
