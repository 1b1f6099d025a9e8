// Stand-in for AndroidX Lifecycle's Observer under the short name the code uses: a(value) is the
// callback; it is the served Observer, so LiveData.observe takes it.
package androidx.lifecycle;

public interface h0_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
