// Stand-in for AndroidX Lifecycle's ViewModelStore under the short name the code uses: the served
// store, with b(key) for the view model kept under the key (null when none).
package androidx.lifecycle;

public class b1_2 extends ViewModelStore {
    public b1_2() {
        super();
    }

    public ViewModel b(String key) {
        return get(key);
    }
}
