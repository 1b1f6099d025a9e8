/*
 * Shows the redemption history as a vertical list inside a pull-to-refresh layout, backed by a
 * GridRunningItemState adapter created with a page size of 10. initViews builds the adapter with
 * its row wrapper, item-click handler and loader, and initData then attaches it to the
 * RecyclerView and wires the refresh gesture to adapter.refresh(). onInitData subscribes to the
 * view model's history and error streams, so results reach the screen through those LiveData
 * objects. The fragment also serves its own precision map to PrecisionSource readers.
 */
package com.landaza.spot.classic.funds.history.redemption

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.market.net.viewmodel.withFragmentViewModel
import com.landaza.marketdetail.kline.dialog.ActionDispatcher
import com.landaza.spot.R
import spot.binding.TitledRefreshBinding
import app.leverage.token.RedemptionHistoryResult
import finance.symbolpicker.GridRunningItemState
import app.precision.PrecisionSource
import app.click.SwitchObserver
import com.landaza.futures.trade.component.ComponentValueProvider
import com.landaza.shield.history.ShieldHistoryLambda

class RedemptionHistoryFragment : BaseAppFragment(), PrecisionSource {


    override fun getLayoutId(): Int = R.layout.spot_redemption_fragment_history

    /**
     * Starts empty; a LinkedHashMap keeps entries in insertion order for readers of
     * PrecisionSource.precisions.
     */
    // Base asset -> its tick size, as PrecisionHelper caches and reads them.
    private val precisionMap = LinkedHashMap<Any?, Any?>()

    /**
     * Returns the field itself rather than a copy, so entries added through PrecisionSource stay
     * in this fragment's map.
     */
    override fun getPrecisions(): LinkedHashMap<Any?, Any?> = precisionMap

    /**
     * The binding is looked up by the view id spot_redemption_fragment_history, so it is usable
     * only while the fragment's view exists.
     */
    val spotRedemptionFragmentHistoryBinding by viewBinding(TitledRefreshBinding::bind, R.id.spot_redemption_fragment_history)

    var titleLayout: View? = null

    /**
     * Built on first access, which is the observe calls in onInitData; the cast throws
     * ClassCastException if the provider returns another type.
     */
    val viewModel: RedemptionHistoryViewModel by lazy {
        ComponentValueProvider(this, 12).invoke() as RedemptionHistoryViewModel
    }

    val pageSize = 10

    var loading = false

    var adapter: GridRunningItemState<RedemptionHistoryResult>? = null


    override fun getLogName(): String = "RedemptionHistoryFragment"

    override fun getScreenName(): String = "History_Redemption"

    override fun onInitData() {
        // Both observers use the fragment as LifecycleOwner, so they stop receiving values once
        // the fragment is destroyed.
        viewModel.historyData.observe(this, FlowerBuyerCompletedObserver(this));
        viewModel.errorData.observe(this, SwitchObserver(this, 13));
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        titleLayout = view.findViewById(R.id.red_layout_title)

        // initData hands the current value of this field to the RecyclerView, so the adapter must
        // exist before that runs, or the list is left without one.
        adapter =
            GridRunningItemState(R.layout.spot_view_holder_redemption_history, pageSize, ItemWrapper())
        adapter?.onItemClick = RedemptionHistoryItemClick(this)
        adapter?.loader = ShieldHistoryLambda(this, 1)
    }


    override fun initData(savedInstanceState: Bundle?) {
        // requireContext below throws IllegalStateException while the fragment is detached, so the
        // method returns early and leaves the list unwired.
        if (context == null) return
        spotRedemptionFragmentHistoryBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        spotRedemptionFragmentHistoryBinding.recyclerView.adapter = adapter
        // The safe call makes the pull-down a no-op if the adapter was never built.
        spotRedemptionFragmentHistoryBinding.refreshLayout.setOnRefreshListener {
            adapter?.refresh()
        }

        // The first load goes through the refresh layout's autoRefresh, run from the
        // withFragmentViewModel callback.
        withFragmentViewModel {
            spotRedemptionFragmentHistoryBinding.refreshLayout.autoRefresh()
        }
        // The market's pairs fill the tick sizes the rows are formatted with (PrecisionSource).
        withFragmentViewModel(ActionDispatcher(target = this, selector = 13)::invoke)

    }

    override fun isTrackingEnabled() = true

    /** Marks the history as loading; five seconds later the posted task lets it load again. */
    fun reload() {
        // Only sets the flag; no request is issued here.
        loading = true
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on each resume, so returning to the screen reloads the list; before initViews
        // has run, the safe call skips it.
        adapter?.refresh()
    }
}
