package io.lanvira.analytics.persistence;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Repository interface for client analytics ID persistence operations.
 */
public interface ClientAnalyticsIdStore {

    /**
     * Clears the stored client analytics ID.
     */
    @Nullable
    Object clear$io_lanvira_analytics_android(@NotNull Continuation<? super Unit> continuation);

    
    /**
     * Saves the client analytics ID to persistent storage.
     *
     * @param clientAnalyticsId The client analytics ID to save
     */
    @Nullable
    Object saveClientId(@NotNull String clientAnalyticsId,
                        @NotNull Continuation<? super Unit> continuation);

    /**
     * Returns the stored client analytics ID.
     */
    @NotNull
    RealClientAnalyticsIdDataStore$special$$inlined$map$1 getClientId();
}
