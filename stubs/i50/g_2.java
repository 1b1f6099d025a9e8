// Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper under its R8 name `i50.g_2`: a
// fragment's context, the host's context tied to the fragment (managers.HiltContextWrapper).
package i50;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import managers.HiltContextWrapper;

public class g_2 extends HiltContextWrapper {

    public g_2(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public g_2(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
