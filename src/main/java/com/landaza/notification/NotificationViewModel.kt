/*
 * Exposes news-detail screen state as a flow, writable through one field and read-only through
 * another.
 */
package com.landaza.notification

import com.landaza.util.model.BaseViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class NotificationViewModel : BaseViewModel() {
    /**
     * Starts from the default state: no data, not loading, no error.
     */
    val mutableUiState = MutableStateFlow(NewsDetailUIState())
    /**
     * Read-only view; the loading code writes through mutableUiState.
     */
    val uiState: StateFlow<NewsDetailUIState> = mutableUiState.asStateFlow()
}
