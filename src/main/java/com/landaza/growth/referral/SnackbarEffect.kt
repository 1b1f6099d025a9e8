/*
 * Shows strings received from the channel as short snackbars. showSnackbar suspends until each one
 * is dismissed, so they appear one at a time until the channel closes or the coroutine is
 * cancelled.
 */
package com.landaza.growth.referral

import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun SnackbarHostState.collectSnackbarMessages(
    channel: Channel<String>
) {
    channel.receiveAsFlow().collect { message ->
        this@collectSnackbarMessages.showSnackbar(
            message = message,
            duration = SnackbarDuration.Short
        )
    }
}
