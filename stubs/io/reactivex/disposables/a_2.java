// Stand-in: RxJava's composite disposable under the short name the app creates, with the short
// member names it calls (b = add, a = remove, d = dispose); it hands on to CompositeDisposable.
package io.reactivex.disposables;

import io.reactivex.internal.disposables.DisposableContainer;

public final class a_2 implements Disposable, DisposableContainer {
    private final CompositeDisposable composite = new CompositeDisposable();

    /** Adds the disposable; false (and it is disposed) when this container is already disposed. */
    public boolean b(Disposable disposable) {
        return composite.add(disposable);
    }

    /** Removes and disposes the disposable. */
    public boolean a(Disposable disposable) {
        return composite.remove(disposable);
    }

    /** Disposes this container and everything in it; later additions are disposed at once. */
    public void d() {
        composite.dispose();
    }

    @Override
    public boolean add(Disposable disposable) {
        return composite.add(disposable);
    }

    @Override
    public boolean remove(Disposable disposable) {
        return composite.remove(disposable);
    }

    @Override
    public boolean delete(Disposable disposable) {
        return composite.delete(disposable);
    }

    public void clear() {
        composite.clear();
    }

    public int size() {
        return composite.size();
    }

    @Override
    public void dispose() {
        composite.dispose();
    }

    @Override
    public boolean isDisposed() {
        return composite.isDisposed();
    }
}
