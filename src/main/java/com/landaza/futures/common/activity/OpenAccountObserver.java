/*
 * Reacts to the outcome of an account-opening request on behalf of a FutureTermActivity. On
 * success it fetches the account-open and bracket services from the locator, and the wallet-list
 * loader too when a provider implementation resolves. It then hands the activity an intent with
 * action bc_open_account, sets the result, records a success event if one is pending, and finishes
 * the activity. On failure it calls finishView and reports the error; for network errors it also
 * records a failure event tagged with the server error code or the HTTP status.
 */
package com.landaza.futures.common.activity;

import android.content.Intent;

import app.errors.ErrorReporter;
import app.observer2.ResultObserver;
import app.provider4.ProviderResolver;
import app.wallet2.WalletListLoader;

import app.block.FutureBracketDataBlock;
import app.block.FuturesAccountOpenDataBlock;

import com.teltevo.exception.AquariusNetworkException;
import com.landaza.base.track.CommonTracer;
import com.landaza.base.track.CommonTracer.EventParams;
import com.landaza.data.beans.BlankResp;
import com.landaza.util.ApplicationHolder;

import locator.ServiceLocator;

import kotlin.text.StringsKt;

public final class OpenAccountObserver extends ResultObserver<BlankResp> {

    public final FutureTermActivity activity;

    public OpenAccountObserver(FutureTermActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(BlankResp data) {
        ServiceLocator.get(FuturesAccountOpenDataBlock.class);
        ServiceLocator.get(FutureBracketDataBlock.class);
        if (ProviderResolver.resolveImplementation(ApplicationHolder.getAppContext()) != null) {
            ServiceLocator.get(WalletListLoader.class);
        }

        // The intent is passed to the activity's startIntent before finishView, setResult and
        // finish, so it is sent while the activity is still running.
        Intent intent = new Intent("bc_open_account");
        intent.putExtra("bundle_data", 2);
        activity.startIntent(intent);
        activity.finishView();
        // -1 is Activity.RESULT_OK, and it is set before the finish() call below so the caller
        // receives it.
        activity.setResult(-1);

        // The success event is only tracked when tracing parameters are pending; without them the
        // success is not recorded.
        EventParams eventParams = CommonTracer.OPEN_ACCOUNT.pendingParams;
        if (eventParams != null) {
            CommonTracer.OPEN_ACCOUNT.trackEvent(
                    eventParams,
                    CommonTracer.ElementID.successful,
                    null,
                    ""
            );
        }
        activity.finish();
    }

    @Override
    public final void onFailure(Throwable error) {
        ServiceLocator.get(FuturesAccountOpenDataBlock.class);
        FutureTermActivity activity = this.activity;
        activity.finishView();
        // Errors that are not AquariusNetworkException reach the reporter as null.
        ErrorReporter.reportError(activity, error instanceof AquariusNetworkException ? (AquariusNetworkException) error : null);

        // Only network errors are traced; other failures are reported above but produce no event.
        if (error instanceof AquariusNetworkException) {
            AquariusNetworkException networkError = (AquariusNetworkException) error;
            EventParams eventParams = CommonTracer.OPEN_ACCOUNT.pendingParams;
            if (eventParams != null) {
                // A blank error code falls back to the HTTP status
                String errorCode = networkError.getErrorCode();
                if (StringsKt.isBlank(errorCode)) {
                    errorCode = null;
                }
                // For example, an error code of "  " with HTTP 500 records "500", while an error
                // code of "E1" records "E1".
                CommonTracer.OPEN_ACCOUNT.trackEvent(
                        eventParams,
                        CommonTracer.ElementID.api_failed,
                        null,
                        errorCode == null ? String.valueOf(networkError.getHttpCode()) : errorCode
                );
            }
        }
    }
}
