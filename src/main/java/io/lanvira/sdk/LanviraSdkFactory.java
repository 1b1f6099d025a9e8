package io.lanvira.sdk;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

/**
 * Factory class for creating internal SDK instances.
 */
public final class LanviraSdkFactory {
    @NotNull
    public static LanviraImpl create(@NotNull Application application, @NotNull LanviraConfig config) {
        // Each call builds a new LanviraImpl. No instance is cached or shared.
        return new LanviraImpl(application, config);
    }
}
