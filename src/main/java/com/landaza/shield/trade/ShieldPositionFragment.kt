/*
 * Shows the user's shield positions in a recycler list, with a header count, a hide-other-symbols
 * checkbox, a sort sheet, close-all, and per-row TP/SL, share, close and off-hours actions.
 * createContentView builds the binding, initViews wires the controls and the adapter, and initData
 * asks for fresh open-position and shield market data. showPositions is the one path from a raw
 * list to the screen: it stores the list, fills market fields from marketPairs, optionally keeps
 * only the selected pair's symbol, sorts by sortType and sortOrder, then updates the adapter and
 * empty state. The checkbox listener and the sort sheet's confirm callback both re-run
 * showPositions on the stored positions rather than fetching again.
 */
package com.landaza.shield.trade

import com.landaza.base.ext.parseBigDecimal
import decimal.DecimalComparator
import app.ui.click.ClickHandler
import com.landaza.growth.airdrop.AirdropSwitchAction
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.data.datacentral.DataCentral
import com.velnenor.android.uikit.selection.AsterCheckbox
import com.landaza.base.R.drawable
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.data.beans.ShieldMarketPair
import com.landaza.finance.trade.sort.PositionSortBottomSheetDialog
import com.landaza.finance.trade.sort.PositionSortOrder
import com.landaza.finance.trade.sort.PositionSortSource
import com.landaza.finance.trade.sort.PositionSortType
import com.landaza.shield.R
import com.landaza.shield.api.bean.ShieldPosition
import com.landaza.shield.dialog.ShieldPositionTpSlDialogFragment
import com.landaza.shield.history.ShieldHistoryViewModel
import com.landaza.shield.history.ShieldPositionCard
import com.landaza.widget.adaptivescrolling.recycleview.AdaptiveScrollingRecycleView
import app.recycler.DividerDecoration
import orderdetail.pager.GenericAdapter
import locator.ServiceLocator
import app.futures.trade.PositionShareViewModel
import app.position.PositionLiqPriceBinding
import app.position.SelectableItemBinding
import app.position.live.OpenPositionLiveData
import app.position.live.ShieldMarketDataBlock
import app.finance.sort.PositionSortPrefs
import text.emoji.TextUtils2

/**
 * Shield position list fragment.
 */
class ShieldPositionFragment: BaseAppFragment() {

    /**
     * When true, showPositions keeps only positions matching the selected pair's symbol and hides
     * primaryText, divider and iconView; it survives recreation through the "isHideOtherSymbol"
     * key.
     */
    @JvmField
    var hideOtherSymbol: Boolean = false
    /**
     * Assigned only in createContentView, so any use before that throws the lateinit exception.
     */
    lateinit var binding: SelectableItemBinding
    /**
     * Null until initViews runs; showPositions reaches it through safe calls.
     */
    private var adapter: GenericAdapter<ShieldPosition>? = null
    private val layoutId: Int = R.layout.shield_position_fragment

    val positionViewModel: ShieldHistoryViewModel by activityViewModels()
    private val placeOrderViewModel: ShieldPlaceOrderViewModel by activityViewModels()

    /**
     * One binder instance is shared by every row the adapter binds.
     */
    private val positionItemBinder = ShieldPositionCard(1)
    /**
     * Holds the last list given to showPositions, with null stored as empty; re-renders after a
     * toggle or sort change start from it.
     */
    var positions: List<ShieldPosition> = emptyList()
    /**
     * Lookup source for applyMarketData; while it is empty, positions keep whatever shieldSymbol
     * and marketPrice they already had.
     */
    var marketPairs: List<ShieldMarketPair> = emptyList()
    private val marketViewModel: ListenKeyViewModel by viewModels()
    val selectedPairViewModel: ShieldTradeViewModel by activityViewModels()
    val accountViewModel: PositionShareViewModel by activityViewModels()
    /**
     * Both sort fields are read from PositionSortPrefs for the SHIELD source when the fragment is
     * constructed; DEFAULT keeps the incoming order.
     */
    @JvmField
    var sortType: PositionSortType = PositionSortPrefs.loadSortType(PositionSortSource.SHIELD)
    @JvmField
    var sortOrder: PositionSortOrder = PositionSortPrefs.loadSortOrder(PositionSortSource.SHIELD)

    // Lifecycle

    override fun onInitData() {
        withComponentHost(ShieldActionHandler(this, 3)::invoke)
    }

    /**
     * Inflates without a parent and checks each required child in a fixed order; the first null
     * skips the rest and falls through to the throw. shieldPositionLine is only checked for
     * presence and is not kept in the binding.
     */
    override fun createContentView(): View {
        val view = layoutInflater.inflate(R.layout.shield_position_fragment, null, false)
        // Every child below is required; the id tried last names the missing view
        var missingId = R.id.cbHideOtherSymbol
        val checkbox = t1_2.u(missingId, view) as AsterCheckbox?
        if (checkbox != null) {
            missingId = R.id.imageViewHistory
            val imageViewHistory = t1_2.u(missingId, view) as AppCompatImageView?
            if (imageViewHistory != null) {
                missingId = R.id.ivEmpty
                val ivEmpty = t1_2.u(missingId, view) as TextView?
                if (ivEmpty != null) {
                    missingId = R.id.ivShieldPositionSort
                    val ivShieldPositionSort = t1_2.u(missingId, view) as ImageView?
                    if (ivShieldPositionSort != null) {
                        missingId = R.id.line
                        val line = t1_2.u(missingId, view) as View?
                        if (line != null) {
                            missingId = R.id.rv_position_list
                            val rvPositionList = t1_2.u(missingId, view) as AdaptiveScrollingRecycleView?
                            if (rvPositionList != null) {
                                missingId = R.id.shieldPositionLine
                                if (t1_2.u<View>(missingId, view) != null) {
                                    missingId = R.id.tvCloseAll
                                    val tvCloseAll = t1_2.u(missingId, view) as AppCompatTextView?
                                    if (tvCloseAll != null) {
                                        missingId = R.id.tvHideOtherSymbol
                                        val tvHideOtherSymbol = t1_2.u(missingId, view) as AppCompatTextView?
                                        if (tvHideOtherSymbol != null) {
                                            missingId = R.id.tv_tab_positions
                                            val tvTabPositions = t1_2.u(missingId, view) as TextView?
                                            if (tvTabPositions != null) {
                                                // The layout's root must be a ConstraintLayout, or
                                                // this cast throws.
                                                val root = view as ConstraintLayout
                                                binding = SelectableItemBinding(
                                                    root, checkbox, imageViewHistory,
                                                    ivEmpty, ivShieldPositionSort, line, rvPositionList,
                                                    tvCloseAll, tvHideOtherSymbol, tvTabPositions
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
            }
        }
        // missingId always holds the id of the failed lookup, so if ivEmpty is absent the message
        // names R.id.ivEmpty.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun getLayoutId(): Int = layoutId

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        binding.valueView.isSelected = true
        binding.avatar.setOnClickListener {
            accountViewModel.openSharePosition()
        }


        // Sets the icon from the loaded sortType before the user opens the sheet.
        updateSortIcon()
        // The sort icon opens the sort sheet.
        binding.iconView.setOnClickListener {
            // Alias needed because inside apply the bare names sortType and sortOrder resolve to
            // the dialog's own properties.
            val fragment = this@ShieldPositionFragment
            // The sheet starts from the current type and order; on confirm they are written back
            // to this fragment, the icon is refreshed and the stored positions are re-sorted.
            PositionSortBottomSheetDialog()
                .apply {
                    sortSource = PositionSortSource.SHIELD
                    sortType = fragment.sortType
                    sortOrder = fragment.sortOrder
                    confirmListener = { type, order ->
                        fragment.sortType = type
                        fragment.sortOrder = order
                        fragment.updateSortIcon()
                        fragment.showPositions(fragment.positions)
                    }
                }
                .show(childFragmentManager, "PositionShieldSortBottomSheetDialog")
        }

        // Close all (tvCloseAll) asks for confirmation first (ClickHandler kind 12), then closes each
        // position shown (ScreenActionLambda kind 18).
        binding.primaryText.setOnClickListener(ClickHandler(this, 12))
        // Restores the hide-other-symbols state. While it is on, close-all and the sort controls stay
        // hidden.
        if (savedInstanceState != null) {
            // Restored before the checkbox listener is attached below, so setting isChecked here
            // does not trigger showPositions.
            hideOtherSymbol = savedInstanceState.getBoolean("isHideOtherSymbol")
            val isHideOtherSymbol = hideOtherSymbol
            binding.checkbox.isChecked = isHideOtherSymbol
            binding.primaryText.isVisible = !isHideOtherSymbol
            binding.divider.isVisible = !isHideOtherSymbol
            binding.iconView.isVisible = !isHideOtherSymbol
        }
        // Each toggle only re-filters the stored positions; no new data is requested.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            hideOtherSymbol = isChecked
            showPositions(positions)
        }

        // Starts with no items; showPositions replaces them, and setUpPositionListItem binds each
        // row.
        adapter = GenericAdapter(
            requireContext(),
            R.layout.shield_position_item,
            emptyList(),
            ::setUpPositionListItem
        )

        binding.scrollingList.layoutManager = LinearLayoutManager(activity).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // With no item animator, the full rebind done by notifyDataSetChanged on every refresh
        // runs without change animations.
        binding.scrollingList.itemAnimator = null
        binding.scrollingList.addItemDecoration(
            DividerDecoration(
                ColorDrawable(
                    view.context
                        .getColor(com.velnenor.android.uikit.R.color.color_line)
                ), resources.getDimensionPixelSize(com.landaza.common.R.dimen.dp_1),
                TextUtils2.dpToPx(15)
            )
        )

        // Tells RecyclerView that adapter changes do not alter its own size.
        binding.scrollingList.setHasFixedSize(true)

        binding.scrollingList.adapter = adapter
    }

    /**
     * The pair is matched by symbol ignoring case; if the market block, its value or a matching
     * pair is missing, isOffHours is false and the row is bound as in-hours.
     */
    private fun setUpPositionListItem(position: ShieldPosition, itemView: View) {
        val liqBinding = PositionLiqPriceBinding.bind(itemView)

        val pair =
            ServiceLocator.get(ShieldMarketDataBlock::class.java)?.value?.pairs?.find { it.symbol.equals(position.symbol, ignoreCase = true) }

        // check isOffHours from pair if exists
        val isOffHours = pair?.isOffHours == true

        // onCloseAll and onRemoveTiggerPice act on the position captured for this row, while
        // onClosePosition acts on whatever position the binder passes back.
        positionItemBinder.bindPosition(
            context = itemView.context,
            binding = liqBinding,
            position = position,
            isOffHours = isOffHours,
            onActionClick = { pos ->
                openTpSlDialog(pos)
            },
            onCloseAll = {
                positionViewModel.closePosition(position)
            },
            // The share button opens the position share sheet (SharePositionAction).
            onSharePosition = SharePositionAction(this),
            onRemoveTiggerPice = {
                positionViewModel.removeTriggerPrice(position)
            },
            onClosePosition = {
                positionViewModel.closePosition(it)
            },
            // The off-hours button (shown instead of TP/SL and close) opens ShieldOffHoursDialog.
            offHoursAction = AirdropSwitchAction(this, 16)
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Listen-key observation is tied to this fragment as owner; each DataCentral refresh is
        // skipped when get returns null.
        marketViewModel.observeListenKey(this)

        DataCentral.get(OpenPositionLiveData::class.java, true)
            ?.refresh()

        DataCentral.get(ShieldMarketDataBlock::class.java, true)
            ?.refresh()
    }

    /**
     * Mutates the positions in place. Symbols are uppercased on both sides, so "btcusdt" matches a
     * pair keyed "BTCUSDT"; a position with no matching pair gets a null shieldSymbol and an empty
     * marketPrice. If two pairs share an uppercased symbol, associateBy keeps the later one.
     */
    private fun applyMarketData(list: List<ShieldPosition>) {
        if (list.isEmpty() || marketPairs.isEmpty()) return

        val marketMap = marketPairs
            .associateBy { it.symbol.uppercase() }

        list.forEach { position ->
            val info = marketMap[position.symbol.uppercase()]

            position.shieldSymbol = info?.shieldSymbol
            position.marketPrice = info?.markPrice ?: ""
        }
    }

    /**
     * Fetches the withdraw maximum now and once more 5000 ms later through a runnable posted on
     * the root view, so binding must already exist.
     */
    fun scheduleRefresh() {
        placeOrderViewModel.fetchWithdrawMax()
        binding.root.postDelayed(
            { placeOrderViewModel.fetchWithdrawMax() },
            5000L
        )
    }

    /**
     * Header controls follow the full list, not the displayed one: with 5 positions,
     * hide-other-symbols on and 2 matching, the title reads "(5)" while the list shows 2.
     */
    fun showPositions(positions: List<ShieldPosition>?) {

        this.positions = positions ?: emptyList()
        binding.checkbox.isVisible = this.positions.isNotEmpty()
        binding.secondaryText.isVisible = this.positions.isNotEmpty()
        binding.primaryText.isVisible = this.positions.isNotEmpty() && !hideOtherSymbol
        binding.divider.isVisible= this.positions.isNotEmpty() && !hideOtherSymbol
        binding.iconView.isVisible = this.positions.isNotEmpty() && !hideOtherSymbol
        val filtered = this.positions

        applyMarketData(filtered)
        // With the filter on and no selected pair or an empty symbol, nothing is displayed and the
        // empty view appears.
        val displayList = if (hideOtherSymbol) {
            val pair = selectedPairViewModel.getMarketPair()
            val marketSymbol = pair?.symbol ?: ""
            if (marketSymbol.isNotEmpty()) {
                filtered.filter {
                    it.symbol.equals(marketSymbol, ignoreCase = true)
                }
            } else {
                emptyList()
            }
        } else {
            filtered
        }
        // ⭐ sorting
        val displayList2 = if (
            sortType != PositionSortType.DEFAULT &&
            displayList.isNotEmpty()
        ) {

            // sortedWith is stable, so positions that compare equal keep their incoming order.
            displayList.sortedWith { a, b ->

                val result = when (sortType) {

                    // Each branch gives an ascending result; sortOrder below decides the final
                    // direction.
                    PositionSortType.PNL -> DecimalComparator.compare(a.pnl2usdt, b.pnl2usdt)
                    PositionSortType.MARGIN -> DecimalComparator.compare(a.margin, b.margin)
                    // A position's value is its quantity at the market price.
                    PositionSortType.VALUE -> a.qty.toString().parseBigDecimal().multiply(a.marketPrice.parseBigDecimal())
                        .compareTo(b.qty.toString().parseBigDecimal().multiply(b.marketPrice.parseBigDecimal()))
                    // Reversed, so HIGH_TO_LOW (the dialog's "A to Z") lists A first.
                    PositionSortType.SYMBOL -> b.symbol.compareTo(a.symbol, ignoreCase = true)
                    // Keeps the when exhaustive; the enclosing condition already excludes DEFAULT.
                    PositionSortType.DEFAULT -> 0
                }

                // Example for VALUE: a is worth 2 × 30000 = 60000 and b is worth 500, so result is
                // positive; HIGH_TO_LOW negates it and a is listed first.
                when (sortOrder) {
                    PositionSortOrder.HIGH_TO_LOW -> -result
                    PositionSortOrder.LOW_TO_HIGH -> result
                }
            }

        } else {
            displayList
        }
        val list = this.positions
        applyMarketData(list)
        binding.valueView.text =
            getString(com.landaza.finance.R.string.futures_positions) +
                    if (list.isNotEmpty()) "(${list.size})" else ""
        // Items are replaced wholesale and every visible row is rebound.
        adapter?.items = displayList2
        adapter?.notifyDataSetChanged()
        // The empty view can show while positions exist, when the symbol filter removes all of
        // them.
        binding.scrollingList.isVisible = displayList2.isNotEmpty()
        binding.nameView.isVisible = displayList2.isEmpty()
    }

    /**
     * Nullable string fields are sent as empty strings, so each key carries a value.
     */
    fun openTpSlDialog(position: ShieldPosition) {
        val bundle = Bundle().apply {
            putString("bundle_symbol", position.symbol)
            putString("positionId", position.positionId ?: "")
            putBoolean("is_long", position.isLong)
            putInt("leverage", position.leverage)
            putString("entry_price", position.entryPrice ?: "")
            putString("est_liq_price", position.liqPrice ?: "")
            putString("tp_trigger_price", position.tp ?: "")
            putString("sl_trigger_price", position.sl ?: "")
        }

        val fragment = ShieldPositionTpSlDialogFragment().apply {
            arguments = bundle
        }

        // 🔥 显示 Dialog
        fragment.show(childFragmentManager, "ShieldPositionTpSlDialogFragment")
    }

    /**
     * Any type other than DEFAULT shows the selected icon, whatever the order.
     */
    fun updateSortIcon() {

        val res =
            if (sortType == PositionSortType.DEFAULT)
                drawable.position_sort_icon
            else
                drawable.position_sort_icon_select

        binding.iconView.setImageResource(res)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Must use the same key that initViews reads when restoring.
        outState.putBoolean("isHideOtherSymbol", hideOtherSymbol)
    }

    override fun getScreenName(): String = "ShieldPositionFragment"
}
