package com.landaza.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The unread notification counts: the total and the count of each category (keyed by the
 * category name the list query sends, NotificationTab.apiCategory).
 */
data class UnreadCountResponse(
    @Expose @SerializedName("total") val total: Int = 0,
    @Expose @SerializedName("categoryCounts") val categoryCounts: Map<String, Int>? = null,
)
