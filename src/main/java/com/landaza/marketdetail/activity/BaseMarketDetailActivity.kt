/*
 * Common base for market detail screens. Subclasses supply the component host, how a market pair
 * is applied, and whether sharing captures the decor view. The kline fragment is found by tag
 * inside the first KlineComponentFragment of that host. The indicator broadcast, the new-intent
 * symbol switch and the resume tracking event all go through that lookup. The action registered in
 * onCreate must equal the action string that onBroadcastReceived filters on, or toggles are never
 * handled.
 */
package com.landaza.marketdetail.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.ViewModelProvider
import analytics.TrackingProvider
import com.landaza.base.activity.BaseAppActivity
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.screenshotshare.ScreenshotShareController
import com.landaza.data.beans.BaseMarketPair
import com.landaza.data.beans.TickerPriceBean
import com.landaza.dev.activities.marketdetail.MarketDetailTrackMixin
import com.landaza.futures.features.tpsl.advance.LambdaDispatcher
import com.landaza.marketdetail.activity.content.FirstLoadViewModel
import com.landaza.marketdetail.component.KlineComponentFragment
import com.landaza.marketdetail.component.KlineComponentViewModel
import com.landaza.marketdetail.component.KlineViewModel
import com.landaza.marketdetail.kline.setting.vm.AbstractSettingViewModel
import com.landaza.marketdetail.kline.skyline.SkylineFragment
import com.landaza.marketdetail.kline.skyline.view.SubViewType
import com.landaza.util.AppConfig
import component.host.ComponentHost
import app.currency.TickerPriceLiveData
import io.sentry.android.core.b1_2
import app.prefs.types.UserPrefs
import service.ServiceLocator
import app.settings2.StorageManager
import app.chart.subindicator.SubIndicatorResolver

abstract class BaseMarketDetailActivity : BaseAppActivity(), MarketDetailTrackMixin {
    val tracking: Boolean = true

    private val firstLoadViewModel: FirstLoadViewModel by viewModels()

    var tickerPrices: List<TickerPriceBean>? = null

    abstract fun applyMarketPair(marketPair: BaseMarketPair?)

    abstract fun getComponentManager(): ComponentHost<KlineComponentViewModel?>

    abstract fun isShareFromDecorView(): Boolean

    /**
     * Does nothing when the root component or its marketPairData is null.
     */
    fun updateMarketPair(marketPair: BaseMarketPair?) {
        val klineComponentViewModel =
            getComponentManager().rootComponent
        if (klineComponentViewModel != null) {
            klineComponentViewModel.marketPairData?.value = marketPair
        }
    }

    fun shareScreenshot() {
        if (isShareFromDecorView()) {
            val decorView = this.window.decorView
            // The listener fires once on the next pre-draw and removes itself. It then posts the
            // share trigger to the view queue, so the capture runs after that frame is drawn.
            OneShotPreDrawListener.add(
                decorView,
                ScreenshotPostRunnable(decorView, decorView, this)
            )
        } else {
            val shareController =
                this.screenshotController.value
            // A null controller value also fails this check, so the share is skipped without
            // notice.
            if (!(shareController is ScreenshotShareController)) {
                return
            }
            shareController.trigger("share_button")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The click is tracked after super.onBackPressed has run.
        trackClick("header", "return", null as String?)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerActions("change_kline_indicator_filter")
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent without extras, or without a BaseMarketPair under "bundle_data", leaves the
        // screen as it is.
        val bundleData: Bundle = intent.extras ?: return
        val pair = bundleData.getParcelable("bundle_data") as BaseMarketPair?
        if (pair != null) {
            val component =
                getComponentManager().components.values.filterIsInstance<KlineComponentFragment
                        >().firstOrNull()
            (component?.childFragmentManager
                ?.findFragmentByTag("com.landaza.marketdetail.kline.KLineTypeController.FRAGMENT_TAG_KLINE") as? SkylineFragment)
                ?.apply {
                    // This flag is set before applyMarketPair, so the kline fragment already sees
                    // it when the new pair arrives.
                    willSwitchSymbol = true
                }
            applyMarketPair(pair)
        }
    }

    final override fun onBroadcastReceived(context: Context?, intent: Intent?) {
        super.onBroadcastReceived(context, intent)
        if (intent == null || intent.action != "change_kline_indicator_filter") {
            return
        }
        val skylineFragment = getComponentManager().components.values.filterIsInstance<KlineComponentFragment
            >().firstOrNull()?.childFragmentManager
            ?.findFragmentByTag("com.landaza.marketdetail.kline.KLineTypeController.FRAGMENT_TAG_KLINE")
                // Returns when no KlineComponentFragment exists, or when no fragment with this tag
                // exists or it is not a SkylineFragment.
                as? SkylineFragment ?: return
        // Any exception while toggling is swallowed. It is logged only when AppConfig.logEnabled
        // is set.
        try {
            val stringExtra =
                intent.getStringExtra("change_kline_indicator_filter_intent") ?: ""
            // Only these four names go to the main indicator. Any other value goes to the sub
            // indicator, including "" when the extra is missing. In that case toggleSubIndicator
            // receives the raw extra, which is null.
            if (stringExtra == "MA" || stringExtra == "EMA" || stringExtra == "BOLL" || stringExtra == "BLANK") {
                skylineFragment.toggleMainIndicator(intent.getStringExtra("change_kline_indicator_filter_intent"))
            } else {
                skylineFragment.toggleSubIndicator(intent.getStringExtra("change_kline_indicator_filter_intent"))
            }
        } catch (e: Exception) {
            if (AppConfig.logEnabled) {
                b1_2.c(getTag2(), e.toString())
            }
        }
    }

    public override fun onPreInit() {
        // The class is registered before lookup. If find still returns null, no price observer is
        // attached.
        ServiceLocator.register(TickerPriceLiveData::class.java)
        val tickerPriceLiveData = ServiceLocator.find(TickerPriceLiveData::class.java)
        if (tickerPriceLiveData != null) {
            // LambdaDispatcher kind 24 keeps the prices as this activity's tickerPrices.
            val onTickerPrices = LambdaDispatcher(this, 24)
            observeDataBlock(tickerPriceLiveData) { onTickerPrices.invoke(it) }
        }
    }

    open fun onRefresh2() {
        shareScreenshot()
    }

    public override fun onResume() {
        super.onResume()
        // Reports "layer" only for Type.Layer; every other type is reported as "window".
        val str =
            if (AbstractSettingViewModel.loadType() == AbstractSettingViewModel.Type.Layer) "layer" else "window"
        val defaultHeight: Float = UserPrefs.getUserDefaultKlineHeight(StorageManager.Initializer.getInstance())
        val firstOrNull = getComponentManager().components.values.filterIsInstance<KlineComponentFragment
                >().firstOrNull()
        val klineViewModel =
            firstOrNull?.getViewModel() as KlineViewModel?
        val isKlineFragment = klineViewModel?.klineController?.getKlineFragment()?.isVisible == true
        val isShowKlineEntrance =
            StorageManager.Initializer.getInstance().kvStore.getBoolean(
                "com.landaza.marketdetail.kline.setting.helper.TapToShowAbstractStateManager.BOOLEAN_KEY_IS_TAP_TO_SHOW_ABSTRACT",
                true
            )
        // Null when no KlineComponentFragment exists, and it is sent as such in df_7.
        val interval = klineViewModel?.interval
        val storageManager = StorageManager.Initializer.getInstance()
        // Main indicator first, then the sub indicators; unknown names are skipped
        val currentSubIndicatorList = listOf(
            storageManager.kvStore.getString("kLineMainIndicator", "MA"),
            *SubIndicatorResolver.getSubIndicators(storageManager).toTypedArray()
        ).map { name -> SubViewType.values().firstOrNull { it.str == name } }.filterNotNull()
        // The event is taken from the tracker's cache. It is filled with the screen name and the
        // df_* properties, then sent once per resume.
        val trackEvent = TrackingProvider.create(AppContextHolder.getApplication()).cache
        trackEvent.screenName = this.screenName
        // A screen event carries the screen's name.
        trackEvent.hasScreenName = true
        trackEvent.addProperty(str, "df_3")
        trackEvent.addProperty(isShowKlineEntrance, "df_4")
        trackEvent.addProperty(
            if (isKlineFragment) "KLINE" else "DEPTH",
            "df_5"
        )
        trackEvent.addProperty(defaultHeight, "df_60")
        trackEvent.addProperty(interval, "df_7")
        // Sent as the list's toString form. For example, one matched main indicator and one
        // matched sub indicator give a two-element bracketed list.
        trackEvent.addProperty(currentSubIndicatorList.toString(), "df_8")
        trackEvent.send()
    }

    class ScreenshotPostRunnable(
        view: View,
        private val tmp: View,
        private val activity: BaseMarketDetailActivity
    ) : Runnable {
        public override fun run() {
            // Posting to the view queue defers the trigger until after the current pre-draw pass
            // completes.
            this.tmp.post(ShareButtonRunnable(this.activity))
        }
    }

    class ShareButtonRunnable(private val activity: BaseMarketDetailActivity) :
        Runnable {
        public override fun run() {
            // When the controller value is null, nothing happens.
            this.activity.screenshotController.value?.trigger("share_button")
        }
    }
}
