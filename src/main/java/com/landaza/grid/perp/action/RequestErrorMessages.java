/*
 * Extracts a user-facing message from a failure, returning it only when the throwable is a
 * RequestFailedException whose message is non-null and not blank, and null for any other
 * throwable.
 */
package com.landaza.grid.perp.action;

import com.teltevo.exception.RequestFailedException;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RequestErrorMessages {
    @Nullable
    public static final String extractErrorMessage(@NotNull Throwable th) {
        RequestFailedException requestFailedException;
        String message;
        if (th instanceof RequestFailedException) {
            requestFailedException = (RequestFailedException) th;
        } else {
            requestFailedException = null;
        }
        // A message of three spaces, for example, counts as blank and yields null.
        if (requestFailedException == null || (message = requestFailedException.getMessage()) == null || StringsKt.isBlank(message)) {
            return null;
        }
        return message;
    }
}
