/*
 * Keeps two LifecycleRegistry objects for a BaseComponent host: extendRegistry, which it exposes
 * as its own lifecycle, and viewRegistry, which stays null until assigned from outside. Events
 * arrive through dispatchExtendEvent and dispatchViewEvent, which log under the host's tag when
 * AppConfig.debugEnabled is set and then forward to their registry. The enabled flag starts true,
 * and ExtendLifecycleObserver reads it to decide whether view events are forwarded.
 */
package app.lifecycle;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.landaza.futures.trade.component.ComponentValueProvider;
import com.landaza.launcher.activities.share.SharePageActionRouter;
import com.landaza.util.AppConfig;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExtendLifecycleOwner implements LifecycleOwner {

    @Nullable
    public LifecycleRegistry viewRegistry;

    @NotNull
    public final BaseComponent host;

    @NotNull
    public LifecycleRegistry extendRegistry;

    public boolean enabled;

    /** Load triggers of the host, unbound when its lifecycle is destroyed. */
    @NotNull
    public final TriggerRegistry triggerRegistry = new TriggerRegistry(this);

    /** The observer that feeds the host's lifecycle into extendRegistry. */
    @NotNull
    public final kotlin.Lazy<LifecycleObserver> extendLazy;

    /** The observer that feeds a view's lifecycle into viewRegistry. */
    @NotNull
    public final kotlin.Lazy<LifecycleObserver> viewLazy;

    /**
     * triggerRegistry's initializer runs before this body, so TriggerRegistry receives this while
     * host, extendRegistry and both lazies are still unset. LazyThreadSafetyMode.NONE builds each
     * observer on first access without locking, so each should first be read on a single thread.
     */
    public ExtendLifecycleOwner(@NotNull final BaseComponent host) {
        this.host = host;
        this.extendRegistry = new LifecycleRegistry(this);
        this.enabled = true;
        final LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.extendLazy = LazyKt.lazy(mode, new SharePageActionRouter(this, 24));
        this.viewLazy = LazyKt.lazy(mode, (kotlin.jvm.functions.Function0) new ComponentValueProvider(this, 27));
    }

    public final void dispatchExtendEvent(final Lifecycle.Event event) {
        final String tag = this.host.getTag();
        final String message = "ExtendLifecycleEvent " + event;
        if (AppConfig.debugEnabled) {
            Log.d(tag, message);
        }
        this.extendRegistry.handleLifecycleEvent(event);
    }

    public final void dispatchViewEvent(final Lifecycle.Event event) {
        final String tag = this.host.getTag();
        final String message = "ViewLifecycleEvent " + event;
        if (AppConfig.debugEnabled) {
            Log.d(tag, message);
        }
        final LifecycleRegistry viewRegistry = this.viewRegistry;
        // With no viewRegistry assigned, the event is logged and then dropped, not queued for
        // later.
        if (viewRegistry != null) {
            viewRegistry.handleLifecycleEvent(event);
        }
    }

    @Override
    @NotNull
    public final Lifecycle getLifecycle() {
        return this.extendRegistry;
    }

}
