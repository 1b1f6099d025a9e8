package io.lanvira.sdk.webview

import io.lanvira.wallet.webview.Result2

/**
 * Converts a throwable from the MFA prompt flow into a [Result2.Error]
 * with the `mfa_prompt_error` code.
 */
internal val mfaErrorMapper: (Throwable) -> Result2<Nothing> = { throwable ->
    Result2.Error(
        type = "mfa_prompt_error",
        message = throwable.message ?: "Something went wrong when prompting the user to MFA."
    )
}
