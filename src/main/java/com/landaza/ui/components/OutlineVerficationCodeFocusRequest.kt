/*
 * Requests focus on the given requester immediately; the coroutine receiver goes unused.
 */
package com.landaza.ui.components

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.outlineVerficationCodeFocusOnLaunch(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
