/*
 * Turns an open grid into display strings collected in a WeldaNiaSummary, published through
 * detailLiveData. The grid itself is then published through gridLiveData, which gridId reads.
 * Quote-side amounts use scale and base-side amounts use baseScale. Under a right-to-left default
 * locale, each assembled string is passed through LocaleTranslator before parts are joined with "
 * \n ". Missing values fall back to the placeholder string resource.
 */
package app.grid.callbacks

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.currency4.MarketDataLiveData
import app.format.FormatUtils
import bidi.LocaleTranslator
import app.weldania.WeldaNiaSummary
import lorvero.GridProfitSupplier
import lorvero.GridProfitCalculator.calculateAnnualizedYield
import lorvero.WeldaNiaUtils.formatDuration
import lorvero.GridProfitCalculator.formatGridProfit
import lorvero.GridProfitCalculator.formatInitialValue
import lorvero.GridProfitCalculator.formatTotalProfit
import lorvero.GridProfitCalculator.formatUnrealizedPnl
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.common.R
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid
import com.landaza.util.model.BaseViewModel
import java.util.Locale

class OpenGridViewModel : BaseViewModel() {
    val titleLiveData = MutableLiveData<String>()
    val statusLiveData = MutableLiveData<String>()
    val gridLiveData = MutableLiveData<OpenGrid?>()
    val detailLiveData = MutableLiveData<WeldaNiaSummary?>()

    /**
     * Updated on every showGrid call, including a null grid, where it becomes the placeholder.
     */
    var symbol: String = ""

    /** The shown grid's id (its strategyId, as the grid detail request takes it); "" before a grid is shown. */
    val gridId: String
        get() = gridLiveData.value?.strategyId.orEmpty()

    /**
     * Its second value becomes the summary's totalProfit, or "0.00" when nothing has been posted.
     */
    val balanceLiveData = MutableLiveData<Pair<String, String>>()

    /**
     * For a null grid only symbol changes, and both live data keep their previous values.
     */
    fun showGrid(grid: OpenGrid?, scale: Int, baseScale: Int) {
        symbol = grid?.symbol ?: getStringOrEmpty(R.string.placeholder)
        if (grid != null) {
            val summary = WeldaNiaSummary()
            // Shared market data source, created on first use
            if (MarketDataLiveData.instance == null) {
                MarketDataLiveData.instance = MarketDataLiveData()
            }
            val marketData = MarketDataLiveData.instance!!.value
            // Summary fields are filled by position, not by their names: side gets grid profit,
            // symbol total profit, orderType unrealized PnL, price initial value. Each formatter
            // may return null, which falls back to the placeholder.
            summary.side = formatGridProfit(grid, scale, marketData, true) ?: getStringOrEmpty(R.string.placeholder)
            summary.symbol = formatTotalProfit(grid, scale, marketData, true) ?: getStringOrEmpty(R.string.placeholder)
            summary.orderType = formatUnrealizedPnl(grid, scale, true) ?: getStringOrEmpty(R.string.placeholder)
            summary.price = formatInitialValue(grid, scale, true) ?: getStringOrEmpty(R.string.placeholder)
            // Yield uses running time since triggerTime; a grid triggered two days ago passes
            // 172,800,000 ms. Profit is passed as a GridProfitSupplier cast to a function
            // returning BigDecimal.
            summary.quantity = calculateAnnualizedYield(
                grid,
                System.currentTimeMillis() - grid.triggerTime,
                scale,
                GridProfitSupplier(grid, marketData, scale) as () -> java.math.BigDecimal,
            ) ?: getStringOrEmpty(R.string.placeholder)
            summary.createTime = grid.getCreateTime()
            // The lower limit carries no asset suffix, while the upper-limit string adds "- " and
            // the quote asset, so investment reads "lower \n - upper QUOTE".
            val quoteAssetGridLowerLimit = FormatUtils.formatFixedDigits(grid.gridLowerLimit, scale, false).toString()
            val lowerLimitFormatted =
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().translate(quoteAssetGridLowerLimit)
                } else {
                    quoteAssetGridLowerLimit
                }
            val quoteAssetGridUpperLimit =
                "- ${FormatUtils.formatFixedDigits(grid.gridUpperLimit, scale, false)} ${grid.quoteAsset}"
            val upperLimitFormatted =
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().translate(quoteAssetGridUpperLimit)
                } else {
                    quoteAssetGridUpperLimit
                }
            summary.investment = "$lowerLimitFormatted \n $upperLimitFormatted"
            // Status NEW shows the placeholder; any other status shows elapsed time since
            // triggerTime, with a null duration also falling back to the placeholder.
            summary.currentValue = if (grid.strategyStatus == "NEW") {
                getStringOrEmpty(R.string.placeholder)
            } else {
                formatDuration(System.currentTimeMillis() - grid.triggerTime)
            } ?: getStringOrEmpty(R.string.placeholder)
            // endTime holds the quote quantity followed by "+ " and the base quantity at
            // baseScale.
            val quoteAssetGridQuote =
                "${FormatUtils.formatFixedDigits(grid.quoteQty, scale, false)} ${grid.quoteAsset}"
            val quoteQtyFormatted =
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().translate(quoteAssetGridQuote)
                } else {
                    quoteAssetGridQuote
                }
            val baseAssetGridBase =
                "+ ${FormatUtils.formatFixedDigits(grid.baseQty, baseScale, false)} ${grid.baseAsset}"
            val baseQtyUpperLimitFormatted =
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().translate(baseAssetGridBase)
                } else {
                    baseAssetGridBase
                }
            summary.endTime = "$quoteQtyFormatted \n $baseQtyUpperLimitFormatted"
            // status holds the quote reversed fee and "+ " base reversed fee, in the same two-line
            // form.
            val quoteAssetQuoteReversedFee =
                "${FormatUtils.formatFixedDigits(grid.quoteReversedFee, scale, false)} ${grid.quoteAsset}"
            val quoteReversedFeeFormatted =
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().translate(quoteAssetQuoteReversedFee)
                } else {
                    quoteAssetQuoteReversedFee
                }
            val quoteAssetBaseReversedFee =
                "+ ${FormatUtils.formatFixedDigits(grid.baseReversedFee, baseScale, false)} ${grid.baseAsset}"
            val baseReversedFeeFormatted =
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().translate(quoteAssetBaseReversedFee)
                } else {
                    quoteAssetBaseReversedFee
                }
            summary.status = "$quoteReversedFeeFormatted \n $baseReversedFeeFormatted"
            // This is the base asset, unrelated to the view model's gridId, which reads
            // strategyId.
            summary.gridId = grid.baseAsset
            summary.remark = grid.quoteAsset
            summary.totalProfit = balanceLiveData.value?.second ?: "0.00"
            summary.errorMessage = grid.strategyStatus
            // The detail is posted before the grid, so its observers run while gridLiveData, and
            // gridId, still hold the previous grid.
            detailLiveData.value = summary
            gridLiveData.value = grid
        }
    }

}
