/*
 * Holds the row views for one borrow-history entry: the constructor passes the borrow-list layout
 * to BaseViewHolder, then looks up the asset, amount, time, status, collateral, logo and
 * initial-LTV views from itemView and keeps them in public fields for a binder to fill.
 */
package app.futures.history;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.landaza.futures.common.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import recycler.BaseViewHolder;

@SuppressLint("SetTextI18n")
public final class BorrowHistoryViewHolder extends BaseViewHolder {

    /**
     * Owned by this holder; the pattern runs from year to seconds on a 24-hour clock, in the
     * device's default locale as it stands when the holder is built.
     */
    @NotNull
    public final SimpleDateFormat dateFormat;

    @NotNull
    public final TextView assetView;

    @NotNull
    public final TextView borrowAmountView;

    @NotNull
    public final TextView borrowTimeView;

    @NotNull
    public final TextView borrowStatusView;

    @NotNull
    public final TextView collateralAssetView;

    @NotNull
    public final TextView collateralAmountView;

    @NotNull
    public final AppCompatImageView borrowedLogo;

    @NotNull
    public final AppCompatImageView collateralLogo;

    @NotNull
    public final TextView initLtvValueView;

    public BorrowHistoryViewHolder(@NotNull ViewGroup viewGroup) {
        super(viewGroup, R.layout.futures_item_history_borrow_list);
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Plain findViewById casts, so an id absent from the layout leaves its field null here
        // instead of failing at construction as the binding-based holders do.
        this.assetView = (TextView) this.itemView.findViewById(R.id.tv_asset);
        this.borrowAmountView = (TextView) this.itemView.findViewById(R.id.tv_borrow_amount);
        this.borrowTimeView = (TextView) this.itemView.findViewById(R.id.tv_borrow_time);
        this.borrowStatusView = (TextView) this.itemView.findViewById(R.id.tv_borrow_status);
        this.collateralAssetView = (TextView) this.itemView.findViewById(R.id.tv_collateral_asset);
        this.collateralAmountView = (TextView) this.itemView.findViewById(R.id.tv_collateral_amount);
        this.borrowedLogo = (AppCompatImageView) this.itemView.findViewById(R.id.borrowedLogo);
        this.collateralLogo = (AppCompatImageView) this.itemView.findViewById(R.id.collateralLogo);
        this.initLtvValueView = (TextView) this.itemView.findViewById(R.id.tv_init_ltv_value);
    }
}
