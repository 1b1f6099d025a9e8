/*
 * Shows, in a dialog, the markets that share one base asset, which comes from the fragment
 * arguments, with each market's price and change. beforeCreate registers observers: the shared
 * color style sets currencyCode, currency rates fill currencyRate, and market data goes to
 * MarketDataObserver. That observer reads baseAsset, currencyCode, currencyRate and
 * pricePrecisionMap from this fragment and submits finished rows to adapter. initViews builds the
 * list and adapter, posts an event-log request and sends tracking events, and initData supplies
 * the base asset. Tapping a row closes the dialog.
 */
package com.landaza.marketdetail.compare

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.compose.foundation.text.selection.x_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core2.ColorStyleViewModel
import app.viewmodel.obtainViewModel
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.fragment.BaseAppDialogFragment
import com.landaza.data.beans.CurrencyRate
import com.landaza.market.net.viewmodel.withFragmentViewModel
import com.landaza.marketdetail.R
import com.landaza.network.NetworkClient
import com.landaza.util.ApplicationHolder
import com.landaza.util.ScreenUtils
import com.landaza.util.ext.toMap
import com.landaza.widget.recyclerview.MaxItemCountRecyclerView
import analytics.TrackingProvider
import analytics.payload.AnalyticsPayloads
import app.domain.UrlBuilder
import app.recycler.TopSpacingDecoration
import mainthread.MainScheduler
import schedulers.IoScheduler
import org.json.JSONObject
import com.landaza.marketdetail.compare.bean.MarketCompareBean
import java.util.Collections
import java.util.LinkedHashMap

class CompareMarketsDialogFragment : BaseAppDialogFragment()
{
    /**
     * Null until initViews runs; MarketDataObserver submits rows through it with a safe call, so
     * any rows built before then are not shown.
     */
    var adapter: MarketCompareAdapter? = null
    /**
     * Set from the shared color style's selected currency; MarketDataObserver reads it when it
     * formats each row's currency price.
     */
    var currencyCode = ""
    /**
     * Stays empty until initData reads it from the arguments, and while it is empty
     * MarketDataObserver ignores every market update.
     */
    var baseAsset = ""

    var currencyRate = CurrencyRate()
    /**
     * Price precision per pair, keyed by base and quote asset; MarketDataObserver clears and
     * refills it on every update before it formats prices.
     */
    val pricePrecisionMap = LinkedHashMap<String, Int>()

    override fun getScreenName(): String = "CompareMarketsDialogFragment"
    override fun getLogTag(): String = "CompareMarketsDialogFragment"

    override fun shouldLogResume(): Boolean = true

    override fun getLayoutId(): Int = R.layout.dialog_compare_markets

    override val isNoTitle = true

    override fun getBackgroundRes(): Int = android.R.color.transparent

    override fun beforeCreate()
    {
        val application = ApplicationHolder.getApplication()
        // Created once and shared by all screens
        if (ColorStyleViewModel.instance == null) {
            ColorStyleViewModel.instance = x_2.b(application)
        }
        ColorStyleViewModel.instance!!.observe(this) {
            currencyCode = it.selectedCurrency.value
        }
        // Market updates are processed off the main thread by MarketDataObserver, which builds the
        // rows this dialog lists.
        withFragmentViewModel { it.marketData().observe(this, MarketDataObserver(this)) }
        // A null rate is replaced by an empty CurrencyRate, so the observer never formats with a
        // null rate.
        this.obtainViewModel().getCurrencyRates().observe(this) { currencyRate = it ?: CurrencyRate() }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?)
    {
        val listView = view.findViewById<MaxItemCountRecyclerView>(R.id.market_list)
        // With no item animator, rows changed by frequent list resubmits are redrawn without
        // change animations.
        listView.itemAnimator = null
        val compareAdapter = MarketCompareAdapter(MarketCompareAdapter.MarketCompareDiffCallback())
        compareAdapter.clickHandler = MarketClickListener()
        adapter = compareAdapter

        listView.context?.let {
            listView.layoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            val spacing = ScreenUtils.dpToPxInt(it, 10F)
            listView.addItemDecoration(TopSpacingDecoration(spacing))
            listView.setMaxShowItemNotScroll(7)
        }
        listView.adapter = compareAdapter

        // Shared client instance, read under its lock while unset
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) { NetworkClient.instance }
        } else {
            NetworkClient.instance
        }
        // Runs the request on the IO scheduler and delivers the result, parsed as
        // Response2<AlertSummary>, to CompareSubscriber on the main thread.
        client!!
            .postJsonRequest(UrlBuilder.buildUrl("/bapi/composite/v1/friendly/common/event-log"), null, Collections.singletonMap("element_name", "testVIewServerBenchmark"), EventLogResponseType().type)
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribeWith(CompareSubscriber())
        JSONObject().putOpt("element_name", "testViewSensorsCustomized")
        dialog?.window?.decorView
        // Test tracking events with the page properties
        val dialogProperties = AnalyticsPayloads.pageProperties(this, null)
        val sensorsEvent = TrackingProvider.create(AppContextHolder.getApplication()).cache
        val propertyMap = dialogProperties.toMap()
        // The page properties are merged into the cached event before it is sent.
        sensorsEvent.properties.putAll(propertyMap)
        sensorsEvent.send()
        ApplicationHolder.getContext()
        TrackingProvider.create(AppContextHolder.getApplication()).resolve("testViewFirebaseCustomized").send()
    }

    override fun initData(savedInstanceState: Bundle?)
    {
        arguments?.let {
            // If arguments exist but lack this key, the !! throws; with no arguments at all,
            // baseAsset stays empty.
            baseAsset = it.getString("bundle_base_asset")!!
        }
    }

    override fun onStart()
    {
        super.onStart()
        val widthPixels = DisplayMetrics().let {
            activity?.windowManager?.defaultDisplay?.getMetrics(it)
            it.widthPixels
        }
        // Width is 80% of the display, for example 1080 px gives 864, and -2 is WRAP_CONTENT, so
        // the height follows the list.
        dialog?.window?.setLayout((widthPixels * 0.8).toInt(), -2)
        dialog?.window?.setWindowAnimations(com.landaza.base.R.style.TopPopupWindow)
    }

    /**
     * Receives row clicks from MarketCompareAdapter and closes the dialog;
     * dismissAllowingStateLoss does not throw if state was already saved.
     */
    inner class MarketClickListener
    {
        fun onMarketClick(pair: MarketCompareBean)
        {
            this@CompareMarketsDialogFragment.dismissAllowingStateLoss()
        }
    }
}
