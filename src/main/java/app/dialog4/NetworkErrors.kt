/*
 * Turns a failed network call into feedback on an MvpView. Throwables that are not
 * AquariusNetworkException are dropped silently. The restricted-region check runs first and can
 * end handling. A RequestFailedException shows an OK dialog with the server tip, and it is the
 * only case that wires up dismissListener. Any other error maps connectivity, timeout cause and
 * HTTP code to a string resource that is passed to showErrorRes.
 */
package app.dialog4

import com.teltevo.exception.AquariusNetworkException
import com.teltevo.exception.RequestFailedException
import com.velnenor.android.uikit.dialogs.TIPSize
import com.landaza.base.ext.ViewExt
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.track.NetworkUtils
import com.landaza.common.R
import com.landaza.util.model.MvpView
import app.ui.dialog.OkDialog
import java.net.SocketTimeoutException

object NetworkErrors {
    @JvmStatic
    fun handleNetworkError(
        mvpView: MvpView,
        e: Throwable,
        dismissListener: () -> Unit,
    ) {
        val ae = e as? AquariusNetworkException ?: return
        if (handleRestrictedRegion(mvpView, e)) {
            return
        }
        if (ae is RequestFailedException) {
            val context2 = mvpView.getContext2()
            // A null tip becomes an empty string, so the dialog still opens.
            val e2 = OkDialog(context2, ae.tip.orEmpty(), -1, TIPSize.NONE);
            e2.setButtonTexts(ViewExt.getStringOrEmpty(R.string.earn_tip_ok), "");
            e2.setCancelButtonVisible(true);
            e2.setOnDismissListener(DismissCallback {
                dismissListener()
            });
            e2.setListener(DialogDismisser(e2));
            e2.show();
            return
        }
        // -1 marks "no override". Offline always yields the time-out message whatever the HTTP
        // code. Connected with a SocketTimeoutException cause also gives time-out. Connected with
        // any other cause and a 404 falls through to not_found.
        val tip =
            if (NetworkUtils.isNetworkConnected(AppContextHolder.getApplication())) {
                if (ae.cause is SocketTimeoutException) {
                    R.string.base_format_network_request_time_out
                } else {
                    -1
                }
            } else {
                R.string.base_format_network_request_time_out
            }
        val errorMessageRes =
            if (tip == -1) {
                when (ae.httpCode) {
                    400 -> R.string.base_format_network_request_bad_request
                    401 -> R.string.base_format_network_request_unauthorized
                    403 -> R.string.base_format_network_request_forbidden
                    404 -> R.string.base_format_network_request_not_found
                    405 -> R.string.base_format_network_request_method_not_allowed
                    // 418 and 429 share the too-many-requests text.
                    418, 429 -> R.string.base_format_network_request_too_many_requests
                    500 -> R.string.base_format_network_request_internal_server_error
                    502, 503, 504 -> R.string.base_format_network_request_backend_error
                    else -> R.string.base_format_network_request_default
                }
            } else {
                tip
            }
        mvpView.showErrorRes(errorMessageRes)
    }

    @JvmStatic
    fun handleRestrictedRegion(
        mvpView: MvpView,
        e: Throwable,
    ): Boolean {
        val errorCode = (e as? AquariusNetworkException)?.errorCode
        // Only this one error code counts as a restricted region. Any other code, or a
        // non-Aquarius throwable, returns false.
        if (errorCode != "099066") {
            return false
        }
        mvpView.getContext2()?.getString(R.string.dex_register_restrict_region)?.let { tip ->
            mvpView.showDialog(1, tip, null)
        }
        // Returns true even when the context or string is null and no dialog appears, so the
        // caller still stops its own handling.
        return true
    }
}
