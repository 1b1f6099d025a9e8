package observer;

/**
 * The result observer of {@link app.observer.ResultObserver} for observers that override only some
 * of its hooks (beforeEmit/emitValue/onFailure, or onEmit/onValue): the others do nothing.
 */
public abstract class ResultObserver extends app.observer.ResultObserver {
    @Override
    public void onEmit() {
    }

    @Override
    public void onValue(Object data) {
    }
}
