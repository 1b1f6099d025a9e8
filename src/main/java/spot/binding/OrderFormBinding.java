package spot.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.spot.framework.widget.TwoHintsEditText;

import n3.a_2;

/**
 * Holds the view references of the grid order form: the two price inputs of the range, the
 * first and second inputs checked on focus changes, the amount slider block, the profit-per-grid
 * text, the mode arrow and the view whose tag keeps the expanded state. getRoot returns its
 * ConstraintLayout root.
 */
public final class OrderFormBinding implements a_2 {
    @NonNull
    public final View expandView;
    @NonNull
    public final TwoHintsEditText firstInput;
    @NonNull
    public final TwoHintsEditText lowerPriceInput;
    @NonNull
    public final ImageView modeArrow;
    @NonNull
    public final TextView profitPerGridText;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TwoHintsEditText secondInput;
    @NonNull
    public final SlideEditBinding slideEdit;
    @NonNull
    public final TwoHintsEditText upperPriceInput;

    public OrderFormBinding(@NonNull ConstraintLayout rootView, @NonNull View expandView, @NonNull TwoHintsEditText firstInput, @NonNull TwoHintsEditText lowerPriceInput, @NonNull ImageView modeArrow, @NonNull TextView profitPerGridText, @NonNull TwoHintsEditText secondInput, @NonNull SlideEditBinding slideEdit, @NonNull TwoHintsEditText upperPriceInput) {
        this.rootView = rootView;
        this.expandView = expandView;
        this.firstInput = firstInput;
        this.lowerPriceInput = lowerPriceInput;
        this.modeArrow = modeArrow;
        this.profitPerGridText = profitPerGridText;
        this.secondInput = secondInput;
        this.slideEdit = slideEdit;
        this.upperPriceInput = upperPriceInput;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
