package com.landaza.spot.classic.orders.filter

import android.content.Context
import java.util.Locale

/**
 * The match is on the exact, case-sensitive enum name. Any other string falls back to a generated
 * label.
 */
fun formatFilterLabel(context: Context, orderType: String): String {
    val enumType = Filter.FilterSportOrderType.entries.find { it.name == orderType }
    return enumType?.getDisplayName(context) ?: getFallbackName(orderType)
}

/** Turns an enum-style name into words with only the first letter capitalized. */
private fun getFallbackName(orderType: String): String {
    // For example, "STOP_LIMIT" becomes "Stop limit".
    return orderType.lowercase()
        .replace("_", " ")
        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}
