package com.landaza.dexasset.withdraw.viewmodel;

/**
 * The signer WithdrawMultiAction's kind 0 releases when its request fails: only dispose() is
 * called on it.
 */
public interface AgentSigner {
    void dispose();
}
