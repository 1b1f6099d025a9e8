/*
 * Sends a prepared transaction through DappDelegate once a gas value arrives as a hex String. It
 * builds the transaction JSON from the captured fields and passes a y_2 and a LineChartDrawer2,
 * both built over the view model, as the last two arguments.
 */
package com.landaza.dexasset.deposit.viewmodel;

import androidx.compose.foundation.y_2;

import com.landaza.compose.components.chart.LineChartDrawer2;
import com.landaza.dex.walletconnect.v2.dapp.DappDelegate;
import com.landaza.dex.walletconnect.v2.dapp.TransactionJsonBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WalletConnectDepositCallback implements Function1 {
    public final String address;
    public final long chainId;
    public final String contractAddress;
    public final String data;
    /**
     * encodedCall carries the transaction value in hex, placed in the fourth slot of the JSON,
     * while data holds the ABI call. Callers pass "0x0" for token and USDF deposits and the scaled
     * native amount from DepositTransactionAction.
     */
    public final String encodedCall;
    public final DexDepositViewModel viewModel;

    public WalletConnectDepositCallback(long chainId, String address, String contractAddress, String str3, String encodedCall, DexDepositViewModel dexDepositViewModel) {
        this.chainId = chainId;
        this.address = address;
        this.contractAddress = contractAddress;
        this.data = str3;
        this.encodedCall = encodedCall;
        this.viewModel = dexDepositViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String gasHex = (String) obj;
        DappDelegate dappDelegate = DappDelegate.INSTANCE;
        String valueOf = String.valueOf(this.chainId);
        String json = TransactionJsonBuilder.buildTransactionJson(this.address, this.contractAddress, this.data, this.encodedCall, gasHex, "");
        y_2 sentCallback = new y_2(this.viewModel, 14);
        // LineChartDrawer2 also gets the chain id and the contract address.
        LineChartDrawer2 lineChartDrawer2 = new LineChartDrawer2(this.viewModel, this.chainId, this.contractAddress);
        dappDelegate.getClass();
        DappDelegate.sendTransaction(valueOf, json, (Function1) sentCallback, lineChartDrawer2);
        return Unit.INSTANCE;
    }
}
