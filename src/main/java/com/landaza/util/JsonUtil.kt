package com.landaza.util

/** The JSON helper under the name some callers use. */
object JsonUtil {
    /** [value] as JSON, by [JsonUtils]. */
    @JvmStatic
    fun toJson(value: Any?): String = JsonUtils.toJson(value)
}
