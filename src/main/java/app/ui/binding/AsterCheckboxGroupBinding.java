/*
 * Bundles the views of a layout whose root is a ConstraintLayout: a checkbox, a Group, a refresh
 * layout, a RecyclerView and two text views. The caller supplies every view through the
 * constructor and nothing is looked up, so getRoot simply returns the stored root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.velnenor.android.uikit.selection.AsterCheckbox;
import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class AsterCheckboxGroupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AsterCheckbox checkbox;

    @NonNull
    public final Group group;

    @NonNull
    public final BNCRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    public AsterCheckboxGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull AsterCheckbox checkbox,
            @NonNull Group groupUpdate, @NonNull BNCRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView textView1,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        // The parameter is named groupUpdate but is stored in the field group. Callers passing
        // arguments by position are unaffected by the name difference.
        this.group = groupUpdate;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
