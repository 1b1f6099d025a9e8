package io.lanvira.auth;

import io.lanvira.auth.internal.LoginMethod;
import io.lanvira.network.ApiResult;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import auth.session2.AuthSessionResponse;

/**
 * Authentication service interface.
 */
public interface AuthService {
    
    /**
     * Refreshes the user's session tokens with the API.
     */
    Object refreshSession(@NotNull String accessToken, @NotNull String refreshToken, @NotNull LoginMethod loginMethod,
                  @NotNull Continuation<? super ApiResult<AuthSessionResponse>> continuation);

}
