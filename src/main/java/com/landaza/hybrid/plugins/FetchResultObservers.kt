package com.landaza.hybrid.plugins

import io.FetchResponse
import io.reactivex.observers.DisposableObserver

/**
 * Hands a bridge fetch's response to the page under [callbackId]; a request that got no response
 * answers "Failed to fetch" (the same answer as the POST branch of [JSFetchPlugin.jsCallNative]).
 */
open class GetResultObserver(
    private val plugin: JSFetchPlugin,
    private val callbackId: String?
) : DisposableObserver<FetchResponse>() {
    override fun onNext(t: FetchResponse) {
        plugin.callbackResult(callbackId, JSFetchPlugin.toEscapedJsResult(plugin, null, t))
    }

    override fun onError(e: Throwable) {
        plugin.callbackResult(callbackId, JSFetchPlugin.toEscapedJsResult(plugin, "Failed to fetch", null))
        if (!isDisposed) {
            dispose()
        }
    }

    override fun onComplete() {
        if (!isDisposed) {
            dispose()
        }
    }
}

/** The PUT and DELETE form of [GetResultObserver]: the same answers to the page. */
class RequestResultObserver(plugin: JSFetchPlugin, callbackId: String?) : GetResultObserver(plugin, callbackId)
