/*
 * Each of the three overrides writes one log line under the tag "BiometricPromptUtils", but only
 * when AppConfig.debugEnabled is set. Each then passes its unchanged arguments to the same method
 * on the wrapped delegate.
 */
package app.biometric;

import android.util.Log;

import androidx.biometric.p_2;

import com.landaza.util.AppConfig;

/**
 * Logs biometric authentication events in debug builds and forwards them to the delegate.
 */
public final class LoggingAuthenticationCallback extends p_2.a_2 {

    public final p_2.a_2 delegate;

    public LoggingAuthenticationCallback(p_2.a_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void a(int errorCode, CharSequence errString) {
        // The message string is built even when debug logging is off; only the Log.d call is
        // skipped.
        String msg = "onAuthenticationError: code=" + errorCode + ", msg=" + errString;
        if (AppConfig.debugEnabled) {
            Log.d("BiometricPromptUtils", msg);
        }
        // The delegate call sits outside the debug check, so the delegate gets the event in every
        // build.
        delegate.a(errorCode, errString);

    }

    @Override
    public final void c(p_2.b_2 result) {
        if (AppConfig.debugEnabled) {
            Log.d("BiometricPromptUtils", "onAuthenticationSucceeded: Authentication successful.");
        }
        delegate.c(result);

    }

    @Override
    public final void b() {
        if (AppConfig.debugEnabled) {
            Log.d("BiometricPromptUtils", "onAuthenticationFailed: User biometric rejected.");
        }
        delegate.b();

    }
}
