/*
 * Minimal binding around a single linear layout, which it stores and returns from getRoot; it
 * holds no child views.
 */
package app.position;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    public LinearLayoutBinding(
            @NonNull LinearLayout root
    ) {
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
