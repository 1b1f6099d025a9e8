/*
 * Holds an amount-entry section: a two-hint text input, a slider, and min and max labels under a
 * ConstraintLayout root that getRoot returns.
 */
package spot.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velnenor.android.uikit.slider.KitSlider;
import com.landaza.spot.framework.widget.TwoHintsEditText;

import androidx.viewbinding.ViewBinding;

public final class SlideEditBinding implements ViewBinding {
    @NonNull
    public final TwoHintsEditText amountInput;
    @NonNull
    public final KitSlider amountSlider;
    @NonNull
    public final TextView maxLabel;
    @NonNull
    public final TextView minLabel;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The last two arguments are both TextView, min label first and max label second. Swapping
     * them still compiles but stores each label in the other's field.
     */
    public SlideEditBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TwoHintsEditText twoHintsEditText, @NonNull KitSlider kitSlider, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.amountInput = twoHintsEditText;
        this.amountSlider = kitSlider;
        this.minLabel = textView;
        this.maxLabel = textView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
