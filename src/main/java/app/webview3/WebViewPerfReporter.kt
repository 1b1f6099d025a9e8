/*
 * Collects the timestamps of WebView container stages and reports them as one record. Callers set
 * the five time fields as each stage happens. reportPerfData then copies them, together with the
 * given total time, into a WebViewPerfData, logs it in debug builds, and passes it in a
 * one-element list to the service found through ServiceLocator, keyed by the record's type. The
 * fields are never reset here, so a later report reuses any value that was not set again.
 */
package app.webview3

import android.util.Log
import app.bridge3.ServiceLocator
import com.landaza.base.ext.AppContextHolder
import com.landaza.util.AppConfig
import org.json.JSONException
import prefetch.PrefetchCache

object WebViewPerfReporter {

    /**
     * All times default to 0, and 0 is what gets reported for a stage that was never recorded.
     */
    var containerCreateStartTime: Long = 0
    var webViewInitCompletedTime: Long = 0
    var htmlStartTime: Long = 0
    var htmlEndTime: Long = 0
    var containerCreateEndTime: Long = 0

    @Throws(JSONException::class)
    fun reportPerfData(totalTime: Long) {

        // The fields are read once into locals so the record is built from a single set of values.
        val containerCreateStartTime = containerCreateStartTime
        val webViewInitCompletedTime = webViewInitCompletedTime

        val containerCreateEndTime = containerCreateEndTime

        val htmlStartTime = htmlStartTime
        val htmlEndTime = htmlEndTime

        PrefetchCache.items[""]
        val data = WebViewPerfData(
            containerCreateStartTime,
            webViewInitCompletedTime,
            containerCreateEndTime,
            htmlStartTime,
            htmlEndTime,
            false,
            totalTime
        )

        val tag = "AppWebViewPerfStatistics"
        val message = "upload WebViewContainerPerfStatisticsData:$data"
        if (AppConfig.debugEnabled) Log.d(tag, message)

        // If no service is found, the safe call drops the record without sending it.
        val productClient =
            ServiceLocator.findService(AppContextHolder.getApplication())
        // The record's type, always "WebView", is passed as the key along with the list.
        productClient?.sendResult(data.type, arrayListOf(data))
    }

    /**
     * An immutable record of one report, where equality covers all ten of its fields.
     */
    class WebViewPerfData(
        @sc.a_2
        @sc.c("fp")
        private val containerCreateStartTime: Long,
        @sc.a_2
        @sc.c("fpt")
        private val webViewInitCompletedTime: Long,
        @sc.a_2
        @sc.c("dcl")
        private val containerCreateEndTime: Long,
        @sc.a_2
        @sc.c("fst")
        private val htmlStartTime: Long,
        @sc.a_2
        @sc.c("fet")
        private val htmlEndTime: Long,
        @sc.a_2
        @sc.c("pe")
        private val prefetchEnable: Boolean,
        @sc.a_2
        @sc.c("ct")
        private val totalTime: Long
    ) {
        /**
         * Fixed at an empty string and 0, yet still compared, hashed and printed.
         */
        @sc.a_2
        @sc.c("p")
        private val itemClickUrl: String = ""

        @sc.a_2
        @sc.c("d")
        private val itemClickStamp: Long = 0

        /**
         * The same for every instance, and used as the key in sendResult.
         */
        @sc.a_2
        @sc.c("t")
        val type: String = "WebView"

        /**
         * Compares every field, including the three constant ones, so two records can differ only
         * through their seven constructor values.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WebViewPerfData) return false

            if (itemClickUrl != other.itemClickUrl) return false
            if (itemClickStamp != other.itemClickStamp) return false
            if (containerCreateStartTime != other.containerCreateStartTime) return false
            if (webViewInitCompletedTime != other.webViewInitCompletedTime) return false
            if (containerCreateEndTime != other.containerCreateEndTime) return false
            if (htmlStartTime != other.htmlStartTime) return false
            if (htmlEndTime != other.htmlEndTime) return false
            if (prefetchEnable != other.prefetchEnable) return false
            if (totalTime != other.totalTime) return false
            if (type != other.type) return false

            return true
        }

        /**
         * Combines the same ten fields as equals, in the same order, with the usual multiplier of
         * 31, so hashCode stays consistent with equals.
         */
        override fun hashCode(): Int {
            var result = itemClickUrl.hashCode()
            result = 31 * result + itemClickStamp.hashCode()
            result = 31 * result + containerCreateStartTime.hashCode()
            result = 31 * result + webViewInitCompletedTime.hashCode()
            result = 31 * result + containerCreateEndTime.hashCode()
            result = 31 * result + htmlStartTime.hashCode()
            result = 31 * result + htmlEndTime.hashCode()
            result = 31 * result + prefetchEnable.hashCode()
            result = 31 * result + totalTime.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }

        /**
         * Uses the name WebViewContainerPerfData rather than the class name, and this string is
         * what the debug log prints.
         */
        override fun toString(): String {
            return "WebViewContainerPerfData(" +
                    "itemClickUrl=$itemClickUrl, itemClickStamp=$itemClickStamp, " +
                    "containerCreateStartTime=$containerCreateStartTime, " +
                    "webViewInitCompletedTime=$webViewInitCompletedTime, containerCreateEndTime=$containerCreateEndTime, " +
                    "htmlStartTime=$htmlStartTime, htmlEndTime=$htmlEndTime, prefetchEnable=$prefetchEnable, " +
                    "totalTime=$totalTime, type=$type" +
                    ")"
        }

    }
}
