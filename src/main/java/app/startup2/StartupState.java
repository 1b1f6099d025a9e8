/*
 * Per-application startup state: the application, a concurrent map of initializer timing records
 * keyed by string, and two lazily built values.
 */
package app.startup2;

import androidx.compose.animation.core.h1_2;

import app.base.BaseApplication;
import app.base.InitializerPerfData;

import java.util.concurrent.ConcurrentHashMap;

import com.misanor.startup.StartupManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * 启动状态持有者。
 */
public final class StartupState {
    public final BaseApplication config;
    public final ConcurrentHashMap<String, InitializerPerfData> entries;
    public final Object lazyFirst;
    public final Lazy<StartupManager> lazySecond;

    public StartupState(BaseApplication config) {
        this.config = config;
        this.entries = new ConcurrentHashMap<>();
        // With mode NONE, the lazy values are built on first access without locking, so concurrent
        // first reads are not guarded.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.lazyFirst = LazyKt.lazy(mode, new h1_2(this, 9));
        this.lazySecond = LazyKt.lazy(mode, new androidx.compose.foundation.StartupManagerFactory(this, 6));
    }
}
