// Stand-in for AndroidX Lifecycle's ViewModelStore under the short name the code uses: the served
// store, with b(key) for the view model kept under the key (null when none).
package androidx.lifecycle;

public class b1_2 extends ViewModelStore {
    public b1_2() {
        super();
    }

    public x0_2 b(String key) {
        ViewModel model = get(key);
        return model instanceof x0_2 ? (x0_2) model : null;
    }
}
