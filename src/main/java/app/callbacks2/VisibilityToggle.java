/*
 * Shows or hides one ConstraintLayout under a parent, found by its id, according to the Boolean
 * passed to invoke, and inflates it first if it is still a stub.
 */
package app.callbacks2;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VisibilityToggle implements Function1 {
    public final ViewGroup parent;
    public final int viewId;
    public VisibilityToggle(ViewGroup parent, int viewId) {
        this.parent = parent;
        this.viewId = viewId;
    }
    @Override
    public final Object invoke(Object param) {
        Unit result = Unit.INSTANCE;
        Boolean visible = (Boolean) param;
        ConstraintLayout constraintLayout;
        View contentView = parent.findViewById(viewId);
        // The layout may still be an uninflated stub.
        if (contentView instanceof ViewStub) {
            // inflate puts the inflated layout in the stub's place in the parent. The cast
            // requires that layout's root to be a ConstraintLayout.
            constraintLayout = (ConstraintLayout) ((ViewStub) contentView).inflate();
        } else if (contentView instanceof ConstraintLayout) {
            constraintLayout = (ConstraintLayout) contentView;
        } else {
            constraintLayout = null;
        }
        // When no view has the id, or the view is of another type, nothing changes.
        if (constraintLayout == null) {
            return result;
        }
        constraintLayout.setVisibility(visible.booleanValue() ? View.VISIBLE : View.GONE);
        return result;
    }
}
