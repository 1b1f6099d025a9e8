/*
 * Handles two symbol-component actions, chosen by type. Type 0 treats the payload as the clicked
 * image view: it tracks the click, logs a market-detail event, then opens the futures detail route
 * with the current market pair and depth shown. Any other type treats the payload as a
 * FutureConfigInfo and opens a popup whose URL is the default web domain plus a Chinese or English
 * document path, picked from the current language.
 */
package com.landaza.futures.trade.component

import androidx.appcompat.widget.AppCompatImageView
import com.landaza.base.track.AppEventTracker
import com.landaza.finance.constants.FinanceTrackConstants
import com.landaza.futures.common.bean.FutureConfigInfo
import com.landaza.futures.common.exts.showPopup
import com.landaza.util.ext.SingletonHolder as LanguageManager
import finance.trade.panels.TrackedPanel
import prefs.getLanguage2
import prefs.getLanguageCountry
import router.RouteBuilder
import app.core2.WebDomainResolver
import java.util.Locale

internal class KlineDetailCallback(
    val component: UmTradeSymbolComponent,
    val type: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when {
            type == 0 -> {
                p1 as AppCompatImageView
                TrackedPanel.trackImageClick(
                    component,
                    p1,
                    FinanceTrackConstants.DfSource.UM.dfSource,
                    FinanceTrackConstants.PageName.UmKline.pageName,
                    "kline"
                )
                AppEventTracker.logEvent("perpetual_trade", "perpetual_market_detail_viewed", GridTradeCallback(component, 1))
                val routeBuilder = RouteBuilder()
                routeBuilder.path("/marketsDetail/futuresDetail")
                routeBuilder.putObject("bundle_data", component.marketState.marketPair)
                routeBuilder.putString("bundle_from", "future")
                routeBuilder.putString("bundle_from_page", "future_trading_page")
                routeBuilder.putBoolean("bundle_show_depth", true)
                routeBuilder.navigate(component.context)
            }
            else -> {
                p1 as FutureConfigInfo
                // The getInstance() results are discarded; the language values come from the
                // top-level getters.
                LanguageManager.getInstance()
                val language2 =
                    getLanguage2()
                LanguageManager.getInstance()
                val languageCountry =
                    getLanguageCountry()
                // Maps the language to 1 for English, 2 for traditional Chinese with a non-empty
                // country, 3 for simplified Chinese and 0 otherwise. Both Chinese locales have
                // language "zh", so "zh" with a country gives 2 and "zh" without one gives 3.
                val languageState = when {
                    language2 == Locale.ENGLISH.language -> 1
                    language2 == Locale.TRADITIONAL_CHINESE.language &&
                                            languageCountry.length > 0 -> 2
                    language2 == Locale.SIMPLIFIED_CHINESE.language -> 3
                    else -> 0
                }
                when {
                    // States 2 and 3 append cnDoc; every other state appends enDoc, so a French
                    // user gets state 0 and the English document.
                    languageState == 2 || languageState == 3 ->
                        showPopup(component.context, WebDomainResolver.getDefaultUrl() + p1.cnDoc)
                    else ->
                        showPopup(component.context, WebDomainResolver.getDefaultUrl() + p1.enDoc)
                }
            }
        }
        return Unit
    }
}
