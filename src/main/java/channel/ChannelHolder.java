/*
 * Mutable holder for a single MethodChannel that may be null.
 */
package channel;

import io.flutter.plugin.common.MethodChannel;

import org.jetbrains.annotations.Nullable;

public final class ChannelHolder {
    @Nullable
    public MethodChannel channel;
}
