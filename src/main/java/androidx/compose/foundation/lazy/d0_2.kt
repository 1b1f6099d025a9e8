/*
 * Dispatches a three-argument call to one of five behaviours picked by a, with b as the object
 * each branch casts and acts on. Branch 0 forwards a scope to a composable lambda, and branch 1
 * builds a modifier from three held values. Branch 2 shows a toast for an order modification
 * result, branch 3 tracks and then opens a buy flow, and every other a renders a tab row. b and
 * the three arguments must have the types each branch casts to, or the cast throws.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.q0_2
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.n1_2
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.InspectableValueKt
import androidx.fragment.app.Fragment
import com.teltevo.exception.AquariusNetworkException
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin
import com.landaza.futures.common.R
import com.landaza.futures.openorder.UmBaseOpenOrderFragment
import com.landaza.marketdetail.navigationbar.trade.view.TradeNavigationBarFragment
import com.valtatix.appkit.ui.components.internal.commons.switch_.PlatformTab
import functions.TriFunction
import platformtabs.PlatformTabRow
import app.vip.provider.VipProviderLocator
import units.PackedSize
import units.ScreenDensity

class d0_2(@JvmField val b: Any?, @JvmField val a: Int) : TriFunction<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val target = b
        when (a) {
            0 -> {
                val content = target as ComposableLambdaImpl
                val scope = first as g_2
                val composer = second as androidx.compose.runtime.k_2
                var changed = third as Int
                // The scope's flag is filled in only when neither bit of 6 is set: 4 if
                // composer.K(scope) returns true, else 2. Any bits already in changed are kept.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.K(scope)) 4 else 2)
                }
                // Example: changed 0 with K true becomes 4. Since 4 and 0x13 is 0, not 18, the
                // second argument is true, and the lambda then receives 4 and 0xe or 0x30, which
                // is 52.
                if (composer.o(changed and 1, (changed and 0x13) != 18)) {
                    content.invoke(scope, 0, composer, changed and 0xe or 0x30)
                } else {
                    composer.D()
                }
                return Unit
            }
            1 -> {
                val manager = target as TextFieldSelectionManager
                val modifier = first as androidx.compose.ui.j_2
                val composer = second as androidx.compose.runtime.k_2
                // The L call with this key and the F call before return bracket every read and
                // write of the three holders below.
                composer.L(1980580247)
                val density = composer.M(CompositionLocalsKt.h) as ScreenDensity
                var sizeHolder = composer.w()
                val empty = androidx.compose.runtime.k_2.a_2.a
                // The size holder is built only when w returns the empty marker, starting at
                // PackedSize(0L), and is stored with p. Later calls reuse the stored holder.
                if (sizeHolder == empty) {
                    sizeHolder = androidx.compose.runtime.i_2.h(PackedSize(0L))
                    composer.p(sizeHolder)
                }
                val size = sizeHolder as n1_2<PackedSize>
                val managerChanged = composer.y(manager)
                var positionHolder = composer.w()
                // The position provider is rebuilt whenever composer.y reports that manager
                // changed, so it never keeps an older manager. It closes over the same size holder
                // as the updater below.
                if (managerChanged || positionHolder == empty) {
                    positionHolder = androidx.compose.foundation.text.t_2(2, manager, size)
                    composer.p(positionHolder)
                }
                val positionProvider = positionHolder as () -> Any?
                val densityChanged = composer.K(density)
                var updaterHolder = composer.w()
                // The updater is rebuilt when the density changes or on first use, and it takes
                // the same size holder instance that the provider holds.
                if (densityChanged || updaterHolder == empty) {
                    updaterHolder = q0_2(3, density, size)
                    composer.p(updaterHolder)
                }
                val sizeUpdater = updaterHolder as (Any?) -> Any?
                val factory = androidx.compose.foundation.text.selection.l0_2(positionProvider, sizeUpdater)
                val result = ComposedModifierKt.a(modifier, InspectableValueKt.a, factory)
                composer.F()
                return result
            }
            2 -> {
                val fragment: Fragment = target as UmBaseOpenOrderFragment
                val success = first as Boolean
                val message = second as String
                val error = third as Throwable?
                val context = fragment.context
                // When the fragment has no context, as when it is not attached, no toast is shown.
                if (context != null) {
                    if (success) {
                        KitToast.Companion.showSuccess(context, fragment.getString(R.string.future_modify_order_success))
                    } else {
                        // Only an AquariusNetworkException can match the specific error code
                        // below. Any other Throwable, or null, falls through to the message
                        // checks.
                        val networkError = if (error is AquariusNetworkException) error else null
                        KitToast.Companion.showError(
                            context,
                            if (networkError?.errorCode == "90802033") {
                                fragment.getString(com.landaza.common.R.string.perp_open_orders_chase_already_at_price)
                            } else if (message.isBlank()) {
                                fragment.getString(R.string.future_modify_order_failed)
                            } else {
                                message
                            }
                        )
                    }
                }
                return Unit
            }
            3 -> {
                val fragment = target as TradeNavigationBarFragment
                val symbol = second as String
                val handled = third as Boolean
                // Tracking always runs. Navigation happens only when the flag (the fragment's
                // visible: opened from margin) is false, and does nothing without trade services.
                MarketDetailTrackMixin.MarketDetailTracker.trackOrderPrompt(fragment, "buy")
                if (!handled) {
                    VipProviderLocator.findVipData()?.session?.jumpToBuy(symbol)
                }
                return Unit
            }
            else -> {
                // Every a outside 0 to 3 lands here. Of the flag bits in third, only those masked
                // by 0xe are passed on.
                val tab = target as PlatformTab
                PlatformTabRow.render(first as List<*>, tab, second as androidx.compose.runtime.k_2, (third as Int) and 0xe)
                return Unit
            }
        }
    }
}
