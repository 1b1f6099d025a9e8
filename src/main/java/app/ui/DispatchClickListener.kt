/*
 * Dispatches clicks for trading and grid screens through one View.OnClickListener whose kind
 * selects a branch that casts target and argument to the types it needs. Branches toggle the
 * landscape order-book amount and total display, trace transfer prompts, store asset history,
 * persist a grid filter checkbox, apply a close percentage, select a currency, forward a snackbar
 * action, switch BBO price entry, and reveal a scaled-order diagram. The listener keeps nothing
 * beyond its three constructor values; every effect lands on the objects it was given.
 */
package app.ui

import analytics.TrackingProvider
import android.view.View
import android.widget.TextView
import app.click.OnClickDispatcher
import app.settings2.StorageManager
import app.ui.binding2.FutureUmOrderBboBinding
import app.vip.provider.VipProviderLocator
import com.google.android.material.snackbar.Snackbar
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.track.CommonTracer
import com.landaza.data.beans.Asset
import com.landaza.data.beans.Currency
import com.landaza.finance.bean.UmPlaceOrderBBOType
import com.landaza.finance.widgets.BBOTextInputField
import com.landaza.finance.widgets.FutureUmOrderBBOEditText
import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout
import com.landaza.finance.widgets.orderbook.OrderBookDisplayMode
import com.landaza.finance.widgets.orderbook.layoutprovider.LandscapeLayoutProvider
import com.landaza.futures.common.widget.ClosePositionSizeInput
import com.landaza.futures.trade.adapter.ScaledOrderExplainAdapter
import com.landaza.marketdetail.currency.ChooseCurrencyFragment
import com.landaza.spot.classic.base.dialog.SpotAssetOptionsDialogFragment
import com.landaza.spot.classic.trade.funds.FundsAdapter
import com.landaza.spot.grid.running.WeldaNiaRunningFragment
import spot.binding.HidePairsRefreshBinding

/**
 * Any kind outside 0 to 8 reaches the else branch, which expects a ScaledOrderViewHolder and a
 * DistributionType; other pairings throw ClassCastException on click.
 */
class DispatchClickListener(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                // The next mode is chosen from the provider's currentDisplayMode, and every mode
                // other than AMOUNT switches to AMOUNT.
                val impl = target as LandscapeLayoutProvider
                val layout = argument as BaseOrderBookLayout
                // The landscape amount titles' listener: toggles between amount and total display.
                layout.setOrderBookDisplayMode(
                    if (impl.currentDisplayMode == OrderBookDisplayMode.AMOUNT) OrderBookDisplayMode.TOTAL
                    else OrderBookDisplayMode.AMOUNT
                )
            }
            1 -> {
                val impl = target as SpotAssetOptionsDialogFragment
                val args = argument as SpotAssetOptionsDialogFragment.Arguments?
                impl.viewModel.updateSummary()
                val url = VipProviderLocator.getVipApi().getSymbol()
                // With null args both assets count as empty and screenName is null; otherwise the
                // two assets are joined in free-then-quote order, e.g. "A" and "B" give "AB".
                val param = (args?.freeQuoteAsset ?: "") + (args?.quoteAsset ?: "")
                CommonTracer.TRANSFER.reportTrigger(CommonTracer.EventParams(url, param, CommonTracer.Source.spot_trading))
                val screenName = args?.screenUrl
                // The view event is tied to the clicked view and sent right after its two
                // properties are added.
                val tracker = TrackingProvider.create(AppContextHolder.getApplication()).cache
                tracker.setViewId(v)
                tracker.addProperty("balance_prompt", "module")
                tracker.addProperty(screenName, "\$url")
                tracker.send()
            }
            2 -> {
                val impl = target as Asset
                val viewModel = argument as FundsAdapter
                // History is stored only for an asset that is neither the adapter's primary nor
                // secondary asset; a missing primary or secondary excludes nothing.
                if (impl.asset != viewModel.primaryAsset?.asset &&
                    impl.asset != viewModel.secondaryAsset?.asset
                ) {
                    viewModel.historyStore(impl.asset)
                }
            }
            3 -> {
                val impl = target as HidePairsRefreshBinding
                val fragment = argument as WeldaNiaRunningFragment
                // The checkbox state is saved before the fragment re-filters and recolors its
                // orders.
                StorageManager.Initializer.getInstance().store
                    .putBoolean("spot_grid_hide_other_pairs_key", impl.cbHideOtherPairs.isChecked)
                fragment.filterAndColorOrders()
            }
            4 -> {
                val impl = target as TextView
                val self = argument as ClosePositionSizeInput
                // The percentage comes from the tapped view's tag; a null or non-Double tag leaves
                // the click with no effect. Otherwise it is stored, applied, and then passed to
                // the optional listener.
                val percent = impl.getTag() as? Double
                if (percent != null) {
                    self.percent = percent
                    self.applyPercent()
                    self.onPercentSelected?.invoke(percent)
                }
            }
            5 -> {
                val impl = target as ChooseCurrencyFragment
                val currency = argument as Currency
                impl.selectedCurrency = currency.pair
                impl.onCurrencySelected?.invoke(currency)
                // Redrawing the whole list lets both the old and the new selected rows update.
                impl.getAdapter().notifyDataSetChanged()
            }
            6 -> {
                val impl = target as Snackbar
                val dispatcher = argument as OnClickDispatcher
                dispatcher.onClick(v)
                // Snackbar's action dismiss (event 1, DISMISS_EVENT_ACTION) is protected; dismiss() is its public form.
                impl.dismiss()
            }
            7 -> {
                val impl = target as BBOTextInputField
                val impl1 = argument as FutureUmOrderBboBinding
                // Flips textViewMode, clears the price and mirrors the mode in entry's selected
                // state; entering refreshes the BBO type views, leaving resets to mid price. The
                // callback gets bboDefaultType, or MID_PRICE when that is null, and the new mode.
                impl.textViewMode = !impl.textViewMode
                impl1.price.setText("")
                impl1.entry.isSelected = impl.textViewMode
                if (impl.textViewMode) {
                    impl.updateBboTypeViews()
                } else {
                    impl.resetToMidPrice()
                }
                impl.onClickBBOTypeCallBack?.invoke(
                    impl.bboDefaultType ?: UmPlaceOrderBBOType.MID_PRICE,
                    impl.textViewMode,
                )
            }
            8 -> {
                val impl = target as FutureUmOrderBBOEditText
                val impl1 = argument as FutureUmOrderBboBinding
                // When entry is disabled only onBBODisabledClick runs and nothing toggles;
                // otherwise the steps follow kind 7 with bboActive, updateBboTitle and
                // showBboButton.
                if (impl.bboEntryDisabled) {
                    impl.onBBODisabledClick?.invoke()
                } else {
                    impl.bboActive = !impl.bboActive
                    impl1.price.setText("")
                    impl1.entry.isSelected = impl.bboActive
                    if (impl.bboActive) {
                        impl.updateBboTitle()
                    } else {
                        impl.showBboButton()
                    }
                    impl.onClickBBOTypeCallBack?.invoke(
                        impl.bboDefaultType ?: UmPlaceOrderBBOType.MID_PRICE,
                        impl.bboActive,
                    )
                }
            }
            else -> {
                val impl = target as ScaledOrderExplainAdapter.ScaledOrderViewHolder
                val distributionType = argument as ScaledOrderExplainAdapter.DistributionType
                // diffApplied makes this one-shot per holder: the first click binds the diff and
                // sets the type's image, later clicks do nothing while the flag stays true.
                if (!impl.diffApplied) {
                    impl.diffApplied = true
                    impl.bindDiff()
                    impl.diffImage.setImageResource(distributionType.diffImageResId)
                }
            }
        }
    }
}
