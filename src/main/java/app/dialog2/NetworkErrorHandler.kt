/*
 * Turns an AquariusNetworkException carried in an ErrorInfo into a dialog on the error's host.
 * canHandle accepts only that exception type. When the exception's messageDetail type is not
 * "dialog", handle shows a message through host.showDialog. The message comes from the first rule
 * that applies: a listed Errors code, a server tip, a timeout or offline text, or a text chosen by
 * HTTP status. When the type is "dialog", handle builds an OkDialog itself, and only while the
 * host is at least STARTED.
 */
package app.dialog2

import androidx.lifecycle.Lifecycle
import app.ui.dialog.OkDialog
import com.teltevo.exception.AquariusNetworkException
import com.velnenor.android.uikit.dialogs.TIPSize
import com.landaza.base.consts.Errors
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.base.track.NetworkUtils
import com.landaza.common.R
import com.landaza.util.ext.isValidString
import com.landaza.util.ext.orDefault
import error.ErrorHandler
import error.ErrorInfo
import java.net.SocketTimeoutException

class NetworkErrorHandler : ErrorHandler {
    override fun canHandle(e: ErrorInfo): Boolean {
        return e.throwable is AquariusNetworkException
    }

    override fun handle(e: ErrorInfo) {
        val t = e.throwable
        val host = e.host
        val aquariusNetworkException = t as? AquariusNetworkException ?: return

        if (aquariusNetworkException.messageDetail?.type != "dialog") {
            val errorCode = aquariusNetworkException.errorCode
            // Any code listed in Errors stops here. If every matching entry has selfProcess set,
            // firstOrNull yields null and no dialog is shown at all.
            if (Errors.entries.map { it.code }.contains(errorCode)) {
                // The entry's message resource wins. The server tip is used only when the entry
                // has no messageRes.
                Errors.entries.firstOrNull { it.code == errorCode && !it.selfProcess }
                    ?.let { error ->
                        // 配置的错误码，统一弹窗
                        // Type 1, as MvpView's default dialog: the title, then the message.
                        host.showDialog(
                            1,
                            error.titleRes?.getStringOrEmpty(),
                            error.messageRes?.getStringOrEmpty() ?: aquariusNetworkException.tip,
                        )
                    }
                return
            }

            if (aquariusNetworkException.tip.isValidString()) {
                // 优先显示后台下发的错误提示文本
                host.showDialog(0, aquariusNetworkException.tip, "")
                return
            }

            // -1: pick the message from the HTTP status code
            val message = if (NetworkUtils.isNetworkConnected(AppContextHolder.application) &&
                aquariusNetworkException.cause !is SocketTimeoutException
            ) {
                -1
            } else {
                // The timeout text is used when the device is offline or the cause is a
                // SocketTimeoutException. Otherwise -1 falls through to the status-code lookup.
                R.string.base_format_network_request_time_out
            }.takeIf {
                // -1 is only a marker: takeIf turns it into null, so the elvis operator picks by
                // httpCode. For example, a connected device with a 404 gets the not-found text.
                it != -1
            } ?: when (aquariusNetworkException.httpCode) {
                400 -> R.string.base_format_network_request_bad_request
                401 -> R.string.base_format_network_request_unauthorized
                403 -> R.string.base_format_network_request_forbidden
                404 -> R.string.base_format_network_request_not_found
                429 -> R.string.base_format_network_request_too_many_requests
                // 418 shares the too-many-requests text with 429.
                418 -> R.string.base_format_network_request_too_many_requests
                405 -> R.string.base_format_network_request_method_not_allowed
                500 -> R.string.base_format_network_request_internal_server_error
                502 -> R.string.base_format_network_request_backend_error
                503 -> R.string.base_format_network_request_backend_error
                504 -> R.string.base_format_network_request_backend_error
                else -> R.string.base_format_network_request_default
            }

            // message is a string resource id here, resolved only at display time.
            host.showDialog(1, "", message.getStringOrEmpty())
            return
        }

        // A dialog-type error is dropped without any message when the host is below STARTED or has
        // no context.
        if (!host.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        val context = host.context2 ?: return

        val exception = t as? AquariusNetworkException ?: return
        // Both the link title and the link URL must be non-blank for the link dialog. Otherwise a
        // single-button dialog shows just the tip.
        val hasButton = exception.messageDetail?.linkTitle.orEmpty().isNotBlank() &&
                exception.messageDetail?.linkUrl.orEmpty().isNotBlank()
        if (!hasButton) {
            val dialog = OkDialog(context, exception.tip.orEmpty(), -1, TIPSize.NONE)
            dialog.setButtonTexts(R.string.earn_tip_ok.getStringOrEmpty(), "")
            dialog.setCancelButtonVisible(true)
            dialog.setListener(DismissDialogCallback(dialog))
            dialog.show()
            return
        }

        val okDialog = OkDialog(context, exception.tip.orEmpty(), -1, TIPSize.NONE)
        // The header is set only for a non-blank title. Otherwise the dialog keeps its default
        // header.
        exception.messageDetail?.title?.takeIf { it.isNotBlank() }?.let {
            okDialog.setHeaderText(it)
        }
        // The link title labels the first button and the cancel string labels the second.
        // NetworkErrorDialogCallback receives the exception, which carries the link URL.
        okDialog.setButtonTexts(exception.messageDetail?.linkTitle.orDefault(""), R.string.cancel.getStringOrEmpty())
        okDialog.setCancelButtonVisible(false)
        okDialog.setListener(NetworkErrorDialogCallback(context, exception, okDialog))
        okDialog.show()
    }
}
