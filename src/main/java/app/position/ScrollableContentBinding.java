/*
 * Binding for a refreshable, scrolling panel: a linear root around a refresh layout and a nested
 * scroll view, plus two text views, all fixed at construction.
 */
package app.position;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.landaza.base.widget.refreshLayout.BNCRefreshLayout;
import com.landaza.widget.FirstNestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollableContentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final BNCRefreshLayout refreshLayout;

    @NonNull
    public final FirstNestedScrollView scrollView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    /**
     * Arguments follow field order. The two TextView slots share a type, so swapping firstText and
     * secondText still compiles and shows only on screen.
     */
    public ScrollableContentBinding(
            @NonNull LinearLayout root,
            @NonNull BNCRefreshLayout refreshLayout,
            @NonNull FirstNestedScrollView scrollView,
            @NonNull TextView firstText,
            @NonNull TextView secondText
    ) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
