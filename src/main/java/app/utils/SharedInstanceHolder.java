/*
 * One FutureLocalConfig subclass instance, created at class load and shared through instance.
 */
package app.utils;

import com.landaza.futures.common.utils.FutureLocalConfig;

import org.jetbrains.annotations.NotNull;

public final class SharedInstanceHolder extends FutureLocalConfig {
    @NotNull
    public static final SharedInstanceHolder instance = new SharedInstanceHolder();
}
