/*
 * Wraps one FragmentContainerView as a ViewBinding whose root is that container; callers build it
 * directly.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {
    @NonNull
    public final FragmentContainerView rootView;

    public FragmentContainerBinding(@NonNull FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
