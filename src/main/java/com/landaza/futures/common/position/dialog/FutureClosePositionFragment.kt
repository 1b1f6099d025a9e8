/*
 * Abstract bottom-sheet base for closing a position. When the view is created it binds the dialog
 * layout and points the loading helper at the context. It then wires cancel to dismiss and confirm
 * to the subclass's loadData, and fills the type pager from an adapter built on this fragment. The
 * tab type starts as "MARKET" and is read and written only through open accessors, so subclasses
 * may redirect it. Subclasses supply the title, the tab config and what confirming does.
 */
package com.landaza.futures.common.position.dialog

import android.os.Bundle
import android.view.View
import androidx.compose.animation.g0_2
import click.bindClick
import app.core2.AppStyle
import app.errors.ErrorReporter
import app.kline.FuturesPlaceOrderInterceptor
import app.ui.binding.ClosePositionDialogBinding
import app.ui.binding.PositionInfoBinding
import com.teltevo.exception.AquariusNetworkException
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.base.track.JsonTracker
import com.landaza.data.beans.FutureMarketPair
import com.landaza.finance.bean.FuturePosition

abstract class FutureClosePositionFragment : BaseBottomDialogFragment() {
    abstract fun getTitle(): String

    var marketPair: FutureMarketPair? = null

    @JvmField
    var binding: ClosePositionDialogBinding? = null
    var tabBinding: PositionInfoBinding? = null

    @JvmField
    var position: FuturePosition? = null

    private var tabType: String = "MARKET"

    /**
     * If the bind fails, every later binding?.apply block is skipped, so the dialog shows with no
     * handlers and no pager adapter.
     */
    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // A failed bind is reported to the tracker and leaves the binding null
        binding = runCatching { ClosePositionDialogBinding.bind(view) }.getOrElse { e ->
            g0_2.m(
                ClosePositionDialogBinding::class.java.canonicalName,
                " : ",
                e.message,
                JsonTracker.instance,
                "key_lib_viewbinding_bind_fail"
            )
            null
        }
        // The position info section is reached through the main binding, so it is null whenever
        // that bind failed.
        tabBinding = binding?.positionInfo
        // loadingHelper is initialised at construction, so it exists here even though it is
        // declared further down.
        context?.let { loadingHelper.loadFrom(it) }
        binding?.apply {
            cancelIcon.setOnClickListener {
                dismiss()
            }
            confirmButton.bindClick {
                // Confirm does nothing on its own; each subclass decides what loadData submits.
                loadData()
            }
        }
        binding?.apply {
            with(closeTypeTabs) {
                adapter = FutureClosePositionTabAdapter(this@FutureClosePositionFragment)
                // Starts on the first tab without a scroll animation.
                setCurrentItem(0, false)
            }
        }

    }

    final override fun showError(e: Throwable) {
        // Only AquariusNetworkException keeps its value; any other throwable reaches the reporter
        // as null.
        ErrorReporter.reportError(this@FutureClosePositionFragment, e as? AquariusNetworkException)
    }

    val loadingHelper: AppStyle = AppStyle()

    abstract fun loadData()

    open fun getTabType(): String {
        return tabType
    }

    open fun setTabType(type: String) {
        tabType = type
    }

    abstract fun getTabConfig(): FuturesPlaceOrderInterceptor

}
