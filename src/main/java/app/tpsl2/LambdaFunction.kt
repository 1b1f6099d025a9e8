/*
 * Bundles many unrelated zero-argument actions into one function class. The arity value picks a
 * branch, and receiver is cast to the type that branch expects. Each branch either performs a side
 * effect and returns Unit, or builds and returns a value such as a watcher, path, paint, number or
 * list. If arity and receiver do not match, the cast throws ClassCastException. Any arity outside
 * 0 to 14 falls into the else branch, which treats the receiver as a KlineSubOptionView.
 */
package app.tpsl2

import android.graphics.Paint
import androidx.fragment.app.FragmentManager
import app.di4.MfaServiceProvider2
import app.di4.ServiceContainer
import app.selector.DecimalInputWatcher
import com.velnenor.android.uikit.R as UikitR
import com.velnenor.android.uikit.notification.KitNotification
import com.landaza.base.ext.ViewExt
import com.landaza.base.fragment.BaseLazyLoadComponentsFragment
import com.landaza.base.uicomponents.ComponentLoader
import com.landaza.common.R
import com.landaza.finance.trade.instruction.view.HelpfulView
import com.landaza.finance.widgets.UmPlaceOrderSelectedBottomSheetDialog
import com.landaza.finance.widgets.dialogs.BottomItemsSelectSheetDialog
import com.landaza.futures.common.features.advancetpsl.view.FutureTradeTPSLView
import com.landaza.futures.common.features.advancetpsl.view.FuturesAdvanceTPSLView
import com.landaza.growth.airdrop.AirdropSwitchAction
import com.landaza.launcher.activities.share.SharePageActionRouter
import com.landaza.marketdetail.kline.dialog.guide.drawline.view.DimView
import com.landaza.marketdetail.kline.skyline.view.KlineSubOptionView
import com.landaza.middleware.orderbook.service.OrderBookServiceImpl
import io.lanvira.auth.mfa.RealMfaManager
import kline.Candle
import kotlin.reflect.KTypeProjection
import okio.Path.Companion.toPath
import w2.w_2
import app.trade.order.CallbackDispatcher

// Runs one of several small actions on [receiver], chosen by [arity].
class LambdaFunction(val receiver: Any?, val arity: Int) :
    () -> Any? {
    /**
     * Callers must read the result as the type their branch returns, because every branch is typed
     * only as Any?.
     */
    override fun invoke(): Any? {
        val index = arity
        @Suppress("UNCHECKED_CAST")
        when (index) {
            // Builds a bottom sheet of three input units (price, PnL, ROI) with matching
            // subtitles, preselecting the view's current inputType index.
            0 -> {
                val view =
                    receiver as FutureTradeTPSLView
                val dialog =
                    BottomItemsSelectSheetDialog.BottomItemsSelectSheetDialogFactory.create(
                        arrayListOf(
                            ViewExt.getStringOrEmpty(R.string._price),
                            ViewExt.getStringOrEmpty(R.string.future_input_unit_pnl_hint),
                            ViewExt.getStringOrEmpty(R.string.future_input_unit_roi),
                        ),
                        ViewExt.getStringOrEmpty(R.string.future_tpsl_settings_title),
                        view.inputType.index,
                        arrayListOf(
                            ViewExt.getStringOrEmpty(R.string.future_tpsl_input_price_subtitle),
                            ViewExt.getStringOrEmpty(R.string.future_tpsl_input_pnl_subtitle),
                            ViewExt.getStringOrEmpty(R.string.future_tpsl_input_roi_subtitle),
                        ),
                        { CallbackDispatcher(view, 2).invoke(it) },
                    )
                // A selection is passed to CallbackDispatcher(view, 2), and dismissal runs
                // SharePageActionRouter(view, 25).
                dialog.onDismissCallback = { SharePageActionRouter(view, 25).invoke() }
                val function1 =
                    view.fragmentManagerProvider
                // The dialog is shown only when the view has a fragment-manager provider that
                // returns a non-null manager; otherwise it is built and dropped.
                if (function1 != null) {
                    val fragmentManager = function1() as FragmentManager?
                    if (fragmentManager != null) {
                        dialog.show(fragmentManager, "tpInputTypeSelect")
                    }
                }
                return Unit
            }
            1 -> {
                val advanceView =
                    receiver as FuturesAdvanceTPSLView
                // A new watcher over the input field's edit text is created on each call and
                // returned; this branch does not attach it.
                return DecimalInputWatcher(
                    (
                        advanceView.binding.inputField
                            .editText
                    ),
                    2,
                )
            }
            // Invokes the provider, requires its result to be a String and converts that text to
            // an okio Path.
            2 ->
                return ((receiver as io.lanvira.analytics.persistence.PreferencesPathProvider).invoke() as String).toPath()
            3 -> {
                // Looks up RealMfaManager in the container's lazyCache under its qualified class
                // name, passing an MfaServiceProvider2 over the same container, and casts the
                // result.
                val container: ServiceContainer = (receiver as io.lanvira.sdk.LanviraImpl).injector.container
                return container
                    .lazyCache
                    .getOrCreate(
                        "io.lanvira.auth.mfa.RealMfaManager",
                        MfaServiceProvider2(
                            container,
                            1,
                        ),
                    ) as RealMfaManager
            }
            4 -> return (receiver as Array<Any?>).iterator()
            5 -> {
                // A null listener is allowed: nothing is called and Unit is still returned.
                val listener =
                    receiver as HelpfulView.ButtonClickListener?
                listener?.onNo()
                return Unit
            }
            6 -> {
                val notification = receiver as KitNotification
                // The notification's content layout is the binding's container.
                return notification.binding.container
            }
            7 -> {
                val fragment = receiver as BaseLazyLoadComponentsFragment
                // Initializes the components that the fragment reports.
                ComponentLoader.initComponents(fragment.getComponents())
                return Unit
            }
            8 -> {
                (receiver as AirdropSwitchAction).invoke()
                return Unit
            }
            9 -> {
                val drawable =
                    receiver as DimView.DimDrawable
                // Each call returns a new Paint with the drawable's dim color, anti-aliasing and
                // dithering.
                val paint =
                    Paint()
                paint.setColor(drawable.dimColor)
                paint.setAntiAlias(true)
                paint.setDither(true)
                return paint
            }
            10 -> {
                (receiver as OrderBookServiceImpl).clearCache()
                return Unit
            }
            11 -> {
                val candle =
                    receiver as Candle
                // Joins the candle's integer and trimmed decimal parts with a dot, for example 12
                // and "50" become "12.50", which parses to 12.5.
                val doubleOrNull =
                    "${candle.lowOfInteger}.${candle.lowOfDecimal.toString().trim()}".toDoubleOrNull()
                // Text that does not parse as a number yields 0.0 instead of an exception.
                return doubleOrNull ?: 0.0
            }
            12 -> {
                // Requires at least one element; a star projection has a null type, so null can be
                // returned.
                return ((receiver as ArrayList<*>)[0] as KTypeProjection).type
            }
            13 -> {
                val fragment =
                    receiver as UmPlaceOrderSelectedBottomSheetDialog
                // Returns the "key_descriptions" list from the arguments, or an empty list when
                // there are no arguments or no entry under that key.
                val bundle = fragment.arguments
                if (bundle != null) {
                    val bundle1 =
                        bundle.getStringArrayList("key_descriptions")
                    if (bundle1 != null) {
                        return bundle1
                    }
                }
                return emptyList<String>()
            }
            14 -> {
                val link =
                    receiver as w_2
                val url =
                    link.a
                // A null value gives false without calling matches.
                return url != null && w_2.v.matches(url)
            }
            else -> {
                val optionView =
                    receiver as KlineSubOptionView
                return optionView.loadTypeface(UikitR.font.uikit_plex_regular)
            }
        }
    }
}
