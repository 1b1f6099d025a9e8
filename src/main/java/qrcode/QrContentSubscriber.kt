/*
 * Receives the scan-content response on the main thread and turns it into calls on the
 * FinanceViewModel's scanCallback. It first clears isRequesting so a new scan may start, then
 * picks a callback from status and actionType, and ends each result with onFinish; a failure goes
 * to onError instead.
 */
package qrcode

import com.brivadex.qrscan.api.pojo.ScanContentModel
import app.observer2.ResultObserver

class QrContentSubscriber(
    val state: FinanceViewModel
) : ResultObserver<ScanContentModel>() {

    override fun onFailure(t: Throwable) {
        state.isRequesting = false
        state.scanCallback?.onError(t)
    }

    override fun onResult(t: ScanContentModel?) {
        state.isRequesting = false

        // A null model or an unlisted status goes straight to onFinish.
        when(t?.status) {
            "SCAN" -> {
                when(t.actionType) {
                    "CONFIRM" -> {
                        state.scanCallback
                    }
                    "DEEPLINK" -> {
                        state.scanCallback?.onContentScanned(t!!)
                    }
                    else -> {
                        state.scanCallback?.onStart()
                    }
                }
            }
            "EXPIRED" -> {
                state.scanCallback?.onCancel()
            }
            "CONFIRM" -> {
            }
        }
        state.scanCallback?.onFinish()
    }
}
