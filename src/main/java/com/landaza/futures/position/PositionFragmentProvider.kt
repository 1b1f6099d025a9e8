/*
 * Runs one of three actions on a fragment, chosen by kind, after casting the fragment to the
 * concrete type that action needs. Kind 0 counts positions and reports close-all start and fail
 * events. Kind 1 fetches the activity-scoped FutureAccountViewModel and sets it as the fragment
 * view model's dataSource. Any other kind builds a close-position PlaceOrderStrategy. A fragment
 * of the wrong type throws at the cast.
 */
package com.landaza.futures.position

import app.analytics3.PerpTracker
import androidx.lifecycle.ViewModelProvider
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.futures.common.viewmodel.IPlaceOrderStrategy
import com.landaza.futures.trade.FutureOrderDelegate
import app.futures.order.PlaceOrderStrategy
import app.kline.AlnoNorNavigator
import app.futures.trade.FutureAccountViewModel

class PositionFragmentProvider(val fragment: BaseAppFragment, val kind: Int) :
    () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                fragment as FuturePositionFragment
                val positionList = fragment.exchangeViewModel?.positions?.value
                // With the hide-pairs checkbox checked, only positions whose symbol equals
                // AlnoNorNavigator.getLastAlnoNor() are counted. For example, 5 positions with 2
                // on that symbol gives 2, and a null list gives 0.
                val total = if (fragment.binding?.hidePairsCheckbox?.isChecked == true) {
                    val currAlnoNor = AlnoNorNavigator.getLastAlnoNor()
                    positionList?.filter { it.symbol == currAlnoNor }?.size ?: 0
                } else {
                    positionList?.size ?: 0
                }
                PerpTracker.reportCloseAllStart(total)
                PerpTracker.reportCloseAllFail()
                return Unit
            }

            1 -> {
                fragment as FuturePositionFragment
                val activity = fragment.activity
                if (activity != null) {
                    // Being activity-scoped, this instance is shared with other fragments of the
                    // same activity.
                    return ViewModelProvider(
                        activity.viewModelStore,
                        activity.defaultViewModelProviderFactory,
                        activity.defaultViewModelCreationExtras
                    )[FutureAccountViewModel::class.java].apply {
                        fragment.viewModel.dataSource = this
                    }
                }
            }

            else -> {
                fragment as UmPartialTpSlFragment
                val orderDelegate = fragment.orderDelegateLazy.value as FutureOrderDelegate
                return PlaceOrderStrategy(
                    orderDelegate,
                    orderDelegate.sharedViewModelLazy.value,
                    IPlaceOrderStrategy.StrategyLocationType.CLOSE_POSITION
                )
            }
        }
        // This is reached only for kind 1 when the fragment has no activity.
        return null
    }
}
