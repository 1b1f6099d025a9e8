// Stand-in for AndroidX Lifecycle's SavedStateHandle under the short name the code uses: b(key) reads
// and c(value, key) writes a saved value; it wraps the served SavedStateHandle.
package androidx.lifecycle;

public final class o0_2 {
    public final SavedStateHandle handle;

    public o0_2(SavedStateHandle handle) {
        this.handle = handle;
    }

    /** get */
    public <T> T b(String key) {
        return handle.get(key);
    }

    /** set */
    public <T> void c(T value, String key) {
        handle.set(key, value);
    }
}
