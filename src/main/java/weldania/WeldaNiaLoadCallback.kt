/*
 * Turns one page of WeldaNiaHistory into GridOrderDetail rows and pages them into
 * WeldaNiaViewModel. onSuccess formats each entry using the market pair found in
 * viewModel.marketData and appends the rows to gridList. It then marks the first or next page as
 * done and either advances pageIndex or sets loadFinished. onFailure marks the same done flag and
 * reports the error without advancing pageIndex, so the next request asks for the same page.
 */
package weldania

import com.landaza.base.ext.ViewExt
import com.landaza.common.R
import app.format.FormatUtils
import app.spot.grid2.GridFormatter
import app.lorvero.WeldaNiaHistory
import gridorder.GridOrderDetail
import app.observer2.ResultObserver
import java.math.BigDecimal

class WeldaNiaLoadCallback(val viewModel: WeldaNiaViewModel) :ResultObserver<WeldaNiaHistory>() {
    override fun onFailure(e: Throwable) {
        viewModel.apply {
            // pageIndex 1 picks firstPageDone and any later page picks nextPageDone, the same
            // choice onSuccess makes.
            if (pageIndex == 1) {
                firstPageDone.value = true
            } else {
                nextPageDone.value = true
            }
            setError(e)
        }
    }

    override fun onSuccess(o: WeldaNiaHistory?) {
        // A null result gives total 0 and no rows, which ends paging with loadFinished set.
        val total = o?.total ?: 0L
        val orderDetails: ArrayList<GridOrderDetail> = ArrayList<GridOrderDetail>()
        o?.gridList?.forEach { showDetail ->
            val orderBean = GridOrderDetail()
            val pair = viewModel.marketData?.pairs?.findMarketPair(showDetail.symbol)
            orderBean.symbol = showDetail.symbol
            orderBean.uiSymbol = showDetail.getUISymbol()
            // Without a matching pair, the magnitudes come from the strings "4" and "8".
            orderBean.minTradeMagnitude =
                FormatUtils.getMagnitude(viewModel.marketData?.pairs?.findMarketPair(showDetail.symbol)?.minTrade
                    ?: 4.toString() + "")
            orderBean.tickSizeMagnitude =
                FormatUtils.getMagnitude(viewModel.marketData?.pairs?.findMarketPair(showDetail.symbol)?.tickSize
                    ?: 8.toString() + "")
            orderBean.strategyId = showDetail.strategyId
            orderBean.endTimeText = GridFormatter.formatTimestamp(showDetail.endTime)
            // The parsed value is unused; a non-numeric bookTime throws here.
            showDetail.bookTime.toLong()

            val durationMillis = GridFormatter.getDurationMillis(showDetail.triggerTime, showDetail.endTime)
            orderBean.durationMillis = durationMillis
            orderBean.durationText = GridFormatter.formatDuration(showDetail.triggerTime, showDetail.endTime)

            orderBean.initialValueText = GridFormatter.formatQuantity(orderBean.tickSizeMagnitude, showDetail.initialValue, showDetail.quoteAsset)

            orderBean.profit = GridFormatter.computeProfitRatio(orderBean.tickSizeMagnitude, showDetail.gridProfit, showDetail.floatProfit, showDetail.initialValue)

            // BigDecimal.compareTo ignores scale, so "0.00" gives 0, "-0.5" gives -1 and "1.2"
            // gives 1.
            orderBean.profitSign = when {
                BigDecimal(orderBean.profit).compareTo(BigDecimal.ZERO) > 0 -> 1
                BigDecimal(orderBean.profit).compareTo(BigDecimal.ZERO) < 0 -> -1
                else -> 0
            }
            orderBean.profitText = GridFormatter.formatProfitWithRate(showDetail.initialValue, orderBean.tickSizeMagnitude, showDetail.quoteAsset, showDetail.gridProfit, showDetail.floatProfit)
            // Only CANCELLED and EXPIRED are mapped to localized text; any other status is shown
            // exactly as received.
            orderBean.status = when (showDetail.strategyStatus) {
                "CANCELLED" -> ViewExt.getStringOrEmpty(R.string.canceled)
                "EXPIRED" -> ViewExt.getStringOrEmpty(R.string.state_expired)
                else -> showDetail.strategyStatus
            }
            orderBean.grid = showDetail
            // When no pair matches the symbol, openGridTrade stays false.
            orderBean.openGridTrade = pair?.isOpenGridTrade() ?: false
            orderDetails.add(orderBean)
        }

        val pageIndex = viewModel.pageIndex
        val gridList = viewModel.gridList
        if (pageIndex == 1) {
            viewModel.firstPageDone.value = true
        } else {
            viewModel.nextPageDone.value = true
        }
        // The existing list is extended in place and then set again, so observers of gridList are
        // notified of the appended rows.
        var list = gridList.value
        if (list.isNullOrEmpty()) {
            gridList.value = orderDetails
        } else {
            list.addAll(orderDetails)
            gridList.value = list
        }
        list = gridList.value
        // With total 45 and 20 rows per page, list sizes 20 and 40 advance pageIndex to 2 and then
        // 3, and size 45 sets loadFinished.
        if (total > (list?.size ?: 0)) {
            viewModel.pageIndex++
        } else {
            viewModel.loadFinished.value = true
        }
    }
}
