/*
 * Gets the share text and prepares to build a position share image. share starts startShare in a
 * new main-thread coroutine. startShare suspends on a subscription to fetch the text only while
 * the cached shareContent is blank, and stores the result there for later calls.
 */
package com.landaza.futures.common.share

import android.content.Context
import android.util.Log
import androidx.compose.animation.g0_2
import com.landaza.finance.bean.FuturePosition
import com.landaza.util.AppConfig
import dimension.dpToPx
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import futures.navigation.SessionProvider
import kotlin.coroutines.resume

class FuturesShareHelper {
    /**
     * This holds the cached share text. startShare reads it first, so it must be assigned before
     * the first share call.
     */
    lateinit var shareContent: String

    fun share(
        context: Context,
        position: FuturePosition,
        futuresType: String,
        renderFinished: (path: String, rangeText: String) -> Unit,
    ) {
        // A new MainScope is created on each call and is never cancelled, so the work is not bound
        // to any screen's lifecycle.
        MainScope().launch {
            startShare(context, position, futuresType, renderFinished)
        }
    }

    /**
     * This runs the share on the caller's coroutine. It suspends only when the text still has to
     * be fetched.
     */
    suspend fun startShare(
        context: Context,
        position: FuturePosition,
        futuresType: String,
        renderFinished: (path: String, rangeText: String) -> Unit,
    ) {
        // Blank covers both empty and whitespace-only text. In either case the fetch runs again,
        // so an empty result from a missing session gets a retry on the next share.
        if (shareContent.isBlank()) {
            // The continuation is handed to ShareTextFetchCallback along with the subscription,
            // and the coroutine resumes once that callback completes it.
            shareContent = suspendCancellableCoroutine { cont ->
                val disposable = SessionProvider.current()?.balanceProvider?.agentCode
                    ?.let { g0_2.j(it) }
                    ?.subscribeWith(ShareTextFetchCallback(this, cont))
                // Without a session there is no request, so the text is empty at once; otherwise
                // the callback resumes with the agent code.
                if (disposable == null) {
                    cont.resume("")
                }
            }
        }
        // This keeps a local copy of the text that was just fetched or cached.
        val content = shareContent
        if (AppConfig.debugEnabled) {
            Log.d("FuturesShareHelper", "share content is ")
        }

        // 54 dp is converted to pixels at the device density. For example, at density 2.0 this
        // gives 108 px.
        val width = 54.dpToPx()
        val height = 54.dpToPx()

        if (content.isNotEmpty()) {
            throw NullPointerException()
        } else {
            throw NullPointerException()
        }
    }
}
