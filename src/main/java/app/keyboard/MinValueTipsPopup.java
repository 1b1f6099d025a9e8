/*
 * Shows a full-width popup with a tips text and a confirm control, tied to a LifecycleOwner
 * through LifecyclePopupWindow. The constructor inflates the layout, binds its two TextViews, sets
 * the text and configures touch and focus. The confirm view gets a click listener built with this
 * popup, and onConfirm is kept in a field. If either view cannot be found, construction throws
 * before the binding is assigned.
 */
package app.keyboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.landaza.widget.LifecyclePopupWindow;

import app.ui.binding2.DescriptionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class MinValueTipsPopup extends LifecyclePopupWindow {

    @NotNull
    public final DescriptionBinding binding;

    @NotNull
    public final Function0<Unit> onConfirm;

    public MinValueTipsPopup(@NotNull Context context, @NotNull LifecycleOwner lifecycleOwner, @NotNull String tips, @NotNull Function0<Unit> onConfirm) {
        super(lifecycleOwner);
        this.onConfirm = onConfirm;
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full screen width, height of the content.
        setWidth(-1);
        setHeight(-2);
        View view = LayoutInflater.from(context).inflate(com.landaza.finance.R.layout.finance_min_value_tips, null, false);
        // Bind the required child views, failing like generated view binding when one is missing
        int id = com.landaza.finance.R.id.done;
        TextView confirm = (TextView) t1_2.u(id, view);
        if (confirm != null) {
            id = com.landaza.finance.R.id.value;
            TextView description = (TextView) t1_2.u(id, view);
            if (description != null) {
                ConstraintLayout rootView = (ConstraintLayout) view;
                this.binding = new DescriptionBinding(rootView, confirm, description);
                setContentView(rootView);
                setTouchable(true);
                setOutsideTouchable(false);
                setFocusable(false);
                // Mode 1 is INPUT_METHOD_NEEDED; combined with setFocusable(false) above, the
                // popup does not take focus away from the view being edited.
                setInputMethodMode(1);
                description.setText(tips);
                confirm.setOnClickListener(new com.google.android.material.textfield.a_2(this, 29));
                return;
            }
        }
        // id still holds the lookup that failed, so the message names done if the first lookup
        // failed and value if the second did.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
