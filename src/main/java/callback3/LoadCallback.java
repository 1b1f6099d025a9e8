/*
 * Receives the stages of a load: its start, its completion, or the error that ended it.
 */
package callback3;

public interface LoadCallback {
    void onStart();
    void onComplete();
    void onError(Throwable error);
}
