package app.chain;

import com.landaza.dex.walletconnect.v2.WalletConnectSession;
import com.landaza.dexaccount.conncet.vo.SelectChainPo;

import org.jetbrains.annotations.NotNull;

public final class ChainMapper {
    /**
     * Copies the session's chain fields into a SelectChainPo; the boolean argument is always false
     * here.
     */
    public static final @NotNull SelectChainPo toSelectChainPo(@NotNull WalletConnectSession walletConnectSession) {
        return new SelectChainPo(walletConnectSession.chainId, walletConnectSession.chainName, false, walletConnectSession.chainIcon, walletConnectSession.chainSymbol, walletConnectSession.chainType);
    }
}
