// Stand-in for AndroidX Activity's ActivityResultCallback under the short name the code uses: a(result)
// is the callback; it is the served interface, so registerForActivityResult takes it.
package androidx.activity.result;

public interface a_2<O> extends ActivityResultCallback<O> {
    void a(O result);

    @Override
    default void onActivityResult(O result) {
        a(result);
    }
}
