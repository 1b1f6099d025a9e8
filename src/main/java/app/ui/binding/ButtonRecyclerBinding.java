/*
 * Keeps the root LinearLayout of a layout together with its button and RecyclerView, all three
 * supplied by the caller. getRoot returns the stored LinearLayout as a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velnenor.android.uikit.button.AsterButton;

import androidx.viewbinding.ViewBinding;

public final class ButtonRecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AsterButton button;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the arguments unchanged; nothing here checks that the button and list sit inside
     * rootView.
     */
    public ButtonRecyclerBinding(@NonNull LinearLayout rootView, @NonNull AsterButton button,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.button = button;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
