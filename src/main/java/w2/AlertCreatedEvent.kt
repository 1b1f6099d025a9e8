package w2

import android.net.Uri
import com.landaza.widget.indicator.IndicatorActionInvoker

/**
 * A deep-link URI pattern such as "app://alert/{id}?symbol={symbol}": its placeholders name the
 * arguments a matching link carries. The query parameters are turned into matchers on first use
 * (see [IndicatorActionInvoker] kind 22).
 */
class AlertCreatedEvent(val uriPattern: String) {

    /** Set when a query parameter is written without a value, so its own name is matched. */
    var usesParamNameAsValue = false

    val hasQueryLazy: Lazy<Boolean> = lazy(LazyThreadSafetyMode.NONE) {
        Uri.parse(uriPattern).query != null
    }

    /** Query parameter name to its matcher, in the pattern's order. */
    @Suppress("UNCHECKED_CAST")
    val queryParamsLazy: Lazy<Map<String, QueryParam>> = lazy(LazyThreadSafetyMode.NONE) {
        IndicatorActionInvoker(this, 22).invoke() as Map<String, QueryParam>
    }

    private val pathArgs: List<String> by lazy(LazyThreadSafetyMode.NONE) {
        val path = uriPattern.substringBefore('?').substringBefore('#')
        placeholderRegex.findAll(path).map { it.groupValues[1] }.toList()
    }

    /**
     * The fragment's placeholder names and the regex a link's fragment must match, or null when the
     * pattern has no fragment (each placeholder matches any text, the rest literally).
     */
    val value: Pair<List<String>, String>? by lazy(LazyThreadSafetyMode.NONE) {
        val fragment = Uri.parse(uriPattern).fragment ?: return@lazy null
        val names = placeholderRegex.findAll(fragment).map { it.groupValues[1] }.toList()
        val regex = fragment.split(placeholderRegex).joinToString("(.+)") { if (it.isEmpty()) "" else Regex.escape(it) }
        names to toPattern(regex)
    }

    /** The argument names of the pattern: the path's placeholders, then the query's. */
    fun getKeys(): List<String> = pathArgs + queryParamsLazy.value.values.flatMap { it.names }

    /** One query parameter: the placeholder names in its value and the regex its value must match. */
    class QueryParam {
        var regex: String? = null
        val names: MutableList<String> = ArrayList()
    }

    companion object {
        /** A placeholder: "{name}", with the name as group 1. */
        @JvmField
        val placeholderRegex = Regex("\\{(.+?)\\}")

        /**
         * The regex as built from escaped (\Q…\E) literals, with a ".*" written in the pattern
         * kept as a wildcard rather than matched literally.
         */
        @JvmStatic
        fun toPattern(regex: String): String =
            if (regex.contains("\\Q") && regex.contains(".*")) regex.replace(".*", "\\E.*\\Q") else regex
    }
}
