package com.landaza.util

import androidx.core.text.BidiFormatter

/**
 * This text wrapped in direction marks for the current locale, so numbers and symbols keep their
 * order inside right-to-left text.
 */
fun String?.applyLayoutDirection(): String = BidiFormatter.getInstance().unicodeWrap(orEmpty())

/** This object as JSON, by [JsonUtils]. */
fun Any?.toJson(): String = JsonUtils.toJson(this)
