/*
 * Reacts to a BiometricPrompt outcome for BiometricVerifyActivity. Each outcome first calls
 * PromptState.Companion.onFinished() and then stores a boolean under sp_biometric_verify through
 * SingletonHolder.getInstance(): true on success, false on failure or error. Only on success does
 * it replay the activity's pending PageJumpParams as a RouteBuilder navigation with request code 0
 * and then finish the activity.
 */
package com.landaza.settings;

import androidx.biometric.BiometricPrompt;

import auth.PromptState;
import com.landaza.dex.api.bean.PageJumpParams;
import com.landaza.util.ext.SingletonHolder;
import router.RouteBuilder;

import java.util.Iterator;
import java.util.Map;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final BiometricVerifyActivity activity;

    public BiometricAuthCallback(BiometricVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        PromptState.Companion.onFinished();
        SingletonHolder.getInstance().putBoolean("sp_biometric_verify", true);
        PageJumpParams params = (PageJumpParams) activity.jumpParams.getValue();
        if (params != null) {
            // Forward to the page that was waiting behind the biometric check
            RouteBuilder matched = new RouteBuilder();
            matched.setPath(params.getPath());
            Iterator iterator = params.getParams().entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                // Keys and values are cast to String, so a non-String entry throws
                // ClassCastException partway through, after earlier entries were already put.
                matched.putString((String) entry.getKey(), (String) entry.getValue());
            }
            Number flag = params.getFlag();
            if (flag != null) {
                matched.setFlags(flag.intValue());
            }
            matched.setRequestCode(0);
            matched.navigate(activity);
        }
        // Runs also when params is null, so a success always closes the activity, while failure
        // and error leave it open.
        activity.finish();
    }

    @Override
    public final void onAuthenticationFailed() {
        PromptState.Companion.onFinished();
        SingletonHolder.getInstance().putBoolean("sp_biometric_verify", false);
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        PromptState.Companion.onFinished();
        SingletonHolder.getInstance().putBoolean("sp_biometric_verify", false);
    }
}
