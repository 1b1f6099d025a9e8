package app.announcement2

import com.landaza.data.beans.AnnouncementItem

/**
 * Defaults describe the state before any load: first page, nothing loaded, no more pages.
 */
data class AnnouncementListUIState(
    val data: List<AnnouncementItem> = emptyList(),
    val page: Int = 1,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val hasMore: Boolean = false,
)
