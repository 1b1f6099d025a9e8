/*
 * Takes a scanned QR string, sends it to one of two content endpoints and reacts to the outcome on
 * the activity. The constructor joins the lifecycle and installs the presenter as the shared view
 * model's scanCallback. respond throttles the scan, trims the code and subscribes a
 * QrContentSubscriber, keeping its Disposable in the view model. That subscriber calls back into
 * the handlers below, which show toasts, open links or the platform route and release the caller
 * through callback; onDetach undoes all of this.
 */
package qrcode

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.teltevo.exception.AquariusNetworkException
import com.brivadex.qrscan.api.pojo.ScanContentModel
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.activity.BaseAppActivity
import com.landaza.common.R
import com.landaza.network.NetworkClient
import app.core3.EnvironmentProvider
import app.domain.UrlBuilder
import io.reactivex.disposables.Disposable
import schedulers.IoScheduler
import mainthread.MainScheduler
import app.provider2.ResultListener
import app.provider2.ScanCallback
import router.RouteBuilder

class QrScanPresenter(
    var activity: BaseAppActivity?,
    lifecycle: Lifecycle?,
    val state: FinanceViewModel,
) : ScanCallback, ResultListener, LifecycleObserver {
    var lastRequestTime: Long = 0

    var callback: Function1<in Boolean, Unit>? = null

    init {
        lifecycle?.addObserver(this)
        state.scanCallback = this
    }

    override fun respond(qrCode: String, onResult: Function1<Boolean, Unit>?) {
        // Ignore scans that arrive within 1.5 s of the previous one
        if (System.currentTimeMillis() - lastRequestTime < 1500) {
            return
        }
        // Set before the in-flight check, so a scan dropped there still restarts the window; e.g.
        // scans at 10000 and 11200 ms: the second is dropped unrecorded, and one at 11600 is
        // measured from 10000, giving 1600, so it passes.
        lastRequestTime = System.currentTimeMillis()
        // Replaced before the in-flight check, so an earlier request's onFinish or onError invokes
        // this newer hook.
        callback = onResult
        if (state.isRequesting) {
            return
        }
        val qrCodeData = if (state.useFriendlyApi) {
            if (qrCode.contains("/qr/")) {
                qrCode.split("/qr/").toTypedArray().get(1)
            } else {
                qrCode
            }
        } else {
            qrCode
        }
        val client = if (NetworkClient.instance == null) {
            synchronized(NetworkClient.lock) { NetworkClient.instance }
        } else {
            NetworkClient.instance
        }
        // Both endpoints take the code as the single qrCode entry; only the path and the response
        // TypeToken differ.
        val observable =
            if (state.useFriendlyApi) {
                NetworkClient.request(
                    client,
                    UrlBuilder.build("/bapi/accounts/v1/friendly/qrcode/get-content"),
                    emptyMap<String, String>(),
                    mapOf("qrCode" to qrCodeData),
                    ScanContentRetryRequest().type
                )
            } else {
                NetworkClient.request(
                    client,
                    UrlBuilder.build("/bapi/fe/qrcode/get_content"),
                    emptyMap<String, String>(),
                    mapOf("qrCode" to qrCodeData),
                    ScanContentRequest().type
                )
            }
        // No request is made without a logged-in user: the login opens, as the server's not-logged-in
        // answer (100001005) opens it, and the wait ends.
        if (observable == null) {
            activity?.let { RouteBuilder().apply { setUrl(EnvironmentProvider.environment.getPlatform()) }.navigate(it) }
            callback?.invoke(true)
            return
        }
        // The request runs on the IO scheduler and the subscriber's callbacks on the main thread,
        // where toasts and navigation happen.
        observable.subscribeOn(IoScheduler.io())
            ?.observeOn(MainScheduler.mainThread())
            ?.subscribeWith(QrContentSubscriber(state)).apply {
                // isRequesting is set only when a subscription comes back; QrContentSubscriber
                // clears it again.
                if (this != null) {
                    state.isRequesting = true
                }
                state.subscriber = this as Disposable?
            }
    }

    override fun onStart() {
        activity?.let {
            KitToast.show(
                it,
                it.getString(R.string.qrcode_type_not_support)
            )
        }
    }

    override fun onCancel() {
        activity?.let { KitToast.show(
            it,
            it.getString(R.string.short_qr_code_expired)
        ) }
    }

    override fun onContentScanned(model: ScanContentModel) {
        model.deepLinkContent?.path?.let { path ->
            // the app's link host, the one its link dispatcher takes
            val deepLinkTemp = if (!path.startsWith("appscheme://app.exchange.example")) {
                "appscheme://app.exchange.example$path"
            } else {
                path
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkTemp))
            intent.putExtra("nezha_scene", 1011)
            activity?.let { activity?.startActivity(intent) }
        }
    }

    override fun onFinish() {
        callback?.invoke(true)
    }

    /**
     * Only AquariusNetworkException shows anything: 100001005 opens the platform route, 000002 the
     * invalid-code toast, any other code the exception's tip; every error ends the caller's wait.
     */
    override fun onError(throwable: Throwable) {
        if (throwable is AquariusNetworkException) {
            val errorCode = throwable.errorCode
            if ("100001005" == errorCode) {
                activity?.let {
                    val routeBuilder = RouteBuilder()
                    routeBuilder.setUrl(EnvironmentProvider.environment.getPlatform())
                    routeBuilder.navigate(it)
                }

            } else if ("000002" == errorCode) {
                activity?.let {
                    KitToast.show(
                        it,
                        it.getString(R.string.warn_invalid_qr_code)
                    )
                }
            } else {
                activity?.let {
                    KitToast.show(
                        it,
                        throwable.tip
                    )
                }
            }
        }
        callback?.invoke(true)
    }

    /**
     * Detaching from the view model means a late response reaches no callback; a still-running
     * request is disposed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDetach() {
        activity = null
        callback = null
        state.scanCallback = null
        if (state.subscriber?.isDisposed() == false) {
            state.subscriber?.dispose()
        }
    }

}
