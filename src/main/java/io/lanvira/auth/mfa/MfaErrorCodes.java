/*
 * Holds the two MFA error code strings in a fixed-size list; adding to or removing from it throws.
 */
package io.lanvira.auth.mfa;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MfaErrorCodes {

    @NotNull
    public static final List<String> errorCodes = Arrays.asList("missing_or_invalid_mfa", "expired_or_invalid_mfa_token");
}
