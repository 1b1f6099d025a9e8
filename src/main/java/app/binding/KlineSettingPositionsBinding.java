/*
 * Holds the position label settings dialog's views, found once, as typed fields. inflate(inflater)
 * passes no parent to the three-argument inflate, which inflates the layout and calls bind. bind
 * looks up seven views by id, stops with the resource name of the first missing one, and passes
 * the views to the private constructor in array order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landaza.marketdetail.R;

/**
 * The views of marketdetail_dialog_settings_positions: the position label's preview row, the
 * left/right and PnL/ROE choices and the confirm button.
 */
public final class KlineSettingPositionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final ImageView ivPositionValue;

    @NonNull
    public final ConstraintLayout positionPreviewRow;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvPnl;

    @NonNull
    public final TextView tvRoe;

    private KlineSettingPositionsBinding(@NonNull LinearLayout root, @NonNull TextView btnConfirm,
            @NonNull ImageView ivPositionValue, @NonNull ConstraintLayout positionPreviewRow,
            @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvPnl,
            @NonNull TextView tvRoe) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.ivPositionValue = ivPositionValue;
        this.positionPreviewRow = positionPreviewRow;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvPnl = tvPnl;
        this.tvRoe = tvRoe;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static KlineSettingPositionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the inflated root stays detached and receives no layout params from
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KlineSettingPositionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; that is done by hand just below, and only
        // when a parent exists.
        View root = inflater.inflate(R.layout.marketdetail_dialog_settings_positions, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Fails with the name of the first required view that the layout lacks. */
    @NonNull
    public static KlineSettingPositionsBinding bind(@NonNull View rootView) {
        // Array order is the contract with the constructor call: index 1 is cast to ImageView,
        // index 2 to ConstraintLayout and the other five to TextView, so reordering ids without
        // the casts breaks binding at run time.
        int[] ids = {R.id.btnConfirm, R.id.ivPositionValue, R.id.positionPreviewRow, R.id.tvLeft,
                R.id.tvRight, R.id.tvPnl, R.id.tvRoe};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root is cast to LinearLayout, so the layout's top element has to be one.
        return new KlineSettingPositionsBinding((LinearLayout) rootView, (TextView) views[0],
                (ImageView) views[1], (ConstraintLayout) views[2], (TextView) views[3],
                (TextView) views[4], (TextView) views[5], (TextView) views[6]);
    }
}
