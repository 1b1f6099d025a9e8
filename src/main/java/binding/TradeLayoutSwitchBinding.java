/*
 * Holds the trade layout switch screen's views in six final fields set only by the constructor.
 * They are a ConstraintLayout root, one AsterButton, and a left and right pair of AsterCheckbox
 * and LinearLayout. getRoot returns the root typed as View.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.button.AsterButton;
import com.velnenor.android.uikit.selection.AsterCheckbox;

import androidx.viewbinding.ViewBinding;

/** The views of the trade layout switch screen: the two layout rows with their checkboxes, and the confirm button. */
public final class TradeLayoutSwitchBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AsterButton button;

    /**
     * cbLeft belongs with layoutLeft and cbRight with layoutRight only by name; nothing in this
     * class ties a box to its row.
     */
    @NonNull
    public final AsterCheckbox cbLeft;

    @NonNull
    public final AsterCheckbox cbRight;

    @NonNull
    public final LinearLayout layoutLeft;

    @NonNull
    public final LinearLayout layoutRight;

    /**
     * The two checkboxes share a type, as do the two rows, so swapping left and right arguments
     * compiles and silently mirrors the bindings.
     */
    public TradeLayoutSwitchBinding(@NonNull ConstraintLayout root, @NonNull AsterButton button,
            @NonNull AsterCheckbox cbLeft, @NonNull AsterCheckbox cbRight, @NonNull LinearLayout layoutLeft,
            @NonNull LinearLayout layoutRight) {
        this.root = root;
        this.button = button;
        this.cbLeft = cbLeft;
        this.cbRight = cbRight;
        this.layoutLeft = layoutLeft;
        this.layoutRight = layoutRight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
