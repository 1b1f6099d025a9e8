package com.landaza.notification.announcement

import com.landaza.data.beans.AnnouncementItem

public data class AnnouncementDetailUIState(
    val data: AnnouncementItem? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
)
