package io.lanvira.auth.persistence;

import io.lanvira.auth.internal.InternalAuthSession;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface for managing auth session persistence across application restarts.
 */
public interface AuthSessionDataStore {
    /**
     * Stores the auth session.
     *
     * @param session The auth session to persist
     */
    @Nullable
    Object saveSession(@NotNull InternalAuthSession session, @NotNull Continuation<? super Unit> continuation);

    /**
     * Clears the persisted auth session (used during logout).
     */
    @Nullable
    Object clearSession(@NotNull Continuation<? super Unit> continuation);

    /**
     * Flow of the current persisted auth session state.
     */
    @NotNull
    Flow<InternalAuthSessionTokens> getSessionFlow();
}
