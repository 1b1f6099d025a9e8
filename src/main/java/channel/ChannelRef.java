/*
 * Mutable holder for a single MethodChannel, with no nullability annotation.
 */
package channel;

import io.flutter.plugin.common.MethodChannel;

public final class ChannelRef {
    public MethodChannel channel;
}
