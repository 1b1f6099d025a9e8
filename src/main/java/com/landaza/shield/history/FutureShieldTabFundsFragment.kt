/*
 * Shows the open shield positions in a list, with a position count and a total unrealized
 * profit-and-loss figure. The fragment builds its view binding by hand and sets up a recycler
 * adapter in initViews. It then redraws whenever the shared activity view model reports new
 * positions or new market pairs. Each redraw goes through refreshPositions, which copies mark
 * prices from the latest market pairs onto the positions, sorts them with the sort type and order
 * saved for the shield source, and hands the result to the adapter and to updateListTitle. The
 * positions and marketPairs fields carry the last lists between the two observers, and binding and
 * adapter must be set before any redraw.
 */
package com.landaza.shield.history

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.layout.t1_2
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.futures.trade.PositionShareViewModel
import app.format.FormatUtils
import app.finance.sort.PositionSortPrefs
import app.position.FrameLayoutBinding
import app.position.PositionLiqPriceBinding
import app.position.live.OpenPositionLiveData
import app.position.live.ShieldMarketDataBlock
import app.recycler.DividerDecoration
import com.data.datacentral.DataCentral
import com.misanor.thread.elasticexecutor.runOnWorkThread
import com.landaza.base.ext.ViewExt
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.data.beans.ShieldMarketPair
import com.landaza.finance.trade.sort.PositionSortOrder
import com.landaza.finance.trade.sort.PositionSortSource
import com.landaza.finance.trade.sort.PositionSortType
import com.landaza.shield.R
import com.landaza.shield.api.bean.ShieldPosition
import com.landaza.shield.trade.ListenKeyViewModel
import com.landaza.widget.RoundedConstraintLayout
import com.landaza.widget.UnicodeWrapTextView
import com.landaza.widget.WalletTipsTextView
import com.landaza.widget.adaptivescrolling.recycleview.AdaptiveScrollingRecycleView
import locator.ServiceLocator
import java.math.BigDecimal
import orderdetail.pager.GenericAdapter
import text.emoji.TextUtils2
import com.velnenor.android.uikit.R as UikitR
import com.landaza.common.R as CommonR
import com.landaza.finance.R as FinanceR
import com.landaza.futures.common.R as FuturesCommonR

class FutureShieldTabFundsFragment : BaseAppFragment() {

    private lateinit var binding: FrameLayoutBinding
    private var adapter: GenericAdapter<ShieldPosition>? = null
    private val layoutId: Int = R.layout.protfolio_shield_tabs_fragment
    /**
     * One helper is shared by every row; setUpPositionListItem hands all row drawing to it.
     */
    private val positionHelper = ShieldPositionCard(2)

    /**
     * Last list shown, kept so the market-pair observer can redraw it with new prices;
     * refreshPositions changes its items in place.
     */
    var positions: List<ShieldPosition> = emptyList()
    /**
     * Latest market pairs; while this is empty, refreshPositions leaves each position's
     * shieldSymbol and marketPrice as they were.
     */
    var marketPairs: List<ShieldMarketPair> = emptyList()

    val activityViewModel: PositionShareViewModel by activityViewModels()
    private val viewModel: ListenKeyViewModel by viewModels()

    /**
     * Both values are read once, when the fragment is created, so a sort choice saved later takes
     * effect only in a new instance.
     */
    val sortType: PositionSortType = PositionSortPrefs.loadSortType(PositionSortSource.SHIELD)
    val sortOrder: PositionSortOrder = PositionSortPrefs.loadSortOrder(PositionSortSource.SHIELD)

    override fun onLazyInit() {
        // The work-thread task only posts back to the UI thread; if activity is null by then,
        // nothing is redrawn.
        runOnWorkThread({
            activity?.runOnUiThread {
                refreshData()
            }
        })
    }

    override fun onInitData() {
        // once shown: the observers are bound to the page's view, which onInitData (run from onCreate) precedes
        runWhenVisible {
            activityViewModel.observeSharePositionListShield(viewLifecycleOwner, Observer {
                // Reads the list from the view model rather than from the emitted value.
                refreshPositions(activityViewModel.positionListShield)
            })
            activityViewModel.observeMarketPairShield(viewLifecycleOwner, Observer {
                marketPairs = activityViewModel.marketPairsListShield
                // Redraws the current list so the new mark prices are copied onto it.
                refreshPositions(positions)
            })
        }
    }

    override fun createContentView(): View {
        val view = layoutInflater.inflate(layoutId, null, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.imageViewHistory
        val icon = t1_2.u(missingId, view) as AppCompatImageView?
        if (icon != null) {
            missingId = R.id.ivEmpty
            val title = t1_2.u(missingId, view) as TextView?
            if (title != null) {
                missingId = R.id.rv_position_list
                val recyclerView = t1_2.u(missingId, view) as AdaptiveScrollingRecycleView?
                if (recyclerView != null) {
                    missingId = R.id.shield_tabs_card
                    // These two views are only checked for presence; the binding does not keep
                    // them.
                    if ((t1_2.u(missingId, view) as RoundedConstraintLayout?) != null) {
                        missingId = R.id.tab_divider
                        if ((t1_2.u(missingId, view) as View?) != null) {
                            missingId = R.id.tipsTextViewUnrealizedPNLTitle
                            val walletTips = t1_2.u(missingId, view) as WalletTipsTextView?
                            if (walletTips != null) {
                                missingId = R.id.tv_tab_positions
                                val subtitle = t1_2.u(missingId, view) as TextView?
                                if (subtitle != null) {
                                    missingId = R.id.unrealized_pnl_tv
                                    val unicodeText = t1_2.u(missingId, view) as UnicodeWrapTextView?
                                    if (unicodeText != null) {
                                        // The layout's root must be a FrameLayout, or this cast
                                        // fails.
                                        val root = view as FrameLayout
                                        binding = FrameLayoutBinding(
                                            root,
                                            icon,
                                            title,
                                            recyclerView,
                                            walletTips,
                                            subtitle,
                                            unicodeText
                                        )
                                        return root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId still holds the id of the lookup that returned null, so the message names it;
        // if ivEmpty is absent, for example, the error names that id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getLayoutId(): Int {
        return this.layoutId
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {

        // The total is labelled in USD; updateListTitle fills in the value.
        binding.walletTips.text =
            getString(FuturesCommonR.string.delivery_total_unrealized_pnl) + " (USD)"

        // Starts at zero; updateListTitle rewrites it with the real count on each refresh.
        binding.subtitle.text =
            "${getString(FinanceR.string.futures_positions)} (0)"

        binding.icon.setOnClickListener {
        }

        // Starts empty; refreshPositions replaces the items and calls notifyDataSetChanged.
        adapter = GenericAdapter(
            requireContext(),
            R.layout.shield_position_item,
            emptyList(),
            ::setUpPositionListItem
        )


        binding.recyclerView.layoutManager = LinearLayoutManager(this.activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // With no item animator, the full-list notify in refreshPositions redraws rows without
        // change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addItemDecoration(
            DividerDecoration(
                ColorDrawable(view.context.getColor(UikitR.color.color_line)),
                resources.getDimensionPixelSize(CommonR.dimen.dp_1),
                TextUtils2.dpToPx(15)
            )
        )
        binding.recyclerView.setHasFixedSize(true)

        binding.recyclerView.adapter = adapter
    }

    private fun setUpPositionListItem(position: ShieldPosition, view: View) {
        val binding: PositionLiqPriceBinding = PositionLiqPriceBinding.bind(view)
        positionHelper.bindPosition(
            view.context,
            binding,
            position,
            false,
            // The share button opens the position share sheet (m0_2 kind 13).
            onSharePosition = androidx.compose.animation.core.m0_2(this, 13),
        ) {
            // click
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.observeListenKey(this)
        // These are the same two steps that setUserVisibleHint runs when the tab is hidden.
        ServiceLocator.unregister(OpenPositionLiveData::class.java)
        (DataCentral.getService(ShieldMarketDataBlock::class.java, true) as ShieldMarketDataBlock?)?.refresh()
    }



    /**
     * A null list is treated as empty. Prices are matched by upper-cased symbol, so a position
     * "btcusd" takes its price from the pair "BTCUSD". A position with no matching pair gets a
     * null shieldSymbol and an empty marketPrice, and updateListTitle then falls back to its
     * pnl2usdt.
     */
    fun refreshPositions(newPositions: List<ShieldPosition>?) {
        positions = newPositions ?: emptyList()
        if (positions.isNotEmpty() && marketPairs.isNotEmpty()) {
            // 将 marketPairs 转换为 Map 以便快速查找
            val pairMap = marketPairs.associateBy { it.symbol.uppercase() }
            positions.forEach {
                var coinStr = it.symbol.uppercase()
                it.shieldSymbol = pairMap[coinStr]?.shieldSymbol
                var price = pairMap[coinStr]?.markPrice
                it.marketPrice = price ?: ""
            }
        }

        // DEFAULT, or an empty list, keeps the incoming order.
        val sortedPositions = if (sortType != PositionSortType.DEFAULT && positions.isNotEmpty()) {
            // orders by the selected sort type and direction
            positions.sortedWith(Comparator { first, second ->
                val result = when (sortType) {
                    // Reversed, so HIGH_TO_LOW (the dialog's "A to Z") lists A first.
                    PositionSortType.SYMBOL -> second.symbol.compareTo(first.symbol)
                    // Margins are compared as numbers, not strings, so "12" ranks above "5".
                    PositionSortType.MARGIN -> ViewExt.parseBigDecimal(first.margin).compareTo(ViewExt.parseBigDecimal(second.margin))
                    // A position's value is its quantity at the market price, as on the trade screen.
                    PositionSortType.VALUE -> ViewExt.parseBigDecimal(first.qty.toString()).multiply(ViewExt.parseBigDecimal(first.marketPrice))
                        .compareTo(ViewExt.parseBigDecimal(second.qty.toString()).multiply(ViewExt.parseBigDecimal(second.marketPrice)))
                    else -> ViewExt.parseBigDecimal(first.pnl2usdt)
                        .compareTo(ViewExt.parseBigDecimal(second.pnl2usdt))
                }
                // HIGH_TO_LOW negates the comparison: margins 5 and 12 compare to -1, which
                // becomes 1, so 12 is listed first.
                if (sortOrder == PositionSortOrder.HIGH_TO_LOW) -result else result
            })
        } else {
            positions
        }

        // The adapter is null until initViews runs, and then the list is not shown.
        adapter?.items = sortedPositions
        adapter?.notifyDataSetChanged()

        val hasData = sortedPositions.isNotEmpty()
        // With no positions the list is hidden and the view bound as title (looked up as ivEmpty)
        // is shown instead.
        binding.recyclerView.visibility = if (hasData) View.VISIBLE else View.GONE
        binding.title.visibility = if (hasData) View.GONE else View.VISIBLE
        updateListTitle(sortedPositions)
    }

    /**
     * Counts and sums the list exactly as passed in, after sorting.
     */
    private fun updateListTitle(positions: List<ShieldPosition>) {
        binding.subtitle.text = "${getString(FinanceR.string.futures_positions)} (${positions.size})"

        var totalUnrealizedPnl = BigDecimal.valueOf(0L)
        positions.forEach {
            // For a short position a price rise is a loss, so its price difference is negated.
            val side = if (it.isLong) BigDecimal.ONE else BigDecimal.ONE.negate()

            var marketPrice = it.marketPrice
            // Without a mark price, the position's own pnl2usdt is added instead; a null value is
            // passed as an empty string.
            if(marketPrice.isEmpty()) {
                totalUnrealizedPnl = totalUnrealizedPnl.add(ViewExt.parseBigDecimal(it.pnl2usdt.orEmpty()))
                return@forEach
            }

            // Example: mark 110, entry 100, qty 2, short gives (110 − 100) × 2 × −1 = −20.
            val pnl =
                ViewExt.parseBigDecimal(marketPrice)
                    .subtract(
                        ViewExt.parseBigDecimal(
                            it.entryPrice
                        )
                    ).multiply(BigDecimal(it.qty.toString())).multiply(side)
            totalUnrealizedPnl = totalUnrealizedPnl.add(pnl)
        }
        // Shown with exactly two decimal places.
        binding.unicodeText.text =
            FormatUtils.formatFixedDigits(totalUnrealizedPnl.toPlainString(), 2, false)

        binding.unicodeText.setTextColor(
            requireContext().getColor(when {
                // A negative total uses the sell colour, a positive one the buy colour, and zero
                // the primary text colour, so the −20 above shows in the sell colour.
                totalUnrealizedPnl < BigDecimal.ZERO -> UikitR.color.color_t_sell
                totalUnrealizedPnl > BigDecimal.ZERO -> UikitR.color.color_t_buy
                else -> UikitR.color.color_t_primary
            })
        )
    }

    override fun setUserVisibleHint(visible: Boolean) {
        super.setUserVisibleHint(visible)
        // Only hiding the tab runs these steps; becoming visible does nothing here.
        if (!visible) {
            ServiceLocator.unregister(OpenPositionLiveData::class.java)
            (DataCentral.getService(ShieldMarketDataBlock::class.java, true) as ShieldMarketDataBlock?)?.refresh()
        }
    }

    /**
     * Redraws from the view model's current list; it is called from onLazyInit.
     */
    private fun refreshData() {
        refreshPositions(activityViewModel.positionListShield)
    }


}
