/*
 * Immutable notification row; marking it read builds a changed copy.
 */
package com.landaza.notification

data class NotificationItem(
    val id: String,
    val tab: NotificationTab,
    val title: String,
    val description: String?,
    val time: Long,
    val navigation: String?,
    val iconUrl: String?,
    val iconType: NotificationIconType,
    val isRead: Boolean
) {
    /**
     * Returns a new copy with isRead set; this instance is not changed.
     */
    fun markAsRead(): NotificationItem = copy(isRead = true)
}
