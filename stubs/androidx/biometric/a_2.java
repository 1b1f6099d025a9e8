// Stand-in for AndroidX Biometric's fingerprint callback under the short names the code uses: a is
// its callback provider, whose listener (c_3) holds the prompt's view model (a) weakly and hands an
// error (a), a failure (onFailure), a help message (onHelp) or a success (b) on to the served
// BiometricViewModel, as the served provider does.
package androidx.biometric;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import fingerprint.FingerprintHelper;

public class a_2 extends FingerprintHelper.AuthCallback {
    public final Provider a;

    public a_2(Provider provider) {
        this.a = provider;
    }

    public static final class Provider {
        public final Listener c_3;

        public Provider(Listener listener) {
            this.c_3 = listener;
        }
    }

    public static final class Listener {
        public final Reference<BiometricViewModel> a;

        public Listener(BiometricViewModel viewModel) {
            this.a = new WeakReference<>(viewModel);
        }

        public void a(int errorCode, CharSequence errorMessage) {
            BiometricViewModel viewModel = a.get();
            if (viewModel != null) {
                viewModel.setAuthenticationError(new BiometricErrorData(errorCode, errorMessage));
            }
        }

        /** A rejected finger: a failure is pending only while the view model awaits a result. */
        public void onFailure() {
            BiometricViewModel viewModel = a.get();
            if (viewModel != null && viewModel.isAwaitingResult()) {
                viewModel.setAuthenticationFailurePending(true);
            }
        }

        public void onHelp(CharSequence helpMessage) {
            BiometricViewModel viewModel = a.get();
            if (viewModel != null) {
                viewModel.setAuthenticationHelpMessage(helpMessage);
            }
        }

        public void b(p_2.b_2 result) {
            BiometricViewModel viewModel = a.get();
            if (viewModel != null) {
                viewModel.setAuthenticationResult(
                        new BiometricPrompt.AuthenticationResult(toServed(result.a), result.b));
            }
        }

        private static BiometricPrompt.CryptoObject toServed(p_2.c crypto) {
            if (crypto == null) {
                return null;
            }
            if (crypto.b != null) {
                return new BiometricPrompt.CryptoObject(crypto.b);
            }
            if (crypto.a != null) {
                return new BiometricPrompt.CryptoObject(crypto.a);
            }
            return crypto.c != null ? new BiometricPrompt.CryptoObject(crypto.c) : null;
        }
    }
}
