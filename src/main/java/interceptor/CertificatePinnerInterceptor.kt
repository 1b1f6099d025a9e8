package interceptor

import com.teltevo.ssl.RealCertificatePinnerProxy
import javax.net.ssl.SSLPeerUnverifiedException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Network interceptor that checks, for hosts that need it, the server certificate of the
 * connection against the pinner's trusted certificates before the request goes out. A certificate
 * that fails and that the policy does not accept fails the call.
 */
class CertificatePinnerInterceptor(private val certificatePinnerProxy: RealCertificatePinnerProxy) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val hostname = request.url.host
        val handshake = chain.connection()?.handshake()
        if (handshake != null && certificatePinnerProxy.needsPinCheck(hostname)) {
            val certificate = handshake.peerCertificates.firstOrNull()
                ?: throw SSLPeerUnverifiedException("No certificate from $hostname")
            if (!certificatePinnerProxy.checkCertificate(hostname, request.url.toString(), certificate)) {
                throw SSLPeerUnverifiedException("Certificate of $hostname is not an X.509 certificate")
            }
        }
        return chain.proceed(request)
    }
}
