package vallenor;

import com.landaza.dex.common.AccountType;
import com.landaza.dexasset.withdraw.model.AutoWithdrawRequest;
import futures.FuturesAssetApi;
import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;
import response.ResponseWrapper;

public final class AsterDepositEndpoints extends AsterDepositApi {
    @NotNull
    public final String assetsPath = "/bapi/futures/v1/public/future/aster/deposit/assets";
    @NotNull
    public final String depositAddressPath = "/bapi/futures/v1/public/future/web3/ae/deposit-address";
    @NotNull
    public final String withdrawLimitPath = "/bapi/futures/v1/private/future/web3/ae-withdraw-limit";
    @NotNull
    public final String chainWithdrawLimitPath = "/bapi/futures/v1/private/future/web3/ae/chain-withdraw-limit";
    @NotNull
    public final String defiWithdrawPath = "/bapi/futures/v1/private/future/web3/ae/defi-withdraw";

    /**
     * Withdraws amount of symbol to address: on "SOL" through the asset API's Solana withdraw, else its
     * EVM withdraw with network as the chain id, from the futures ("perp") account; token and memo are not sent.
     */
    public final Observable<ResponseWrapper<Object>> withdraw(String symbol, String amount, String address, String token, String network, String memo) {
        AutoWithdrawRequest request = new AutoWithdrawRequest(amount, network, symbol, address, "",
                System.currentTimeMillis() * 1000L, "", null, AccountType.Perpetual.getType());
        FuturesAssetApi api = new FuturesAssetApi();
        return "SOL".equals(network) ? api.submitSolanaWithdraw(request) : api.submitWithdraw(request, false);
    }

    /**
     * Always returns the assets path. The other paths are reachable only through their fields.
     */
    @Override
    @NotNull
    public final String getPath() {
        return this.assetsPath;
    }
}
