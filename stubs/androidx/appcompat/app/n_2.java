// Stand-in for AndroidX AppCompat's AppCompatDialog under the short name the code uses; it is the served
// AppCompatDialog.
package androidx.appcompat.app;

import android.content.Context;

public class n_2 extends AppCompatDialog {
    public n_2(Context context) {
        super(context);
    }

    public n_2(Context context, int theme) {
        super(context, theme);
    }
}
