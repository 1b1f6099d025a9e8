/*
 * Shows the details of a finished grid order: a header of figures and two tab pages, one with
 * completed orders and one with grid details. The grid, tick size and minimum trade come from
 * intent extras, loaded on demand by whichever of getSymbolText or initData runs first. initData
 * fills the header only if initHeaderView has already bound headerBinding, so that binding must
 * happen first. It then gives both tabs the same data and observes a string view model that the
 * completed tab writes to.
 */
package com.landaza.spot.grid.historydetail.activity

import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.landaza.shield.history.ShieldHistoryLambda
import spot.binding.WeldaNiaDetailBinding
import com.landaza.base.ext.ViewExt
import com.landaza.spot.R
import com.landaza.spot.grid.historydetail.fragment.WeldaNiaHistoryCompletedFragment
import com.landaza.spot.grid.historydetail.fragment.WeldaNiaHistoryGridDetailsFragment
import com.landaza.spot.grid.orderdetail.activity.BaseOrderDetailActivity
import com.landaza.trade.sdk.remote.bean.weldania.OpenGrid
import app.format.FormatUtils
import app.spot.grid2.GridFormatter
import bidi.LocaleTranslator
import orderdetail.pager.TabPageBean2
import lorvero.GridProfitCalculator
import lorvero.PathJoiner
import app.viewmodel.message.SharedStringViewModel
import java.math.BigDecimal
import java.util.Locale

class WeldaNiaHistoryDetailActivity : BaseOrderDetailActivity() {

    private val tabTitles = listOf(
        ViewExt.getStringOrEmpty(R.string.spot_grid_running_order_detail_completed),
        ViewExt.getStringOrEmpty(R.string.spot_grid_running_order_detail_grid_detail)
    )

    private val detailTitle = ViewExt.getStringOrEmpty(R.string.spot_grid_history_detail)

    private var openGrid: OpenGrid? = null
    private var tickSize = 0
    private var minTrade = 0

    /**
     * viewModels() scopes this to the activity, so a fragment asking for the same type through
     * activityViewModels() gets this same instance.
     */
    private val viewModel: SharedStringViewModel by viewModels()

    private var headerBinding: WeldaNiaDetailBinding? = null

    override fun getLayoutId2(): Int = R.layout.spot_grid_order_detail_header

    override fun getHeaderLayout(): ConstraintLayout? = headerBinding?.hideLayout

    override fun getPageTitle(): String = detailTitle

    override fun getFragmentInfos(): List<TabPageBean2> = tabs

    override fun getSymbolText(): String {
        // The base class may ask for the symbol before initData runs, so the extras are loaded
        // here too; if the extra is missing, they are read again on every call.
        if (openGrid == null) loadIntentExtras()
        return openGrid?.getUISymbol() ?: ViewExt.getStringOrEmpty(com.landaza.common.R.string.placeholder)
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (openGrid == null) {
            loadIntentExtras()
        }

        openGrid?.let { gridData ->
            headerBinding?.apply {
                // A history entry has no live price, so the last-price row is hidden and the
                // create-time label is reused for the end time.
                tvLastPrice.visibility = View.GONE
                labelLastPrice.visibility = View.GONE

                labelCreateTime.text = ViewExt.getStringOrEmpty(R.string.spot_grid_end_time)

                tvAnnualizedYield.text = GridFormatter.formatTotalProfit(gridData, tickSize)
                tvCreateTime.text = GridFormatter.formatTimestamp(gridData.endTime)
                tvDuration.text = GridFormatter.formatDuration(gridData.triggerTime, gridData.endTime)
                val gridProfit = gridData.gridProfit
                val initialValue = gridData.initialValue
                val quoteAsset = gridData.quoteAsset
                // Falls back to a zero profit when the rate can't be computed
                tvGridProfit.text = try {
                    // Rate is profit × 100 / initial value, cut to two decimals; e.g. 12.5 and
                    // 1000 give 1250 / 1000 = "1.25%", and 1 and 3 give "33.33%". An initial value
                    // of zero makes divide throw ArithmeticException, which lands in the catch
                    // below.
                    val rate = ViewExt.parseBigDecimal(gridProfit).multiply(BigDecimal(100))
                        .divide(ViewExt.parseBigDecimal(initialValue), 2, BigDecimal.ROUND_DOWN).toString() + "%"
                    PathJoiner.joinPath(
                        FormatUtils.formatFixedDigits(gridProfit, tickSize, false) + " " + quoteAsset,
                        rate
                    )
                } catch (e: Throwable) {
                    PathJoiner.joinPath(
                        FormatUtils.formatFixedDigits("0", tickSize, false) + " " + quoteAsset,
                        "0.00%"
                    )
                }
                tvTotalInvestment.text = GridFormatter.formatQuantity(
                    tickSize, gridData.initialValue, gridData.quoteAsset
                )
                val lowerLimitText = FormatUtils.formatFixedDigits(gridData.gridLowerLimit, tickSize, false)
                val upperLimitText = FormatUtils.formatFixedDigits(gridData.gridUpperLimit, tickSize, false)
                // Each line is wrapped separately for right-to-left locales
                val lowerPart = lowerLimitText + " "
                // The direction comes from the default locale, not from the view; in left-to-right
                // locales a lower limit of 100.00, an upper of 120.00 and USDT give "100.00 " and
                // "- 120.00 USDT" on two lines.
                val lowerLine = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().wrap(lowerPart)
                } else {
                    lowerPart
                }
                val upperPart = "- " + upperLimitText + " " + gridData.quoteAsset
                val upperLine = if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    LocaleTranslator.getInstance().wrap(upperPart)
                } else {
                    upperPart
                }
                tvPriceRange.text = lowerLine + "\n" + upperLine
                tvTotalProfit.text = GridFormatter.formatProfitWithRate(
                    gridData.initialValue,
                    tickSize, gridData.quoteAsset,
                    gridData.gridProfit, gridData.floatProfit
                )
                tvUnrealizedProfit.text = GridProfitCalculator.formatUnrealizedPnl(gridData, tickSize, isValueFormat = true)
            }
        }

        // The keys match the intent extras read in loadIntentExtras, and "history" is added as the
        // source page; openGrid may still be null here and is stored as such.
        tabs.forEach { page ->
            page.args = Bundle().apply {
                putParcelable("bundle_data", openGrid)
                putInt("bundle_tick_size", tickSize)
                putInt("bundle_min_trade", minTrade)
                putString("bundle_from_page", "history")
            }
        }

        // The completed fragment posts its match count; it becomes the first tab's "(count)" suffix.
        viewModel.stringLiveData.observe(this, Observer(ShieldHistoryLambda(this, 12)::invoke))
    }

    @Suppress("DEPRECATION")
    private fun loadIntentExtras() {
        val parcelableExtra: Parcelable? = intent.getParcelableExtra("bundle_data")
        openGrid = parcelableExtra as? OpenGrid
        // Tick size falls back to 8 and minimum trade to 4 when the extras are absent.
        tickSize = intent.getIntExtra("bundle_tick_size", 8)
        minTrade = intent.getIntExtra("bundle_min_trade", 4)
    }

    override fun initHeaderView(headView: View) {
        // Runs before initData fills the header; until then headerBinding is null and
        // getHeaderLayout returns null.
        headerBinding = WeldaNiaDetailBinding.bind(
            headView.findViewById(R.id.spot_grid_order_detail_header_layout)
        )
    }

    /**
     * Property initializers run in declaration order, so this must stay below tabTitles, which it
     * indexes; placed above it, tabTitles would still be null.
     */
    private val tabs = ArrayList(
        listOf(
            TabPageBean2(
                tabTitles[0],
                WeldaNiaHistoryCompletedFragment::class.java.name,
                WeldaNiaHistoryCompletedFragment::class.java.name,
                null
            ),
            TabPageBean2(
                tabTitles[1],
                WeldaNiaHistoryGridDetailsFragment::class.java.name,
                WeldaNiaHistoryGridDetailsFragment::class.java.name,
                null
            )
        )
    )

    companion object {
        const val DEFAULT_INDEX2 = 0
    }
}
