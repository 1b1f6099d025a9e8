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
        // SelectChainPo takes (name, icon, isSelect, chainId, chainReference, namespace); a chain
        // without an icon gets 0.
        Integer icon = walletConnectSession.chainIcon;
        return new SelectChainPo(walletConnectSession.chainName, icon != null ? icon : 0, false, walletConnectSession.chainId, walletConnectSession.reference, walletConnectSession.chainType);
    }
}
