/*
 * One Function1 class for several callbacks, selected by variant. Variants 0 and 1 forward a fixed
 * string or a Boolean to the wrapped callback. Variant 2 hands a loaded bill's raw result to the
 * callback and returns it mapped to TransactionHistory rows. Variants 3, 4 and any other number
 * delegate to static helpers of the pairing, verification and relay classes together with the
 * callback.
 */
package com.landaza.dexasset.deposit.viewmodel;

import android.content.Context;

import com.landaza.spot.classic.orders.transactionhistory.TransactionHistory;
import com.landaza.spot.classic.orders.transactionhistory.TransactionHistoryViewModel;

import com.valtatix.android.pairing.client.PairingProtocol;
import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase;
import com.valtatix.android.verify.model.VerifyContext;
import com.valtatix.foundation.network.BaseRelayClient;

import app.resp.model.TransactionHistoryModel;

import response.ResponseWrapper;

import app.format.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class ResultMapper implements Function1 {
    public final int variant;
    public final Function1 callback;

    public ResultMapper(Function1 callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    /**
     * This constructor fixes variant 2.
     */
    public ResultMapper(Function1 callback, TransactionHistoryViewModel historyViewModel, Context context) {
        this.variant = 2;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Throwable error = (Throwable) obj;
                // The error is not read; the callback receives the fixed string "0x30d40" in its
                // place.
                this.callback.invoke("0x30d40");
                return Unit.INSTANCE;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The Boolean is passed on unchanged.
                this.callback.invoke(booleanValue ? Boolean.TRUE : Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                ResponseWrapper loadBill = (ResponseWrapper) obj;
                // The callback sees the raw result before the mapping below runs.
                Object result = loadBill.result;
                this.callback.invoke(result);
                Iterable iterable = (List) loadBill.result;
                Object mapped;
                // A null result maps to the Kotlin EmptyList rather than to null.
                if (iterable != null) {
                    // The initial capacity is the size of a Collection, or 10 otherwise.
                    ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    mapped = arrayList;
                    for (TransactionHistoryModel transactionHistoryModel : (Iterable<TransactionHistoryModel>) iterable) {
                        // Only the time is transformed, through TimeUtil; the other fields are
                        // copied, and the constructor takes time between symbol and tranId.
                        String time = TimeUtil.formatDateTimeString(transactionHistoryModel.getTime());
                        String asset = transactionHistoryModel.getAsset();
                        String balanceDelta = transactionHistoryModel.getBalanceDelta();
                        String balanceDeltaStr = transactionHistoryModel.getBalanceDeltaStr();
                        String balanceInfo = transactionHistoryModel.getBalanceInfo();
                        String id = transactionHistoryModel.getId();
                        String symbol = transactionHistoryModel.getSymbol();
                        String tranId = transactionHistoryModel.getTranId();
                        String type = transactionHistoryModel.getType();
                        TransactionHistory history = new TransactionHistory(asset, balanceDelta, balanceDeltaStr, balanceInfo, id, symbol, time, tranId, type);
                        arrayList.add(history);
                    }
                } else {
                    mapped = EmptyList.INSTANCE;
                }
                // Variant 2 returns the mapped list rather than Unit.
                return mapped;
            case 3:
                return PairingProtocol.h(this.callback, (Throwable) obj);
            case 4:
                return ResolveAttestationIdUseCase.b(this.callback, (VerifyContext) obj);
            // Any variant outside 0 to 4 ends here.
            default:
                return BaseRelayClient.h(this.callback, (Throwable) obj);
        }
    }
}
