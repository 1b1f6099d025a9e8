/*
 * Immutable snapshot of a paged announcement list's screen state; the defaults describe an empty,
 * idle first page with no more pages.
 */
package app.announcement2

import com.landaza.data.beans.AnnouncementItem

data class AnnouncementListUIState(
    @JvmField val data: List<AnnouncementItem> = emptyList(),
    @JvmField val page: Int = 1,
    @JvmField val isLoading: Boolean = false,
    @JvmField val isError: Boolean = false,
    @JvmField val hasMore: Boolean = false,
)
