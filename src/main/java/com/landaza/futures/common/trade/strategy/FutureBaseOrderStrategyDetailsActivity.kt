/*
 * Base screen that shows one strategy order's details as a list above a confirm button.
 * getCustomContentView inflates the layout and creates the binding that initViews then uses to set
 * up the RecyclerView and the button. onPrepare observes the subclass-supplied
 * StrategyOrderUpdater: each non-null detail replaces the list rows and is kept for the button,
 * and a successful update result closes the screen. Subclasses supply the view model and the
 * market pair lookup, and may replace the item formatter.
 */
package com.landaza.futures.common.trade.strategy

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.layout.t1_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import click.onClick
import com.teltevo.exception.AquariusNetworkException
import com.drakeet.multitype.MultiTypeAdapter
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.R.color
import com.landaza.base.R.drawable
import com.landaza.base.activity.BaseMvvmActivity
import com.landaza.data.beans.FutureMarketPair
import com.landaza.futures.common.R
import com.landaza.futures.common.bean.OrderStrategyDetailBean
import com.landaza.futures.common.history.HistoryItemFormatter
import com.landaza.futures.common.history.OrderHistoryFormatter
import com.landaza.futures.features.tpsl.StrategyOrderUpdater
import app.ui.binding.ButtonRecyclerBinding
import app.futures.helpers.StrategyDetailsItemDecoration
import app.errors.ErrorReporter

abstract class FutureBaseOrderStrategyDetailsActivity : BaseMvvmActivity() {
    final override fun getScreenName(): String {
        return "futures_strategy_order"
    }
    final override fun getProductType(): String {
        return "future"
    }

    final override fun getTag2(): String = javaClass.simpleName
    private var binding: ButtonRecyclerBinding? = null
    final override fun hasToolbar2(): Boolean = true
    /**
     * Rows built from the latest loaded detail; onPrepare clears and refills them on each load.
     */
    val items = ArrayList<Any>()

    /**
     * Latest loaded detail; null until the first non-null load, and the button ignores clicks
     * until then.
     */
    private var detailBean: OrderStrategyDetailBean? = null
    abstract fun getTpslViewModel(): StrategyOrderUpdater
    abstract fun findMarketPair(symbol: String): FutureMarketPair?

    final override fun getLayoutId(): Int {
        return R.layout.futures_activity_order_strategy_details
    }

    final override fun getDefaultBgColor(): Int {
        return color.Color_CardBg
    }

    /**
     * Only AquariusNetworkException instances reach the reporter as themselves; any other
     * throwable is passed as null.
     */
    final override fun showError(throwable: Throwable) {
        ErrorReporter.reportError(this, throwable as? AquariusNetworkException)
    }

    final override fun initViews(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.futures_strategy_order))
        setRightIconVisible(false)
        setRightIcon(drawable.icon_close)
        setRightIconClickListener {
            finish()
        }
        // All setup here goes through binding, which getCustomContentView assigns; while it is
        // null, these calls are skipped without error.
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerView?.addItemDecoration(StrategyDetailsItemDecoration(this))
        binding?.recyclerView?.adapter = adapter
        binding?.button?.onClick {
            // With no detail loaded yet, the click does nothing; otherwise a request built from
            // the view model and the current bean is launched on that view model.
            val bean = detailBean ?: return@onClick Unit
            getTpslViewModel().let { it.launchRequest(androidx.compose.foundation.text.contextmenu.internal.d_2<Any?>(22, it, bean)) }
        }
    }

    final override fun onPrepare() {
        observeViewModel(getTpslViewModel())

        // A null bean from a failed load leaves the previous rows and detailBean unchanged.
        getTpslViewModel().strategyDetail.observe(this) { resource ->
            resource.handle {
                onSuccess {
                    val bean = retrieveData()
                    detailBean = bean
                    items.clear()
                    // Each load gets a new formatter from the factory, and its rows fully replace
                    // the old ones before the whole list is refreshed.
                    items.addAll(createDetailsFactory().invoke().convert(bean))
                    adapter.notifyDataSetChanged()
                }
            }
        }

        getTpslViewModel().strategyUpdateResult.observe(this) {
            // A null or unsuccessful result keeps the screen open.
            if (it?.isSuccess == true) {
                finish()
            }
        }
    }

    /** Reads one detail load: OrderStrategyDetailCallback posts null for a failed one, so [block]'s onSuccess runs only for a loaded detail. */
    private fun OrderStrategyDetailBean?.handle(block: DetailResult.() -> Unit) = DetailResult(this).block()

    /** One detail load's result, as the detail observer reads it. */
    class DetailResult(private val data: OrderStrategyDetailBean?) {
        fun onSuccess(block: DetailResult.() -> Unit) {
            if (data != null) block()
        }

        // Throws if data is null; inside onSuccess it never is.
        fun retrieveData(): OrderStrategyDetailBean = data!!
    }

    /**
     * The factory is invoked on every detail load, so each conversion gets a fresh formatter: by
     * default the base-asset one (OrderHistoryFormatter). Subclasses can override it to supply their own formatter.
     */
    open fun createDetailsFactory(): () -> HistoryItemFormatter {
        return {
            OrderHistoryFormatter()
        }
    }

    final override fun getCustomContentView(): View? {
        // As in the lookups below, id tracks the view being searched for, so the exception names
        // whichever one is missing; the root must be a LinearLayout or the cast throws.
        val layout = layoutInflater.inflate(getLayoutId(), null, false)
        var id = R.id.btn_confirm
        val button = t1_2.u(id, layout) as AsterButton?
        if (button != null) {
            id = R.id.rv
            val recyclerView = t1_2.u(id, layout) as RecyclerView?
            if (recyclerView != null) {
                val root = layout as LinearLayout
                binding = ButtonRecyclerBinding(root, button, recyclerView)
                return root
            }
        }
        val resourceName = layout.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * Created on first access from a dispatcher bound to this activity; the cast throws if that
     * yields anything other than a MultiTypeAdapter.
     */
    val adapter: MultiTypeAdapter by lazy {
        app.futures.helpers.ActionDispatcher(this, 23).invoke() as MultiTypeAdapter
    }

    companion object {
        @JvmField
        val defaultCode = 0
    }
}
