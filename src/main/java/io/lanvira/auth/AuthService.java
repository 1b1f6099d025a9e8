package io.lanvira.auth;

import io.lanvira.auth.internal.LoginMethod;
import io.lanvira.network.ApiResult;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import auth.session2.AuthSessionResponse;

/**
 * Authentication service interface.
 */
public interface AuthService {
    
    /**
     * Authenticate user with the API.
     */
    @Nullable
    Object login(@NotNull String email, @NotNull String code, @NotNull LoginMethod loginMethod,
                  @NotNull Continuation<? super ApiResult<AuthSessionResponse>> continuation);

}
