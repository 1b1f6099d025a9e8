/*
 * A CertificatePolicy whose answers never depend on their arguments. Every unverified certificate
 * is allowed, unverified-peer reports are ignored, no hosts are listed, and isEnforced is false.
 */
package com.teltevo.ssl;

import com.teltevo.exception.CertificateUnVerifyException;

import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.EmptyList;

public final class PermissiveCertificatePolicy implements CertificatePolicy {
   @Override
   public final boolean shouldAllowUnverified(String host, X509Certificate cert, CertificateUnVerifyException reason) {
      return true;
   }

   @Override
   public final void onPeerUnverified(String host, String cause, SSLPeerUnverifiedException exception) {
   }

   @Override
   public final List<String> getTrustedHosts() {
      // Kotlin's shared immutable EmptyList, so callers adding hosts to it get an
      // UnsupportedOperationException.
      return EmptyList.INSTANCE;
   }

   @Override
   public final boolean isEnforced() {
      return false;
   }
}
