/*
 * Startup initializer that, on create, sends one tracking event with two properties: the encoded
 * indicator configuration and the intervals of the saved preferred K-line options. Its dependency
 * list comes from a service lookup and is cast to initializer classes. Any exception while
 * building or sending the event is printed and swallowed, so startup goes on.
 */
package com.landaza.marketdetail.launcher

import analytics.TrackingProvider
import android.content.Context
import app.bridge3.ServiceLocator
import com.misanor.startup.api.IInitializer
import com.landaza.base.ext.AppContextHolder
import com.landaza.launcher.startup.api.BusinessInitializer
import com.landaza.marketdetail.compare.IndicatorConfigEncoder
import com.landaza.marketdetail.kline.controller.KLineController
import org.json.JSONArray

/**
 * 行情详情模块初始化器
 *
 * 负责上报配置信息到埋点系统
 */
class MarketDetailInitializer : BusinessInitializer() {

    override fun dependencies(): List<Class<out IInitializer<*, Context>>>? {
        @Suppress("UNCHECKED_CAST")
        return ServiceLocator.findService(AppContextHolder.getApplication())
            ?.history as List<Class<out IInitializer<*, Context>>>?
    }

    override fun create(context: Context) {
        reportAnalysis()
    }

    /**
     * 上报配置分析数据
     */
    private fun reportAnalysis() {
        try {
            val params = hashMapOf<String, Any>(
                "cs_1" to IndicatorConfigEncoder.encodeIndicatorConfig()
            )
            val schema = KLineController.DEFAULT_OPTIONS
            val values =
                JSONArray().apply {
                    for (preferredOption in KLineController.KLineControllerPrefs.loadPreferredOptions()) {
                        // Options with a null interval are skipped, so cs_2 can be shorter than
                        // the saved list, and no saved options send an empty array.
                        preferredOption.interval?.let(this::put)
                    }
                }
            params["cs_2"] = values
            // getCache() hands out a fresh builder on every call.
            val builder = TrackingProvider.create(AppContextHolder.getApplication()).cache
            builder.properties.putAll(params)
            builder.send()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
