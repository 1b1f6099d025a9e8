package errorview;

import android.view.View;

import androidx.annotation.NonNull;

import viewbinding.ViewBinding;

/**
 * Binding of the included error layout (layoutError) of the list screens; the screens only show
 * or hide its root, so no child is looked up.
 */
public final class ErrorLayoutBinding implements ViewBinding {
    @NonNull
    public final View root;

    private ErrorLayoutBinding(@NonNull View root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ErrorLayoutBinding bind(@NonNull View rootView) {
        return new ErrorLayoutBinding(rootView);
    }
}
