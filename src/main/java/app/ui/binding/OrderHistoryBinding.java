/*
 * Holds the views of one futures order history row so a list holder can show the pair, the side
 * and leverage tags, the open and close data, margin, size, total and PnL without searching the
 * tree on each bind. The root and all nineteen child views come in through the constructor and are
 * stored as given. getRoot returns the root ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.velnenor.android.uikit.tag.AsterTag;

/**
 * The views of a futures order history row, in the order its view holder finds them.
 */
public final class OrderHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView coinIcon;

    @NonNull
    public final TextView baseAsset;

    /**
     * buySellTag and leverageTag are AsterTags, so their text and style are set through the tag
     * type rather than through TextView.
     */
    @NonNull
    public final AsterTag buySellTag;

    /**
     * Most values have a separate title field, such as closePrice with closePriceTitle and
     * entryPrice with entryPriceTitle, so a label and its value can change independently.
     * closeTime, openTime and type have no title field.
     */
    @NonNull
    public final TextView closePrice;

    @NonNull
    public final TextView closePriceTitle;

    @NonNull
    public final TextView closeTime;

    @NonNull
    public final TextView entryPrice;

    @NonNull
    public final TextView entryPriceTitle;

    @NonNull
    public final AsterTag leverageTag;

    @NonNull
    public final TextView margin;

    @NonNull
    public final TextView marginTitle;

    @NonNull
    public final TextView openTime;

    @NonNull
    public final TextView pnlTitle;

    @NonNull
    public final TextView pnlValue;

    @NonNull
    public final TextView size;

    @NonNull
    public final TextView sizeTitle;

    @NonNull
    public final TextView total;

    @NonNull
    public final TextView totalTitle;

    @NonNull
    public final TextView type;

    /**
     * Parameter order follows field order. Sixteen parameters are TextViews, so swapped arguments
     * still compile and show only as wrong content.
     */
    public OrderHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView coinIcon, @NonNull TextView baseAsset, @NonNull AsterTag buySellTag, @NonNull TextView closePrice, @NonNull TextView closePriceTitle, @NonNull TextView closeTime, @NonNull TextView entryPrice, @NonNull TextView entryPriceTitle, @NonNull AsterTag leverageTag, @NonNull TextView margin, @NonNull TextView marginTitle, @NonNull TextView openTime, @NonNull TextView pnlTitle, @NonNull TextView pnlValue, @NonNull TextView size, @NonNull TextView sizeTitle, @NonNull TextView total, @NonNull TextView totalTitle, @NonNull TextView type) {
        this.rootView = rootView;
        this.coinIcon = coinIcon;
        this.baseAsset = baseAsset;
        this.buySellTag = buySellTag;
        this.closePrice = closePrice;
        this.closePriceTitle = closePriceTitle;
        this.closeTime = closeTime;
        this.entryPrice = entryPrice;
        this.entryPriceTitle = entryPriceTitle;
        this.leverageTag = leverageTag;
        this.margin = margin;
        this.marginTitle = marginTitle;
        this.openTime = openTime;
        this.pnlTitle = pnlTitle;
        this.pnlValue = pnlValue;
        this.size = size;
        this.sizeTitle = sizeTitle;
        this.total = total;
        this.totalTitle = totalTitle;
        this.type = type;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
