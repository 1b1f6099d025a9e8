// Stand-in for AndroidX Core's ViewPropertyAnimatorCompat under the short name the code uses (the value
// type of ViewCompat's animator map); it holds the served animator of the view.
package androidx.core.view;

import android.view.View;

public final class r0_2 {
    public final ViewPropertyAnimatorCompat animator;

    public r0_2(View view) {
        this.animator = ViewCompat.animate(view);
    }
}
