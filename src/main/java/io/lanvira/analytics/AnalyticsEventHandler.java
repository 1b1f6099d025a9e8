package io.lanvira.analytics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Interface for handling analytics events.
 */
public interface AnalyticsEventHandler {
    /**
     * Handles an analytics event.
     *
     * @param event The analytics event to handle
     */
    @Nullable
    Object handle(@NotNull AnalyticsEvent event,
                @NotNull Continuation<? super Unit> continuation);
}
