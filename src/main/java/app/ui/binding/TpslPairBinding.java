/*
 * Holds a root ConstraintLayout and two FuturesAdvanceTPSLView panels passed in by the caller.
 * getRoot returns the stored root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.button.AsterButton;
import com.landaza.futures.common.features.advancetpsl.view.FuturesAdvanceTPSLView;

import androidx.viewbinding.ViewBinding;

public final class TpslPairBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FuturesAdvanceTPSLView firstTpsl;

    @NonNull
    public final FuturesAdvanceTPSLView secondTpsl;

    /**
     * Argument order is root, button, first panel, second panel. Only the root and the two panels
     * are kept in fields.
     */
    public TpslPairBinding(@NonNull ConstraintLayout rootView, @NonNull AsterButton button,
            @NonNull FuturesAdvanceTPSLView firstTpsl,
            @NonNull FuturesAdvanceTPSLView secondTpsl) {
        this.rootView = rootView;
        this.firstTpsl = firstTpsl;
        this.secondTpsl = secondTpsl;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

}
