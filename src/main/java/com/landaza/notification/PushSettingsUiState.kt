package com.landaza.notification

/**
 * The push settings screen: whether each category ([NotificationTab.apiCategory]) is pushed, and
 * whether the server's list is being loaded. Every category starts on, until the server's list
 * (TopicSubscriptionCallback, which sets the categories known here) says otherwise.
 */
data class PushSettingsUiState(
    @JvmField val categoryStates: Map<String, Boolean> = NotificationTab.entries.associate { it.apiCategory to true },
    @JvmField val isLoading: Boolean = false,
) {
    companion object {
        /**
         * Java form of copy(categoryStates, isLoading): bit 0 of [mask] keeps [state]'s
         * categoryStates, bit 1 its isLoading.
         */
        @JvmStatic
        fun `copy$default`(
            state: PushSettingsUiState,
            categoryStates: Map<String, Boolean>?,
            isLoading: Boolean,
            mask: Int,
        ): PushSettingsUiState = state.copy(
            categoryStates = if (mask and 1 != 0 || categoryStates == null) state.categoryStates else categoryStates,
            isLoading = if (mask and 2 != 0) state.isLoading else isLoading,
        )
    }
}
