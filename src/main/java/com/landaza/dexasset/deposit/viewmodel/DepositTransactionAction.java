/*
 * Starts a native or token deposit for the current wallet connection once the deposit target
 * address arrives as a String. It checks the amount and the target, then reads the connected
 * address and chain id. It ABI-encodes either depositNative, which is sent at once with the scaled
 * amount as value, or deposit, which first goes through an allowance query whose Boolean result
 * DepositStepCallback turns into a send or an approval. Failures before sending are tracked and
 * loading is hidden; allowance query errors go to DepositErrorHandler variant 1.
 */
package com.landaza.dexasset.deposit.viewmodel;

import app.adapters.StateActionAdapter;

import androidx.lifecycle.LiveData;

import com.landaza.dex.common.AccountType;
import com.landaza.dexasset.deposit.model.DexDepositAsset;
import com.landaza.dexcore.datablock.CurrentConnectPo;

import connect.CurrentConnectLiveData;

import consumers.ConsumerAdapter;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.Single;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import locator.ServiceLocator;

import org.web3j.abi.FunctionEncoder;
import org.web3j.abi.datatypes.Address;
import org.web3j.abi.datatypes.Function;
import org.web3j.abi.datatypes.generated.Uint256;
import org.web3j.utils.Numeric;

public final class DepositTransactionAction implements Function1 {
    public final double amount;
    public final AccountType accountType;
    public final DexDepositAsset asset;
    public final DexDepositViewModel viewModel;

    public DepositTransactionAction(AccountType accountType, DexDepositViewModel dexDepositViewModel, DexDepositAsset dexDepositAsset, double amount) {
        this.accountType = accountType;
        this.viewModel = dexDepositViewModel;
        this.asset = dexDepositAsset;
        this.amount = amount;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String walletAddress = (String) obj;
        // The last uint256 argument of both encoded calls is 1000 for AccountType.Spot and 1 for
        // any other account type.
        BigInteger valueOf = this.accountType == AccountType.Spot ? BigInteger.valueOf(1000L) : BigInteger.ONE;
        DexDepositAsset dexDepositAsset = this.asset;
        // Native assets get an empty contract address, and a null one is turned into an empty
        // string too.
        String contractAddress = dexDepositAsset.isNative() ? "" : dexDepositAsset.getContractAddress();
        if (contractAddress == null) {
            contractAddress = "";
        }
        Integer decimals = dexDepositAsset.getDecimals();
        // When the asset has no decimals, 18 is used for scaling.
        int intValue = decimals != null ? decimals.intValue() : 18;
        boolean isNative = dexDepositAsset.isNative();
        DexDepositViewModel dexDepositViewModel = this.viewModel;
        dexDepositViewModel.getClass();
        double d10 = this.amount;
        // A non-positive amount or a blank target tracks client_deposit_params_invalid with the
        // amount and sends nothing.
        if (d10 <= 0.0d || kotlin.text.StringsKt.isBlank(walletAddress)) {
            dexDepositViewModel.trackConnectError("client_deposit_params_invalid", String.valueOf(d10));
            dexDepositViewModel.hideLoading();
        } else {
            LiveData connectLiveData = ServiceLocator.get(CurrentConnectLiveData.class);
            CurrentConnectPo currentConnectPo = connectLiveData != null ? (CurrentConnectPo) connectLiveData.getValue() : null;
            // No current connection, or one without an address, tracks a separate error code and
            // stops.
            if (currentConnectPo == null || currentConnectPo.getAddress() == null) {
                dexDepositViewModel.trackConnectError("client_connect_address_missing", String.valueOf(d10));
                dexDepositViewModel.hideLoading();
            } else {
                String address = currentConnectPo.getAddress();
                String chainId = currentConnectPo.getChainId();
                Long parsedChainId;
                // The chain id falls back to 0 when it is absent or not a decimal long: "56" gives
                // 56, while "0x38" gives null from toLongOrNull and so 0.
                long longValue = (chainId == null || (parsedChainId = kotlin.text.StringsKt.toLongOrNull(chainId)) == null) ? 0L : parsedChainId.longValue();
                BigInteger bigIntegerScaled = DexDepositViewModel.toScaledBigInteger(intValue, d10);
                if (isNative) {
                    // The web3j encoder builds the data from the function name and input types
                    // only, so the output type reference does not change it.
                    String encode = FunctionEncoder.encode(new Function("depositNative", Collections.singletonList(new Uint256(valueOf)), Collections.singletonList(new SuccessFlagTypeReference())));
                    String valueHex = Numeric.toHexStringWithPrefix(bigIntegerScaled);
                    // The same scaled amount is sent as the transaction value and is also kept, as
                    // hex, in the callback.
                    dexDepositViewModel.sendTransaction(address, walletAddress, encode, longValue, Numeric.toBigInt(valueHex), new WalletConnectDepositCallback(longValue, address, walletAddress, encode, valueHex, dexDepositViewModel));
                } else {
                    String encode2 = FunctionEncoder.encode(new Function("deposit", Arrays.asList(new Address(contractAddress), new Uint256(DexDepositViewModel.toScaledBigInteger(intValue, d10)), new Uint256(valueOf)), Collections.singletonList(new TransferStatusTypeReference())));
                    BigInteger bigIntegerScaled2 = DexDepositViewModel.toScaledBigInteger(intValue, d10);
                    // The allowance query uses the connected address, token contract, scaled
                    // amount, target and chain id; the encoded call waits in DepositStepCallback.
                    Single createDepositSingle = DexDepositViewModel.queryAllowance(address, contractAddress, bigIntegerScaled2, walletAddress, longValue);
                    DepositStepCallback depositStepCallback = new DepositStepCallback(longValue, dexDepositViewModel, address, walletAddress, encode2, contractAddress, bigIntegerScaled2);
                    StateActionAdapter successConsumer = new StateActionAdapter(depositStepCallback, 3);
                    DepositErrorHandler depositErrorHandler = new DepositErrorHandler(dexDepositViewModel, 1);
                    ConsumerAdapter errorConsumer = new ConsumerAdapter(depositErrorHandler, 5);
                    ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(successConsumer, errorConsumer);
                    createDepositSingle.subscribe(consumerSingleObserver);
                    dexDepositViewModel.addDisposable(consumerSingleObserver);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
