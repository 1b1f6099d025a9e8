/*
 * Base for TWAP order list fragments. It shares one TwapViewModel, FutureAccountViewModel and
 * FutureTradeViewModel per activity and builds the order list's RecyclerView. initViews hands the
 * account view model to TwapViewModel as positionState and calls the subclass's refreshList on
 * each hasMore emission. initRecyclerView installs divider and top-spacing decorations and a
 * TwapOrderAdapter. That adapter's detail callback loads the chosen order into the shared view
 * model, whose orderDetail the trades fragment observes.
 */
package com.landaza.futures.features.twap

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.landaza.futures.common.twap.BaseTwapOrderFragment
import com.landaza.futures.trade.viewmodels.FutureTradeViewModel
import com.landaza.widget.adaptivescrolling.recycleview.AdaptiveScrollingRecycleView
import app.recycler.DividerInsetDecoration
import app.recycler.TopSpacingDecoration
import app.pelrimex.TwapOrderAdapter
import app.futures.trade.FutureAccountViewModel

abstract class UmBaseTwapOrderFragment : BaseTwapOrderFragment() {

    private val futureTradeViewModel: FutureTradeViewModel by activityViewModels()
    protected val orderViewModel: FutureAccountViewModel by activityViewModels()
    internal val twapViewModel : TwapViewModel by activityViewModels()

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // The view model is activity-scoped, so the fragment that most recently ran initViews sets
        // positionState.
        twapViewModel.positionState  = orderViewModel
        // LiveData replays its current value to a new observer, so refreshList can run at once if
        // hasMore already holds a value.
        twapViewModel.hasMore.observe(this){
            refreshList()
        }
    }

    /**
     * Returns the same instance as listViewModel().
     */
    fun getTwapViewModel(): TwapViewModel {
        return twapViewModel
    }

    /** The view model whose orders the list shows (the shared TWAP view model). */
    fun listViewModel(): TwapViewModel = twapViewModel

    /** The activity's view model of the class [modelClass] gives, created on first use (as [twapViewModel] is). */
    fun <T : ViewModel> obtainViewModel(modelClass: () -> Class<T>): T =
        ViewModelProvider(requireActivity())[modelClass()]

    /**
     * Called from the hasMore observer in initViews.
     */
    abstract fun refreshList()

    fun initRecyclerView(view: AdaptiveScrollingRecycleView?) {
        // The !! throws NullPointerException if this is called with a null view.
        view!!.apply {
            setHasFixedSize(true)
            // Dimension resources are converted to pixels for the current screen density before
            // they reach the decorations.
            val padding = resources.getDimensionPixelSize(com.landaza.common.R.dimen.dp_15)
            val topPadding = resources.getDimensionPixelSize(com.landaza.common.R.dimen.dp_12)
            addItemDecoration(
                DividerInsetDecoration(
                    ColorDrawable(requireContext().getColor(com.velnenor.android.uikit.R.color.color_lineSubtle)),
                    resources.getDimensionPixelSize(com.landaza.common.R.dimen.dp_1),
                    padding
                )
            )
            addItemDecoration(TopSpacingDecoration(topPadding))
            layoutManager = LinearLayoutManager(activity)

            // This sets the fragment's own adapter property, and the RecyclerView's adapter is
            // then set from it. The labels are needed because inside apply a bare adapter means
            // the RecyclerView's. On a detail tap, trades is cleared before orders and orderDetail
            // are published, so the trades screen starts from an empty list and fetches its first
            // page.
            this@UmBaseTwapOrderFragment.adapter = TwapOrderAdapter(
                // The stop button's handler (w1_2 kind 3 hands it the row's bean): TwapCallbackDispatcher
                // kind 0 asks before stopping the order.
                listener = TwapCallbackDispatcher(this@UmBaseTwapOrderFragment, 0),
                onShowMoreDetail =  {position, items->
                    twapViewModel.trades.clear()
                    twapViewModel.orders.value = items
                    twapViewModel.orderDetail.value = items[position].values
                }).apply {
                // Set once here, and nothing in this class clears it.
                noMoreData = true
            }
            adapter = this@UmBaseTwapOrderFragment.adapter
        }
    }
}
