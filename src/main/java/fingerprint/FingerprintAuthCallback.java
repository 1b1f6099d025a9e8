/*
 * Adapts the platform FingerprintManager callbacks to an AuthCallback host, which must be an
 * androidx.biometric.a_2 because each method casts it, and forwards every event to that host's
 * a.c_3. Errors pass the code and message, help passes only the message, and failures pass
 * nothing. On success the result's crypto object is copied into a CryptoHolder and then into a
 * p_2.c, which keeps one of cipher, signature or mac.
 */
package fingerprint;

import android.hardware.fingerprint.FingerprintManager;

import androidx.biometric.p_2;

public final class FingerprintAuthCallback extends FingerprintManager.AuthenticationCallback {
    public final FingerprintHelper.AuthCallback host;

    public FingerprintAuthCallback(FingerprintHelper.AuthCallback authCallback) {
        this.host = authCallback;
    }

    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationError(int errorCode, CharSequence message) {
        androidx.biometric.a_2 callback = (androidx.biometric.a_2) this.host;
        // The error code and message reach c_3.a unchanged.
        callback.a.c_3.a(errorCode, message);
    }

    /**
     * A rejected finger is reported only while the view model is still reachable and awaits a
     * result. Otherwise the event is dropped.
     */
    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationFailed() {
        ((androidx.biometric.a_2) this.host).a.c_3.onFailure();
    }

    /**
     * Help messages skip the awaiting check that failures use; they are passed on whenever the view
     * model is reachable.
     */
    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationHelp(int helpCode, CharSequence helpMessage) {
        ((androidx.biometric.a_2) this.host).a.c_3.onHelp(helpMessage);
    }

    @Override // android.hardware.fingerprint.FingerprintManager.AuthenticationCallback
    public final void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult authenticationResult) {
        p_2.c biometricCrypto = null;
        FingerprintManager.CryptoObject cryptoObject = authenticationResult.getCryptoObject();
        FingerprintHelper.CryptoHolder cryptoHolder = null;
        // A result without a crypto object leaves both holders null, so the success event carries
        // a null p_2.c.
        if (cryptoObject != null) {
            // Cipher is checked before signature and mac, so only the first one present is kept.
            if (cryptoObject.getCipher() != null) {
                cryptoHolder = new FingerprintHelper.CryptoHolder(cryptoObject.getCipher());
            } else if (cryptoObject.getSignature() != null) {
                cryptoHolder = new FingerprintHelper.CryptoHolder(cryptoObject.getSignature());
            } else if (cryptoObject.getMac() != null) {
                cryptoHolder = new FingerprintHelper.CryptoHolder(cryptoObject.getMac());
            }
        }
        androidx.biometric.a_2 callback = (androidx.biometric.a_2) this.host;
        // A null host throws here, before any success is forwarded.
        callback.getClass();
        if (cryptoHolder != null) {
            // The same cipher, signature, mac order applies again when building the p_2.c.
            if (cryptoHolder.cipher != null) {
                biometricCrypto = new p_2.c(cryptoHolder.cipher);
            } else if (cryptoHolder.signature != null) {
                biometricCrypto = new p_2.c(cryptoHolder.signature);
            } else if (cryptoHolder.mac != null) {
                biometricCrypto = new p_2.c(cryptoHolder.mac);
            }
        }
        callback.a.c_3.b(new p_2.b_2(biometricCrypto, 2));
    }
}
