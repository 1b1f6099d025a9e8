/*
 * Holds a label, a value and a unit text under a LinearLayout root; the caller supplies the views,
 * and getRoot returns the root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LabelRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final TextView valueText;

    /**
     * The parameter order is label, value, unit, unlike the field order; all three are TextView,
     * so a swap compiles unnoticed.
     */
    public LabelRowBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull TextView labelText,
            @NonNull TextView valueText,
            @NonNull TextView unitText
    ) {
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.unitText = unitText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
