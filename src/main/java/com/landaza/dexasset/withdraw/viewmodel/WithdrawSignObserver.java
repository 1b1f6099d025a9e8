/*
 * Turns the server's withdraw signature into an on-chain withdraw request. On success it checks
 * that message and signature are present and ABI-encodes a withdraw call from their hex. It then
 * collects the withdraw contract, asset contract and decimals, deadline, and connected address. A
 * block snapshot and a transfer estimate are zipped, and a CallbackAdapter around
 * DexWithdrawApproveAction receives the result; failures go to WithdrawErrorHandler code 2. When
 * fetching the sign data fails, the observer only reports, sets the error and hides loading.
 */
package com.landaza.dexasset.withdraw.viewmodel;

import app.actions.ForwardingHandler;

import android.content.Context;

import androidx.compose.material.n2;

import app.block.CallbackAdapter;

import blockchain.query.BalanceRepository;
import blockchain.query.ResolverProvider;

import com.landaza.dex.datablock.DexConnectType;
import com.landaza.dexasset.deposit.model.DexDepositAsset;
import com.landaza.dexcore.datablock.CurrentConnectPo;
import com.landaza.util.ext.StringExt;

import dispatch.ConnectionService;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleZipArray;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import locator.ServiceLocator;

import app.observer2.ResultObserver;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.DynamicBytes;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.Type;
import org.web3j.utils.Numeric;

import app.dex.DexTransactionResult;

import dex.withdraw.DexWithdrawSignData;

public final class WithdrawSignObserver extends ResultObserver<DexWithdrawSignData> {
    public final double amount;
    public final String rawData;
    public final DexWithdrawViewModel viewModel;

    public WithdrawSignObserver(DexWithdrawViewModel dexWithdrawViewModel, Context context, double amount, DexConnectType connectType, String rawData) {
        this.viewModel = dexWithdrawViewModel;
        this.amount = amount;
        this.rawData = rawData;
    }

    @Override // app.observer2.ResultObserver
    public final void onFailure(Throwable t) {
        // The error is reported before setError and hideLoading, and no DexTransactionResult is
        // posted on this path.
        DexWithdrawViewModel.Companion.reportWithdrawError(this.viewModel, t, null);
        this.viewModel.setError(t);
        this.viewModel.hideLoading();
    }

    @Override // app.observer2.ResultObserver
    public final void onSuccess(DexWithdrawSignData value) {
        Long chainIdValue = null;
        String str;
        String str2;
        String str3;
        String message = value != null ? value.getMessage() : null;
        // If either string is rejected, a false result with an empty message is posted. The error
        // is reported under server_empty_withdraw_signature with no throwable.
        if (!StringExt.isValidString(message) || !StringExt.isValidString(value != null ? value.getSignature() : null)) {
            this.viewModel.hideLoading();
            DexWithdrawViewModel.Companion.reportWithdrawError(this.viewModel, null, "server_empty_withdraw_signature");
            this.viewModel.resultLiveData.setValue(new DexTransactionResult(false, ""));
            return;
        }
        // These fallbacks keep str and str2 non-null for the hex decoding below.
        if (value == null || (str = value.getMessage()) == null) {
            str = "";
        }
        if (value == null || (str2 = value.getSignature()) == null) {
            str2 = "";
        }
        // Call data for withdraw(bytes message, bytes signature)
        ArrayList<Type> arrayList = new ArrayList<>();
        ArrayList arrayList2 = new ArrayList();
        // cleanHexPrefix drops an optional 0x, so prefixed and bare hex both decode; for example
        // "0x0a0b" becomes the bytes 0x0a, 0x0b.
        byte[] bArrHexStringToByteArray = Numeric.hexStringToByteArray(Numeric.cleanHexPrefix(str));
        byte[] bArrHexStringToByteArray2 = Numeric.hexStringToByteArray(Numeric.cleanHexPrefix(str2));
        arrayList.add(new DynamicBytes(bArrHexStringToByteArray));
        arrayList.add(new DynamicBytes(bArrHexStringToByteArray2));
        // The empty output list declares no return values. The result is a 0x-prefixed four-byte
        // selector followed by the ABI encoding of the two dynamic byte arrays.
        String functionEncoder = FunctionEncoder.encode(new Function("withdraw", arrayList, arrayList2));
        // With no contract in the response, an empty string is used, and the estimate and send
        // still run with it.
        if (value == null || (str3 = value.getWithdrawContract()) == null) {
            str3 = "";
        }
        DexDepositAsset dexDepositAsset = this.viewModel.selectedAsset;
        String contractAddress = dexDepositAsset != null ? dexDepositAsset.getContractAddress() : null;
        String str4 = contractAddress != null ? contractAddress : "";
        DexDepositAsset dexDepositAsset2 = this.viewModel.selectedAsset;
        Integer decimals;
        int iIntValue;
        if (dexDepositAsset2 != null && (decimals = dexDepositAsset2.getDecimals()) != null) {
            iIntValue = decimals;
        } else {
            // 18 is used when no asset is selected or the asset has no decimals.
            iIntValue = 18;
        }
        // May be null; DexWithdrawApproveAction stores null as 0.
        Long deadline = value != null ? value.getDeadline() : null;
        ConnectionService connectionService = ServiceLocator.get(ConnectionService.class);
        CurrentConnectPo currentConnectPo = connectionService != null ? connectionService.getValue() : null;
        String address = currentConnectPo != null ? currentConnectPo.getAddress() : null;
        if (address == null) {
            address = "";
        }
        // Only external wallets pass the chain id; the built-in wallet leaves it null
        if (DexConnectType.DEXWALLET != this.viewModel.getConnectType()) {
            String chainId;
            Long parsedChainId;
            long longValue;
            // If there is no connection, no chain id, or StringsKt.toLongOrNull returns null, chain id 0 is used.
            if (currentConnectPo != null && (chainId = currentConnectPo.getChainId()) != null && (parsedChainId = StringsKt.toLongOrNull(chainId)) != null) {
                longValue = parsedChainId;
            } else {
                longValue = 0L;
            }
            chainIdValue = longValue;
        }
        // For the built-in wallet chainIdValue stays null and is passed unchanged to both calls.
        io.reactivex.internal.operators.single.SingleFromCallable blockSnapshot = ResolverProvider.getInstance().getBlockSnapshot(chainIdValue);
        BalanceRepository balanceRepositoryInstance = ResolverProvider.getInstance();
        double d = this.amount;
        // The estimate targets the withdraw contract with the encoded call. The asset contract
        // str4 is used only later, in the transaction record.
        io.reactivex.internal.operators.single.SingleFromCallable transferEstimate = balanceRepositoryInstance.estimateTransfer(address, str3, d, iIntValue, functionEncoder, chainIdValue, null);
        n2 pairing = new n2(5);
        io.reactivex.functions.Function<Object[], Object> zipper = Functions.toFunction(new ForwardingHandler(pairing, 9));
        SingleSource[] sources = {blockSnapshot, transferEstimate};
        // The zip emits once both sources succeed. The first error disposes the other source and
        // goes to the error consumer.
        Single zip = new SingleZipArray<>(sources, zipper);
        // Holds everything the send step needs except gas, which it reads from the value passed in
        // when it runs.
        DexWithdrawApproveAction dexWithdrawApproveAction = new DexWithdrawApproveAction(deadline, address, str3, str4, functionEncoder, d, iIntValue, this.rawData, this.viewModel);
        CallbackAdapter callbackAdapter = new CallbackAdapter(dexWithdrawApproveAction, 11);
        WithdrawErrorHandler withdrawErrorHandler = new WithdrawErrorHandler(this.viewModel, 2);
        com.airbnb.lottie.c errorConsumer = new com.airbnb.lottie.c(withdrawErrorHandler, 5);
        // ConsumerSingleObserver is also a Disposable, so the same object can be registered with
        // addDisposable below.
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver<>(callbackAdapter, errorConsumer);
        // Loading is shown before the subscription starts: both sources run on this thread, so the
        // zip may already have ended (and hidden loading) when subscribe returns. The subscription
        // is then registered with the view model through addDisposable.
        this.viewModel.showLoading();
        zip.subscribe(consumerSingleObserver);
        this.viewModel.addDisposable(consumerSingleObserver);
    }
}
