package com.landaza.base.tools

/**
 * WebView 拦截链路中 URL 分发相关的判定工具。
 */
object UrlDispatchResolver {
    /**
     * JS bridge scheme 的打开方式。
     */
    enum class JsOpenTarget { EXTERNAL_INTENT, IN_APP }

    enum class VerifyAction { LOAD_IN_APP, LET_WEBVIEW_HANDLE, OPEN_EXTERNAL, OTHER_SCHEMA }

    /**
     * Matching is case-sensitive, so "Aster" still opens in the app.
     */
    @JvmStatic
    fun resolveOpenTarget(url: String): JsOpenTarget {
        // 含 "aster" 的 URL 交给系统派发，其余在应用内打开
        return if (url.contains("aster", ignoreCase = false)) {
            JsOpenTarget.EXTERNAL_INTENT
        } else {
            JsOpenTarget.IN_APP
        }
    }

    /**
     * 判断 host 是否是站点域名或它的子域（精确段边界）。
     */
    fun isPlatformHost(host: String?): Boolean {
        // A null host fails both checks. "a.tradingsite.example" matches, but
        // "xtradingsite.example" does not, because the suffix requires the leading dot.
        return host.equals("tradingsite.example", ignoreCase = true) ||
            host?.endsWith(".tradingsite.example", ignoreCase = true) == true
    }

    /**
     * 任意 pattern 作为子串（区分大小写）出现在 url 中即命中；patterns 为空时不命中。
     */
    fun matchesAnyPattern(url: String, patterns: List<String>?): Boolean {
        if (patterns.isNullOrEmpty()) return false
        return patterns.any { url.contains(it, ignoreCase = false) }
    }
}
