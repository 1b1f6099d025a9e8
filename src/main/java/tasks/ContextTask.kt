package tasks

import android.content.Context
import app.core2.DeviceInfoUtil
import com.landaza.network.certificate.LocalCertificate
import com.landaza.network.certificate.LocalCertificateStore
import com.landaza.util.JsonUtils

/**
 * Start-up steps that BaseApplication runs on a work thread with a context: [kind] picks the step.
 * Kind 5 ("PreloadDeviceInfo") builds the device part of [DeviceInfoUtil]'s device info once, so
 * later requests reuse it; kind 6 ("NetworkSecurityManager") puts back the certificates the user
 * chose to trust, which [LocalCertificateStore.saveCertificate] keeps in storage, so certificate
 * checks honour them from the first request of the process.
 */
class ContextTask(
    private val context: Context,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            5 -> {
                // getDeviceInfo reuses cachedInfo once it carries a brand or a system version.
                DeviceInfoUtil.cachedInfo = DeviceInfoUtil.getDeviceInfo(context, null)
            }
            6 -> {
                val stored = LocalCertificateStore.kvStore.store
                    ?.getStringSet("bnc_user_certificate_store_key", null)
                    ?: return
                // Same lock as saveCertificate; an entry saved meanwhile is not added twice.
                synchronized(LocalCertificateStore) {
                    val certificates = LocalCertificateStore.getCertificates()
                    for (json in stored) {
                        val certificate = JsonUtils.fromJson(LocalCertificate::class.java, json) ?: continue
                        if (certificates.none { it.hostname == certificate.hostname && it.hash == certificate.hash }) {
                            certificates.add(certificate)
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException("ContextTask: no step of kind $kind")
        }
    }
}
