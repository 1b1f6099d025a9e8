/*
 * Base fragment for a futures open-orders page. It holds the list adapter, refresh layout and
 * empty-state views for subclasses. onInitData creates the shared ColorStyleViewModel on first
 * use, observes it with this fragment as owner, and passes each emitted AppStyle to
 * onOrdersChanged. showCancelAllDialog asks the user to confirm cancelling the orders for one
 * symbol or for all symbols. When there are no orders to cancel, it shows a toast instead.
 */
package com.landaza.futures.common.openorder

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.compose.animation.core.p1_2
import androidx.compose.foundation.text.o0_2
import androidx.compose.foundation.text.selection.x_2

import app.core2.AppStyle
import app.core2.ColorStyleViewModel
import app.futures.positionhistory.FutureOpenOrderAdapter

import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout
import com.landaza.common.R
import com.landaza.finance.widgets.dialogs.FutureCancelAllOrderDialogFragment
import com.landaza.futures.openorder.UmBaseOpenOrderFragment
import com.landaza.util.ApplicationHolder

abstract class FuturesBaseOpenOrderFragment : BaseAppFragment() {
    override fun getScreenName(): String = this::class.java.simpleName
    final override fun isTrackingEnabled(): Boolean = true
    var emptyImage: ImageView? = null
    var emptyText: TextView? = null
    var refreshLayout: BNCRefreshLayout? = null
    @JvmField var adapter: FutureOpenOrderAdapter? = null
    /** Its own flag, apart from SimpleFragment.loaded (whose setter holds setLoaded on the JVM). */
    @set:JvmName("setIsLoaded")
    var isLoaded: Boolean = false

    /** Runs [onRefresh] on each pull of the page's refresh layout (none until initViews sets it). */
    fun setOnRefreshListener(onRefresh: () -> Unit) {
        refreshLayout?.setOnRefreshListener { onRefresh() }
    }

    abstract fun onOrdersChanged(appStyle: AppStyle)

    override fun onInitData() {
        val application = ApplicationHolder.getApplication()
        // The shared style source is created lazily on first use
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application)
        }
        // The !! relies on the null check just above having filled the shared instance.
        ColorStyleViewModel.instance!!.observe(this) { onOrdersChanged(it) }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * A null or empty list goes straight to the toast, and no dialog is built. A non-null symbol
     * such as "BTCUSDT" is formatted into the per-symbol title; a null symbol uses the generic
     * all-orders title. The chosen title reaches the dialog through its arguments under KEY_TITLE.
     */
    fun showCancelAllDialog(symbol: String?, orderList: ArrayList<*>?) {
        if (!orderList.isNullOrEmpty()) {
            var title = ""
            if (symbol != null) {
                title = getString(R.string.alert_cancel_symbol_open_orders, symbol)

            } else {
                title = getString(R.string.alert_cancel_all_open_orders)
            }

            FutureCancelAllOrderDialogFragment().apply {
                arguments = Bundle().apply {
                    putCharSequence("KEY_TITLE", title)
                }
                // The negative action captures this fragment and the same symbol, so the dialog
                // acts on the scope named in its title.
                onNegativeAction = o0_2(4, this@FuturesBaseOpenOrderFragment as UmBaseOpenOrderFragment, symbol)
                onDismissAction = { p1_2(symbol, 18).invoke() }
                // Shown through the parent fragment manager under a fixed tag.
                show(this@FuturesBaseOpenOrderFragment.parentFragmentManager, "FutureCancelAllOrderDialogFragment")
            }
        } else {
            showToast(resources.getString(com.landaza.finance.R.string.margin_no_open_orders))
        }
    }

    /**
     * Only hides the empty-state views; nothing in this class makes them visible again.
     */
    fun hideEmptyViews() {
        emptyText?.visibility = View.GONE
        emptyImage?.visibility = View.GONE
    }
}
