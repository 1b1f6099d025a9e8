/*
 * Wraps a single Toolbar that is both the whole layout and its root, and getRoot returns it
 * unchanged.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding implements ViewBinding {
    @NonNull public final Toolbar rootView;
    public ToolbarBinding(@NonNull Toolbar rootView) {
        this.rootView = rootView;
    }
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
