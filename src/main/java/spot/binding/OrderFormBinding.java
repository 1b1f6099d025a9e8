package spot.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.spot.R;
import com.landaza.spot.framework.widget.TwoHintsEditText;
import com.landaza.widget.tablayout.XTabLayout;
import com.velnenor.android.uikit.slider.KitSlider;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the view references of the grid order form: the two price inputs of the range, the
 * first and second inputs checked on focus changes, the amount slider block, the profit-per-grid
 * text, the mode arrow, the view whose tag keeps the expanded state, the grid type tabs and the grid
 * count input. getRoot returns its ConstraintLayout root.
 */
public final class OrderFormBinding implements ViewBinding {
    @NonNull
    public final View expandView;
    @NonNull
    public final TwoHintsEditText firstInput;
    @NonNull
    public final TwoHintsEditText gridCountInput;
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
    public final XTabLayout tabLayout;
    @NonNull
    public final TwoHintsEditText upperPriceInput;

    public OrderFormBinding(@NonNull ConstraintLayout rootView, @NonNull View expandView, @NonNull TwoHintsEditText firstInput, @NonNull TwoHintsEditText lowerPriceInput, @NonNull ImageView modeArrow, @NonNull TextView profitPerGridText, @NonNull TwoHintsEditText secondInput, @NonNull SlideEditBinding slideEdit, @NonNull TwoHintsEditText upperPriceInput, @NonNull XTabLayout tabLayout, @NonNull TwoHintsEditText gridCountInput) {
        this.rootView = rootView;
        this.expandView = expandView;
        this.firstInput = firstInput;
        this.lowerPriceInput = lowerPriceInput;
        this.modeArrow = modeArrow;
        this.profitPerGridText = profitPerGridText;
        this.secondInput = secondInput;
        this.slideEdit = slideEdit;
        this.upperPriceInput = upperPriceInput;
        this.tabLayout = tabLayout;
        this.gridCountInput = gridCountInput;
    }

    /**
     * Binds the grid order form (spot_grid_place_order): the range inputs are both the first/second
     * and the lower/upper inputs, the advanced arrow keeps the expanded state, and the quote
     * investment row is the slide edit.
     */
    @NonNull
    public static OrderFormBinding bind(@NonNull View root) {
        TwoHintsEditText lower = root.findViewById(R.id.etLowerPrice);
        TwoHintsEditText upper = root.findViewById(R.id.etUpperPrice);
        View quote = root.findViewById(R.id.layoutQuoteInvestment);
        SlideEditBinding slideEdit = new SlideEditBinding((ConstraintLayout) quote,
                quote.findViewById(R.id.etInvestmentAmount), (KitSlider) quote.findViewById(R.id.sliderInvestment),
                root.findViewById(R.id.tvInvestment), root.findViewById(R.id.tvAvblValue));
        return new OrderFormBinding((ConstraintLayout) root, root.findViewById(R.id.ivArrowAdvanced), lower, lower,
                root.findViewById(R.id.ivInvestCoinsArrow), root.findViewById(R.id.tvProfitPerGridValue), upper,
                slideEdit, upper, root.findViewById(R.id.tablayout), root.findViewById(R.id.etGridCount));
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }
}
