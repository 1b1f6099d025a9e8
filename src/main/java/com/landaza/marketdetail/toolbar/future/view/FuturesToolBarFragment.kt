/*
 * Abstract base for the futures market detail toolbar. The inflated view is kept in
 * autoClearedView from initViews until onDestroyView, and viewModelLiveData turns it into an
 * ItemTagBinding. onViewCreated pairs that binding with each view model LiveData through
 * observeMerged, so every handler runs with the latest binding and value and skips work when the
 * binding is null. The favourite icon is drawn from perpPairs, which both the pair data observed
 * in initData and the AlertKeysStore flow overwrite, so the last writer decides the icon.
 */
package com.landaza.marketdetail.toolbar.future.view

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.animation.core.v1_2
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.map
import app.binding.ItemTagBinding
import com.landaza.data.beans.BaseMarketPair
import com.landaza.futures.trade.component.ComponentDispatcher
import com.velnenor.android.uikit.R as UikitR
import com.landaza.base.R as BaseR
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin
import com.landaza.finance.viewmodel.FutureMarketViewModel
import com.landaza.marketdetail.R
import com.landaza.marketdetail.component.KlineComponentViewModel
import com.landaza.marketdetail.toolbar.common.view.ToolBarFragment
import com.landaza.marketdetail.utils.FuturesFavoriteStateManager
import component.host.ComponentHost
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.pricealert.AlertKeysStore
import app.ui.icon.ThemedIconOwner
import app.view.ViewHolder
import marketdetail.viewmodel.BaseMarketDetailViewModel

abstract class FuturesToolBarFragment<D : KlineComponentViewModel, VM : BaseMarketDetailViewModel> :
    ToolBarFragment<D, VM>(R.layout.marketdetail_fragment_futures_tool_bar), ThemedIconOwner,
    MarketDetailTrackMixin {

    /**
     * Holds the view only between initViews and onDestroyView; viewModelLiveData is derived from
     * its liveView.
     */
    val autoClearedView = ViewHolder<View>()
    /**
     * Entries have the form symbol|type, for example "BTCUSDT|PERP". updateFavoriteIcon only
     * checks the PERP suffix, so the same symbol under another contract type does not mark the
     * icon.
     */
    @JvmField var perpPairs: Set<String> = emptySet()

    final override fun trackClick(tab: String, name: String, extra: String?) {
        MarketDetailTrackMixin.MarketDetailTracker.trackModuleClick(tab, name, extra)
    }

    final override fun buildDetailUrl(market: String, pair: String, isUSD: Boolean): String =
        MarketDetailTrackMixin.MarketDetailTracker.buildMarketUrl(market, pair, isUSD)

    fun refreshThemeIcons() {}

    override fun getContext3(): Context? = context

    final override fun initViews(view: View, savedInstanceState: Bundle?) {
        autoClearedView.setView(view)
    }

    final override fun initData(savedInstanceState: Bundle?) {
        // Without a callback or root component nothing is observed here, and perpPairs stays empty
        // until the alert-key flow emits.
        callbackRef?.get()?.rootComponent?.let {
            (it as KlineComponentViewModel).marketPairData.map { pairs ->
                pairs.perpList.map { p -> "${p.symbolId}|${p.contractType}" }.toSet()
            }.observe(viewLifecycleOwner, FunctionObserver { pairs: Set<String> ->
                perpPairs = pairs
                // The icon is redrawn only while a binding exists; otherwise the new set waits for
                // the next draw.
                viewModelLiveData.value?.let { binding ->
                    updateFavoriteIcon(binding.imageViewThird, getViewModel()?.store?.mergedLiveData?.value)
                }
            })
            // The bar's texts from the screen's pair (ComponentDispatcher kind 22, which nothing else hands
            // them): base and quote asset, whose join is the symbol the alert and favourite icons read.
            (it as KlineComponentViewModel).marketPairData.observe(viewLifecycleOwner, FunctionObserver { pair: BaseMarketPair? ->
                ComponentDispatcher(this, 22).invoke(pair?.let { p -> FuturesToolbarData(p.baseAsset, p.quoteAsset, p.symbolString, p.symbolString) })
            })
        }
    }

    /** Shows the bar's label icon while the pair has a label (TwapDispatchFunction2 kind 4). */
    fun onTagSelected(labelView: AppCompatImageView?, label: String?) {
        labelView?.isVisible = label != null
    }

    fun updateFavoriteIcon(imgFav: AppCompatImageView, symbol: String?) {
        // A null symbol always gives the plus icon. With perpPairs {"ETHUSDT|PERP"}, symbol
        // "ETHUSDT" gives the check icon and "BTCUSDT" the plus icon.
        val isFav = symbol != null && perpPairs.contains("$symbol|PERP")
        imgFav.setImageResource(if (isFav) BaseR.drawable.icon_base_alert_check else BaseR.drawable.icon_base_alert_plus)
        // The tint is set on every call, with the same primary colour for both states.
        imgFav.imageTintList =
            ColorStateList.valueOf(imgFav.context.getColor(UikitR.color.color_t_primary))
    }


    final override fun onDestroyView() {
        // Releasing the view before super lets the derived binding go away while the fragment
        // itself lives on.
        autoClearedView.setView(null)
        super.onDestroyView()
    }

    /**
     * Scoped to the activity, so its values are shared with other fragments of that activity.
     */
    val activityViewModel by activityViewModels<FutureMarketViewModel>()

    val viewModelLiveData: LiveData<ItemTagBinding?> =
        autoClearedView.liveView.map { view -> view?.let { ItemTagBinding.bind(it) } }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a view model, none of the observers or listeners below are attached.
        val vm = getViewModel() ?: return
        val store = vm.store

        // The callback does nothing; the observation only keeps mergedLiveData observed for the
        // lifetime of the view.
        observeMerged(this, viewModelLiveData, store.mergedLiveData) { _, _ -> }

        // distinctUntilChanged drops repeated equal favourite states, so the visibility handler
        // runs only on a real change or a new binding.
        observeMerged(
            this,
            viewModelLiveData,
            (vm.getRepository() as FuturesFavoriteStateManager).isFavoritePair.distinctUntilChanged(),
            FuturesToolBarVisibilityCollector(this@FuturesToolBarFragment) as (ItemTagBinding?, Any?) -> Unit
        )

        // The whole toolbar root is hidden while there is no symbol info.
        observeMerged(this, viewModelLiveData, vm.symbolLiveData) { binding, symbolInfo ->
            binding?.root?.isVisible = symbolInfo != null
        }

        observeMerged(
            this, viewModelLiveData, vm.labelLiveData.distinctUntilChanged()
        ) { binding, label ->
            binding?.imgToolbarLabel?.isVisible = label != null
        }

        //衍生品活动icon
        observeMerged(
            this, viewModelLiveData, activityViewModel.values.distinctUntilChanged()
        ) { binding, values ->
            binding?.imgToolbarActivity?.isVisible = values != null
        }

        // Redraws the icon whenever the symbol or the binding changes.
        observeMerged(this, viewModelLiveData, store.mergedLiveData) { binding, symbol ->
            binding?.let { updateFavoriteIcon(it.imageViewThird, symbol) }
        }

        // Collection is cancelled with the view lifecycle scope, so each view gets its own
        // collector.
        viewLifecycleOwner.lifecycleScope.launch {
            AlertKeysStore.alertKeysFlow.collect(FavoriteSetCollector(this@FuturesToolBarFragment, vm))
        }
        AlertKeysStore.loadPriceAlerts()
        viewModelLiveData.observe(viewLifecycleOwner, FunctionObserver { binding: ItemTagBinding? ->
            if (binding != null) {
                // The bar's clicks and exposures (symbol switch, back, share, alert, favourite):
                // v1_2 kind 14, built by nothing else. updateFavoriteIcon draws the alert icon
                // (imageViewThird), whose click stays kind 14's alert list.
                v1_2(14, this, vm).invoke(binding)
                // Drawn at once with the current symbol rather than waiting for the next emission.
                updateFavoriteIcon(binding.imageViewThird, store.mergedLiveData.value)
                // The favourite icon's toggle. Each binding gets a new job holder, so
                // pending-request cancellation applies only within one view.
                binding.imageViewFirst.setOnClickListener(
                    FavoriteClickListener(this, Ref.ObjectRef<Job?>(), vm)
                )
            }
        })
    }

    companion object {
        const val ZERO_INDEX = 0


        // 合并两个 LiveData，任一变化时以两者的最新值回调
        fun <T> observeMerged(
            fragment: FuturesToolBarFragment<*, *>,
            source: LiveData<ItemTagBinding?>,
            other: LiveData<T>,
            callback: (ItemTagBinding?, T?) -> Unit
        ) {
            // Either source firing rebuilds the pair from both latest values, so a side that has
            // not emitted yet arrives as null. For example, a binding arriving first gives
            // (binding, null), and the callback must handle that.
            val merged = MediatorLiveData<Pair<ItemTagBinding?, T?>>()
            val onMerged = Observer<Any?> {
                merged.value = source.value to other.value
            }
            merged.addSource(source, onMerged)
            merged.addSource(other, onMerged)
            // Observing with the view lifecycle owner detaches the chain when the view is
            // destroyed, and each new view builds a new chain in onViewCreated.
            val result = MediatorLiveData<Pair<ItemTagBinding?, T?>>()
            result.addSource(merged) { result.value = it }
            result.observe(fragment.viewLifecycleOwner, FunctionObserver { pair: Pair<ItemTagBinding?, T?>? ->
                if (pair != null) {
                    callback(pair.first, pair.second)
                }
            })
        }
    }
}
