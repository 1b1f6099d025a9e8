/*
 * Holds two unrelated zero-argument tasks, picked by which constructor ran. Variant 0 reports a
 * failed token deposit transaction: it writes a debug log and an error log with the chain id and
 * contract address, hides loading and posts a failed DexTransactionResult. Variant 1 asks the
 * server to delete one price-alert rule and subscribes a DeleteAlertCallback to the reply, or
 * resets the form's submitting flag when no request could be made. The Object and long fields are
 * shared slots whose meaning depends on the variant, and invoke casts them to match.
 */
package com.landaza.dexasset.deposit.viewmodel;

import pricealert.PriceAlertRuleIdsRequest;

import app.pricealert.AlertSummaryLoader;

import androidx.compose.animation.core.u0_2;

import com.landaza.base.ext.ContextUtils;
import com.landaza.marketdetail.pricealert.create.CreateAlertUiState;
import com.landaza.marketdetail.pricealert.create.CreateAlertViewModel;
import com.landaza.marketdetail.pricealert.create.DeleteAlertCallback;
import com.landaza.network.NetworkClient;
import com.landaza.util.AppConfig;

import app.dex.DexTransactionResult;

import io.sentry.android.core.b1_2;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

import logging.AppLogger;

import logging.LogSink;
import app.log.AsterLogger;

import app.domain.UrlBuilder;

public final class DepositErrorLoggerTask implements Function0 {
    public final int variant;
    /**
     * target is the DexDepositViewModel in variant 0 and the CreateAlertUiState in variant 1.
     * message is the Throwable or the CreateAlertViewModel, extra is the contract address or the
     * Function0, and uid is the chain id or the rule id. Changing a constructor means keeping the
     * casts in invoke in step.
     */
    public final Object target;
    public final Object extra;
    public final long uid;
    public final Object message;

    public DepositErrorLoggerTask(Throwable th2, DexDepositViewModel dexDepositViewModel, long uid, String str) {
        this.variant = 0;
        this.message = th2;
        this.target = dexDepositViewModel;
        this.uid = uid;
        this.extra = str;
    }

    public DepositErrorLoggerTask(long uid, CreateAlertUiState createAlertUiState, CreateAlertViewModel createAlertViewModel, Function0 function0) {
        this.variant = 1;
        this.uid = uid;
        this.message = createAlertViewModel;
        this.target = createAlertUiState;
        this.extra = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Throwable error = (Throwable) this.message;
                DexDepositViewModel dexDepositViewModel = (DexDepositViewModel) this.target;
                long chainId = this.uid;
                String depositContractAddress = (String) this.extra;
                String logText = u0_2.m("other token ERC20 \u5931\u8d25 ", error.getMessage());
                // The debug text is passed on only when AppConfig.debugEnabled is set; the error
                // log and the result below happen in every case.
                if (AppConfig.debugEnabled) {
                    b1_2.c("DexDepositViewModel", logText);
                }
                dexDepositViewModel.hideLoading();
                LogSink sink = AsterLogger.logger;
                AppLogger.error("sendDepositTokenTransactionInternal error chainId: " + chainId + " depositContractAddress: " + depositContractAddress, error);
                String errorMessage = error.getMessage();
                // A null error message is posted as an empty string.
                dexDepositViewModel.getResultState().setValue(new DexTransactionResult(false, errorMessage == null ? "" : errorMessage));
                return Unit.INSTANCE;
            default:
                long ruleId = this.uid;
                CreateAlertViewModel createAlertViewModel = (CreateAlertViewModel) this.message;
                CreateAlertUiState createAlertUiState = (CreateAlertUiState) this.target;
                Function0 function0 = (Function0) this.extra;
                // The request body lists just this one rule id, boxed to a Long.
                List list = Collections.singletonList(ruleId);
                PriceAlertRuleIdsRequest priceAlertRuleIdsRequest = new PriceAlertRuleIdsRequest(list);
                Type type = new AlertSummaryLoader().getType();
                NetworkClient client = NetworkClient.instance;
                // If the shared instance is unset, it is read again under NetworkClient.lock; a
                // value that is still null is passed on as it is.
                if (client == null) {
                    synchronized (NetworkClient.lock) {
                        client = NetworkClient.instance;
                    }
                }
                io.reactivex.Observable call = NetworkClient.postObjectLoggedIn(client, UrlBuilder.build("/bapi/futures/v1/private/composite/pricealert/delete"), priceAlertRuleIdsRequest, null, type, 20);
                // A null Observable means no reply will arrive, so this branch puts the form back
                // into a non-submitting state instead of DeleteAlertCallback.
                if (call == null) {
                    MutableStateFlow formState = createAlertViewModel.formState;
                    Object value;
                    CreateAlertUiState current;
                    // compareAndSet makes the update atomic against concurrent writers of
                    // formState; only submitting is cleared.
                    do {
                        value = formState.getValue();
                        current = (CreateAlertUiState) value;
                    } while (!formState.compareAndSet(value, current.copy(current.getEditingId(), current.getSymbol(), current.getDisplaySymbol(), current.getBaseAsset(), current.getQuoteAsset(), current.getIconUrl(), current.getMarketKind(), current.getLastPrice(), current.getChangePercent(), current.getPricePrecision(), current.getType(), current.getPriceInput(), current.getPeriod(), current.getPercentInput(), current.getFrequency(), false, current.getErrorMessage(), current.getBaseline())));
                } else {
                    io.reactivex.Observable scheduledCall = ContextUtils.applyIoToMain(call);
                    if (scheduledCall != null) {
                        // The subscribed callback is returned as the result of invoke; every other
                        // path returns null.
                        return (DeleteAlertCallback) scheduledCall.subscribeWith(new DeleteAlertCallback(ruleId, createAlertUiState, createAlertViewModel, function0));
                    }
                }
                return null;
        }
    }
}
