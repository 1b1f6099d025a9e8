package com.landaza.notification

/**
 * 新闻详情页面 uiState
 */
data class NewsDetailUIState(
    val data: NotificationMessagePo? = null,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val errorMsg: String? = null,
)
