/*
 * Collects analytics events for the market detail screen. The shared MarketDetailTracker object
 * builds click, toolbar, exposure and screen-view events. The click and screen-view events take
 * properties through addProperty(value, key), are marked pending and are then sent. The default
 * trackClick and buildDetailUrl forward to the tracker. trackOrderPrompt and trackScreenView call
 * back into the mixin they are given, so an implementer's overrides change the reported element id
 * and $url. The nested enums supply the string values written into these events.
 */
package com.landaza.dev.activities.marketdetail

import android.content.Context
import android.view.View
import androidx.compose.foundation.text.selection.w_2
import app.prefs.OrderHistoryRepo
import app.settings2.StorageManager
import app.chart.subindicator.SubIndicatorResolver
import app.trade2.TradeTrackingState
import analytics.TrackingProvider
import com.data.datacentral.DataCentral
import com.landaza.base.ext.AppContextHolder
import com.landaza.finance.bean.TypeOptionItem
import com.landaza.marketdetail.abtest.FinanceMarketDetailNewbeeGuideDialogAbTestKey
import com.landaza.marketdetail.activity.bean.MarketDetailPriceType
import com.landaza.marketdetail.kline.controller.KLineControllerBase
import com.landaza.marketdetail.kline.setting.vm.AbstractSettingViewModel
import com.landaza.marketdetail.kline.setting.vm.DoubleClickSettingViewModel
import com.landaza.notification.NotificationActionLambda
import chart.MainChartTypeDataBlock
import chart.SubChartTypeDataBlock

/**
 * Implementers may redo their chart on refreshSettings. The tracking helpers have defaults that route through
 * MarketDetailTracker, and an override changes what trackScreenView reports.
 */
interface MarketDetailTrackMixin {
    object MarketDetailTracker {
        @JvmStatic
        fun buildMarketUrl(at: String, symbol: String, horizontal: Boolean): String {
            val screen = if (horizontal) "horizontalMarketsDetail" else "marketsDetail"
            // Arguments go in exactly as given, with no encoding. Example: at "futures", symbol
            // "ABC" and horizontal true give
            // /markets/horizontalMarketsDetail?at=futures&symbol=ABC.
            return "/markets/$screen?at=$at&symbol=$symbol"
        }

        /**
         * Builds an $AppClick event from the module and element id, then appends url, df_source
         * and pageName; the last two are read from TradeTrackingState at call time.
         */
        @JvmStatic
        fun trackModuleClick(module: String, elementId: String, url: String?) {
            w_2.m(
                "\$AppClick",
                "module", module,
                "\$element_id", elementId
            ).apply {
                addProperty(url, "\$url")
                addProperty(TradeTrackingState.dfSource, "df_source")
                addProperty(TradeTrackingState.pageName, "pageName")
            }.apply {
                pending = true
            }.send()
        }

        @JvmStatic
        fun trackViewExposure(view: View) {
            // Builds no named event and does not set pending. It takes the provider's cache, calls
            // ignoreView with true for the given view, and sends the cache.
            TrackingProvider.create(AppContextHolder.getApplication())
                .getCache()
                .apply { ignoreView(view, true) }
                .send()
        }

        @JvmStatic
        fun trackToolBarClick(item: ToolBarItem) {
            w_2.m(
                "\$AppClick",
                "module", "toolbar",
                "\$element_id", item.elementId,
            ).apply {
                // The screen name is fixed for every toolbar item; only the element id varies.
                addProperty("kline-tools", "\$screen_name")
                // The A/B value is fetched again on each click and wrapped as
                // {android_finance_marketdetail_newbee_guide_dialog->value}.
                addProperty(
                    "{android_finance_marketdetail_newbee_guide_dialog->${FinanceMarketDetailNewbeeGuideDialogAbTestKey.fetchAbTestValue()}}",
                    "df_ab",
                )
                addProperty(TradeTrackingState.dfSource, "df_source")
                addProperty(TradeTrackingState.pageName, "pageName")
            }.apply {
                pending = true
            }.send()
        }

        @JvmStatic
        fun trackOrderPrompt(mixin: MarketDetailTrackMixin, symbol: String) {
            // Going through the mixin lets an overridden trackClick change the event; the symbol
            // becomes the element id and no url is passed.
            mixin.trackClick("order_prompt", symbol, null)
        }

        @JvmStatic
        fun trackScreenView(
            mixin: MarketDetailTrackMixin,
            context: Context,
            horizontal: Boolean,
            at: At,
            symbol: String
        ) {
            // Only Futures gets a display price: the preference read under "future" maps one to
            // one onto DisplayPrice. For Spot and Margin, or when fromPreferences returns null,
            // displayPrice stays null and df_9 is left out.
            val displayPrice =
                (if (at == At.Futures) "future" else null)?.let { atFuture ->
                    MarketDetailPriceType.fromPreferences(atFuture)
                        ?.let { priceType ->
                            when (priceType) {
                                MarketDetailPriceType.LastPrice -> DisplayPrice.LastPrice
                                MarketDetailPriceType.MarkPrice -> DisplayPrice.MarkPrice
                                MarketDetailPriceType.IndexPrice -> DisplayPrice.IndexPrice
                            }
                        }
                }
            // The K-line height ratio (saved height over the default), computed by NotificationActionLambda's kind 2.
            val notGridMode: String? by lazy { NotificationActionLambda(mixin, context).invoke() as String? }
            val defaultOption = KLineControllerBase.DEFAULT_OPTIONS
            // The saved interval drives both df_5 (depth versus K-line) and df_7.
            val defaultSelected = com.landaza.marketdetail.kline.controller.KLineController.KLineControllerPrefs.loadSavedInterval()
            // Joins the sub-indicators into a bracketed, comma-separated list with no spaces. Two
            // entries A and B give [A,B] and none give []; the index check keeps the comma off the
            // last entry.
            val tabList = buildString {
                append("[")
                val subIndicators = SubIndicatorResolver.getSubIndicators(StorageManager.getInstance())
                val subNum = subIndicators.size
                subIndicators.forEachIndexed { index, ele ->
                    if ((subNum - 1) == index) {
                        append(ele)
                    } else {
                        append("$ele,")
                    }
                }
                append("]")
            }
            // The same at value goes into the $url and the at property.
            val position = at.trackValue
            TrackingProvider.create(AppContextHolder.getApplication())
                .resolve("\$AppViewScreen")
                .apply {
                    // Calls the mixin rather than buildMarketUrl directly, so an overridden
                    // buildDetailUrl changes the reported $url.
                    addProperty(mixin.buildDetailUrl(position, symbol, horizontal), "\$url")

                    addProperty(position, "at")
                    addProperty(symbol, "symbol")
                    addProperty(AbstractSettingViewModel.loadType().let {
                        when (it) {
                            AbstractSettingViewModel.Type.Window -> "window"
                            AbstractSettingViewModel.Type.Layer -> "layer"
                        }
                    }, "df_3")
                    // A missing key counts as true, so df_4 is "false" only when false was saved.
                    addProperty(
                        StorageManager.getInstance().kvStore
                            .getBoolean(
                                "com.landaza.marketdetail.kline.setting.helper.TapToShowAbstractStateManager.BOOLEAN_KEY_IS_TAP_TO_SHOW_ABSTRACT",
                                true,
                            )
                            .toString(),
                        "df_4",
                    )
                    addProperty(
                        when (defaultSelected) {
                            // Any selection other than TypeDepth, including every K-line interval,
                            // reports KLINE.
                            TypeOptionItem.TypeDepth -> "DEPTH"
                            else -> "KLINE"
                        },
                        "df_5",
                    )
                    // The lazy value is only computed for the vertical layout.
                    if (!horizontal) {
                        notGridMode?.let { addProperty(it, "df_60") }
                    }
                    // df_7 is written only when the saved selection has an interval.
                    defaultSelected.interval?.let { addProperty(it, "df_7") }
                    addProperty(tabList, "df_8")
                    displayPrice?.let {
                        addProperty(it.trackValue, "df_9")
                    }
                    // If the block or its value is absent, the NONE raw value is used, so df_6 is
                    // still written; df_10 below follows the same rule for the sub chart.
                    addProperty(
                        DataCentral.getBlock(MainChartTypeDataBlock::class.java, true)
                            ?.value
                            ?: DoubleClickSettingViewModel.MainChartType.NONE.rawValue,
                        "df_6",
                    )
                    addProperty(
                        DataCentral.getBlock(SubChartTypeDataBlock::class.java, true)
                            ?.value
                            ?: DoubleClickSettingViewModel.SubChartType.NONE.rawValue,
                        "df_10",
                    )
                    // A missing key counts as false.
                    addProperty(
                        StorageManager.getInstance().kvStore
                            .getBoolean(
                                OrderHistoryRepo.orderHistoryKey,
                                false,
                            )
                            .toString(),
                        "df_order_history",
                    )
                }.apply {
                    pending = true
                }.send()
        }
    }

    /**
     * Default routing: type becomes the module and symbol becomes the element id of an $AppClick
     * event.
     */
    fun trackClick(type: String, symbol: String, url: String?) {
        MarketDetailTracker.trackModuleClick(type, symbol, url)
    }

    /** The chart settings changed; by default there is nothing to redo. */
    fun refreshSettings() {}

    /**
     * Override point for the $url that trackScreenView reports; the default gives the /markets
     * path.
     */
    fun buildDetailUrl(at: String, symbol: String, horizontal: Boolean): String {
        return MarketDetailTracker.buildMarketUrl(at, symbol, horizontal)
    }

    /**
     * trackValue feeds both the at query parameter and the at property.
     */
    enum class At(val trackValue: String) {
        Spot("spot"),
        Margin("margin"),
        Futures("futures"),
    }

    /**
     * elementId becomes the $element_id of a toolbar click.
     */
    enum class ToolBarItem(val elementId: String) {
        TrendLine("trend_line"),
        ExtendedTrend("extended_trend"),
        Ray("ray"),
        Horizontal("horizontal"),
        HorizontalExtended("horizontal_extended"),
        VerticalExtended("vertical_extended"),
        Parallel("parallel"),
        PriceLine("price_line"),
        TripleWaves("triple_waves"),
        PentaWaves("penta_waves"),
        Rectangle("rectangle"),
        Fibonacci("fibonacci"),
        ContinuousDrawing("continuous_drawing"),
        HideAll("hide_all"),
        DeleteAll("delete_all"),
    }

    /**
     * trackValue is written as df_9, and only for futures.
     */
    enum class DisplayPrice(val trackValue: String) {
        LastPrice("last_price"),
        MarkPrice("mark_price"),
        IndexPrice("index_price"),
    }
}
