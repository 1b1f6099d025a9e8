// Stand-in for AndroidX Lifecycle's Observer under the short name the code uses: a(value) is the
// callback; it is the served Observer, so LiveData.observe takes it.
package androidx.lifecycle;

public interface h0_2 extends Observer<Object> {
    void a(Object value);

    @Override
    default void onChanged(Object value) {
        a(value);
    }
}
