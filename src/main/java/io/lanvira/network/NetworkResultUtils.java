package io.lanvira.network;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;

import org.jetbrains.annotations.NotNull;

/**
 * Utilities for converting network-layer [ApiResult] values into Kotlin [Result] values that can
 * be consumed/returned by the SDK's public API.
 */
public final class NetworkResultUtils {

    /**
     * Converts an [ApiResult] into a Kotlin [Result], mapping API errors into
     * [LanviraApiException].
     *
     * @param apiResult The network result to convert
     * @return A Kotlin [Result] where success values are passed through and failures are represented
     *   as [LanviraApiException] wrappers with HTTP metadata when available.
     */
    @NotNull
    public static final <T> Result<T> toKotlinResult(@NotNull ApiResult<? extends T> apiResult) {
        // The result is a boxed Kotlin Result. Success holds the value, and failure holds a
        // Result.Failure wrapping a LanviraApiException.
        if (apiResult instanceof ApiResult.Success) {
            ApiResult.Success<? extends T> success = (ApiResult.Success<? extends T>) apiResult;
            return kotlin.ResultImpls.box_impl(kotlin.ResultImpls.constructor_impl(success.getValue()));
        } else if (apiResult instanceof ApiResult.ApiError) {
            ApiResult.ApiError apiError = (ApiResult.ApiError) apiResult;
            final Integer statusCode;
            final LanviraHttpErrorResponse errorBody;
            // Only HTTP errors carry a status code and response body. Every other ApiError yields
            // null for both, while the message and cause still come from the error itself.
            if (apiResult instanceof ApiResult.ApiError.HttpError) {
                statusCode = ((ApiResult.ApiError.HttpError) apiResult).getCode();
            } else {
                statusCode = null;
            }
            if (apiResult instanceof ApiResult.ApiError.HttpError) {
                errorBody = ((ApiResult.ApiError.HttpError) apiError).getResponseBody();
            } else {
                errorBody = null;
            }
            LanviraApiException exception = new LanviraApiException(
                    statusCode,
                    errorBody,
                    apiError.getHumanReadableMessage(),
                    apiError.getException()
            );
            return kotlin.ResultImpls.box_impl(kotlin.ResultImpls.constructor_impl(new Result.Failure(exception)));
        } else {
            // Any ApiResult that is neither Success nor ApiError is rejected with
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }

    /** {@link #toKotlinResult} under the name some callers use. */
    @NotNull
    public static final <T> Result<T> toResult(@NotNull ApiResult<? extends T> apiResult) {
        return toKotlinResult(apiResult);
    }
}
