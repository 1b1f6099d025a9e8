/*
 * Turns an amend-order response or failure into one call on the stored callback with a success
 * flag, a message and an optional throwable. A failure passes the exception's message, or the
 * localized failed text when it has none. A null body or a status of REJECTED yields false with
 * the reject reason or the fallback text. Any other response yields true with an empty message.
 */
package app.futures.orders;

import com.landaza.base.ext.ViewExt;
import com.landaza.common.R;
import com.landaza.futures.common.bean.AmendOrderResponsePo;
import com.valtatix.appkit.ui.routes.account.change_network.AmendOrderResultCallback;

import app.observer2.ResultObserver;

public final class AmendOrderCallback extends ResultObserver<AmendOrderResponsePo> {
    private final AmendOrderResultCallback callback;

    public AmendOrderCallback(AmendOrderResultCallback changeNetworkCallback) {
        this.callback = changeNetworkCallback;
    }

    @Override
    public final void onFailure(Throwable th) {
        Boolean bool = Boolean.FALSE;
        String message = th.getMessage();
        if (message == null) {
            message = ViewExt.getStringOrEmpty(R.string.failed);
        }

        this.callback.invoke(bool, message, th);
    }

    @Override
    public final void onResult(AmendOrderResponsePo data) {
        AmendOrderResultCallback callback = this.callback;

        if (data == null) {
            callback.invoke(Boolean.FALSE, ViewExt.getStringOrEmpty(R.string.failed), null);
            return;
        }

        // The comparison ignores case, so "rejected" also counts; equalsIgnoreCase returns false
        // for a null status, so that response is reported as a success.
        boolean areEqual = "REJECTED".equalsIgnoreCase(data.getStatus());

        if (areEqual) {
            Boolean bool1 = Boolean.FALSE;
            String reason = data.getRejectReason();
            // An empty reject reason is replaced by the failed text, so the user always sees a
            // message.
            if (reason.length() == 0) {
                reason = ViewExt.getStringOrEmpty(R.string.failed);
            }
            callback.invoke(bool1, reason, null);
            return;
        }

        callback.invoke(Boolean.TRUE, "", null);
    }
}
