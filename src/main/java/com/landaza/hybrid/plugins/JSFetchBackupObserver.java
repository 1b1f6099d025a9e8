package com.landaza.hybrid.plugins;

import io.FetchResponse;

import io.reactivex.observers.DisposableObserver;

/**
 * Invokes the JS callback with the fetch result.
 */
public final class JSFetchBackupObserver extends DisposableObserver<FetchResponse> {

    public final String callbackId;
    public final JSFetchPlugin plugin;
    /**
     * Constructs a new JSFetchBackupObserver instance.
     *
     * @param jsFetchPlugin The plugin that answers the callback.
     * @param callbackId The callback id.
     */
    public JSFetchBackupObserver(final JSFetchPlugin jsFetchPlugin, final String callbackId) {
        super();

        plugin = jsFetchPlugin;
        this.callbackId = callbackId;
    }

    @Override
    public void onComplete() {
        // Disposes after completion. The guard skips a second disposal.
        if (!isDisposed()) {
            dispose();
        }
    }

    @Override
    public void onError(final Throwable error) {
        // Errors go through success with "Failed to fetch" and no response, the same handling as
        // JSFetchObserver.
        final String json = JSFetchPlugin.Companion.toEscapedJsResult(plugin, "Failed to fetch", null);
        plugin.success(callbackId, json);
        if (!isDisposed()) {
            dispose();
        }
    }

    @Override
    public void onNext(final FetchResponse response) {
        final String json = JSFetchPlugin.Companion.toEscapedJsResult(plugin, null, response);
        // Each emitted response answers the same callbackId, and the observer stays subscribed
        // until completion or error.
        plugin.success(callbackId, json);
    }
}
