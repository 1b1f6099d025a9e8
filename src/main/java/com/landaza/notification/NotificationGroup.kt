package com.landaza.notification

/**
 * One date label with its notifications beneath it, kept in list order.
 */
data class NotificationGroup(
    val dateLabel: String,
    val items: List<NotificationItem>
)
