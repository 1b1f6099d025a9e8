package com.landaza.notification

import androidx.lifecycle.viewModelScope
import api.notificationApi
import app.log.AsterLogger
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.common.R
import com.landaza.network.awaitThrows
import kotlinx.coroutines.launch

fun NewsDetailViewModel.loadNewsDetail(newsId: String) {
    viewModelScope.launch {
        fetchNewsDetail(newsId)
    }
}

private suspend fun NewsDetailViewModel.fetchNewsDetail(newsId: String) {
    // Prior data and errorMsg are kept while loading, so the screen does not blank.
    val current = mutableUiState.value
    mutableUiState.emit(
        NewsDetailUiState(
            data = current.data,
            isLoading = true,
            isFailure = false,
            errorMsg = current.errorMsg
        )
    )

    try {
        // A non-numeric id makes toLong throw, handled below; a null call gives failure with no
        // message.
        val detail = notificationApi.getNotificationById(newsId.toLong())?.awaitThrows()
        mutableUiState.emit(
            NewsDetailUiState(
                data = detail,
                isLoading = false,
                isFailure = detail == null,
                errorMsg = null
            )
        )
    } catch (e: Exception) {
        AsterLogger.logError("load news detail failed, id=$newsId message: ${e.message}", e)
        mutableUiState.emit(
            NewsDetailUiState(
                data = null,
                isLoading = false,
                isFailure = true,
                errorMsg = e.message ?: getStringOrEmpty(R.string.network_request_failed),
            )
        )
    }
}
