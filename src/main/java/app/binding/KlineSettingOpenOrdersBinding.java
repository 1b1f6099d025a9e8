/*
 * Wraps the open-order label settings dialog's views as typed fields. Both inflate overloads end
 * in bind, which finds each required view by id, fails on the first absent one, and only then
 * calls the private constructor, so a returned binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landaza.marketdetail.R;

/**
 * The views of marketdetail_dialog_settings_open_orders: the open-order label's preview row, its
 * tips, the left/right choice and the confirm button.
 */
public final class KlineSettingOpenOrdersBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ConstraintLayout openOrderPreviewRow;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvOpenOrderTips;

    @NonNull
    public final TextView tvRight;

    private KlineSettingOpenOrdersBinding(@NonNull LinearLayout root, @NonNull TextView btnConfirm,
            @NonNull ConstraintLayout openOrderPreviewRow, @NonNull TextView tvLeft,
            @NonNull TextView tvOpenOrderTips, @NonNull TextView tvRight) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.openOrderPreviewRow = openOrderPreviewRow;
        this.tvLeft = tvLeft;
        this.tvOpenOrderTips = tvOpenOrderTips;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static KlineSettingOpenOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KlineSettingOpenOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent lets the inflater give the root the parent's layout params, while
        // false leaves it detached. Attaching happens just below, and a null parent skips it even
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.marketdetail_dialog_settings_open_orders, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Fails with the name of the first required view that the layout lacks. */
    @NonNull
    public static KlineSettingOpenOrdersBinding bind(@NonNull View rootView) {
        // The order here sets each view's index, and the constructor call below casts by index:
        // views[1] must stay the ConstraintLayout and the rest TextViews, so a new view goes into
        // both lists at the same place.
        int[] ids = {R.id.btnConfirm, R.id.openOrderPreviewRow, R.id.tvLeft, R.id.tvOpenOrderTips,
                R.id.tvRight};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The top element itself is cast to LinearLayout, so a layout with any other root fails
        // here with a ClassCastException, not the missing-view message.
        return new KlineSettingOpenOrdersBinding((LinearLayout) rootView, (TextView) views[0],
                (ConstraintLayout) views[1], (TextView) views[2], (TextView) views[3],
                (TextView) views[4]);
    }
}
