// Stand-in for AndroidX Biometric's BiometricPrompt under the short names the code uses: a is the
// fragment manager the prompt shows in; a_2 is the authentication callback (a: error, b: failed
// attempt, c: success; each does nothing unless overridden; forward makes one of the served
// BiometricPrompt.AuthenticationCallback), b_2 the result of a success, c the
// crypto object it unlocks and d_2 the prompt's texts and allowed authenticators. authenticate shows
// the served BiometricFragment in a, as the served BiometricPrompt does; the fragment reports to the
// client callback of the activity's BiometricViewModel.
package androidx.biometric;

import androidx.fragment.app.FragmentManager;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public class p_2 {
    private static final String FRAGMENT_TAG = "androidx.biometric.BiometricFragment";

    public FragmentManager a;

    public void authenticate(d_2 info) {
        if (a == null) {
            throw new IllegalStateException("Unable to start authentication. Client fragment manager was null.");
        }
        if (a.isStateSaved()) {
            // Too late to add a fragment: the served prompt ignores the call in this state too.
            return;
        }
        BiometricFragment fragment = (BiometricFragment) a.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = BiometricFragment.newInstance();
            a.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            a.executePendingTransactions();
        }
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(info.a)
                .setSubtitle(info.c)
                .setDescription(info.d)
                .setAllowedAuthenticators(info.b);
        if (info.e != null) {
            builder.setNegativeButtonText(info.e);
        }
        fragment.authenticate(builder.build(), null);
    }

    /**
     * Makes executor and callback the client of the activity's BiometricViewModel, which the served
     * BiometricFragment reports to: an error goes to callback.a, a failed attempt to b, a success
     * to c.
     */
    public static void setClient(BiometricViewModel viewModel, java.util.concurrent.Executor executor, a_2 callback) {
        viewModel.setClientExecutor(executor);
        viewModel.setClientCallback(new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                callback.a(errorCode, errString);
            }

            @Override
            public void onAuthenticationFailed() {
                callback.b();
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                BiometricPrompt.CryptoObject crypto = result.getCryptoObject();
                c cryptoObject = null;
                if (crypto != null) {
                    if (crypto.getCipher() != null) {
                        cryptoObject = new c(crypto.getCipher());
                    } else if (crypto.getSignature() != null) {
                        cryptoObject = new c(crypto.getSignature());
                    } else if (crypto.getMac() != null) {
                        cryptoObject = new c(crypto.getMac());
                    }
                }
                callback.c(new b_2(cryptoObject, result.getAuthenticationType()));
            }
        });
    }

    /**
     * The served library's callback (as the app's own callbacks extend it) in the short-named form:
     * an error, a failed attempt and a success reach its onAuthentication* methods.
     */
    public static a_2 forward(BiometricPrompt.AuthenticationCallback callback) {
        return new a_2() {
            @Override
            public void a(int errorCode, CharSequence errString) {
                callback.onAuthenticationError(errorCode, errString);
            }

            @Override
            public void b() {
                callback.onAuthenticationFailed();
            }

            @Override
            public void c(b_2 result) {
                BiometricPrompt.CryptoObject crypto = null;
                if (result.a != null) {
                    if (result.a.a != null) {
                        crypto = new BiometricPrompt.CryptoObject(result.a.a);
                    } else if (result.a.b != null) {
                        crypto = new BiometricPrompt.CryptoObject(result.a.b);
                    } else if (result.a.c != null) {
                        crypto = new BiometricPrompt.CryptoObject(result.a.c);
                    }
                }
                callback.onAuthenticationSucceeded(new BiometricPrompt.AuthenticationResult(crypto, result.b));
            }
        };
    }

    public abstract static class a_2 {
        public void a(int errorCode, CharSequence errString) {
        }

        public void b() {
        }

        public void c(b_2 result) {
        }
    }

    public static final class b_2 {
        public final c a;
        public final int b;

        public b_2(c cryptoObject, int authenticationType) {
            this.a = cryptoObject;
            this.b = authenticationType;
        }
    }

    public static final class c {
        public final Signature a;
        public final Cipher b;
        public final Mac c;

        public c(Signature signature) {
            this.a = signature;
            this.b = null;
            this.c = null;
        }

        public c(Cipher cipher) {
            this.a = null;
            this.b = cipher;
            this.c = null;
        }

        public c(Mac mac) {
            this.a = null;
            this.b = null;
            this.c = mac;
        }
    }

    public static final class d_2 {
        public final CharSequence a;
        public final int b;
        public final CharSequence c;
        public final CharSequence d;
        public final CharSequence e;

        public d_2(CharSequence title, int allowedAuthenticators, CharSequence subtitle,
                CharSequence description, CharSequence negativeButtonText) {
            this.a = title;
            this.b = allowedAuthenticators;
            this.c = subtitle;
            this.d = description;
            this.e = negativeButtonText;
        }
    }
}
