package com.landaza.notification

/**
 * Here hasMore defaults to false, while the list response defaults it to true.
 */
data class NotificationUIState(
    val groups: List<NotificationGroup> = emptyList(),
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val hasMore: Boolean = false,
    val lastId: Long? = null
)
