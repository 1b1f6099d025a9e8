/*
 * A policy consulted around certificate checks. It supplies a trusted host list, a per-host choice
 * on accepting an unverified certificate, a callback for unverified peers, and an enforcement
 * flag.
 */
package com.teltevo.ssl;

import com.teltevo.exception.CertificateUnVerifyException;

import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public interface CertificatePolicy {
   List<String> getTrustedHosts();

   boolean shouldAllowUnverified(String host, X509Certificate cert, CertificateUnVerifyException reason);

   void onPeerUnverified(String host, String cause, SSLPeerUnverifiedException exception);

   boolean isEnforced();
}
