/*
 * Opens the leverage adjustment dialog for one symbol, filling it from FutureAccountViewModel's
 * current leverages and positions. The main method finds that symbol's leverage entry and sums an
 * exposure value over the symbol's positions through ListenerRegistry. It packs these values, the
 * collateral and the isolated flag into the dialog's Bundle, and attaches LeverageDialogListeners
 * that wrap the view model and the callback. The second method forwards to the first with a fixed
 * SdkCallbackDispatcher(8) callback.
 */
package app.utils

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.futures.trade.FutureAccountViewModel
import app.listeners.ListenerRegistry
import com.google.android.gms.cloudmessaging.LeverageDialogListeners
import com.landaza.futures.widgets.FutureAdjustLeverageDialogFragment
import com.landaza.notification.SdkCallbackDispatcher

object AdjustLeverageDialogLauncher {

    @JvmStatic
    fun showAdjustLeverageDialog(
        m: FragmentManager,
        symbol: String,
        collateral: String,
        isIsolated: Boolean,
        viewModel: FutureAccountViewModel,
        listener: (Int) -> Unit
    ) {
        // Nothing is shown until leverages are loaded and one entry matches the symbol exactly,
        // including case.
        val list = viewModel.leverages.value ?: return
        val lb = list.find { it.symbol == symbol } ?: return
        // Showing after the manager saved its state or was destroyed would make the fragment
        // commit throw IllegalStateException, so the method returns quietly.
        if (m.isDestroyed || m.isStateSaved) return
        // Positions match the symbol ignoring case, unlike the exact match on leverage entries.
        val positions = viewModel.positions.value?.filter {
            symbol.equals(it.symbol, true)
        }
        // With no positions, or none that match, the total stays 0.0; exposures of 100 and 250 sum
        // to 350.0.
        var totalNotionValue = 0.0
        positions?.forEach {
            totalNotionValue += ListenerRegistry.listeners.calcExposure(it)
        }
        val leverage = lb.leverage
        val lSymbol = lb.symbol

        FutureAdjustLeverageDialogFragment()
            .apply {
                arguments = Bundle().also {
                    it.putDouble(
                        "bundle_notion_value",
                        totalNotionValue
                    )
                    it.putInt(
                        "bundle_future_leverage",
                        leverage
                    )
                    it.putString(
                        "bundle_symbol",
                        lSymbol
                    )
                    it.putString(
                        "key_future_collateral",
                        collateral
                    )
                    it.putBoolean(
                        "key_is_isolated",
                        isIsolated
                    )
                }
                // The dialog reports back through these listeners, which hold both the view model
                // and the caller's callback.
                settings = LeverageDialogListeners(viewModel, listener)
            }
            .show(m, "AdjustLeverageDialog")
    }

    @JvmStatic
    fun showAdjustLeverageDialogWithDefaults(
        m: FragmentManager,
        symbol: String,
        collateral: String,
        isIsolated: Boolean,
        viewModel: FutureAccountViewModel,
        flag: Boolean,
        mask: Int
    ) {
        showAdjustLeverageDialog(
            m,
            symbol,
            collateral,
            isIsolated,
            viewModel,
            { SdkCallbackDispatcher(8).invoke(it) }
        )
    }
}
