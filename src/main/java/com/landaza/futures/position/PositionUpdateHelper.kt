package com.landaza.futures.position

import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.common.exts.hasPositionOrNegativeWallet
import com.landaza.futures.common.funds.positions.FutureFundsPositionViewModel

/**
 * Brings the rows of [FuturePositionFragment] in step with the account: a new account list
 * replaces the positions shown, a changed price field or single position re-posts the rows.
 * The callbacks call it off the main thread; the view model posts its rows.
 */
class PositionUpdateHelper {

    /** The account's positions changed: show the open ones and fetch their fees again. */
    fun subscribeLiveDataList(fragment: FuturePositionFragment, list: List<FuturePosition?>) {
        val viewModel = fragment.viewModel
        val open = list.filterNotNull().filter { it.hasPositionOrNegativeWallet() }
        viewModel.positions.clear()
        viewModel.positions.addAll(open)
        viewModel.updating = true
        viewModel.subscribePositions(true)
        viewModel.postPositions(false)
    }

    /** The price the rows are valued at changed: re-post them with the new field. */
    fun subscribeLiveDataSymbol(fragment: FuturePositionFragment) {
        fragment.viewModel.postPositions(true)
    }

    /**
     * Single positions changed, keyed by id: those of [list] that [map] holds are replaced by the
     * new values, and the rows are posted again.
     */
    fun subscribeLiveDataMap(
        fragment: FuturePositionFragment,
        map: Map<String?, FuturePosition?>,
        list: List<FuturePosition?>,
    ) {
        val viewModel = fragment.viewModel
        val updated = list.filterNotNull().map { position -> map[position.id] ?: position }
            .filter { it.hasPositionOrNegativeWallet() }
        viewModel.positions.clear()
        viewModel.positions.addAll(updated)
        viewModel.postPositions(true)
    }
}

/**
 * New market data arrived: value the account's [positions] with it (each one's last price and live PnL, as the funds
 * list's positions are valued), then show them.
 */
internal fun subscribeLiveDataTask(fragment: FuturePositionFragment, positions: List<FuturePosition?>) {
    fragment.viewModel.marketData?.let {
        FutureFundsPositionViewModel.updatePriceAndMargin(ArrayList(positions.filterNotNull()), it, fragment.viewModel.priceField)
    }
    PositionUpdateHelper().subscribeLiveDataList(fragment, positions)
}

/** The sort changed: post the rows again in the new order. */
internal fun initHideOtherSymbolViewTask(fragment: FuturePositionFragment) =
    fragment.viewModel.postPositions(false)
