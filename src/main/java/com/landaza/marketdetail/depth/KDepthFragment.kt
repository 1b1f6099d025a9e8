/*
 * Shows a depth chart for one symbol and keeps it fed from a websocket depth stream. setUpViews
 * must run before initData: it finds the views, seeds the view model's price step and loads the
 * style colours that initData reads from the lateinit pageData. initData copies the arguments into
 * the view model and view, registers a lifecycle-bound subscription for "<symbol>@depth", and asks
 * for the initial depth at most once per view model. onInitData pushes every depthData emission
 * into the view, and a zoom on the view rebuilds the shown data at the new price step.
 */
package com.landaza.marketdetail.depth

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.finance.happywss.exception.RequestIdNullException
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.compose.components.market.LifecycleObserverAction
import com.landaza.futures.position.FuturePositionAction
import com.landaza.marketdetail.R
import com.landaza.marketdetail.depth.fullview.KDepthView
import com.landaza.marketdetail.depth.vm.DepthActionFunction
import app.ws.DepthWsPushHandler
import com.landaza.marketdetail.depth.vm.DepthWsBeanCallback
import com.landaza.marketdetail.depth.vm.DepthWssHandler
import com.landaza.marketdetail.depth.vm.SpotDepthViewModel
import `is`.StockDepthData
import kotlinx.coroutines.launch
import app.log.LoganLogger
import app.core2.AppStyle
import wsscore.WssGlobal
import app.telemetry.TelemetryUtils as WssManager
import app.websocket.EventOptions
import app.websocket.Subscriber
import app.websocket.SubscriptionKey
import wsslog.WssLog
import observers.FragmentLifecycleObserver as EventSubscription
import requests.RequestIdGenerator
import java.util.Locale

class KDepthFragment : BaseAppFragment() {

    private val tag = "KDepthFragment"
    override fun getLogName(): String = tag
    override fun getLayoutId(): Int = R.layout.fragment_depth
    /**
     * Scoped to this fragment, so it survives configuration changes; that is why depthRequested
     * can stop a repeat request.
     */
    val viewModel: SpotDepthViewModel by viewModels()

    var symbol = ""

    var progressBar: ProgressBar? = null
    var depthView: KDepthView? = null

    /** The up/down colours of the current style; set in setUpViews, read when the areas are coloured. */
    lateinit var pageData: AppStyle
    override fun setUpViews(view: View, savedInstanceState: Bundle?) {
        progressBar = view.findViewById(R.id.progressBar)
        depthView = view.findViewById(R.id.depthView)
        // Falls back to 0.1f when the layout has no depth view.
        viewModel.priceStep = depthView?.defaultScale ?: 0.1f
        // With no context the style keeps its unloaded defaults.
        pageData = AppStyle().apply { context?.let { loadFrom(it) } }
        depthView?.setOnScaleChangedListener {
            // Runs on the fragment's lifecycleScope, so nothing runs once that scope is cancelled.
            lifecycleScope.launch { updateScale(it) }
        }
    }

    /** Rebuilds the shown depth for [scale]; the view's scale listener runs it. */
    fun updateScale(scale: Float) {
        // Does nothing until the view holds data.
        depthView?.stockData?.let { stockData ->
            val dupStockData =
                StockDepthData(stockData.bids, stockData.asks, stockData.lastPrice)
            // Stored first because rebuild reads the step back from the view model.
            viewModel.priceStep = scale
            try {
                // Works on a new StockDepthData built from the current bids, asks and last price,
                // then hands that object to the view.
                dupStockData.rebuild(
                    viewModel.priceStep,
                    viewModel.bidDepth, viewModel.askDepth
                )
            } catch (e: Throwable) {
                // a failed rebuild still shows the copied data
            }
            depthView?.let { view ->
                view.setDepthData(dupStockData)
                view.postInvalidate()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let {
            // Missing keys give "" here, 0 for both depths and "exchange" for the exchange.
            symbol = it.getString("bundle_symbol") ?: ""
            it.getString("bundle_language")
            viewModel.askDepth = it.getInt("bundle_depth_tick_size")
            viewModel.bidDepth = it.getInt("bundle_min_trade")
            viewModel.exchange = arguments?.getString("bundle_from", "exchange") ?: "exchange"
        }

        depthView?.tickSize = viewModel.askDepth
        depthView?.minTrade = viewModel.bidDepth
        depthView?.bidsAreaColor =pageData.increasingColor
        depthView?.asksAreaColor =pageData.decreasingColor

        // Stays visible until the first depthData emission in onInitData.
        progressBar?.visibility = View.VISIBLE

        //订阅
        var key: String? = "${symbol.lowercase(Locale.US)}@depth"
        val client = WssManager.client()
        val options = EventOptions()
        options.matcher = DepthActionFunction(key.orEmpty(), 0)
        val callback = DepthWssHandler(symbol, viewModel)
        val type = DepthWsPushHandler().type
        val ownerName = toString()
        if (key.isNullOrEmpty()) {
            key = options.event
        }
        if (key == null) {
            throw RequestIdNullException()
        }
        // Key plus this fragment's toString, so separate fragment instances get separate
        // subscriber ids.
        val subscriberId = "${key}_$ownerName"
        val subscriber = Subscriber(subscriberId, "scheduler_io", callback, null, null, null)
        subscriber.lifecycleOwner = this
        // A duplicate id only logs a warning, and only in debug config; the subscription still
        // goes ahead.
        if (client.hasSubscriber(subscriberId) && WssGlobal.get().config().debug) {
            WssLog.warn(subscriberId, " subscriber same event in same lifecycleOwner")
        }
        // Pre-increment on a shared counter, so counter 5 yields id 6 and leaves the counter at 6.
        options.id = ++RequestIdGenerator.counter
        options.dataType = type
        options.event = key
        // Topic defaults to the key only when nothing set it.
        if (options.topic.isNullOrEmpty()) {
            options.topic = key
        }
        val request = SubscriptionKey(key, options)
        subscriber.subscribed = true
        val subscription = EventSubscription(client, request, subscriber, options.matcher, options.mapper)
        subscriber.subscription = subscription
        WssManager.post(LifecycleObserverAction(3, this, subscription))

        // request the depth only once
        val requested = viewModel.depthRequested
        // The flag lives in the view model, so a recreated view skips the request.
        if (requested.value == true) {
            return
        }
        requested.value = true
        viewModel.launchRequest(FuturePositionAction(6, symbol, viewModel))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A ViewTreeObserver that is no longer alive throws on add or remove, so it is checked
            // first; other failures are logged non-fatally.
            if (activity?.window?.decorView?.viewTreeObserver?.isAlive == true) {
                activity?.window?.decorView?.viewTreeObserver?.addOnPreDrawListener(
                    preDrawListener
                )
            }
        } catch (e: Exception) {
            LoganLogger.logNonFatal("addOnPreDrawListener", e)
        }
    }

    override fun onDetach() {
        super.onDetach()
        try {
            if (activity?.window?.decorView?.viewTreeObserver?.isAlive == true) {
                activity?.window?.decorView?.viewTreeObserver?.removeOnPreDrawListener(
                    preDrawListener
                )
            }
        } catch (e: Exception) {
            LoganLogger.logNonFatal("removeOnPreDrawListener", e)
        }
    }

    /**
     * One instance created at construction, before onAttach, so onDetach removes exactly the
     * listener onAttach added.
     */
    private val preDrawListener = KDepthPreDrawListener(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so observation ends with the view; each value goes to bus as
        // allow, and its block re-subscribes the same depth key through the view model.
        viewModel.subscribedView.observe(viewLifecycleOwner){
            bus(allow = it){
                action = ActionType.ActionSubscribe
                viewModel.subScribeEvent("${symbol.lowercase(Locale.US)}@depth")
            }
        }
    }

    override fun onInitData() {

        // Each emission replaces the view's data, queues a redraw and hides the progress bar.
        viewModel.depthData.observe(this) { data ->
            depthView?.setDepthData(data)
            depthView?.postInvalidate()
            progressBar?.visibility = View.GONE
        }
    }
}
