package com.landaza.notification

/**
 * Here hasMore defaults to false, while the list response defaults it to true.
 */
data class NotificationUIState(
    @JvmField val groups: List<NotificationGroup> = emptyList(),
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val hasMore: Boolean = false,
    val lastId: Long? = null
) {
    /** A loaded page: loading and error cleared. [mask] is the callers' default-argument mask. */
    constructor(groups: List<NotificationGroup>, hasMore: Boolean, lastId: Long?, mask: Int) :
        this(groups, false, false, hasMore, lastId)

    /** The id the next page starts after. */
    val cursor: Long? get() = lastId

    /** Every item of every group, in list order. */
    val items: List<NotificationItem> get() = groups.flatMap { it.items }

    /** A reload over items already shown. */
    val isRefreshing: Boolean get() = isLoading && groups.isNotEmpty()

    companion object {
        /**
         * [copy] for Java callers: bit 0 of [mask] keeps [state]'s groups, bit 1 its loading flag,
         * bit 2 its error flag; hasMore and lastId are always kept.
         */
        @JvmStatic
        fun copy(
            state: NotificationUIState,
            groups: List<NotificationGroup>?,
            isLoading: Boolean,
            isError: Boolean,
            mask: Int,
        ): NotificationUIState = state.copy(
            groups = if ((mask and 1) != 0 || groups == null) state.groups else groups,
            isLoading = if ((mask and 2) != 0) state.isLoading else isLoading,
            isError = if ((mask and 4) != 0) state.isError else isError,
        )
    }
}

typealias NotificationUiState = NotificationUIState
