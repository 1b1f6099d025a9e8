package qrcode

import app.provider2.ScanCallback
import io.reactivex.disposables.Disposable

/** The presenter's name for the scan state. */
typealias FinanceViewModel = QrScanConfig

/**
 * The state of one QR scan screen, shared by QrScanPresenter and the subscriber of its content
 * request.
 */
class QrScanConfig {
    /** Opened from the login screen: the code is resolved through the friendly (logged-out) API. */
    var fromLogin: Boolean = false

    val useFriendlyApi: Boolean
        get() = fromLogin

    /** True while a content request is in flight; later scans are dropped until it ends. */
    var isRequesting: Boolean = false

    var scanCallback: ScanCallback? = null

    /** The content request in flight, disposed when the presenter detaches. */
    var subscriber: Disposable? = null
}
