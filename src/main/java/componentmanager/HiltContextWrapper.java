package componentmanager;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** The fragment context wrapper under the name these screens use: see {@link managers.HiltContextWrapper}. */
public class HiltContextWrapper extends managers.HiltContextWrapper {
    public HiltContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public HiltContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
