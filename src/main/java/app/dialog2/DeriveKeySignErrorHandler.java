/*
 * Handles server errors that carry one of three known codes by logging them, disconnecting the
 * current wallet and clearing a flag. canHandle is the gate: it accepts only an
 * AquariusNetworkException whose error code is a key of errorMessages. handle then does the
 * cleanup, using the same map to turn the code into a readable name.
 */
package app.dialog2;

import android.util.Log;

import app.grid.api.DexWallet;
import app.grid.api.WalletLookup;
import app.log.AsterLogger;

import com.teltevo.exception.AquariusNetworkException;
import com.landaza.util.AppConfig;

import error.ErrorHandler;
import error.ErrorInfo;

import flag.FlagHolder;

import logging.LogSink;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public final class DeriveKeySignErrorHandler implements ErrorHandler {
    /**
     * Maps each accepted error code to the name written in the log; it is typed as Object, so both
     * methods cast it to Map before use.
     */
    @NotNull
    public static final Object errorMessages = MapsKt.mapOf(new Pair<>("9000000007", "AGENT_NOT_MATCH"), new Pair<>("9000000016", "ONCHAIN_NOT_WORK"), new Pair<>("9000000002", "AGENT_NOT_FOUND"));

    @Override
    public final boolean canHandle(@NotNull ErrorInfo errorInfo) {
        Throwable obj = errorInfo.getThrowable();
        String message = "errorInfo.getThrowable(): " + obj;
        // The throwable is logged only when AppConfig.debugEnabled is set.
        if (AppConfig.debugEnabled) {
            Log.d("DeriveKeySignErrorHandleInterceptor", message);
        }
        if (obj instanceof AquariusNetworkException) {
            String code = ((AquariusNetworkException) obj).getErrorCode();
            if (((Map) errorMessages).containsKey(code)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handle(@NotNull ErrorInfo error) {
        AquariusNetworkException dex;
        Throwable throwable = error.getThrowable();
        if (throwable instanceof AquariusNetworkException) {
            dex = (AquariusNetworkException) throwable;
        } else {
            dex = null;
        }
        // A missing exception or code becomes an empty string, which is not a key, so the logged
        // meaning falls back to UNKNOWN; code 9000000016 logs as ONCHAIN_NOT_WORK.
        String errorCode = dex != null ? dex.getErrorCode() : null;
        if (errorCode == null) {
            errorCode = "";
        }
        Map map = (Map) errorMessages;
        LogSink logSink = AsterLogger.logger;
        String message = (String) map.get(errorCode);
        if (message == null) {
            message = "UNKNOWN";
        }
        String str = null;
        if (throwable instanceof AquariusNetworkException) {
            dex = (AquariusNetworkException) throwable;
        } else {
            dex = null;
        }
        if (dex != null) {
            str = dex.getTip();
        }
        AsterLogger.logInfo("DeriveKeySignErrorHandleInterceptor",
                androidx.core.view.e_2.q("agent cleared due to server error: code=", errorCode, " meaning=", message,
                " tip=").append(str).toString());
        // The disconnect is skipped when no wallet is found, while the flag is cleared in every
        // case.
        DexWallet wallet = WalletLookup.getWallet();
        if (wallet != null) {
            wallet.disconnect();
        }
        FlagHolder.setFlag(false);
    }
}
