/*
 * Binds an emergency-warning layout whose root is a ConstraintLayout. bind takes an already
 * inflated root and resolves six child IDs in a fixed order. Only when every one yields a non-null
 * view does it build the binding from four of them plus the root cast to ConstraintLayout. The
 * first ID that yields null is turned into its resource name and thrown inside a
 * NullPointerException, so the error names the exact missing view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.futures.common.R;

import androidx.viewbinding.ViewBinding;

public final class EmergencyWarningBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView warningIcon;

    @NonNull
    public final TextView closeAllText;

    @NonNull
    public final TextView closeAllDetailText;

    @NonNull
    public final TextView refreshText;

    /**
     * The root is the last parameter here, not the first, so argument order must follow this
     * signature rather than the field order.
     */
    public EmergencyWarningBinding(@NonNull ImageView warningIcon,
            @NonNull TextView closeAllText,
            @NonNull TextView closeAllDetailText,
            @NonNull TextView refreshText,
            @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.warningIcon = warningIcon;
        this.closeAllText = closeAllText;
        this.closeAllDetailText = closeAllDetailText;
        this.refreshText = refreshText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static EmergencyWarningBinding bind(@NonNull View rootView) {
        // Looks up each required child; breaks out with the ID of the first one missing.
        int id;
        // The labeled block lets each failed check jump straight to the error code below, with id
        // still holding the ID that failed. Reaching the return skips that code entirely.
        missingId: {
            id = R.id.iv_emergency_warning;
            ImageView warningIcon = (ImageView) t1_2.u(id, rootView);
            if (warningIcon == null) {
                break missingId;
            }

            id = R.id.iv_service_status_close;
            ImageView warningIcon1 = (ImageView) t1_2.u(id, rootView);
            if (warningIcon1 == null) {
                break missingId;
            }

            id = R.id.tv_emergency_close_all;
            TextView closeAllText = (TextView) t1_2.u(id, rootView);
            if (closeAllText == null) {
                break missingId;
            }

            id = R.id.tv_emergency_close_all_detail;
            TextView closeAllDetailText = (TextView) t1_2.u(id, rootView);
            if (closeAllDetailText == null) {
                break missingId;
            }

            id = R.id.tv_emergency_refresh;
            TextView refreshText = (TextView) t1_2.u(id, rootView);
            if (refreshText == null) {
                break missingId;
            }

            id = R.id.tv_emergency_refresh_detail;
            TextView refreshDetailText = (TextView) t1_2.u(id, rootView);
            if (refreshDetailText == null) {
                break missingId;
            }

            // The cast assumes the root passed in is a ConstraintLayout. Any other root type
            // throws ClassCastException here, after all six checks have passed.
            return new EmergencyWarningBinding(warningIcon1, closeAllText, closeAllDetailText,
                    refreshText, (ConstraintLayout) rootView);
        }
        // Resources.getResourceName returns a name in package:type/entry form. For example, a
        // missing tv_emergency_refresh shows up in the message ending in id/tv_emergency_refresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
