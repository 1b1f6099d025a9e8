package vallenor;

import org.jetbrains.annotations.NotNull;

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
     * Always returns the assets path. The other paths are reachable only through their fields.
     */
    @Override
    @NotNull
    public final String getPath() {
        return this.assetsPath;
    }
}
