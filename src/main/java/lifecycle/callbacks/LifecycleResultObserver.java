/*
 * Adapts a ResultObserver to a LifecycleBoundCallback, sending failures to its errorHandler and
 * results to its successHandler. Both handlers are read from the owner at call time, so reassigned
 * handlers take effect.
 */
package lifecycle.callbacks;

import app.observer2.ResultObserver;

public final class LifecycleResultObserver extends ResultObserver<Object> {
    public final LifecycleBoundCallback<Object> owner;

    public LifecycleResultObserver(LifecycleBoundCallback<Object> lifecycleBoundCallback) {
        this.owner = lifecycleBoundCallback;
    }

    @Override
    public final void onFailure(Throwable returnException) {
        LifecycleBoundCallback<Object> lifecycleBoundCallback = this.owner;
        lifecycleBoundCallback.errorHandler.invoke(returnException);
        boolean active = lifecycleBoundCallback.lifecycleState.active;
    }

    @Override
    public final void onResult(Object returnResult) {
        this.owner.successHandler.invoke(returnResult);
    }
}
