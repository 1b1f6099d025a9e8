/*
 * Binds a layout whose root is a FrameLayout holding a constraint layout, a linear list and an
 * icon. bind checks five child ids in order and throws a NullPointerException naming the first one
 * whose lookup returns null. Otherwise it builds the binding with the root frame stored in two
 * fields.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.landaza.finance.R;

public final class FunctionListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout frameRoot;

    @NonNull
    public final LinearLayout listLayout;

    /**
     * bind takes this view from the tv_cancel id and casts it to ImageView.
     */
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout constraintRoot;

    /**
     * bind fills this with the same root frame as frameRoot, so both fields refer to one view.
     */
    @NonNull
    public final FrameLayout frameContent;

    public FunctionListBinding(
            @NonNull FrameLayout frameRoot,
            @NonNull ConstraintLayout constraintRoot,
            @NonNull FrameLayout frameContent,
            @NonNull LinearLayout listLayout,
            @NonNull ImageView iconView
    ) {
        this.frameRoot = frameRoot;
        this.constraintRoot = constraintRoot;
        this.frameContent = frameContent;
        this.listLayout = listLayout;
        this.iconView = iconView;
    }

    @NonNull
    public static FunctionListBinding bind(@NonNull View view) {
        int id = R.id.cl_dialog_root;
        missingId: {
            ConstraintLayout constraintRoot = ((ConstraintLayout) t1_2.u(id, view));
            if (constraintRoot == null) break missingId;

            // The root cast comes after the first lookup, so a missing cl_dialog_root is reported
            // before a wrong root type could raise ClassCastException.
            FrameLayout frameRoot = (FrameLayout) view;

            id = R.id.ll_function_list;
            LinearLayout listLayout = ((LinearLayout) t1_2.u(id, view));
            if (listLayout == null) break missingId;

            id = R.id.tv_add_to_favorite;
            TextView tvAddToFavorites = ((TextView) t1_2.u(id, view));
            if (tvAddToFavorites == null) break missingId;

            id = R.id.tv_cancel;
            ImageView iconView = ((ImageView) t1_2.u(id, view));
            if (iconView == null) break missingId;

            id = R.id.tv_component_info;
            TextView tvComponentInfo = ((TextView) t1_2.u(id, view));
            if (tvComponentInfo == null) break missingId;

            return new FunctionListBinding(
                    frameRoot,
                    constraintRoot,
                    frameRoot,
                    listLayout,
                    iconView
            );
        }
        // id holds the last id assigned before the break; for example, if only tv_component_info
        // is missing, the message names tv_component_info.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return frameRoot;
    }
}
