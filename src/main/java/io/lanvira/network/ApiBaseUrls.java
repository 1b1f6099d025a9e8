package io.lanvira.network;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

/**
 * API base URLs for the different environments
 */
public final class ApiBaseUrls {
    @NotNull
    public static final String getBaseUrl(@NotNull LanviraEnvironment environment) {
        switch (environment) {
            case Production -> {
                // Both URLs end with a slash after api/v1. The setting lanvira.api.url points the
                // service at another host (this machine's stand-in of it).
                return System.getProperty("lanvira.api.url", "https://auth.lanvira.io/api/v1/");
            }
            case Staging -> {
                return "https://auth.staging.lanvira.io/api/v1/";
            }
            default -> {
                // Any environment other than Production or Staging throws
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
