/*
 * Shows the details of one futures order on a screen with a title bar and a vertical list.
 * getCustomContentView inflates the layout and builds the binding. initViews wires insets, the
 * back button and the list adapter. initData adds one entry built from the lazily read order and
 * hands the view model a deferred Disposable factory that takes the order id. onPrepare links the
 * view model's trade list to an observer bound to this activity, and onCreate runs router
 * injection before the base-class setup.
 */
package com.landaza.futures.history

import a.TheRouterServiceProvideInjecter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.compose.animation.core.s1_2
import androidx.compose.foundation.h0_2
import androidx.compose.foundation.text.b_2
import androidx.compose.foundation.text.t_2
import androidx.compose.foundation.text.contextmenu.internal.e_2
import androidx.compose.ui.layout.t1_2
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.block.FutureContractUnitDataBlock
import app.click.ActionClickListener
import app.click.SwitchObserver
import com.velnenor.android.uikit.R.color
import com.landaza.common.R.string
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.R.id
import com.landaza.futures.common.R.layout
import com.landaza.futures.common.bean.FutureHistoryOrderHistoryItemBean
import com.landaza.futures.common.bean.FuturesHistoryTradeMultipleItemBean
import com.landaza.futures.common.history.QuoteAssetProvider
import com.therouter.TheRouter
import com.therouter.inject.b
import app.ui.binding.ImageTitleFrameBinding
import component.ComponentHost
import app.wrappers.DispatchAdapter
import app.ui.window.WindowStyle
import app.futures.positionhistory.TradeHistoryAdapter
import java.lang.reflect.Method

class FutureOrderDetailsActivity : Hilt_FutureOrderDetailsActivity() {
    @JvmField
    var binding: ImageTitleFrameBinding? = null
    /**
     * Created in initViews only when the RecyclerView is found; while it is null, the notify in
     * initData does nothing.
     */
    var adapter: TradeHistoryAdapter? = null
    val viewModel by viewModels<TradeHistoryViewModel>()
    override fun getTag2(): String = "FutureOrderDetailsActivity"
    override fun getLayoutId(): Int = layout.futures_activity_order_details
    override fun hasToolbar2(): Boolean {
        return false
    }

    override fun getDefaultBgColor(): Int {
        return color.color_bg1
    }

    /**
     * The inner result is cast to String, so a call that returns any other type throws
     * ClassCastException.
     */
    val orderHistoryLoader = QuoteAssetProvider(object : functions.TriFunction<String, String, Int, String> {
        // b_2 kind 2 is the three-argument value formatter (a Kotlin function type, not TriFunction).
        override fun invoke(p1: String, p2: String, p3: Int): String = b_2(2).invoke(p1, p2, p3) as String
    })
    var contractUnitType = FutureContractUnitType.COIN

    override fun onCreate(savedInstanceState: Bundle?) {
        val routerEntries = TheRouter.a_7
        // Runs the router's field injectors registered for this class when the build did not inject them
        if (!TheRouterServiceProvideInjecter.asm) {
            for ((type, injector) in b()) {
                if ((type as Class<*>).isInstance(this)) {
                    (injector as Method).invoke(null, this)
                }
            }
        }
        // Injection runs first, so the fields are filled before any setup that super.onCreate
        // triggers.
        super.onCreate(savedInstanceState)
    }

    override fun onPreInit() {
        // The host comes from this activity's own ViewModelStore, so it outlives configuration
        // changes and is shared with other users of that store.
        val host = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[ComponentHost::class.java]
        val loader = host.getDataBlock(FutureContractUnitDataBlock::class.java)
        // If the host has no FutureContractUnitDataBlock, nothing is observed.
        loader?.let {
            observeDataBlock(it, { h0_2(this, 23).invoke(it) })
        }
    }

    override fun getCustomContentView(): View? {
        val view = layoutInflater.inflate(layout.futures_activity_order_details, null, false)
        // missingId always holds the last id looked up, so the thrown message names the first
        // required view that is absent. For example, if flTitle and the list exist but tvBack does
        // not, the message carries tvBack's resource name.
        var missingId = id.flTitle
        val flTitle = t1_2.u(missingId, view) as FrameLayout?
        if (flTitle != null) {
            missingId = id.rv_order_details
            if (t1_2.u(missingId, view) as RecyclerView? != null) {
                missingId = id.tvBack
                val tvBack = t1_2.u(missingId, view) as ImageView?
                if (tvBack != null) {
                    missingId = id.tvTitle
                    val tvTitle = t1_2.u(missingId, view) as TextView?
                    if (tvTitle != null) {
                        missingId = id.vBottom
                        val vBottom = t1_2.u(missingId, view) as View?
                        if (vBottom != null) {
                            // This cast throws ClassCastException if the layout's root is not a
                            // LinearLayout.
                            val root = view as LinearLayout
                            binding = ImageTitleFrameBinding(root, flTitle, tvBack, tvTitle, vBottom)
                            return root
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The insets listener is attached only when the binding exists.
        binding?.rootView?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root, DispatchAdapter(root, 19))
        }
        WindowStyle.setStatusBarColor(window, getColor(color.color_bg1), null)
        WindowStyle.setShortEdgesCutoutMode(window)
        binding?.apply {
            titleView.text = getString(string.order_details)
            imageView.setOnClickListener(ActionClickListener(this@FutureOrderDetailsActivity, 5))
        }
        // Present whenever getCustomContentView returned, because rv_order_details is checked there
        // even though the binding does not keep it.
        findViewById<RecyclerView>(id.rv_order_details)?.let {
            // The list scrolls vertically and is not reversed.
            val manager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            it.layoutManager = manager
            adapter = TradeHistoryAdapter(s1_2(this, 24)).also { ad -> it.adapter = ad }
            it.addOnLayoutChangeListener(OrderDetailsLayoutListener(it, this))
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The method returns early only when orderInfo is null; a non-null value of another type
        // makes the cast throw.
        val infoItem = orderInfo as FutureHistoryOrderHistoryItemBean? ?: return
        // Each call appends a new entry, so running initData twice would put the order in the list
        // twice.
        items += FuturesHistoryTradeMultipleItemBean(1).apply {
            this.orderInfo = infoItem
        }
        adapter?.notifyDataSetChanged()
        // A factory is passed rather than a Disposable, so addLazyDisposable decides when the
        // subscription is created.
        viewModel.addLazyDisposable({ t_2(5, infoItem.orderId, viewModel).invoke() as io.reactivex.disposables.Disposable? })
    }

    override fun onPrepare() {
        viewModel.run {
            observeViewModel(this)
            // The observer is tied to this activity's lifecycle, so updates stop after it is
            // destroyed.
            tradeList.observe(this@FutureOrderDetailsActivity, SwitchObserver(this@FutureOrderDetailsActivity, 8))
        }
    }

    /**
     * This list is filled only by initData in this class.
     */
    val items: MutableList<FuturesHistoryTradeMultipleItemBean> = ArrayList()
    /**
     * The value is computed on first access, normally in initData, and cached after that.
     */
    val orderInfo by lazy(e_2(this, 23))
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
