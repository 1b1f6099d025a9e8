/*
 * Holds the row views for one interest-repayment entry: the constructor passes the interest-repay
 * layout to BaseViewHolder and keeps the asset, principal, interest, collateral, time, free-limit,
 * rate and logo views in public fields for a binder to fill.
 */
package app.futures.history;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.landaza.futures.common.R;

import org.jetbrains.annotations.NotNull;

import recycler.BaseViewHolder;

public final class InterestRepayViewHolder extends BaseViewHolder {

    @NotNull
    public final TextView assetView;

    @NotNull
    public final TextView principalValueView;

    @NotNull
    public final TextView interestValueView;

    @NotNull
    public final TextView collateralAssetView;

    @NotNull
    public final TextView timeView;

    @NotNull
    public final TextView freeLimitValueView;

    @NotNull
    public final TextView interestRateValueView;

    @NotNull
    public final AppCompatImageView interestLogo;

    @NotNull
    public final AppCompatImageView collateralLogo;

    public InterestRepayViewHolder(@NotNull ViewGroup viewGroup) {
        super(viewGroup, R.layout.futures_item_interest_repay_list);
        // All lookups read the same itemView through this local; they are plain findViewById
        // casts, so an id missing from the layout yields a null field rather than an exception
        // here.
        View itemView = this.itemView;
        TextView principalTitleView = (TextView) itemView.findViewById(R.id.tv_interest_principal_title);
        this.assetView = (TextView) itemView.findViewById(R.id.tv_asset);
        this.principalValueView = (TextView) itemView.findViewById(R.id.tv_interest_principal_value);
        this.interestValueView = (TextView) itemView.findViewById(R.id.tv_interest_value);
        this.collateralAssetView = (TextView) itemView.findViewById(R.id.tv_collateral_asset);
        this.timeView = (TextView) itemView.findViewById(R.id.tv_time);
        this.freeLimitValueView = (TextView) itemView.findViewById(R.id.tv_free_limit_value);
        this.interestRateValueView = (TextView) itemView.findViewById(R.id.tv_interest_rate_value);
        // Both logos are cast to AppCompatImageView, so these ids must point at image views in the
        // layout or the cast throws.
        this.interestLogo = (AppCompatImageView) itemView.findViewById(R.id.interestLogo);
        this.collateralLogo = (AppCompatImageView) itemView.findViewById(R.id.collateralLogo);
    }
}
