/*
 * Shows the balance breakdown for one asset passed in through the launching intent: its icon,
 * name, summed total and three label–value rows, plus a two-column list and two action buttons.
 * getCustomContentView inflates the layout and builds the binding by hand, and every other method
 * reaches the views through that nullable binding, so their view work does nothing until it
 * exists. onPrepare registers observers for the colour style, currency rates and market data.
 * updateEquityValue fills the fourth row from currency, btcValue, usdtPrice and currencyRate, and
 * does so only once btcValue and usdtPrice are non-empty.
 */
package com.landaza.spot.classic.funds.balance

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.text.selection.x_2
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core2.AppStyle
import app.core2.ColorStyleViewModel
import app.core2.CurrencyFormatter
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.ext.setVisible
import com.landaza.common.R.color
import com.landaza.common.R.dimen
import com.landaza.common.R.string
import com.landaza.data.beans.Asset
import com.landaza.data.beans.CurrencyRate
import com.landaza.data.beans.hideEtfRedeem
import com.landaza.data.beans.hideEtfSubscribe
import com.landaza.market.net.viewmodel.withActivityViewModel
import com.landaza.spot.R.id
import com.landaza.spot.R.layout
import com.landaza.spot.classic.funds.balance.dialog.BaseLeverageConfirmDialog
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import component.ComponentHost
import app.format.FormatUtils
import app.promo.FuturesApiLocator
import image.load
import io.sentry.android.core.b1_2
import math.DecimalMath
import app.recycler.SpacingItemDecoration
import spot.binding.DetailPanelBinding
import spot.binding.LabelValueBinding
import systemui.setNavigationBarColor
import systembar.setShortEdgesCutoutMode
import systemui.setStatusBarColor
import app.click.ActionClickListener
import tokenbalance.BalanceAdapter
import app.click.ClickDispatcher
import app.click.ObserverDispatcher
import app.click.ObserverDispatcher2
import app.click.OnClickDispatcher
import app.click.SwitchObserver
import app.viewmodel.obtainViewModel

class SpotTokenBalanceActivity : BaseAppActivity() {

    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    /**
     * Read from the "bundle_data" extra in initData; while it is null, none of the asset-specific
     * views are filled.
     */
    var asset: Asset? = null
    /**
     * Taken from the "bundle_num" extra, falling back to "0" when the extra is absent.
     */
    var amount: String = "0"
    /**
     * Taken from the "bundle_symbol" extra, falling back to "USDT" when the extra is absent.
     */
    var asset2: String = "USDT"
    var adapter: BalanceAdapter? = null
    /** The colour preference, set by the style observer and handed to the adapter. */
    var style: AppStyle? = null
    var isFirst = false
    var isDataEnd = false

    // 折算币单位
    var currency: String = ""
    /**
     * Copied from the asset in initData; while it stays empty, updateEquityValue returns without
     * touching the fourth row.
     */
    var btcValue: String = ""
    var freeAmount: String = "0"
    var assetName: String = ""
    /**
     * Starts empty, so updateEquityValue does nothing until another step stores a price here.
     */
    var usdtPrice: String = ""

    var currencyRate: CurrencyRate = CurrencyRate()

    /**
     * Built only by getCustomContentView and left null if that method throws.
     */
    var  binding: DetailPanelBinding?=null

    val pageName: String = "Balance_Wallet"
    val logTag: String = "SpotTokenBalanceActivity"
    val contentLayoutId: Int = layout.spot_activity_token_balance

    override fun getScreenName(): String {
        return pageName
    }

    /**
     * Both safe-call chains yield null when the locator or its provider is missing, and that null
     * is still passed to the hide checks.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        binding?.apply {
            iconEnd.setOnClickListener(ClickDispatcher(this@SpotTokenBalanceActivity, 0))
        }

        val tradeData = FuturesApiLocator.resolveFuturesApi(ApplicationHolder.appContext)?.tradeDataProvider?.getValue()
        binding?.apply {
            buttonPrimary.setVisible(!tradeData.hideEtfRedeem())
            buttonSecondary.setVisible(!tradeData.hideEtfSubscribe())
        }
    }

    /**
     * Each observer is bound to this activity as lifecycle owner, so callbacks arrive only while
     * it is active.
     */
    override fun onPrepare() {
        val application = ApplicationHolder.application
        // The shared live data is created on first use
        if (ColorStyleViewModel.instance == null) {
            // The assignment happens before the non-null assertion below, so that assertion cannot
            // fail on a first run.
            ColorStyleViewModel.instance = x_2.b(application)
        }
        ColorStyleViewModel.instance!!.observe(this, SwitchObserver(this, 0))
        obtainViewModel().getCurrencyRates().observe(this, ObserverDispatcher2(this, 0))
        withActivityViewModel { userViewModel -> userViewModel.marketData().observe(this, ObserverDispatcher(this, 0)) }
    }

    /**
     * Steps that touch views run through binding?.apply, so each one is skipped while binding is
     * null.
     */
    override fun initData(savedInstanceState: Bundle?) {
        asset = intent.getParcelableExtra("bundle_data")
        amount = intent.getStringExtra("bundle_num") ?: "0"
        asset2 = intent.getStringExtra("bundle_symbol") ?: "USDT"
        // A missing asset skips all of the header and stat-row filling, but the list and button
        // setup below still run.
        asset?.let {

            binding?.apply {
                iconStart.load(
                    it.logoUrl
                )
            }

            assetName = it.asset
            freeAmount = it.free

            binding?.apply {
                textTitle.text = assetName
            }

            binding?.apply {
                // Total of free, withdrawing, locked and frozen amounts; stays "0" when any of them is not a number
                var total = "0"
                try {
                    val sum = it.free.toDouble() + it.withdrawing.toDouble() + it.locked.toDouble() +
                        it.freeze.toDouble()
                    // For example, free "1.5", withdrawing "0", locked "0.5" and freeze "0" give a
                    // sum of 2.0 and the text "2.0". A value such as "1e309" parses to infinity,
                    // and the total is then reset to 0.0.
                    total = (if (sum.isInfinite() || sum.isNaN()) 0.0 else sum).toString()
                } catch (e: Exception) {
                    val simpleName = DecimalMath::class.java.simpleName
                    val message = e.toString()
                    // Outside debug builds the parse failure is dropped silently, and the total
                    // shows as "0".
                    if (AppConfig.isDebug) {
                        b1_2.c(simpleName, message)
                    }
                }
                textSubtitle.text = FormatUtils.formatWithGrouping(8, total)
            }

            // Each entry pairs a row selector with its label and formatted value, so one loop can
            // fill all three rows.
            val viewData = mutableListOf<Pair<SubViewType, Pair<String, String>>>().apply {
                add(
                    Pair(
                        SubViewType.Available,
                        Pair(
                            getString(string._available),
                            FormatUtils.formatWithGrouping(8, freeAmount)
                        )
                    )
                )
                add(
                    Pair(
                        SubViewType.InOrders,
                        Pair(
                            getString(string.in_order),
                            FormatUtils.formatWithGrouping(8, it.locked)
                        )
                    )
                )
                add(
                    Pair(
                        SubViewType.EquityValueInBtc,
                        Pair(
                            getString(string.equity_value_btc),
                            FormatUtils.formatWithGrouping(8, it.btcValue)
                        )
                    )
                )
            }

            // A row whose binding is missing is skipped without error.
            viewData.forEach { data ->
                val subViewType = data.first
                data.second.let { (title, value) ->
                    getSubViewBinding(subViewType)?.apply {
                        labelView.text = title
                        valueView.text = value
                    }
                }
            }

            btcValue = it.btcValue
        }

        // The span count of 2 matches the column count handed to the spacing decoration below.
        val layoutManager = GridLayoutManager(this, 2)
        binding?.apply {
            recyclerView.layoutManager = layoutManager
        }
        binding?.apply {
            recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    2,
                    resources.getDimensionPixelSize(dimen.dp_12)
                )
            )
        }
        adapter = BalanceAdapter(this).apply {
            // Confirming in a dialog raised from the list closes this screen.
            confirmListener = FinishOnConfirmListener(this@SpotTokenBalanceActivity)
        }
        binding?.apply {
            recyclerView.adapter = adapter
        }
        binding?.apply {
            buttonPrimary.setOnClickListener(ActionClickListener(this@SpotTokenBalanceActivity, 0))
        }
        binding?.apply {
            buttonSecondary.setOnClickListener(OnClickDispatcher(this@SpotTokenBalanceActivity, 0))
        }
    }

    fun updateEquityValue() {
        // Both values are needed to compute the converted figure, so the row keeps its previous
        // text until both are set.
        if (usdtPrice.isEmpty() || btcValue.isEmpty()) {
            return
        }
        getSubViewBinding(SubViewType.EquityValue)?.let {
            // Keeps the label text before the first "(", so "Equity value (BTC)" becomes "Equity
            // value ". A label without "(" is used whole.
            it.labelView.text = getString(string.equity_value_btc).split("(").first()
            it.valueView.text = CurrencyFormatter.instance.formatRateChecked(
                this,
                currency, btcValue, usdtPrice,
                currencyRate, true
            )
        }
    }

    enum class SubViewType {
        Available,
        InOrders,
        EquityValueInBtc,
        EquityValue
    }

    /**
     * Maps each selector to one fixed include row. It returns null for every case while the
     * binding has not been built.
     */
    fun getSubViewBinding(subViewType: SubViewType): LabelValueBinding? {
        return when (subViewType) {
            SubViewType.Available -> binding?.statRowFirst
            SubViewType.InOrders -> binding?.statRowSecond
            SubViewType.EquityValueInBtc -> binding?.statRowThird
            SubViewType.EquityValue -> binding?.statRowFourth
        }
    }

    override fun applySystemBars() {
        // The same colour is applied to the window background, the navigation bar and the status
        // bar, so they match.
        val backgroundColor = getColor(color.color_FFFFFF_202630)
        window.setBackgroundDrawable(ColorDrawable(backgroundColor))
        window.setNavigationBarColor(backgroundColor, null)
        window.setStatusBarColor(backgroundColor, null)
        window.setShortEdgesCutoutMode()
    }

    override fun getCustomContentView(): View? {
        // Inflates the same layout that getLayoutId reports, without attaching it to a parent.
        val view = layoutInflater.inflate(layout.spot_activity_token_balance, null, false)
        // Every required child is looked up in turn; the first missing one is reported by its resource name
        var viewId = id.appCompatTextView3
        run lookup@{
            if ((t1_2.u(viewId, view) as AppCompatTextView?) == null) return@lookup
            viewId = id.appCompatTextView9
            if ((t1_2.u(viewId, view) as AppCompatTextView?) == null) return@lookup
            viewId = id.btn_redeem
            val buttonRedeem = t1_2.u(viewId, view) as AsterButton? ?: return@lookup
            viewId = id.btn_subscribe
            val buttonSubscribe = t1_2.u(viewId, view) as AsterButton? ?: return@lookup
            viewId = id.guide_line_navigation_bar
            // Guidelines, dividers and the gap view are only checked for presence and are not kept
            // in the binding.
            if ((t1_2.u(viewId, view) as Guideline?) == null) return@lookup
            viewId = id.guideline_tool_bar
            if ((t1_2.u(viewId, view) as Guideline?) == null) return@lookup
            viewId = id.image_view_coin_icon
            val coinIcon = t1_2.u(viewId, view) as AppCompatImageView? ?: return@lookup
            viewId = id.image_view_go_back
            val goBack = t1_2.u(viewId, view) as AppCompatImageView? ?: return@lookup
            viewId = id.include_item1
            val includeItem1 = t1_2.u(viewId, view) as View? ?: return@lookup
            // Each include is wrapped as a label–value pair; these become the four rows returned
            // by getSubViewBinding.
            val itemFirst = LabelValueBinding.bind(includeItem1)
            viewId = id.include_item2
            val includeItem2 = t1_2.u(viewId, view) as View? ?: return@lookup
            val itemSecond = LabelValueBinding.bind(includeItem2)
            viewId = id.include_item3
            val includeItem3 = t1_2.u(viewId, view) as View? ?: return@lookup
            val itemThird = LabelValueBinding.bind(includeItem3)
            viewId = id.include_item4
            val includeItem4 = t1_2.u(viewId, view) as View? ?: return@lookup
            val itemFourth = LabelValueBinding.bind(includeItem4)
            viewId = id.recycler_view
            val recyclerView = t1_2.u(viewId, view) as RecyclerView? ?: return@lookup
            viewId = id.text_view_coin_name
            val coinName = t1_2.u(viewId, view) as AppCompatTextView? ?: return@lookup
            viewId = id.text_view_total_value
            val totalValue = t1_2.u(viewId, view) as AppCompatTextView? ?: return@lookup
            viewId = id.view_divider_h1
            if ((t1_2.u(viewId, view) as View?) == null) return@lookup
            viewId = id.view_divider_v1
            if ((t1_2.u(viewId, view) as View?) == null) return@lookup
            viewId = id.view_divider_v2
            if ((t1_2.u(viewId, view) as View?) == null) return@lookup
            viewId = id.view_divider_v3
            if ((t1_2.u(viewId, view) as View?) == null) return@lookup
            viewId = id.view_gap_v1
            if ((t1_2.u(viewId, view) as View?) == null) return@lookup
            // The cast throws if the inflated root is not a ConstraintLayout.
            val root = view as ConstraintLayout
            binding = DetailPanelBinding(
                root,
                buttonRedeem, buttonSubscribe, coinIcon, goBack, itemFirst,
                itemSecond, itemThird, itemFourth, recyclerView, coinName, totalValue
            )
            // Returning here bypasses the throw below, which is reached only when a lookup ended
            // the run early.
            return root
        }
        val resourceName = view.resources.getResourceName(viewId)
        // The message uses the full resource name of the first missing ID, for example one ending
        // in "btn_redeem".
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun hasToolbar2(): Boolean {
        return false
    }

    /**
     * Holds the activity only so that a confirmation can finish it.
     */
    class FinishOnConfirmListener(
        private val activity: SpotTokenBalanceActivity
    ) : BaseLeverageConfirmDialog.ConfirmListener {
        override fun onConfirm() {
            activity.finish()
        }
    }

    override fun getLayoutId() = contentLayoutId

    override fun getTag2() = logTag
    override fun onPreInit() {
        // The provider creates the ComponentHost model on first request and keeps it for this
        // activity; the returned instance itself is not used here.
        ViewModelProvider(this).get(ComponentHost::class.java)
    }

}
