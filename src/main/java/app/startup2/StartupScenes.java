/*
 * Holds the nine startup scene names in a fixed-size list, whose size HookCountLogger reports, and
 * a shared atomic loaded flag.
 */
package app.startup2;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 启动场景管理
 */
public final class StartupScenes {
    // 启动场景列表
    public static final List<String> scenes = Arrays.asList(
            "launcher-startup",
            "launcher-internal",
            "launcher-appwidget",
            "market-internal",
            "marketdetail-internal",
            "futures-internal",
            "spot-internal",
            "shield-internal",
            "debug-dokit"
    );

    /**
     * Starts false; as an AtomicBoolean, it can be read and switched across threads without locks.
     */
    public static final AtomicBoolean loaded = new AtomicBoolean(false);
}
