/*
 * Starts fingerprint authentication through the platform FingerprintManager for a stored Context,
 * with an optional crypto holder and an optional cancellation holder. CryptoHolder carries a
 * Cipher, Signature or Mac; authenticate turns it into a FingerprintManager.CryptoObject and
 * routes results to the given AuthCallback through FingerprintAuthCallback. Nothing happens on
 * devices without fingerprint hardware.
 */
package fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

import androidx.core.os.d_2;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

@Deprecated
public final class FingerprintHelper {
    public final Context context;

    public static abstract class AuthCallback {
    }

    /**
     * Each constructor sets one of the three fields and leaves the other two null, so at most one
     * is non-null.
     */
    public static final class CryptoHolder {
        public final Cipher cipher;
        public final Mac mac;
        public final Signature signature;

        public CryptoHolder(Signature signature) {
            this.signature = signature;
            this.cipher = null;
            this.mac = null;
        }

        public CryptoHolder(Cipher cipher) {
            this.cipher = cipher;
            this.signature = null;
            this.mac = null;
        }

        public CryptoHolder(Mac mac) {
            this.mac = mac;
            this.cipher = null;
            this.signature = null;
        }
    }

    public FingerprintHelper(Context context) {
        this.context = context;
    }

    public static FingerprintManager getFingerprintManager(Context context) {
        // Returns null when the package manager doesn't report the fingerprint feature, so callers
        // must check for null.
        if (context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
            return context.getSystemService(FingerprintManager.class);
        }
        return null;
    }

    @Deprecated
    public final void authenticate(CryptoHolder cryptoHolder, d_2 signalHolder, AuthCallback authCallback) {
        CancellationSignal cancellationSignal;
        if (signalHolder != null) {
            // Holding the lock on signalHolder lets concurrent callers of this method see and
            // share a single CancellationSignal.
            synchronized (signalHolder) {
                // Lazily create the platform signal, cancelling it at once if cancellation was already requested
                if (signalHolder.c == null) {
                    signalHolder.c = new CancellationSignal();
                    if (signalHolder.a) {
                        signalHolder.c.cancel();
                    }
                }
                cancellationSignal = signalHolder.c;
            }
        } else {
            cancellationSignal = null;
        }
        FingerprintManager fingerprintManager = getFingerprintManager(this.context);
        // Without a FingerprintManager the call returns quietly and authCallback is never called.
        if (fingerprintManager != null) {
            FingerprintManager.CryptoObject cryptoObject = null;
            if (cryptoHolder != null) {
                Signature signature = cryptoHolder.signature;
                Mac mac = cryptoHolder.mac;
                Cipher cipher = cryptoHolder.cipher;
                // Cipher wins over signature and mac; a null holder, or one whose three fields are
                // all null, passes a null crypto object.
                if (cipher != null) {
                    cryptoObject = new FingerprintManager.CryptoObject(cipher);
                } else if (signature != null) {
                    cryptoObject = new FingerprintManager.CryptoObject(signature);
                } else if (mac != null) {
                    cryptoObject = new FingerprintManager.CryptoObject(mac);
                }
            }
            // Flags are 0 and no Handler is given; each call wraps authCallback in a new
            // FingerprintAuthCallback.
            fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, new FingerprintAuthCallback(authCallback), null);
        }
    }
}
