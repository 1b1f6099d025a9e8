// Stand-in: RxJava's disposable observer under the short name the app extends; it hands on to
// DisposableObserver.
package io.reactivex.observers;

public abstract class b_2<T> extends DisposableObserver<T> {
}
