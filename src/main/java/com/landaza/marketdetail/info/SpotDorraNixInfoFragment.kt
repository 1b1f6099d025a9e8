/*
 * Shows one leveraged token's details. initViews reads the base asset from the arguments and, once
 * per view model, starts a request subscribed with a LeveragedTokenSubscriber that holds the view
 * model. subscribeLiveData sends both the first item and later refreshed items through
 * updateTokenInfo, which fills the text views. onResume subscribes to the "<baseAsset>@tokenNav"
 * push topic, bound to this fragment's lifecycle, and records the topic in the view model. A topic
 * saved earlier is passed back to sendRequest when it has changed or when subscribing is turned
 * off.
 */
package com.landaza.marketdetail.info

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.compose.animation.g0_2
import androidx.compose.ui.graphics.o0_2
import androidx.fragment.app.viewModels
import com.finance.happywss.exception.RequestIdNullException
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.track.JsonTracker
import com.landaza.common.R as CommonR
import com.landaza.data.beans.WebSocketPushBean
import com.landaza.finance.bean.LeveragedTokenItem
import com.landaza.finance.bean.TokenWsBean
import com.landaza.futures.features.tpsl.advance.LambdaDispatcher
import com.landaza.futures.trade.component.ComponentDispatcher
import com.landaza.market.net.viewmodel.MarketViewModel2
import com.landaza.market.net.viewmodel.withFragmentViewModel
import com.landaza.marketdetail.R
import app.binding.FundDetailBinding
import app.format.FormatUtils
import logging.LogUtils as WsLog
import observers.FragmentLifecycleObserver
import app.precision.PrecisionSource
import preconditions.Preconditions
import app.telemetry.TelemetryUtils
import app.ui.click.ClickHandler
import telemetry.WsSettings
import com.google.gson.reflect.TypeToken
import app.vip.provider.VipProviderLocator
import app.websocket.EventOptions
import app.websocket.Subscriber
import app.websocket.SubscriptionKey

/**
 * 现货杠杆代币信息 Fragment
 */
class SpotDorraNixInfoFragment : BaseAppFragment(), PrecisionSource {

    private val TAG = SpotDorraNixInfoFragment::class.java.simpleName

    private val layoutId: Int = R.layout.fragment_leverage_token_info

    /**
     * Stays null if binding fails, so every view access below uses safe calls.
     */
    var binding: FundDetailBinding? = null

    private val viewModel by viewModels<SpotDorraNixViewModel>()

    /**
     * Comes from "bundle_base_asset". An empty value makes onResume skip building a new
     * subscription.
     */
    var baseAsset = ""
    /**
     * Raw leverage string from the most recent item, "0" until the first update.
     */
    private var currentLeverage : String = "0"
    /**
     * Put before "/" in the leverage label that updateTokenInfo builds.
     */
    private var marketSuffix = ""
    /**
     * Second format argument of the up and down subtitle strings.
     */
    private var assetPrefix = ""
    /**
     * When false, onResume only passes the saved topic to sendRequest and creates no subscriber.
     */
    var mNeedSubscribeTopic = true

    /**
     * Returned by getPrecisions, so PrecisionHelper reads precisions from this map when formatting
     * the net value.
     */
    private val precisions = LinkedHashMap<String, Any>()

    override fun getLogName(): String = TAG

    override fun getLayoutId(): Int = layoutId

    override fun initViews(rootView: View, savedInstanceState: Bundle?) {
        // A bind failure is reported and leaves binding null rather than crashing the page.
        binding = runCatching {
            FundDetailBinding.bind(rootView.findViewById(R.id.fragment_leverage_token_info))
        }.onFailure {
            g0_2.m(FundDetailBinding::class.java.canonicalName, " : ", it.message, JsonTracker.instance, "key_lib_viewbinding_bind_fail")
        }.getOrNull()
        arguments?.let {
            // 获取币种
            baseAsset = it.getString("bundle_base_asset").orEmpty()
            it.getString("bundle_symbol")
        }

        // The flag lives in the view model, which survives fragment recreation, so the token
        // request runs once per view model lifetime.
        viewModel?.let {
            // 只加载一次代币信息
            if (!it.initialized) {
                it.initialized = true
                // If the provider or service is null, the safe-call chain sends no request, but
                // initialized is already true, so the request is not retried.
                VipProviderLocator.findVipData()?.openOrderService?.deleteGridById(baseAsset)
                    ?.let { observable -> g0_2.j(observable) }
                    ?.subscribeWith(LeveragedTokenSubscriber(it, baseAsset))
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // One listener serves four text views. It picks the tip by comparing the clicked view with
        // the binding's views, and any other view does nothing.
        val clickAction = View.OnClickListener {
            when (it) {
                binding?.tvFundingRate -> {
                    showMessage(requireContext().getString(CommonR.string.text_tip_info_3))
                }
                binding?.tvBasketValue -> {
                    showMessage(requireContext().getString(CommonR.string.text_tip_info_7))
                }
                binding?.tvLeverageValue -> {
                    // fromHtml(...).toString() removes the markup, so showMessage gets plain text.
                    showMessage(Html.fromHtml(requireContext().getString(CommonR.string.text_tip_info_10),Html.FROM_HTML_MODE_LEGACY).toString())
                }
                binding?.tvLeverage -> {
                    // Joins two tips with a blank line between them.
                    var s = StringBuilder().apply {
                        append("${Html.fromHtml(requireContext().getString(CommonR.string.text_tip_info_8),Html.FROM_HTML_MODE_LEGACY).toString()}")
                        append("\n\n")
                        append(requireContext().getString(CommonR.string.text_tip_info_9))
                    }
                    showMessage(s.toString())
                }
            }
        }

        binding?.also {
            // The more icon opens the leveraged-token list page for this base asset.
            it.ivMore.setOnClickListener(ClickHandler(this@SpotDorraNixInfoFragment, 8))
            it.tvFundingRate.setOnClickListener(clickAction)
            it.tvBasketValue.setOnClickListener(clickAction)
            it.tvLeverageValue.setOnClickListener(clickAction)
            it.tvLeverage.setOnClickListener(clickAction)
        }

    }

    override fun subscribeLiveData() {
        viewModel?.also {
            it.nameLiveData.observe(this@SpotDorraNixInfoFragment) {
            }
            // The first item and the refreshed items go through the same update, so the latest one
            // shown wins.
            it.tokenItemLiveData.observe(this@SpotDorraNixInfoFragment) {
                updateTokenInfo(it)
            }
            it.error.observe(this@SpotDorraNixInfoFragment) {
            }
            it.refreshedTokenLiveData.observe(this@SpotDorraNixInfoFragment) {
                updateTokenInfo(it)
            }
        }
        // The market data's pairs fill this page's precision cache.
        withFragmentViewModel(LambdaDispatcher(this, 28) as (MarketViewModel2) -> Unit)
    }

    override fun getPrecisions(): LinkedHashMap<String, Any> = precisions

    fun updateTokenInfo(it:LeveragedTokenItem){
        // The net value uses the precision resolved for this token's name and is followed by
        // "USDT".
        binding?.tvManagementFee?.text = "${FormatUtils.formatWithGrouping(PrecisionSource.PrecisionHelper.resolvePrecision(this, it.dorraNixName),it.nav)} USDT"

        // Only the first basket entry is shown. A null or empty list gives amount "0" and a null
        // symbol.
        val currentBasket = it.currentBaskets?.firstOrNull()

        val balance = FormatUtils.formatWithGrouping(3,currentBasket?.amount ?: "0")
        val suffix = currentBasket?.symbol
        binding?.tvBasket?.let { textView ->
            o0_2.l(balance, suffix, getString(CommonR.string.trade_future), textView)
        }
        currentLeverage = it.currentLeverage

        // Example: currentLeverage formatted as L and a name containing "UP" give marketSuffix +
        // "/+" + L + "X". A "DOWN" name gives "/-" instead, and other names show L alone.
        var leverage = FormatUtils.formatWithGrouping(3,it.currentLeverage)
        if(it.dorraNixName.contains("UP",true)){
            leverage = "${marketSuffix}/+${leverage}X"
            // For "ETHUP" this gives "ETH", which fills the subtitle and description. Those texts
            // change only when side is not empty, and otherwise keep their earlier values.
            it.dorraNixName.substring(0,it.dorraNixName.indexOf("UP")).also { name ->
                if(it.side.isNotEmpty()){
                    binding?.tvFundingRate?.text = getString(CommonR.string.spot_leveraged_token_market_up_subtitle,name,assetPrefix)
                    binding?.tvBasketValue?.text = getString(CommonR.string.spot_leveraged_token_market_up_description,name)
                }
            }
        }
        if(it.dorraNixName.contains("DOWN",true)){
            leverage = "${marketSuffix}/-${leverage}X"
            it.dorraNixName.substring(0,it.dorraNixName.indexOf("DOWN")).also { name ->
                if(it.side.isNotEmpty()){
                    binding?.tvFundingRate?.text = getString(CommonR.string.spot_leveraged_token_market_down_subtitle,name,assetPrefix)
                    binding?.tvBasketValue?.text = getString(CommonR.string.spot_leveraged_token_market_down_description,name)
                }
            }
        }

        binding?.tvFundingRateValue?.text = leverage
    }

    override fun onResume() {
        super.onResume()
        // Example: baseAsset "BTC" gives the topic "BTC@tokenNav".
        if (mNeedSubscribeTopic && baseAsset.isNotEmpty()) {
            val topic = "$baseAsset@tokenNav"
            viewModel?.also { vm ->
                if (!vm.tokenNav.isNullOrEmpty() && vm.tokenNav != topic) {
                    vm.tokenNav?.takeIf { it.isNotEmpty() }?.let {
                        TelemetryUtils.future()
                            .sendRequest(this@SpotDorraNixInfoFragment, it, true)
                    }
                }
                if (topic.isNullOrEmpty()) return
                // 订阅代币净值推送，并绑定到当前页面的生命周期
                val manager = TelemetryUtils.future()
                // A "nav" push is turned into a fresh item and posted to refreshedTokenLiveData
                // (ComponentDispatcher kind 18). postValue works from any thread, including the io
                // scheduler used below.
                val callback = { push: WebSocketPushBean<TokenWsBean> ->
                    ComponentDispatcher(vm, 18).invoke(push)
                }
                val typeToken = object : TypeToken<WebSocketPushBean<TokenWsBean>>() {}
                // The fragment's toString makes the key, e.g. "BTC@tokenNav_<fragment>", specific
                // to this instance, so hasSubscriber finds repeats within one owner.
                val owner = toString()
                val requestId = topic.ifEmpty { null } ?: throw RequestIdNullException()
                val key = "${requestId}_$owner"
                val subscriber = Subscriber(key, "scheduler_io", callback, null, null, null)
                subscriber.owner = this@SpotDorraNixInfoFragment
                // A duplicate key only logs a warning in debug builds. Registration still goes
                // ahead.
                if (manager.hasSubscriber(key) && WsSettings.get().config.debug) {
                    WsLog.w(key, " subscriber same event in same lifecycleOwner")
                }
                val options = EventOptions()
                // The shared counter is incremented before it is read, so each subscription gets a
                // new sequence number.
                options.seq = ++Preconditions.requestSeq
                // The TypeToken keeps the generic WebSocketPushBean<TokenWsBean> type so pushes
                // can be parsed with Gson.
                options.type = typeToken.type
                options.requestId = requestId
                // Falls back to the request id when EventOptions has no topic set.
                if (options.topic.isNullOrEmpty()) {
                    options.topic = requestId
                }
                val subscriptionKey = SubscriptionKey(requestId, options)
                subscriber.bindLifecycle = true
                val lifecycleObserver = FragmentLifecycleObserver(manager, subscriptionKey, subscriber, null, null)
                subscriber.lifecycleObserver = lifecycleObserver
                // Lifecycle.addObserver must run on the main thread. The subscription then follows
                // the fragment's lifecycle through this observer.
                TelemetryUtils.runOnMainThread {
                    lifecycle.addObserver(lifecycleObserver)
                }
                // The saved topic lets the next onResume detect a topic change or re-send the
                // topic.
                vm.tokenNav = topic // 保存当前订阅主题名称
            }
        }else{
            // Reached when subscribing is off or baseAsset is empty. Only a topic saved earlier is
            // passed to sendRequest.
            viewModel?.also { vm ->
                vm.tokenNav?.takeIf { it.isNotEmpty() }?.let {
                    TelemetryUtils.future()
                        .sendRequest(this@SpotDorraNixInfoFragment, it, true)
                }
            }

        }
    }
}
