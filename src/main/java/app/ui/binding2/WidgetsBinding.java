/*
 * Binds a layout holding a CentralableFlowLayout. bind requires three child ids and throws a
 * NullPointerException naming the first one that is missing. When all are present it keeps the
 * passed view and the flow layout.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.viewbinding.ViewBinding;

import com.landaza.finance.R;
import com.landaza.finance.widgets.CentralableFlowLayout;

public final class WidgetsBinding implements ViewBinding {
    /**
     * Stored without a cast, so the root may be any View type.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final CentralableFlowLayout widgetsLayout;

    public WidgetsBinding(
            @NonNull View rootView,
            @NonNull CentralableFlowLayout widgetsLayout
    ) {
        this.rootView = rootView;
        this.widgetsLayout = widgetsLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetsBinding bind(@NonNull View view) {
        int id = R.id.fl_widgets;
        missingId: {
            CentralableFlowLayout widgetsLayout = ((CentralableFlowLayout) t1_2.u(id, view));
            if (widgetsLayout == null) break missingId;

            // bind still fails if tradeModeTv is absent or not a TextView, and likewise if
            // v_divider is absent.
            id = R.id.tradeModeTv;
            TextView tradeModeTv = ((TextView) t1_2.u(id, view));
            if (tradeModeTv == null) break missingId;

            id = R.id.v_divider;
            View divider = t1_2.u(id, view);
            if (divider == null) break missingId;

            // Example: with all three ids present, getRoot on the result returns the same object
            // that was passed in.
            return new WidgetsBinding(view, widgetsLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
