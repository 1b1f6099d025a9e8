/*
 * Binds a layout with a position switch and two text views, checking that all three ids exist
 * before building the binding. bind tests them in a fixed order and stops at the first that comes
 * back null, throwing NullPointerException with that id's resource name. Otherwise it casts the
 * root to ConstraintLayout and returns a new binding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.futures.R;
import com.landaza.widget.ImageSwitchView;

public final class PositionSwitchBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageSwitchView positionSwitch;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvSymbol;

    public PositionSwitchBinding(@NonNull ConstraintLayout root,
                                 @NonNull ImageSwitchView positionSwitch, @NonNull TextView tvPosition,
                                 @NonNull TextView tvSymbol) {
        this.root = root;
        this.positionSwitch = positionSwitch;
        this.tvPosition = tvPosition;
        this.tvSymbol = tvSymbol;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * rootView must already be inflated. A root that is not a ConstraintLayout passes the id
     * checks and then fails the cast with ClassCastException.
     */
    @NonNull
    public static PositionSwitchBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The field positionSwitch comes from R.id.switchPosition; the two text views keep
            // their id names.
            id = R.id.switchPosition;
            ImageSwitchView positionSwitch = t1_2.u(id, rootView);
            if (positionSwitch != null) {
                id = R.id.tvPosition;
                TextView tvPosition = t1_2.u(id, rootView);
                if (tvPosition != null) {
                    id = R.id.tvSymbol;
                    TextView tvSymbol = t1_2.u(id, rootView);
                    if (tvSymbol != null) {
                        return new PositionSwitchBinding((ConstraintLayout) rootView, positionSwitch,
                            tvPosition, tvSymbol);
                    }
                }
            }
        }
        // id still holds the last id tried, which is the one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
