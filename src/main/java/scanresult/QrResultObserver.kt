package scanresult

import app.log.LoganLogger
import com.brivadex.qrscan.QrScanActivity
import com.landaza.common.R as CommonR
import com.velnenor.android.uikit.toast.KitToast
import io.reactivex.observers.DisposableObserver

/**
 * Receives the QR text that CallbackAdapter.onActivityResult decodes from a picked image, and
 * hands it on as QrScanActivity's own picker does: the text to onQRCodeRead, a failure as the
 * check-QR-code tip. Either way the loading shown before the decode is hidden first.
 */
class QrResultObserver(private val activity: QrScanActivity) : DisposableObserver<String>() {
    override fun onNext(text: String) {
        activity.hideLoading()
        activity.onQRCodeRead(text)
    }

    override fun onError(e: Throwable) {
        activity.hideLoading()
        KitToast.show(activity, activity.getString(CommonR.string.check_qr_code_tip))
        LoganLogger.logNonFatal(activity.getTag2(), e)
    }

    override fun onComplete() {
    }
}
