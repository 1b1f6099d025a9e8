package com.landaza.notification.announcement

import com.landaza.data.beans.AnnouncementItem

public data class AnnouncementDetailUIState(
    @JvmField val data: AnnouncementItem? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val isError: Boolean = false,
)
