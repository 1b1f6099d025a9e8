/*
 * Decides whether a host needs public-key pinning and checks a server certificate against a set of
 * pinned digests, turning failures into specific exceptions. The pinned digests start from the
 * constructor list and grow when callers report digests through verifyCallback, which rebuilds the
 * OkHttp pinner each time. checkCertificate parses the certificate as X.509 and runs the pinner.
 * On a pin mismatch it tells a hostname covered by a DNS SAN (treated as a replaced key, or
 * expired) apart from an unknown certificate. Every failure goes to the policy's
 * shouldAllowUnverified, which either accepts the certificate (true) or lets the exception be
 * thrown.
 */
package com.teltevo.ssl

import com.teltevo.Aquarius
import com.teltevo.exception.CertificateOutDateException
import com.teltevo.exception.PeerReplacedCertPublicKeyException
import com.teltevo.exception.UnknownCertificateException
import okhttp3.CertificatePinner
import java.io.ByteArrayInputStream
import java.security.cert.Certificate
import java.security.cert.CertificateExpiredException
import java.security.cert.CertificateFactory
import java.security.cert.CertificateNotYetValidException
import java.security.cert.X509Certificate
import java.util.Collections
import java.util.Date
import javax.net.ssl.SSLPeerUnverifiedException

class RealCertificatePinnerProxy(trustedCerts: List<CertificateDigest>, private val pinningPolicy: CertificatePolicy) {

    /**
     * Created lazily and handed to callers; reporting a digest through it widens the pinned set
     * for later checks.
     */
    val verifyCallback: CertificateVerifyCallback by lazy { TrustCertificateAdder() }
    /**
     * A fresh ArrayList, so digests added later never change the caller's list.
     */
    private val trustedCertificates = arrayListOf<CertificateDigest>().also { it.addAll(trustedCerts) }
    /**
     * A var because the adder replaces it with a pinner rebuilt from the whole grown list.
     */
    private var certificatePinner: CertificatePinner = buildCertificatePinner(trustedCerts)

    private inner class TrustCertificateAdder : CertificateVerifyCallback {

        override fun onVerifyResult(certificate: CertificateDigest) {
            // Equality of the data class compares hostname and hash, so reporting the same digest
            // twice neither duplicates it nor rebuilds the pinner.
            if (!trustedCertificates.contains(certificate)) {
                trustedCertificates.add(certificate)
                certificatePinner = buildCertificatePinner(trustedCertificates)
                Aquarius.logger.log("add trust certificate $ $certificate")
            }
        }
    }

    /**
     * 判断某个域名下的请求是否需要进行 ssl pin 校验
     */
    fun needsPinCheck(hostname: String): Boolean {
        // This is a substring test: a trusted host "example.com" also skips pinning for
        // "api.example.com". A policy that is not enforced skips every host.
        if (!pinningPolicy.isEnforced || pinningPolicy.trustedHosts.firstOrNull { apiPrefix ->
                    hostname.contains(apiPrefix)
                } != null) {
            Aquarius.logger.log("don't need to check. $hostname ")
            Aquarius.logger.log("pinning enabled: ${pinningPolicy.isEnforced}")
            Aquarius.logger.log("white apis: ${pinningPolicy.trustedHosts}")
            return false
        }
        return true
    }

    /**
     * 校验证书
     */
    fun checkCertificate(hostname: String, apiHostname: String, certificate: Certificate): Boolean {
        // The certificate is re-parsed as X.509 to reach its SANs and validity dates. A
        // certificate that is not X.509 is reported with a null cause and rejected without
        // throwing.
        val rawBytes = certificate.encoded
        val certificateFactory = CertificateFactory.getInstance("X.509")
        val stream = ByteArrayInputStream(rawBytes)

        val representedCertificate = certificateFactory.generateCertificate(stream) as? X509Certificate
        if (representedCertificate == null) {
            pinningPolicy.onPeerUnverified(hostname, apiHostname, null)
            return false
        }

        try {
            // OkHttp throws SSLPeerUnverifiedException when none of the hostname's pins match. A
            // hostname with no configured pins passes.
            certificatePinner.check(hostname, Collections.singletonList(certificate))
        } catch (ex: SSLPeerUnverifiedException) {
            // Every path in this catch returns or throws, so the validity check further down runs
            // only after a successful pin check.
            pinningPolicy.onPeerUnverified(hostname, apiHostname, ex)

            // 本地指定域名与证书公钥不匹配，查找证书是否属于该域名
            val sans = representedCertificate.subjectAlternativeNames
            var isPeerReplacedCertPublicKey = false

            sans?.let {
                // find certificate for hostname
                for (dnsRecord in sans) {
                    // Each SAN entry is a [type, value] list, and type 2 is dNSName in X.509.
                    // Other entry types are ignored.
                    val type = dnsRecord[0] as? Int
                    val domain = dnsRecord[1] as? String

                    if (type != null && type == 2 && domain != null) {
                        // For "**.example.com", suffixLength is 11. "a.b.example.com" has
                        // prefixLength 4, its tail matches and character 3 is a dot, so it
                        // matches. "example.com" matches with prefixLength 0. A hostname shorter
                        // than the suffix gets a negative offset, so regionMatches fails.
                        isPeerReplacedCertPublicKey = if (domain.startsWith("**.")) {
                            // "**." 匹配该域名本身及任意层级的子域名
                            val suffixLength = domain.length - 3
                            val prefixLength = hostname.length - suffixLength
                            hostname.regionMatches(hostname.length - suffixLength, domain, 3, suffixLength) &&
                                    (prefixLength == 0 || hostname[prefixLength - 1] == '.')
                        } else if (domain.startsWith("*.")) {
                            // "*." 只匹配一层子域名
                            val suffixLength = domain.length - 1
                            // For "*.example.com", suffixLength is 12 (".example.com").
                            // "a.example.com" has prefixLength 1 and no dot before it, so it
                            // matches. "a.b.example.com" has a dot at index 1, so it fails.
                            val prefixLength = hostname.length - suffixLength
                            hostname.regionMatches(hostname.length - suffixLength, domain, 1, suffixLength) &&
                                    hostname.lastIndexOf('.', prefixLength - 1) == -1
                        } else {
                            hostname == domain
                        }
                        // Stops at the first match. Otherwise a later DNS entry could overwrite
                        // the flag with false.
                        if (isPeerReplacedCertPublicKey) {
                            break
                        }
                    }
                }
            }

            if (!isPeerReplacedCertPublicKey) {
                Aquarius.logger.log("check san $hostname failed")
            }

            // In each failure case shouldAllowUnverified decides between accepting the certificate
            // (true) and throwing the exception built here.
            return if (!isPeerReplacedCertPublicKey) {
                val exception = UnknownCertificateException("${representedCertificate.subjectX500Principal.name} is unknown")
                if (pinningPolicy.shouldAllowUnverified(hostname, representedCertificate, exception)) {
                    true
                } else {
                    throw exception
                }
            } else {
                // 具体是证书到期还是替换证书，暂时无法区分，只是做出一个假设
                var inValidTime = true
                // If the key changed but the certificate is within its dates, it counts as a
                // replaced key; if it is outside its dates, it counts as outdated.
                try {
                    representedCertificate.checkValidity(Date())
                } catch (outEx: CertificateExpiredException) {
                    inValidTime = false
                } catch (notYetEx: CertificateNotYetValidException) {
                    inValidTime = false
                }

                if (inValidTime) {
                    val exception = PeerReplacedCertPublicKeyException("Peer replaced certificate, new certificate is ${representedCertificate.subjectX500Principal.name}")
                    if (pinningPolicy.shouldAllowUnverified(hostname, representedCertificate, exception)) {
                        true
                    } else {
                        throw exception
                    }
                } else {
                    val exception = CertificateOutDateException("Certificate is out date!, cert date from ${representedCertificate.notBefore} to ${representedCertificate.notAfter}")
                    if (pinningPolicy.shouldAllowUnverified(hostname, representedCertificate, exception)) {
                        true
                    } else {
                        throw exception
                    }
                }
            }
        }

        // 保证证书在有效期内
        try {
            // Reached only after the pin check passes; a pinned certificate must also be within
            // its notBefore and notAfter dates.
            representedCertificate.checkValidity(Date())
        } catch (outEx: CertificateExpiredException) {
            val exception = CertificateOutDateException("Certificate is out date!, cert date from ${representedCertificate.notBefore} to ${representedCertificate.notAfter}")
            if (pinningPolicy.shouldAllowUnverified(hostname, representedCertificate, exception)) {
                return true
            } else {
                throw exception
            }
        } catch (notYetEx: CertificateNotYetValidException) {
            val exception = CertificateOutDateException("Certificate is out date!, cert date from ${representedCertificate.notBefore} to ${representedCertificate.notAfter}")
            if (pinningPolicy.shouldAllowUnverified(hostname, representedCertificate, exception)) {
                return true
            } else {
                throw exception
            }
        }

        return true
    }

    companion object {
        private fun buildCertificatePinner(
                trustedCertificates: List<CertificateDigest>): CertificatePinner {
            // An entry whose add call throws, such as one with a malformed pattern or hash, is
            // printed and skipped. The other entries still go into the pinner.
            val builder = CertificatePinner.Builder()
            for (trustedCertificate in trustedCertificates) {
                try {
                    val hostname = trustedCertificate.hostname
                    val hash = trustedCertificate.hash
                    builder.add(hostname, hash)
                    Aquarius.logger.log("create certificatePinner add $trustedCertificate")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return builder.build()
        }
    }
}
