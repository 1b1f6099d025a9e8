/*
 * Loads one notification message into NotificationViewModel's UI state. A loading state is emitted
 * first, then the API call is awaited on the IO dispatcher, and a success or error state replaces
 * the loading state.
 */
package com.landaza.notification

import androidx.lifecycle.viewModelScope
import api.notificationApi
import app.log.AsterLogger
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.common.R
import com.landaza.network.awaitThrows
import io.reactivex.Observable
import kotlinx.coroutines.launch
import response.ResponseWrapper

/**
 * Launched in viewModelScope, so the request is cancelled when the view model is cleared.
 */
fun NotificationViewModel.loadNewsDetail(newsId: String) {
    viewModelScope.launch {
        fetchNewsDetail(newsId)
    }
}

private suspend fun NotificationViewModel.fetchNewsDetail(newsId: String) {
    // Previous data and error message carry into the loading state, so the screen keeps showing
    // them until the request ends.
    val current = mutableUiState.value
    mutableUiState.emit(
        NewsDetailUIState(
            data = current.data,
            isLoading = true,
            isError = false,
            errorMsg = current.errorMsg
        )
    )

    try {
        // newsId.toLong() throws NumberFormatException for a non-numeric id, which the catch below
        // turns into an error state like any other failure.
        @Suppress("UNCHECKED_CAST")
        val detail = (notificationApi.getNotificationById(newsId.toLong()) as Observable<ResponseWrapper<NotificationMessagePo>>?)?.awaitThrows()
        // A null Observable gives a null detail, which is reported as an error without a message.
        mutableUiState.emit(
            NewsDetailUIState(
                data = detail,
                isLoading = false,
                isError = detail == null,
                errorMsg = null
            )
        )
    } catch (e: Exception) {
        AsterLogger.logError("load news detail failed, id=$newsId message: ${e.message}", e)
        // When the exception has no message, the network_request_failed string is used as the
        // fallback.
        mutableUiState.emit(
            NewsDetailUIState(
                data = null,
                isLoading = false,
                isError = true,
                errorMsg = e.message ?: getStringOrEmpty(R.string.network_request_failed),
            )
        )
    }
}
