// Stand-in for AndroidX Lifecycle's LiveData under the short name the code uses; it is the served
// androidx.lifecycle.LiveData, opened for subclasses and instances.
package androidx.lifecycle;

public class d0_2<T> extends LiveData<T> {
    public d0_2() {
        super();
    }

    public d0_2(T value) {
        super(value);
    }
}
