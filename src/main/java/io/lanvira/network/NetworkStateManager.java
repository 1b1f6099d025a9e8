package io.lanvira.network;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharedFlow;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for managing network connection state.
 */
public interface NetworkStateManager {
    /**
     * Flow of reconnect events.
     */
    @NotNull
    Flow<Unit> getReconnectEvents();

    /**
     * Shared flow of connection events.
     */
    @NotNull
    SharedFlow<ConnectionState> getConnectionEvents();

    /**
     * Gets the current connection state.
     */
    @NotNull
    ConnectionState getState();

    /** The current connection state, under the names the SDK's callers use. */
    @NotNull
    default ConnectionState currentState() {
        return getState();
    }

    @NotNull
    default ConnectionState connectionState() {
        return getState();
    }

    @NotNull
    default ConnectionState state() {
        return getState();
    }
}
