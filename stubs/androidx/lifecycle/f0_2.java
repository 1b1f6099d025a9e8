// Stand-in for AndroidX Lifecycle's MediatorLiveData under the short name the code uses; the code sets
// its value directly, so it is the mutable LiveData stand-in.
package androidx.lifecycle;

public class f0_2<T> extends g0_2<T> {
    public f0_2() {
        super();
    }

    public f0_2(T value) {
        super(value);
    }
}
