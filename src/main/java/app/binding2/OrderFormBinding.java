/*
 * Holds typed references to the views of an order form: a title, an options row with a checkbox, a
 * content area inside a scroll view, and footer text. All state is the final fields set by the
 * constructor. Nothing here inflates or searches the layout, and getRoot returns the
 * ConstraintLayout root.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velnenor.android.uikit.selection.AsterCheckbox;
import com.landaza.futures.trade.widget.MaxHeightNestedScrollView;

public final class OrderFormBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout optionsLayout;

    @NonNull
    public final AsterCheckbox checkbox;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * It is typed as MaxHeightNestedScrollView, so code that reads it gets that widget's own
     * methods without a cast.
     */
    @NonNull
    public final MaxHeightNestedScrollView scrollView;

    @NonNull
    public final TextView footerText;

    public OrderFormBinding(@NonNull ConstraintLayout root,
                            @NonNull TextView title, @NonNull LinearLayout optionsLayout,
                            @NonNull AsterCheckbox checkbox, @NonNull LinearLayout contentLayout,
                            @NonNull ImageView providerLogo,
                            @NonNull RecyclerView recyclerMenu,
                            @NonNull MaxHeightNestedScrollView scrollView,
                            @NonNull TextView typeLabel, @NonNull TextView sizeLabel,
                            @NonNull TextView levLabel,
                            @NonNull TextView priceLabel, @NonNull TextView amountLabel,
                            @NonNull TextView tradeFeeLabel, @NonNull TextView totalLabel,
                            @NonNull TextView tpPriceLabel, @NonNull TextView slPriceLabel,
                            @NonNull TextView infoLabel,
                            @NonNull TextView footerText) {
        this.root = root;
        this.title = title;
        this.optionsLayout = optionsLayout;
        this.checkbox = checkbox;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
