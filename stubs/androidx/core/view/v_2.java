// Stand-in for AndroidX Core's OnApplyWindowInsetsListener under the short name the code uses: d(view,
// insets) is the callback; it is the served listener, so ViewCompat takes it.
package androidx.core.view;

import android.view.View;

public interface v_2 extends OnApplyWindowInsetsListener {
    z0_2 d(View view, z0_2 insets);

    @Override
    default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return d(view, new z0_2(insets)).toCompat();
    }
}
