/*
 * Pairs a date label with the notification items listed under it.
 */
package com.landaza.notification

data class NotificationGroup(
    @JvmField val dateLabel: String,
    @JvmField val items: List<NotificationItem>
)
