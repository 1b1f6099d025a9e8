package com.landaza.hybrid.plugins;

import io.FetchResponse;

import io.reactivex.observers.DisposableObserver;

/**
 * Invokes the JS callback with the fetch result.
 */
public final class JSFetchObserver extends DisposableObserver<FetchResponse> {

    public final String callbackId;
    public final JSFetchPlugin plugin;
    /**
     * Constructs a new JSFetchObserver instance.
     *
     * @param jsFetchPlugin The plugin that answers the callback.
     * @param callbackId The callback id.
     */
    public JSFetchObserver(final JSFetchPlugin jsFetchPlugin, final String callbackId) {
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
        // A fetch error reaches JS through success, with "Failed to fetch" as the error and no
        // response, not through fail.
        final String json = JSFetchPlugin.Companion.toEscapedJsResult(plugin, "Failed to fetch", null);
        plugin.success(callbackId, json);
        if (!isDisposed()) {
            dispose();
        }
    }

    @Override
    public void onNext(final FetchResponse response) {
        final String json = JSFetchPlugin.Companion.toEscapedJsResult(plugin, null, response);
        // Every emitted response is sent to the same callbackId. onNext does not dispose.
        plugin.success(callbackId, json);
    }
}
