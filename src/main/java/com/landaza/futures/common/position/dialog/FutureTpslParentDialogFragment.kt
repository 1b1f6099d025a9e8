/*
 * Shows a take-profit/stop-loss bottom dialog for one futures position: a Compose header above a
 * tab strip and a ViewPager2 of tab pages, with a confirm/cancel bar below. The base dialog
 * inflates the content and the bottom bar, and this class binds each one view by view.
 * onCustomViewInflated then builds the tabs, links the tab layout to the pager and picks the
 * starting tab. initData fills uiState from the position passed in the arguments and keeps its
 * mark price current from a live price feed. updateOrderItems rebuilds the tabs whenever the order
 * list turns empty or non-empty. Each page change writes the page's tag into the activity-scoped
 * TpslTabViewModel.
 */
package com.landaza.futures.common.position.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.x_2
import androidx.compose.animation.core.p1_2
import androidx.compose.animation.core.u1_2
import androidx.compose.foundation.h0_2
import androidx.compose.foundation.i1_2
import androidx.compose.foundation.text.contextmenu.internal.e_2
import androidx.compose.foundation.text.p_2
import androidx.compose.ui.layout.t1_2
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding.ConfirmButtonsBinding
import app.ui.binding.TabPagerBinding
import app.futures.trade.FutureAccountViewModel
import app.currency.FutureMarketDataBlock
import app.compose.FuturesTpSlHeaderData
import app.format.FormatUtils
import app.theme2.AsterTheme
import com.data.datacentral.DataCentral
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.dialog.BottomTipDialogFragment
import com.landaza.base.ext.dpToPx
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.common.data.FutureMarkPriceLiveData
import com.landaza.futures.common.exts.fullTitle
import com.landaza.futures.common.utils.RefreshTasksManager
import com.landaza.futures.common.widget.FutureDialogTextTab
import com.landaza.widget.tablayout.XTabLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import orderdetail.pager.OrderDetailPagerAdapter
import orderdetail.pager.TabPageBean2
import tabview.TabItem
import java.util.ArrayList
import java.util.HashSet

/**
 * 止盈止损弹窗
 */
open class FutureTpslParentDialogFragment : BottomTipDialogFragment() {

    private val logTag = javaClass.simpleName

    val parentViewModel: FutureAccountViewModel by activityViewModels()
    private var binding7: TabPagerBinding? = null
    private var buttonsBinding: ConfirmButtonsBinding? = null
    /**
     * Holds the last list passed to updateOrderItems. getPartialCloseTitle counts it, and its
     * emptiness decides when the tabs are rebuilt.
     */
    val orderItems: ArrayList<Any> = arrayListOf()
    val refreshTasks = RefreshTasksManager()
    /** The tick size this dialog was opened with (TpslArgumentProvider kind 0); each tab page gets it. */
    val positionsTab: Lazy<Int> = lazy { TpslArgumentProvider(this, 0).invoke() as Int }
    /** Whether the position is in hedge mode (BOOL_DUAL_POSITION_SIDE, i1_2 kind 15); each tab page gets it. */
    val addTab: Lazy<Boolean> = lazy { i1_2(this, 15).invoke() as Boolean }
    /**
     * Same value as currentPosition, read through a second lazy. When it is null, buildTabs treats
     * the position as having no orders.
     */
    val positionArg: FuturePosition? by lazy { currentPosition }
    /**
     * Each tab names the page class its opener put in the arguments and hands the page the position,
     * tick size and hedge flag. The orders tab's title is fixed at first use; the tab view rebuilds
     * it in createTabView so the count stays current.
     */
    private val tpslOrdersTab: TabPageBean2 by lazy { p1_2(this, 19).invoke() as TabPageBean2 }
    private val partialTab: TabPageBean2 by lazy { e_2(this, 17).invoke() as TabPageBean2 }
    private val positionTab: TabPageBean2 by lazy { p_2(this, 11).invoke() as TabPageBean2 }
    val stateViewModel: TpslTabViewModel by activityViewModels()
    /**
     * Read once from the "KEY_EXTRA" argument. It is null when no position was passed, and
     * initData then skips the whole header fill.
     */
    private val currentPosition: FuturePosition? by lazy {
        arguments?.getParcelable<FuturePosition>("KEY_EXTRA")
    }
    @JvmField
    val uiState = MutableStateFlow(FuturesTpSlHeaderData.lazyHeaderDataSaver.value)

    /**
     * Remembered so that setupViewPager can unregister it before registering a new one when the
     * tabs are rebuilt.
     */
    private var pageChangeCallback: PageChangeCallback? = null

    override fun getTitleText(): CharSequence {
        // In partial-only mode the title names adding a partial order. Otherwise it is the general
        // TP/SL title.
        return if (isPartialTpslOnly()) {
            getStringOrEmpty(com.landaza.common.R.string.add_partial_tpsl_order)
        } else {
            getStringOrEmpty(com.landaza.common.R.string.tp_sl)
        }
    }

    override fun getBottomBarLayoutRes() = com.landaza.futures.common.R.layout.futures_dialog_parent_tpsl_buttons

    override fun getContentLayoutRes() = com.landaza.futures.common.R.layout.futures_dialog_parent_tpsl_content

    override fun isAdjustResize(): Boolean {
        return false
    }

    override fun onBottomBarInflated(view: View) {
        // Runs before binding so the bar spans the width outside the base dialog's side padding.
        negateParentMargins(view)
        val root = view as LinearLayout
        // missingId always holds the last id looked up, so if a lookup returns null, the exception
        // below names that view.
        var missingId = com.landaza.futures.common.R.id.btnCancel
        val btnCancel = t1_2.u(missingId, view) as AsterButton?
        if (btnCancel != null) {
            missingId = com.landaza.futures.common.R.id.btnConfirm
            val btnConfirm = t1_2.u(missingId, view) as AsterButton?
            if (btnConfirm != null) {
                // The binding takes confirm first, then cancel.
                this.buttonsBinding = ConfirmButtonsBinding(root, btnConfirm, btnCancel)
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun getConfirmButton(): AsterButton? = buttonsBinding?.confirmButton
    fun getCancelButton(): AsterButton? = buttonsBinding?.cancelButton

    /** Hides this dialog's window (kept, not dismissed) while TpSlDialogLauncher shows another on top. */
    fun hideDialog() { dialog?.hide() }

    /**
     * Binds the content views in a fixed order and then sets up the header, tabs and pager. If any
     * of the four views is absent, it throws a NullPointerException naming the first missing one.
     */
    override fun onCustomViewInflated(view: View) {
        negateParentMargins(view)

        var missingId = com.landaza.futures.common.R.id.headerView
        val headerView = t1_2.u(missingId, view) as ComposeView?
        if (headerView != null) {
            missingId = com.landaza.futures.common.R.id.tabBottomLine
            val tabBottomLine = t1_2.u(missingId, view) as View?
            if (tabBottomLine != null) {
                missingId = com.landaza.futures.common.R.id.tablayout
                val tabLayout = t1_2.u(missingId, view) as XTabLayout?
                if (tabLayout != null) {
                    missingId = com.landaza.futures.common.R.id.vp_tpsl
                    val pager = t1_2.u(missingId, view) as ViewPager2?
                    if (pager != null) {
                        val b7 = TabPagerBinding(view as LinearLayout, headerView, tabBottomLine, tabLayout, pager)
                        binding7 = b7

                        // The composition is disposed when the view tree's lifecycle is destroyed,
                        // so the header does not outlive the dialog's view.
                        headerView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                        headerView.setContent {
                            AsterTheme(false) {
                                TpslContentComposable(this@FutureTpslParentDialogFragment).invoke(currentComposer, 0)
                            }
                        }

                        val tabPages = buildTabs()
                        setupTabLayout(tabPages)
                        setupViewPager(tabPages)

                        val defaultTab = arguments?.getString("KEY_DEFAULT_SELECTED_TAB")
                        // Picks the tab whose tag equals the "KEY_DEFAULT_SELECTED_TAB" argument.
                        // With no argument or no match, indexOfFirst gives -1 and the choice falls
                        // back to 0.
                        val selectedIndex = tabPages.indexOfFirst { it.tag == defaultTab }.takeIf { it >= 0 } ?: 0
                        // Selection is posted, so it runs on a later main-thread message after
                        // this method has returned and the pager has its adapter.
                        view.post { b7.pager.currentItem = selectedIndex }
                        return
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    open fun onDataChanged() {}

    /**
     * Replaces orderItems in place. A full tab rebuild happens only on an empty/non-empty switch,
     * for example from 0 items to 2. A change from 2 items to 3 only refreshes the tab views, so
     * the orders tab title gets its new count.
     */
    fun updateOrderItems(list: ArrayList<out Any>) {
        // 列表在空与非空之间切换时需要重建 tab
        val emptyStateChanged = (orderItems.isEmpty() && list.isNotEmpty()) ||
            (orderItems.isNotEmpty() && list.isEmpty())
        orderItems.clear()
        orderItems.addAll(list)
        // Not while the partial tab's close-profit page is shown: the stream may bring the order it just placed before
        // its answer, and a rebuild would drop the page, whose success closes the dialog (closeAndRefresh), with it.
        if (emptyStateChanged && childFragmentManager.fragments.none { it is FutureCloseProfitFragment && it.isResumed }) {
            val tabPages = buildTabs()
            setupTabLayout(tabPages)
            setupViewPager(tabPages)
            // A rebuild sets a new adapter and callback, so the tag of the current page is
            // published here directly. The index falls back to 0 when the pager is unbound.
            stateViewModel.tabState.value = tabPages[binding7?.pager?.currentItem ?: 0].tag
            return
        }
        binding7?.tabLayout?.adapter?.notifyDataSetChanged()
    }

    /**
     * Counts orders, not legs: OCO and OTOCO orders that share a non-empty strategyId are counted
     * once. For example, two OCO legs with strategyId "7" plus one plain order give "title (2)".
     * Every item must be a FutureHistoryOpenOrderItemBean, or the cast throws ClassCastException.
     */
    fun getPartialCloseTitle(): String {
        val title = getStringOrEmpty(com.landaza.common.R.string.partial_close)
        val seen = HashSet<String>()
        val distinctList = ArrayList<Any>()
        for (item in orderItems) {
            val order = item as FutureHistoryOpenOrderItemBean
            val key = if (order.strategyId.isNotEmpty() &&
                (order.strategyType == "OCO" || order.strategyType == "OTOCO")) {
                "s:" + order.strategyId
            } else {
                "o:" + order.orderId
            }
            // HashSet.add returns false for a key already seen, so only the first order of each
            // group is kept.
            if (seen.add(key)) {
                distinctList.add(order)
            }
        }
        return "$title (${distinctList.size})"
    }

    /**
     * Either hides the tab UI in partial-only mode, or installs an adapter over tabPages and links
     * the tab layout to the pager.
     */
    private fun setupTabLayout(tabPages: List<TabPageBean2>) {
        if (isPartialTpslOnly()) {
            // partial-only 模式隐藏 tab 相关 UI
            binding7?.tabLayout?.visibility = View.GONE
            // The binding keeps the line under the tabs as its headerView.
            binding7?.headerView?.visibility = View.GONE
            return
        }

        binding7?.tabLayout?.apply {
            adapter = object : XTabLayout.TabAdapter() {
                private val layoutDescriber =
                    XTabLayout.LayoutDescriber(0, 6)

                override fun getLayoutDescriber2() = layoutDescriber
                override fun getCount() = tabPages.size

                override fun createTabView(context: Context, position: Int): TabItem {
                    val tab = tabPages[position]
                    // The orders tab builds its title each time its view is created, so
                    // notifyDataSetChanged in updateOrderItems refreshes its count.
                    val name = if (tab.tag == "TAB_TPSL_ORDERS")
                        getPartialCloseTitle() else tab.title
                    val textTab = FutureDialogTextTab(context).apply {
                        setText(name)
                        setNormalColor(context.getColor(com.velnenor.android.uikit.R.color.color_t_third))
                        setSelectedColor(context.getColor(com.velnenor.android.uikit.R.color.color_t_primary))
                        setPadding(dpToPx(14), 0, dpToPx(14), 0)
                    }
                    return textTab
                }
                override fun onTabSelected(position: Int) {
                    // Switches pages without animation. The pager ignores swipes, so tab taps are
                    // the only way to change page.
                    setCurrentItem(position, false)
                }
            }

            binding7?.pager?.let {
                setupWithViewPager(it)
            }
        }
    }

    private val position: FuturePosition?
        get() = currentPosition

    /**
     * Reads "KEY_ADD_PARTIAL_TPSL_ONLY". It is false when the flag or the arguments are absent.
     */
    fun isPartialTpslOnly(): Boolean =
        arguments?.getBoolean("KEY_ADD_PARTIAL_TPSL_ONLY") ?: false

    /**
     * Partial-only mode gives one tab. Otherwise there are two tabs: the orders tab when the view
     * model finds partial TP/SL orders for the position, else the partial tab, followed by the
     * position tab. The result does not depend on orderItems.
     */
    private fun buildTabs(): List<TabPageBean2> {
        if (isPartialTpslOnly()) {
            return listOf(partialTab)
        }
        val hasOrders = positionArg?.let { parentViewModel.findPartialTpSlOrders(it) }
            ?.isNotEmpty() == true
        return listOf(
            if (hasOrders) tpslOrdersTab else partialTab,
            positionTab
        )
    }

    /**
     * Can run again on rebuild, so the old page callback is removed before the new one is added.
     * Without this, each rebuild would stack one more callback that writes tags from an outdated
     * tab list.
     */
    private fun setupViewPager(tabPages: List<TabPageBean2>) {
        binding7?.pager?.apply {
            isUserInputEnabled = false // 禁止滑动
            // The adapter is given the fragment itself, so the tab pages live in
            // childFragmentManager. updateOrderItems searches there for a resumed
            // FutureCloseProfitFragment.
            adapter = OrderDetailPagerAdapter(this@FutureTpslParentDialogFragment, tabPages)
            pageChangeCallback?.let { unregisterOnPageChangeCallback(it) }
            val callback = PageChangeCallback { position ->
                stateViewModel.tabState.value = tabPages[position].tag
            }
            pageChangeCallback = callback
            registerOnPageChangeCallback(callback)
        }
    }

    override fun getLogTag(): String {
        return logTag
    }

    override fun beforeCreate() {
        // Changes to both open orders and positions go to onDataChanged, which does nothing unless
        // a subclass overrides it; new open orders refill the TP/SL order tabs (u1_2 kind 26), and a
        // positions list without this dialog's position closes it (h0_2 kind 20).
        parentViewModel.openOrders.observe(this) { onDataChanged(); u1_2(this, 26).invoke(it) }
        parentViewModel.positions.observe(this) { onDataChanged(); h0_2(this, 20).invoke(it) }
    }

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        // Builds the header text once. Titles get the collateral in parentheses, and prices are
        // formatted with the position's price precision.
        position?.let { position ->
            val title = getString(com.landaza.common.R.string.future_mark_price)
                .let { x_2.q(it, " (", position.collateral, ")") }
            val maPrice = FormatUtils.formatGroupedDigits(position.markPrice, position.getPricePrecision(), false)
            val entryPriceTitle = getString(com.landaza.common.R.string.entry_price)
                .let { "$it (${position.collateral})" }
            val entryPrice = FormatUtils.formatGroupedDigits(position.entryPrice.toString(), position.getPricePrecision(), false)

            val symbol = this@FutureTpslParentDialogFragment.position?.symbol
            // Prefers the full name of the market pair whose symbol matches the position's symbol,
            // ignoring case. It falls back to the raw symbol when no market data or context is
            // available.
            val fname = DataCentral.get(FutureMarketDataBlock::class.java, true)?.value?.pairs?.firstOrNull {
                it.symbol.equals(symbol, ignoreCase = true)
            }?.let { pair -> mContext?.let { fullTitle(it, pair) } }
            var assetTitle = ""
            mContext?.let { context ->
                assetTitle = (fname ?: position.symbol).orEmpty() + if (position.positionAmount > 0) {
                    " / ${context.getString(com.landaza.common.R.string.future_long)} / ${position.leverage}x"
                } else if (position.positionAmount < 0) {
                    " / ${context.getString(com.landaza.common.R.string.future_short)} / ${position.leverage}x"
                } else ""
            }

            // An amount of zero counts as not buy.
            val isLong = position.positionAmount > 0
            uiState.run {
                val liqPriceDouble = arguments?.getDouble("KEY_LIQ_PRICE") ?: 0.0
                value = value.copy(
                    symbolDisplayContent = assetTitle,
                    entryPriceTitle = entryPriceTitle,
                    entryPrice = entryPrice,
                    markPriceTitle = title,
                    markPrice = maPrice,
                    liqPrice = if (liqPriceDouble > 0) {
                        arguments?.getString("KEY_LIQ_PRICE_SHOW") ?: "--"
                    } else "--",
                    isBuy = isLong,
                )
            }
        }

        // 使用 FutureMarkPriceLiveData 获取实时标记价格
        FutureMarkPriceLiveData.get().observe(this) { priceMap ->
            val current = position ?: return@observe
            // A missing symbol entry or a price that is not a number leaves the current mark price
            // unchanged.
            val markPrice = priceMap?.get(current.symbol)?.markPrice?.toDoubleOrNull() ?: return@observe

            // update performs an atomic read-copy-write, so this change does not overwrite fields
            // set elsewhere between the read and the write.
            uiState.update { state ->
                state.copy(
                    markPrice = FormatUtils.formatGroupedDigits(
                        markPrice.toString(),
                        current.getPricePrecision(),
                        false,
                    )
                )
            }
        }
    }

    /**
     * The views are gone after this point, so both bindings are cleared. From then on,
     * getConfirmButton and getCancelButton return null, and tab and pager updates do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding7 = null
        buttonsBinding = null
    }

    override fun onStart() {
        try {
            super.onStart()
            // Stretches the dialog window over the whole screen. The root then fills it, leaving a
            // 16dp gap at the top.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            val topLayout = view as? LinearLayout
            if (topLayout != null) {
                val lp = topLayout.layoutParams as? ViewGroup.MarginLayoutParams
                if (lp != null) {
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                    lp.topMargin = dpToPx(16)
                    topLayout.layoutParams = lp
                }

                val customContainer = topLayout.findViewById<FrameLayout>(com.landaza.base.R.id.customContainer)
                if (customContainer != null) {
                    val containerLp = customContainer.layoutParams as? LinearLayout.LayoutParams
                    // Height 0 with weight 1 makes the container take all the space left between
                    // its siblings. The params are reassigned only when they differ, to avoid an
                    // extra layout request on each start.
                    if (containerLp != null && (containerLp.height != 0 || containerLp.weight != 1f)) {
                        containerLp.height = 0
                        containerLp.weight = 1f
                        customContainer.layoutParams = containerLp
                    }
                }
            }
        } catch (e: WindowManager.BadTokenException) {
            // A window token that is no longer valid ends the dialog. The dismiss allows state
            // loss because onStart may run after state has been saved.
            dismissAllowingStateLoss()
        }
    }

    /**
     * 将父布局左右 margin 设为 -15dp，抵消外层边距。
     */
    private fun negateParentMargins(innerView: View) {
        val lp = innerView.parent as? ViewGroup ?: return
        val p = lp.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // The margin is the negative of the dp_15 dimension in pixels, which pulls the parent out
        // to both sides by that amount.
        val target = -lp.resources.getDimensionPixelSize(com.landaza.base.R.dimen.dp_15)

        // 防重复：如果已经是目标值，不再修改
        if (p.marginStart == target && p.marginEnd == target) return

        p.marginStart = target
        p.marginEnd = target
        lp.layoutParams = p
    }

    /**
     * Adapts a lambda to ViewPager2's callback. It forwards only page selection, passing the
     * selected index.
     */
    class PageChangeCallback(
        val callback: (Int) -> Unit
    ) : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            callback(position)
        }
    }
}
