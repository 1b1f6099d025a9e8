package io.lanvira.auth;

import java.util.Set;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

/**
 * HTTP status codes that should not be retried:
 * - 400: Bad Request
 * - 401: Unauthorized
 * - 403: Forbidden
 */
public final class NonRetryableStatusCodes {
    /**
     * Holds exactly 400, 401 and 403. Every other status, 5xx included, falls outside this set.
     */
    @NotNull
    public static final Set<Integer> CODES = ArraysKt.toSet(new Integer[]{400, 401, 403});

}
