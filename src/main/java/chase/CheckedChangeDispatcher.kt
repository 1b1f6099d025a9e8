/*
 * Routes one CompoundButton checked-change callback to one of four screens, chosen by the integer
 * mode given at construction. Mode 0 records a user check on a scaled order dialog, mode 1 reloads
 * or fetches positions for a margin type fragment, mode 2 keeps a kline countdown toggle, and any
 * other mode updates a place-order view. The target is cast to the type its mode expects, so a
 * mismatched pair throws ClassCastException on the first callback.
 */
package chase

import android.widget.CompoundButton
import com.landaza.futures.preference.ChangeMarginTypeDialogFragment
import com.landaza.futures.trade.dialog.ScaledOrderConfirmDialog
import com.landaza.marketdetail.kline.dialog.KlineExtraSettingDialog
import com.landaza.trade.sdk.widgets.exchange.PlaceOrderView
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.ContextUtils
import app.depth.DepthProvider
import app.futures.position.PositionsCallback
import app.settings2.StorageManager
import serviceloader.ServiceLoader2

/**
 * 通用 OnCheckedChangeListener 分发器，按 mode 分派到对应页面。
 */
class CheckedChangeDispatcher(
    private val target: Any,
    private val mode: Int,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (mode) {
            // mode 0: ScaledOrderConfirmDialog
            0 -> {
                val dialog = target as ScaledOrderConfirmDialog
                // isPressed is true only for a user touch, so setChecked calls from code leave
                // isConfirmed unchanged.
                if (button.isPressed) dialog.isConfirmed = isChecked
            }
            // mode 1: ChangeMarginTypeDialogFragment
            1 -> {
                val fragment = target as ChangeMarginTypeDialogFragment
                // isChecked is ignored in this mode. When the warning is shown, both the isolated
                // and the other branch reload positions with false, while an isolated fragment
                // without the warning does nothing.
                if (fragment.isolated) {
                    if (fragment.isWarningShown) {
                        fragment.viewModel.loadPositions(false)
                    }
                } else if (fragment.isWarningShown) {
                    fragment.viewModel.loadPositions(false)
                } else {
                    // Without the warning, positions are fetched through the DepthProvider service
                    // and subscribed with PositionsCallback, and a null result from fetchPositions
                    // skips the subscription.
                    val viewModel = fragment.viewModel
                    val depth = ServiceLoader2.load(AppContextHolder.application, DepthProvider::class.java).getDepth()
                    val orderDepth = depth.fetchPositions()
                    val posFlowable = if (orderDepth != null) ContextUtils.applyIoToMain(orderDepth) else null
                    val disposable = if (orderDepth != null && posFlowable != null) {
                        posFlowable.subscribeWith(PositionsCallback(viewModel))
                    } else {
                        null
                    }
                    // Adding to the view model's CompositeDisposable lets this subscription be
                    // disposed together with the view model's other subscriptions.
                    if (disposable != null) viewModel.compositeDisposable.add(disposable)
                }
            }
            // mode 2: KlineExtraSettingDialog
            2 -> {
                val dialog = target as KlineExtraSettingDialog
                val key = KlineExtraSettingDialog.EXTRA_FOR_WHAT
                // The toggle is written both to view-model state and to the key-value store, so
                // the store keeps it after the dialog is gone.
                dialog.getViewModel().countdownEnabledState.value = isChecked
                // Example: marketType "exchange" writes kline_countdown_enabled_spot, and any
                // other value, null included, writes kline_countdown_enabled_perpetual.
                val suffix = if (dialog.marketType == "exchange") "spot" else "perpetual"
                StorageManager.getInstance().kvStore.putBoolean("kline_countdown_enabled_$suffix", isChecked)
            }
            // 其他 mode: PlaceOrderView
            else -> {
                (target as PlaceOrderView).setupHiddenOrderAndTifUIByCheckedStatus(isChecked)
            }
        }
    }
}
