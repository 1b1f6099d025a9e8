/*
 * Holds the row views for one repayment-history entry: the constructor passes the repay-list
 * layout to BaseViewHolder and keeps the asset, amount, time, status, collateral repayment,
 * returned amount and logo views, plus a Group over the collateral-used views, in public fields.
 */
package app.futures.history;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;

import com.landaza.futures.common.R;

import org.jetbrains.annotations.NotNull;

import recycler.BaseViewHolder;

public final class RepayHistoryViewHolder extends BaseViewHolder {

    @NotNull
    public final TextView assetView;

    @NotNull
    public final TextView repayAmountView;

    @NotNull
    public final TextView timeView;

    @NotNull
    public final TextView statusView;

    @NotNull
    public final TextView collateralRepaymentTypeView;

    @NotNull
    public final TextView collateralUsedView;

    /**
     * A ConstraintLayout Group sets visibility for all the views it references at once, so the
     * collateral-used rows can be shown or hidden together through this one field.
     */
    @NotNull
    public final Group collateralUsedGroup;

    @NotNull
    public final TextView collateralAssetView;

    @NotNull
    public final TextView returnedAmountView;

    @NotNull
    public final AppCompatImageView borrowedLogo;

    @NotNull
    public final AppCompatImageView collateralLogo;

    public final View collateralRepaymentTypeTitle;

    public RepayHistoryViewHolder(@NotNull ViewGroup viewGroup) {
        super(viewGroup, R.layout.futures_item_history_repay_list);
        // Plain findViewById casts: an id absent from the layout leaves its field null rather than
        // failing here.
        this.assetView = (TextView) this.itemView.findViewById(R.id.tv_asset);
        this.repayAmountView = (TextView) this.itemView.findViewById(R.id.tv_repay_amount);
        this.timeView = (TextView) this.itemView.findViewById(R.id.tv_time);
        this.statusView = (TextView) this.itemView.findViewById(R.id.tv_status);
        this.collateralRepaymentTypeView = (TextView) this.itemView.findViewById(R.id.tv_collateral_repayment_type);
        this.collateralUsedView = (TextView) this.itemView.findViewById(R.id.tv_collateral_used);
        this.collateralUsedGroup = (Group) this.itemView.findViewById(R.id.group_collateral_used_repayment);
        this.collateralAssetView = (TextView) this.itemView.findViewById(R.id.tv_collateral_asset);
        this.returnedAmountView = (TextView) this.itemView.findViewById(R.id.tv_returned_amount);
        this.borrowedLogo = (AppCompatImageView) this.itemView.findViewById(R.id.borrowedLogo);
        this.collateralLogo = (AppCompatImageView) this.itemView.findViewById(R.id.collateralLogo);
        this.collateralRepaymentTypeTitle = this.itemView.findViewById(R.id.tv_collateral_repayment_type_title);
    }
}
