/*
 * A base for paged order lists whose view is built in code. It makes a ConstraintLayout holding an
 * optional history filter header, a refresh layout wrapping a RecyclerView, and a centered empty
 * text. onViewCreated wires pull-to-refresh and load-more to the list view model, sends item state
 * to the adapter through OrderListEmptyObserver, and ends both refresh animations once loading
 * stops. onResume takes over the parent's toolbar icons and starts the first load, and onPause
 * hands the icons back. Subclasses supply both view models, the adapter and the default filter.
 */
package com.landaza.spot.classic.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import app.fragment.actions.ActionClickListener
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.t_2
import androidx.recyclerview.widget.RecyclerView
import com.velnenor.android.uikit.R as UikitR
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.common.R as CommonR
import com.landaza.futures.common.R as FuturesCommonR
import com.landaza.spot.R as SpotR
import com.landaza.spot.classic.orders.SpotOrderRootFragment
import com.landaza.spot.classic.orders.filter.Filter
import com.landaza.spot.classic.orders.orderhisotry.OrderHistoryFragment
import com.landaza.spot.classic.orders.transactionhistory.TransactionHistoryFragment
import com.landaza.trade.sdk.R
import com.landaza.util.ext.dpToPx
import com.landaza.widget.R as WidgetR
import app.ui.dialog.AlertDialog
import app.ui.dialog.AlertDialogListener
import kotlin.LazyThreadSafetyMode
import order.list.OrderListEmptyObserver
import fonts.FontLoader
import viewclick.setDebounceClickListener
import orders.viewmodel.FilterViewModel
import orders.viewmodel.PagedViewModel

abstract class BaseOrderListFragment<Item, OrgItem, OrderFilter : Filter, OrderFilterViewModel : FilterViewModel<OrderFilter>> :
    BaseOrderFragment() {
    /**
     * LazyThreadSafetyMode.NONE has no locking, so this must only be read from one thread.
     * getListViewModel runs at most once, on first access.
     */
    val lazyViewModel = lazy(LazyThreadSafetyMode.NONE) {
        getListViewModel()
    }

    /**
     * Set in onCreateView and null before then, or when onCreateView returned early without a
     * context.
     */
    var refreshLayout: BNCRefreshLayout? = null
    var recyclerView: RecyclerView? = null
    var emptyView: AppCompatTextView? = null
    var symbolTextView: TextView? = null
    var typeTextView: TextView? = null

    /**
     * The date picker's header, made once on first use and handed to each AsterDatePicker the
     * filter opens (ActionClickListener detaches it from the previous picker first).
     */
    @JvmField
    val datePickerHeader: Lazy<View> = lazy(LazyThreadSafetyMode.NONE) { View(requireContext()) }

    /**
     * Final, so subclasses cannot supply a layout resource; the view is built by onCreateView
     * below.
     */
    final override fun getLayoutId(): Int {
        return 0
    }

    /**
     * True for OrderHistoryFragment and its subclasses unless overridden; onCreateView and
     * onViewCreated both check it.
     */
    open fun isHistoryFilterEnabled(): Boolean {
        return this is OrderHistoryFragment
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Without an attached context no view is built and the method returns null.
        val context = context ?: return null
        val root = ConstraintLayout(context)
        if (isHistoryFilterEnabled()) {
            // Inflated straight into root; the refresh layout below anchors to R.id.filter_layout
            // from this layout.
            inflater.inflate(R.layout.spot_view_history_filter, root)
        }
        val refreshLayout = BNCRefreshLayout(context, null)
        val rv = RecyclerView(context, null)
        // -1 is MATCH_PARENT, so the list fills the refresh layout both ways.
        refreshLayout.addView(rv, ViewGroup.LayoutParams(-1, -1))
        this.recyclerView = rv
        this.refreshLayout = refreshLayout
        // A size of 0 is MATCH_CONSTRAINT, so the refresh layout stretches from its top anchor
        // down to the parent's bottom and across its full width.
        root.addView(refreshLayout, ConstraintLayout.LayoutParams(0, 0).apply {
            if (isHistoryFilterEnabled()) {
                topToBottom = R.id.filter_layout
            } else {
                topToTop = PARENT_ID
            }
            bottomToBottom = PARENT_ID
            startToStart = PARENT_ID
            endToEnd = PARENT_ID
        })
        val emptyView = AppCompatTextView(context, null)
        emptyView.text = context.getString(CommonR.string.no_records_found)
        emptyView.typeface = FontLoader.getFont(context, UikitR.font.plex_medium)
        emptyView.setTextColor(context.getColor(UikitR.color.color_t_secondary))
        emptyView.visibility = View.GONE
        emptyView.gravity = Gravity.CENTER_HORIZONTAL
        emptyView.compoundDrawablePadding = context.dpToPx(4).toInt()
        emptyView.setCompoundDrawablesRelative(
            null, context.getDrawable(WidgetR.drawable.ic_empty_no_data)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }, null, null
        )
        this.emptyView = emptyView
        root.addView(emptyView, ConstraintLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            topToTop = PARENT_ID
            startToStart = PARENT_ID
            endToEnd = PARENT_ID
            // The empty text is centered horizontally, 135dp from the top, and drawn over the list
            // area.
            topMargin = context.dpToPx(135).toInt()
        })
        return root
    }

    /**
     * Clears the toolbar icons and listeners before super.onPause, so a hidden page leaves no
     * click handler on the shared parent toolbar.
     */
    override fun onPause() {
        setRootViewsVisible(false)
        setRootClickListener(null)
        (parentFragment as? SpotOrderRootFragment)?.apply {
            toolbarRightIcon?.setOnClickListener(null)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        setRootViewsVisible(true)
        // The toolbar's calendar icon opens the date-range picker (ActionClickListener's default kind).
        val filterClick = ActionClickListener(this, 2)
        (parentFragment as? SpotOrderRootFragment)?.apply {
            toolbarRightIcon?.setOnClickListener(filterClick)
        }
        // Load the list only the first time the page is shown
        if (!getListViewModel().loading) {
            getListViewModel().loading = true
            refreshLayout?.post {
                getListViewModel().refresh()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isHistoryFilterEnabled()) {
            symbolTextView = view.findViewById(SpotR.id.tv_symbol)
            typeTextView = view.findViewById(FuturesCommonR.id.tv_type)
            // Transaction history shows only the type filter, and every other history page shows
            // only the symbol filter.
            val isTransactionHistory = this is TransactionHistoryFragment

            view.findViewById<View>(FuturesCommonR.id.ll_symbol_filter).let { layout ->
                layout.visibility = if (!isTransactionHistory) View.VISIBLE else View.GONE
                layout.setDebounceClickListener {
                    onSymbolFilterClick()
                }
            }
            view.findViewById<View>(FuturesCommonR.id.ll_type_filter).let { layout ->
                layout.visibility = if (isTransactionHistory) View.VISIBLE else View.GONE
                layout.setDebounceClickListener {
                    onTypeFilterClick()
                }
            }
            // Only one of the two filters is ever shown, so the separator stays hidden
            view.findViewById<View?>(FuturesCommonR.id.v_filter_separator)?.let { separator ->
                separator.visibility =
                    if (!isTransactionHistory && isTransactionHistory) View.VISIBLE else View.GONE
            }
        }
        refreshLayout?.apply {
            // Both actions set loading before asking for data, which matches the flag onResume
            // checks.
            setOnRefreshAction {
                getListViewModel().let {
                    it.loading = true
                    it.refresh()
                }
            }
            setOnLoadMoreAction {
                getListViewModel().let {
                    it.loading = true
                    it.loadMore()
                }
            }
        }
        val adapter = createAdapter()
        this.recyclerView?.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
        }
        getListViewModel().itemsStateLive.observe(
            viewLifecycleOwner, OrderListEmptyObserver(adapter, this)
        )
        getListViewModel().loadingStateLive.observe(viewLifecycleOwner) {
            // Both finish calls run whichever action started the load, given the success flag or
            // the mapped code of the finished state.
            if (!it.isLoading()) {
                refreshLayout?.apply {
                    finishRefresh(it.isSucceedCode())
                    finishLoadMore(it.mapSucceedCode())
                }
            }
        }
        // A lambda, so each call makes a new default filter, not one shared instance.
        val defaultFilter = { createDefaultFilter() }
        // the list queries with the default filter until one is applied (nothing loads without a filter)
        if (getListViewModel().filter == null) getListViewModel().filter = defaultFilter()
        // The filter view model gets the factory itself, so it can make defaults later.
        getFilterViewModel().placeholderContent = defaultFilter
        getFilterViewModel().fallbackContent = defaultFilter
    }

    /**
     * No-op hooks for the history header's filter clicks; subclasses override the one their page
     * shows.
     */
    open fun onSymbolFilterClick() {

    }

    open fun onTypeFilterClick() {

    }

    /**
     * Dismisses the wrapped dialog when its button is clicked. Cancel does nothing.
     */
    class DialogDismissListener(private val dialog: AlertDialog) : AlertDialogListener {
        override fun onAlertClick() {
            dialog.dismiss()
        }

        override fun onCancelClick() {
        }
    }

    /**
     * Called at many lifecycle steps, and the loading flag and filter live on the returned object.
     * onResume's first-load check only holds if every call returns the same instance.
     */
    abstract fun getListViewModel(): PagedViewModel<Item, OrgItem, OrderFilter>
    abstract fun getFilterViewModel(): FilterViewModel<OrderFilter>
    abstract fun createAdapter(): t_2
    abstract fun createDefaultFilter(): OrderFilter
}
