/*
 * Creates and caches Flutter engines spawned from one lazily built FlutterEngineGroup, and wires
 * each new engine to the JSON-coded business method channel. getEngineGroup builds the group once
 * with double-checked locking. On first use it also registers the business and extra method
 * handlers with HandlerRegistry. createEngine returns the engine cached under the given id, or
 * spawns one that runs the bundle's main entrypoint. resetEngine destroys the engine cached under
 * the fixed business id and replaces it with a new one whose initial route is the given string.
 */
package app.bridge2;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import app.bridge.PluginBridge;

import channel.BusinessMethodHandler;
import channel.ExtraMethodHandler;
import channel.FlutterChannelBridge;
import channel.HandlerRegistry;

import com.landaza.util.AppConfig;

import io.flutter.FlutterInjector;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.FlutterEngineGroup;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodChannel;

public final class FlutterEngineManager {
    public static final FlutterEngineManager INSTANCE = new FlutterEngineManager();
    /**
     * volatile so that the unsynchronized first read in getEngineGroup sees a fully built group.
     */
    public static volatile FlutterEngineGroup engineGroup;
    /**
     * Guarded by INSTANCE's monitor and set once the handlers are registered, so getEngineGroup
     * registers them only once per process.
     */
    public static boolean engineGroupReady;

    /**
     * Opens the JSON-coded channel on the engine's messenger, attaches it to FlutterChannelBridge
     * and routes calls to PluginBridge. Each engine has its own messenger, so this runs for every
     * engine created here.
     */
    public static void registerBusinessChannel(final FlutterEngine flutterEngine) {
        final BinaryMessenger binaryMessenger = flutterEngine.getDartExecutor().getBinaryMessenger();
        final MethodChannel methodChannel = new MethodChannel(binaryMessenger, "aster_business_channel", JSONMethodCodec.INSTANCE);
        final Handler mainHandler = FlutterChannelBridge.mainHandler;
        FlutterChannelBridge.attach(methodChannel);
        methodChannel.setMethodCallHandler(new PluginBridge(23));
        if (AppConfig.debugEnabled) {
            Log.d("BusinessChannelMethod", "BusinessChannel registered: aster_business_channel");
        }
    }

    public final FlutterEngineGroup getEngineGroup(final Context context) {
        FlutterEngineGroup flutterEngineGroup = FlutterEngineManager.engineGroup;
        if (flutterEngineGroup != null) {
            return flutterEngineGroup;
        }
        // Second check under the lock: another thread may have built the group between the first
        // read and taking the monitor.
        synchronized (this) {
            FlutterEngineGroup flutterEngineGroup2 = FlutterEngineManager.engineGroup;
            if (flutterEngineGroup2 != null) {
                return flutterEngineGroup2;
            }
            // Handlers are registered before the group is published, so they exist before any
            // engine from the group can.
            synchronized (FlutterEngineManager.INSTANCE) {
                if (!FlutterEngineManager.engineGroupReady) {
                    FlutterEngineManager.engineGroupReady = true;
                    HandlerRegistry.register(new BusinessMethodHandler());
                    HandlerRegistry.register(new ExtraMethodHandler());
                }
            }
            // The application context is used so the group does not hold on to a caller's
            // Activity.
            final FlutterEngineGroup flutterEngineGroup3 = new FlutterEngineGroup(context.getApplicationContext());
            FlutterEngineManager.engineGroup = flutterEngineGroup3;
            return flutterEngineGroup3;
        }
    }

    public final FlutterEngine createEngine(final Context context, final String str) {
        final FlutterEngineCache engineCache = FlutterEngineCache.getInstance();
        // Ids are cache keys. A repeated id returns the same running engine without registering
        // the channel again.
        final FlutterEngine cachedEngine = engineCache.get(str);
        if (cachedEngine != null) {
            return cachedEngine;
        }
        final FlutterEngineGroup group = this.getEngineGroup(context);
        // The entrypoint is main in the app bundle. The initial route is fixed to "skylinef"
        // whatever the id is.
        final FlutterEngine engine = group.createAndRunEngine(context, new DartExecutor.DartEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath(), "main"), "skylinef");
        registerBusinessChannel(engine);
        FlutterEngineCache.getInstance().put(str, engine);
        return engine;
    }

    /**
     * Synchronized so that two resets on this manager cannot interleave destroy and replace. str
     * becomes the new engine's initial route, not its cache key; the engine is always stored under
     * "flutter_engine_id_business".
     */
    public final synchronized void resetEngine(final Context context, final String str) {
        final FlutterEngineCache engineCache = FlutterEngineCache.getInstance();
        final FlutterEngine oldEngine = engineCache.get("flutter_engine_id_business");
        // With no cached business engine, only the creation step runs.
        if (oldEngine != null) {
            oldEngine.destroy();
            FlutterEngineCache.getInstance().remove("flutter_engine_id_business");
        }
        final FlutterEngineGroup group = this.getEngineGroup(context);
        final FlutterEngine engine = group.createAndRunEngine(context, new DartExecutor.DartEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath(), "main"), str);
        registerBusinessChannel(engine);
        FlutterEngineCache.getInstance().put("flutter_engine_id_business", engine);
    }
}
