// Stand-in for AndroidX Lifecycle's MutableLiveData under the short name the code uses: the served
// LiveData with setValue and postValue public.
package androidx.lifecycle;

public class g0_2<T> extends d0_2<T> {
    public g0_2() {
        super();
    }

    public g0_2(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
