/*
 * Decides whether a TLS certificate that failed verification may still be trusted, and lets the
 * user settle unknown ones. handleVerifyError sorts each failure by exception type. For an unknown
 * or replaced key it checks the locally stored pins. When no pin exists, or the certificate has
 * expired, it pushes an event onto a PublishSubject. The subject's main-thread subscriber then
 * shows one notice dialog, first closing whichever dialog is open. saveCertificate is the way back
 * from that dialog: it stores the user's choice, reports enabled pins to Aquarius and may start a
 * network probe.
 */
package com.landaza.launcher.startup.init.net

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.teltevo.Aquarius
import com.teltevo.exception.CertificateOutDateException
import com.teltevo.exception.CertificateUnVerifyException
import com.teltevo.exception.PeerReplacedCertPublicKeyException
import com.teltevo.exception.UnknownCertificateException
import com.teltevo.ssl.CertificateDigest
import com.google.firebase.analytics.FirebaseAnalytics

import com.landaza.futures.position.dialog.PositionDialogLambda
import com.landaza.futures.features.twap.TwapCallbackDispatcher
import com.landaza.network.certificate.LocalCertificate
import com.landaza.network.certificate.LocalCertificateStore
import com.landaza.util.AppConfig
import io.reactivex.subjects.PublishSubject
import app.log.LoganLogger
import app.runtime.NetworkStrategy
import okio.ByteString
import org.json.JSONException
import org.json.JSONObject
import mainthread.MainScheduler
import app.settings2.StorageManager
import java.security.cert.X509Certificate

/**
 * Owns both notice dialogs, so only one instance should drive the UI for a given context.
 */
internal class CertVerifyHandler(private val context: Context) {
    /**
     * Set by the trust dialog's code and cleared in dismissPendingCertDialog.
     */
    var pendingCertificate: CertificateNoticeDialog? = null
    var pendingSslCertificate: CertificateNoticeDialog? = null

    private val certificateStore = LocalCertificateStore
    val tag = "TrustCertificateLogger"

    /**
     * Carries (hostname, pin) pairs from the verifying thread to the main thread.
     */
    private val errorSubject = PublishSubject.create<Pair<String, String>>()
    private val retrySubject = PublishSubject.create<Unit>()

    /**
     * Both streams hop to the main scheduler before touching dialogs. An event is dropped whenever
     * Aquarius.onFilter returns true for its key.
     */
    init {
        errorSubject.observeOn(MainScheduler.get())
            .filter { !Aquarius.onFilter(it.first) }
            .subscribe {
                showPendingCertificateDialog(it.first, it.second)
            }

        retrySubject.observeOn(MainScheduler.get())
            .filter { !Aquarius.onFilter("certificate_verify") }
            .subscribe {
                showVersionRetryDialog()
            }

    }

    /**
     * Returns whether the connection should proceed. Synchronized so concurrent handshakes log and
     * decide one at a time. An expired certificate is always rejected, but it also queues the
     * retry notice.
     */
    @Synchronized
    fun handleVerifyError(hostname: String, certificate:  X509Certificate, error: CertificateUnVerifyException): Boolean {
        trackCertError(error)
        logEvent("$hostname handle ${error.message}")
        val trust = when(error) {
            is CertificateOutDateException -> {
                retrySubject.onNext(Unit)
                false
            }
            is PeerReplacedCertPublicKeyException -> {
                // A replaced public key is only accepted once it has been stored and enabled locally
                isCertificateTrusted(hostname, certificate)
            }
            is UnknownCertificateException -> {
                isCertificateTrusted(hostname, certificate)
            }
            else -> {
                false
            }
        }

        logEvent("$hostname handle result $trust.")
        return trust
    }

    private fun isCertificateTrusted(hostname: String, certificate:  X509Certificate): Boolean {
        // Builds the pin as "sha256/" plus the base64 of the SHA-256 of the DER-encoded public
        // key. This is the same format as the hash argument of saveCertificate.
        val hash = "sha256/" + ByteString.of(*certificate.publicKey.encoded).sha256().base64()
        val certificates =
            certificateStore.getCertificates().filter { it.hostname == hostname }
        // Among pins saved for this exact hostname, the first one with a matching hash wins.
        val bean = certificates.firstOrNull { it.hash == hash }
        if (bean == null) {
            logEvent("$hostname/$hash  the certificate that does not exist locally.")
            // Rejects now and asks the user asynchronously; a later handshake succeeds only after
            // saveCertificate stores the pin as enabled.
            errorSubject.onNext(hostname to hash)
            return false
        }
        // A stored but disabled pin means the user distrusted it, so no dialog is shown again.
        if (bean.enabled) {
            logEvent("$hostname/$hash the certificate is trusted.")
            return true
        } else {
            logEvent("$hostname/$hash the certificate is not trusted.")
            return false
        }
    }

    private fun showPendingCertificateDialog(hostname: String, hash: String) {
        dismissPendingCertDialog()
        // The trust notice on the top activity, held in pendingCertificate: trust saves the
        // certificate as enabled, distrust as disabled (PositionDialogLambda's case for this
        // handler, with PairCallbackAction).
        PositionDialogLambda(this, 12).invoke(hostname to hash)
    }

    private fun dismissPendingCertDialog() {
        pendingCertificate?.dismiss()
        pendingCertificate = null
        pendingSslCertificate?.dismiss()
        pendingSslCertificate = null
    }

    private fun showVersionRetryDialog() {
        dismissPendingCertDialog()
        // The expired-certificate notice on the top activity, held in pendingSslCertificate
        // (TwapCallbackDispatcher's case for this handler and the retry subject's Unit).
        TwapCallbackDispatcher(this, 18).invoke(Unit)
    }

    private fun logEvent(log: String) {
        FirebaseAnalytics.getInstance(context).logEvent("$tag $log", Bundle())
        LoganLogger.logNetwork(tag, log)
    }

    private fun trackCertError(error: CertificateUnVerifyException) {
        val tag = this.tag
        // The "trackCert" flag defaults to true and is cleared below, so this block runs only for
        // the first error while the flag stays false.
        if (StorageManager.Initializer.getInstance().kvStore.getBoolean("trackCert",true)) {
            val reason = when(error) {
                is CertificateOutDateException -> "证书过期"
                is UnknownCertificateException -> "未知证书"
                is PeerReplacedCertPublicKeyException -> "证书已被替换"
                else -> "证书校验失败"
            }
            val tracker = JSONObject()
            try {
                tracker.put("cert_error", reason)
                if (AppConfig.debugEnabled) {
                    Log.d(tag, reason)
                }
            } catch (exception: JSONException) {
                // ignore
            }
            StorageManager.Initializer.getInstance().kvStore.putBoolean("trackCert", false)

            LoganLogger.logNetwork(tag,"track cert verify failed")
        }
    }


    /**
     * Synchronized on the shared store object rather than this handler, so saves from any handler
     * sharing LocalCertificateStore are serialized.
     */
    fun saveCertificate(hostname: String, hash: String, enabled: Boolean) {
        val store = certificateStore
        synchronized(store) {
            val now = System.currentTimeMillis()
            // Creation and update timestamps both start as the same current time.
            val certificate = LocalCertificate(hostname, hash, enabled, now, now)
            certificateStore.saveCertificate(certificate)
        }
        logEvent("$hostname/$hash/$enabled save certificate.")
        if (enabled) {
            // Only enabled pins are reported to Aquarius.
            Aquarius.certificateVerifyCallback!!.onVerifyResult(CertificateDigest(hostname, hash))
        }
        val showSwitch = StorageManager.Initializer.getInstance().kvStore.getBoolean(
            "networkSwitchKey",
            true
    )
        // The probe runs unless "networkSwitchKey" has been stored as false.
        if (showSwitch) {
            NetworkStrategy.startProbe("cert", true)
        }
    }
}
