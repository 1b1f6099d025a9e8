/*
 * Publishes each non-empty list to AssetIndexViewModel.assetIndexList as a copy-on-write copy.
 * postValue lets it run off the main thread. Empty lists are skipped, and the observer disposes
 * itself on completion or error, logging errors.
 */
package app.futures.trade;

import app.log.ErrorLogger;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LatestFuturesObserver extends io.reactivex.observers.DisposableObserver {
    @Override
    public final void onComplete() {
        if (!this.isDisposed()) {
            this.dispose();
        }
    }

    @Override
    public final void onError(final Throwable th) {
        ErrorLogger.logError(th);
        if (!this.isDisposed()) {
            this.dispose();
        }
    }

    @Override
    public final void onNext(final Object o) {
        final List param = (List) o;
        if (!param.isEmpty()) {
            AssetIndexViewModel.assetIndexList.postValue(new CopyOnWriteArrayList((Collection<?>) param));
        }
    }
}
