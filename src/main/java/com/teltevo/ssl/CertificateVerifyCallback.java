/*
 * A callback that is handed a CertificateDigest record when a verification result is reported.
 */
package com.teltevo.ssl;

public interface CertificateVerifyCallback
{
    void onVerifyResult(final CertificateDigest record);
}
