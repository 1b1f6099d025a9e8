/*
 * Turns the Throwable given to invoke into a Result2.Error with code "mfa_prompt_error". It keeps
 * the throwable's message, or uses a fixed sentence when that message is null.
 */
package io.lanvira.sdk.webview;

import io.lanvira.wallet.webview.Result2;

import kotlin.jvm.functions.Function1;

/** Maps a failure while prompting for MFA to an "mfa_prompt_error" result. */
public final class MfaPromptErrorMapperIota implements Function1 {
    /**
     * The mapper has no fields, so one shared object serves every caller.
     */
    public static final MfaPromptErrorMapperIota INSTANCE = new MfaPromptErrorMapperIota();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        String message = th.getMessage();
        // getMessage may return null; the fixed sentence ensures the error always carries text.
        if (message == null) {
            message = "Something went wrong when prompting the user to MFA.";
        }
        return new Result2.Error<>("mfa_prompt_error", message);
    }
}
