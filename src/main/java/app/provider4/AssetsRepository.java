/*
 * Declares the asset and wallet data sources as Observable streams, most carrying ResponseWrapper
 * results, plus access to an AssetConverter and a factory for an AssetsView tied to a
 * ViewModelStoreOwner.
 */
package app.provider4;

import androidx.lifecycle.ViewModelStoreOwner;

import app.wallet.CoinInfo;
import app.wallet.FundsOverviewData;
import app.wallet.UserAssetV3Response;

import com.landaza.data.beans.Coin;
import com.landaza.wallet.api.pojo.WithdrawalBalanceBean;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import response.ResponseWrapper;

public interface AssetsRepository {
    @Nullable
    Observable<ResponseWrapper<CoinInfo>> getAssetDetail(@NotNull String asset);

    @Nullable
    Observable<ResponseWrapper<List<FundsOverviewData>>> getAssetList();

    /**
     * Raw Observable with no declared item type, unlike the other streams.
     */
    @Nullable
    Observable getAssetRates();

    @Nullable
    Observable<ResponseWrapper<List<UserAssetV3Response>>> getDepositList();

    @NotNull
    Observable<ResponseWrapper<List<Coin>>> getCoins();

    @NotNull
    AssetConverter getFundsApi();

    /**
     * Balances are looked up by asset, network and type, and all three are required.
     */
    @Nullable
    Observable<ResponseWrapper<List<WithdrawalBalanceBean>>> getWithdrawalBalances(@NotNull String asset, @NotNull String network, @NotNull String type);

    @NotNull
    AssetsView createViewModel(@NotNull ViewModelStoreOwner owner);
}
