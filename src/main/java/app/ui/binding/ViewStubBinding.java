/*
 * Keeps a root LinearLayout with two text views and a ViewStub, all supplied by the caller.
 * getRoot returns the stored root.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class ViewStubBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    /**
     * ViewStub.inflate replaces the stub in its parent with the inflated view and works only once.
     * After that, this field still points at the removed stub.
     */
    @NonNull
    public final ViewStub viewStub;

    public ViewStubBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull ViewStub viewStub) {
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.viewStub = viewStub;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
