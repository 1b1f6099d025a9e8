/*
 * Callback run with estimated TransactionData for an airdrop approval. It looks up the current
 * wallet connection's chain id, shows an approval-request toast, and sends a transaction through
 * DappDelegate that is built from the stored account, spender and token. Success and failure go to
 * handlers bound to the view model and context. The success handler also receives the reward.
 */
package com.landaza.growth.airdrop;

import android.content.Context;

import androidx.compose.foundation.lazy.layout.d_2;
import androidx.compose.foundation.text.x2_2;
import androidx.lifecycle.LiveData;

import com.velnenor.android.uikit.toast.KitToast;
import com.landaza.base.ext.ViewExt;
import com.landaza.dex.walletconnect.v2.dapp.DappDelegate;
import com.landaza.dex.walletconnect.v2.dapp.TransactionJsonBuilder;
import com.landaza.dexcore.datablock.CurrentConnectPo;
import com.landaza.growth.api.bean.AirdropReward;

import connect.CurrentConnectLiveData;

import java.math.BigInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.web3j.utils.Numeric;

import locator.ServiceLocator;

import app.dex.model.TransactionData;

public final class DappApproveHandler implements Function1 {
    public final String account;
    public final String spender;
    public final String token;
    public final AirdropRewardsViewModel viewModel;
    public final Context context;
    public final AirdropReward reward;

    public DappApproveHandler(String account, String spender, String value, String token, double amount, String faucetContract, AirdropRewardsViewModel airdropRewardsViewModel, Context context, AirdropReward airdropReward) {
        this.account = account;
        this.spender = spender;
        this.token = token;
        this.viewModel = airdropRewardsViewModel;
        this.context = context;
        this.reward = airdropReward;
    }

    @Override
    public final Object invoke(Object obj) {
        TransactionData transactionData = (TransactionData) obj;
        BigInteger gasPrice = transactionData.gasPrice;
        BigInteger gasLimit = transactionData.gasLimit;
        // The locator may return no LiveData, or the LiveData may hold no value; either case, like
        // a null chain id, leaves chainId as an empty string for sendTransaction.
        LiveData connectLiveData = ServiceLocator.get(CurrentConnectLiveData.class);
        CurrentConnectPo current;
        if (connectLiveData != null) {
            current = (CurrentConnectPo) connectLiveData.getValue();
        } else {
            current = null;
        }
        String chainId;
        if (current == null || (chainId = current.getChainId()) == null) {
            chainId = "";
        }
        String message = ViewExt.getString(com.landaza.common.R.string.dex_approve_request);
        Context context = this.context;
        // The toast is shown before the send, so it appears whatever the transaction's outcome.
        KitToast.Companion.show(context, message, null, 0, 1, null, null, 948);
        DappDelegate delegate = DappDelegate.INSTANCE;
        Numeric.toHexStringWithPrefix(gasPrice);
        Numeric.toHexStringWithPrefix(gasLimit);
        AirdropRewardsViewModel viewModel;
        // Only the success handler receives the reward; the failure handler gets just the view
        // model and context.
        x2_2 onSuccess = new x2_2(viewModel = this.viewModel, 2, this.reward, context);
        d_2 onError = new d_2(7, viewModel, context);
        // sendTransaction is static, so this call on INSTANCE only fails if INSTANCE is null.
        delegate.getClass();
        // The transaction JSON carries the account, spender and token, and the three remaining
        // fields are passed as empty strings.
        DappDelegate.sendTransaction(chainId, TransactionJsonBuilder.buildTransactionJson(this.account, this.spender, this.token, "", "", ""), (Function1) onSuccess, (Function1) onError);
        return Unit.INSTANCE;
    }
}
