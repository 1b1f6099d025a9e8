/*
 * Mutable holder for six optional channel, recorder and store delegates; DelegateProvider hands
 * one out, and each public field may be null, so callers check it before use.
 */
package app.bridge2;

import channel.ActivityChannelCache;
import channel.ActivityChannelRef;
import channel.ActivityChannelStore;
import channel.ChannelHolder;
import channel.ChannelRef;
import channel.RecorderHolder;

import org.jetbrains.annotations.Nullable;

public final class ActivityDelegates {
    public @Nullable ChannelRef notifierDelegate;
    public @Nullable ChannelHolder storageDelegate;
    public @Nullable ActivityChannelStore lifecycleDelegate;
    public @Nullable RecorderHolder loggerDelegate;
    public @Nullable ActivityChannelCache routerDelegate;
    public @Nullable ActivityChannelRef startupDelegate;
}
