// Stand-in for AndroidX Biometric's authenticator checks under the short name the code uses, handing
// on to the served AuthenticatorUtils: a tells whether device credentials are allowed, b whether the
// combination is supported on this API level.
package androidx.biometric;

public final class c {
    private c() {
    }

    public static boolean a(int authenticators) {
        return AuthenticatorUtils.isDeviceCredentialAllowed(authenticators);
    }

    public static boolean b(int authenticators) {
        return AuthenticatorUtils.isSupportedCombination(authenticators);
    }
}
