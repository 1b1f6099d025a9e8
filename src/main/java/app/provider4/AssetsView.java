/*
 * Declares the view-side contract for asset screens, pairing a readable and writable
 * hidden-balance flag with methods that push loading state and asset data to the display.
 */
package app.provider4;

import app.assets.AssetSummaryState;
import app.wallet.AssetRow;

import com.landaza.data.beans.UserAssets;
import com.landaza.portfolio.asset.spotfunds.SpotFundsAction;

import org.jetbrains.annotations.NotNull;

public interface AssetsView {
    /**
     * Returns a non-null AssetRow for each row passed in.
     */
    @NotNull
    AssetRow applyFilter(@NotNull AssetRow assetRow);

    @NotNull
    AssetSummaryState getPresenter();

    boolean isBalanceHidden();

    void setBalanceHidden(boolean hidden);

    void setLoading(boolean loading);

    void showSpotFunds(@NotNull SpotFundsAction spotFundsAction);

    void showUserAssets(@NotNull UserAssets userAssets);
}
