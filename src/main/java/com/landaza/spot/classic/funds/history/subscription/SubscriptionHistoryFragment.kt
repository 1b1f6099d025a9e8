/*
 * Shows the subscription history as a vertical list in a refresh layout, using a
 * GridRunningItemState adapter created with a page size of 10. initViews creates the adapter with
 * its row wrapper, click handler and loader, and initData attaches it, binds pull-down to
 * adapter.refresh() and turns off the layout's load-more gesture. onInitData subscribes to the
 * view model's history and error streams, which carry results back to the screen. The fragment
 * also serves its own precision map to PrecisionSource readers.
 */
package com.landaza.spot.classic.funds.history.subscription

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.market.net.viewmodel.withFragmentViewModel
import com.landaza.shield.dialog.ShieldDialogLambda
import com.landaza.spot.R
import spot.binding.SubTitledRefreshBinding
import app.leverage.token.SubscriptionHistoryResult
import finance.symbolpicker.GridRunningItemState
import app.precision.PrecisionSource
import app.dispatch.FragmentConsumer
import com.landaza.launcher.dex.feature.featurehub.FeatureHubActionInvoker
import com.landaza.marketdetail.kline.dialog.viewmodel.UiActionHandler

class SubscriptionHistoryFragment : BaseAppFragment(), PrecisionSource {


    override fun getLayoutId(): Int = R.layout.spot_subscription_fragment_history

    // Base asset -> its tick size, as PrecisionHelper caches and reads them.
    private val precisionMap = LinkedHashMap<Any?, Any?>()

    /**
     * Returns the field itself, not a copy, so entries added through PrecisionSource persist in
     * this map.
     */
    override fun getPrecisions(): LinkedHashMap<Any?, Any?> = precisionMap

    /**
     * Bound by the view id spot_subscription_fragment_history; valid only while the fragment's
     * view exists.
     */
    val spotSubscriptionFragmentHistoryBinding by viewBinding(SubTitledRefreshBinding::bind, R.id.spot_subscription_fragment_history)

    var titleLayout: View? = null

    val viewModel: SubscriptionHistoryViewModel by lazy {
        // Created on first access in onInitData; the cast throws ClassCastException if the invoker
        // returns another type.
        FeatureHubActionInvoker(this, 25).invoke() as SubscriptionHistoryViewModel
    }

    val pageSize = 10

    var loading = false

    var adapter: GridRunningItemState<SubscriptionHistoryResult>? = null


    override fun getLogName(): String = "SubscriptionHistoryFragment"

    override fun getScreenName(): String = "History_Subscription"

    override fun onInitData() {
        // Observers are tied to the fragment's lifecycle and stop receiving values once it is
        // destroyed.
        viewModel.historyData.observe(this, FragmentConsumer(this, 11));
        viewModel.errorData.observe(this, FlowerBuyerError(this));
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        titleLayout = view.findViewById(R.id.sub_layout_title)

        // Must be set before initData, which assigns this field to the RecyclerView; a null
        // adapter there leaves the list empty.
        adapter =
            GridRunningItemState(R.layout.spot_view_holder_subscription_history, pageSize, SubscriptionHistoryWrapper())
        adapter?.onItemClick = SubscriptionHistoryItemClick(this)
        adapter?.loader = UiActionHandler(this, 8)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // requireContext throws when the fragment is detached, so nothing is wired in that case.
        if (context == null) return
        spotSubscriptionFragmentHistoryBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        spotSubscriptionFragmentHistoryBinding.recyclerView.adapter = adapter
        spotSubscriptionFragmentHistoryBinding.refreshLayout.setOnRefreshListener {
            adapter?.refresh()
        }
        // Unlike the redemption screen, the refresh layout's load-more gesture is disabled here.
        spotSubscriptionFragmentHistoryBinding.refreshLayout.setEnableLoadMore(false)
        // The first load is started by autoRefresh inside the withFragmentViewModel callback.
        withFragmentViewModel {
            spotSubscriptionFragmentHistoryBinding.refreshLayout.autoRefresh()
        }
        // The market's pairs fill the tick sizes the rows are formatted with (PrecisionSource).
        withFragmentViewModel(ShieldDialogLambda(this, 5)::invoke)
    }


    override fun isTrackingEnabled() = true

    override fun onResume() {
        super.onResume()
        // Reloads on every resume; the safe call skips it if the adapter is not yet built.
        adapter?.refresh()
    }
}
