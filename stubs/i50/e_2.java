// Stand-in for Hilt's FragmentComponentManager under its R8 name `i50.e_2`: the component of one
// fragment (managers.ComponentManager2, without Hilt in the build) and the fragment context helpers.
package i50;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import managers.ComponentManager2;

public class e_2 extends ComponentManager2 {

    public e_2(Fragment fragment) {
        super(fragment);
    }

    /** generatedComponent() */
    public Object a0() {
        return generatedComponent();
    }

    /** The fragment's context wrapper over [context]. */
    public static g_2 b(Context context, Fragment fragment) {
        return new g_2(context, fragment);
    }

    /** The fragment's context wrapper over the inflater's context. */
    public static g_2 c(LayoutInflater inflater, Fragment fragment) {
        return new g_2(inflater, fragment);
    }

    /** The activity a context belongs to; null when there is none. */
    public static Activity d(Context context) {
        return findActivity(context);
    }
}
