/*
 * Runnable whose taskType chooses a startup job. Type 0 builds a websocket subscriber and event
 * options for the exchange-rate event and dispatches the subscription. Type 1 installs a global
 * error handler at most once, using double-checked locking. Any other type summarises cold-start
 * timings and flags, converts the summary to JSON and dispatches an event named by its type. Any
 * failure in that last job is logged as non-fatal.
 */
package com.landaza.launcher.activities.main.components;

import android.util.Log;

import androidx.compose.animation.core.o2_2;
import androidx.compose.animation.core.p2_2;
import androidx.compose.ui.graphics.colorspace.r_2;
import androidx.lifecycle.LifecycleOwner;

import com.misanor.apm.report.api.EventUploaderRegistry;
import com.landaza.base.ext.AppContextHolder;
import com.landaza.base.manager.LoginManager;
import com.landaza.launcher.startup.init.BrimelioLogInitializer;
import com.landaza.util.AppConfig;
import com.landaza.util.JsonUtils;

import app.base.ConfigLoader;
import errors.GlobalErrorHandler;
import ids.RequestIdGenerator;
import app.log.LoganLogger;
import app.startup2.CrashHandler;
import app.startup2.StartupPerfTimings;
import provider.WebSocketClientProvider;
import app.websocket.EventOptions;
import app.websocket.Subscriber;
import app.websocket.SubscriptionKey;
import app.telemetry.TelemetryUtils;
import telemetry.WsSettings;
import websocket.WebSocketClient;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StartupTask implements Runnable {
    public final int taskType;

    public StartupTask(int taskType) {
        this.taskType = taskType;
    }

    @Override public final void run() {
        switch (this.taskType) {
            case 0: {
                // Subscribes to the MARKET_EXCHANGE_RATE websocket event.
                WebSocketClient client = WebSocketClientProvider.getClient();
                p2_2 listener = new p2_2(10);
                // This Type is later set as the data type of the event options.
                Type key = new WsMsgHandler().getType();
                // The subscriber id joins the request id to the owner label, and work is assigned
                // to the io scheduler; the last three arguments are left null.
                Subscriber valWsSubscriber = new Subscriber<>("exchange_rate_MARKET_EXCHANGE_RATE", "scheduler_io", listener, null, null, null);
                valWsSubscriber.lifecycleOwner = "MARKET_EXCHANGE_RATE";
                // In strict mode a duplicate subscription under the same id only logs an error;
                // the subscription still proceeds.
                if (client.isSubscribed("exchange_rate_MARKET_EXCHANGE_RATE") && WsSettings.getInstance().getOptions().strictMode) {
                    TelemetryUtils.logError("exchange_rate_MARKET_EXCHANGE_RATE subscriber same event in same lifecycleOwner");
                }

                EventOptions options = new EventOptions(127, 0);
                // Pre-increments the shared counter so the sequence is the new value; for example,
                // a lastId of 41 gives 42.
                options.setSequence(++RequestIdGenerator.lastId);
                options.setDataType(key);
                options.setRequestId("exchange_rate");
                String optionsName = options.getName();
                // A missing or empty name defaults to the request id "exchange_rate".
                if (optionsName == null || optionsName.length() == 0) {
                    options.setName("exchange_rate");
                }
                SubscriptionKey valEvent = new SubscriptionKey("exchange_rate", options);
                if ((Object) "MARKET_EXCHANGE_RATE" instanceof LifecycleOwner && WsSettings.getInstance().getOptions().strictMode) {
                    throw new IllegalArgumentException("requestId = exchange_rate Although it is a Lifecycle Owner\uff0cif lifecycleOwner is not a fragment or activity, subscribe/unsubscribe will not be automatically bind to lifecycle");
                }

                // The subscriber is marked as not bound to any lifecycle before it is handed over.
                valWsSubscriber.setLifecycleBound(false);
                // The client, the key that carries the options and the subscriber all go to
                // TelemetryUtils.dispatch together.
                TelemetryUtils.dispatch(client, valEvent, valWsSubscriber);
                return;
            }
            case 1:
                // Double-checked so the global error handler is installed only once.
                if (!BrimelioLogInitializer.initialized) {
                    synchronized (BrimelioLogInitializer.lock) {
                        if (!BrimelioLogInitializer.initialized) {
                            int flags = CrashHandler.defaultFlag;
                            o2_2 handlerSource = new o2_2(11);
                            GlobalErrorHandler.handler = new r_2(handlerSource, 3);
                            // The flag is set inside the lock, so a thread that waited on the lock
                            // sees true on its second check and skips installing.
                            BrimelioLogInitializer.initialized = true;
                            Unit unit = Unit.INSTANCE;
                        }
                    }
                }
                return;
            default:
                // Reports the cold start timings.
                try {
                    // Two marks come from INSTANCE getters and two from static fields; they are
                    // combined with the release, login and debug flags.
                    StartupPerfTimings.StartupColdStartSummaryData data = new StartupPerfTimings.StartupColdStartSummaryData(
                            StartupPerfTimings.INSTANCE.getMarkTimeB(),
                            StartupPerfTimings.INSTANCE.getMarkTimeC(),
                            StartupPerfTimings.markTimeD,
                            StartupPerfTimings.markTimeE,
                            AppConfig.releaseBuild,
                            LoginManager.isLoggedIn(),
                            AppConfig.debugEnabled
                    );
                    if (AppConfig.debugEnabled) {
                        Log.d("StartupPerfStatistics", "uploadColdStartSummaryData:" + data);
                    }

                    // Without a loaded config the summary is not reported, and the method returns
                    // quietly.
                    if (ConfigLoader.loadConfig(AppContextHolder.getApplication()) == null) {
                        return;
                    }

                    // The summary's type becomes the dispatched event's name.
                    String event = data.getType();
                    List list = Collections.singletonList(data);
                    JSONArray jsonArray = new JSONArray();
                    // The list holds just the summary; any item that is not already a JSONObject
                    // is serialised by JsonUtils.toJson and parsed back into one.
                    for (Object item : list) {
                        if (!(item instanceof JSONObject)) {
                            jsonArray.put(new JSONObject(JsonUtils.toJson(item)));
                            continue;
                        }
                        jsonArray.put(item);
                    }

                    EventUploaderRegistry.dispatchEvent(event);
                } catch (Exception e) {
                    // Catching Exception also covers JSON parsing errors, so a failed report
                    // cannot interrupt startup.
                    LoganLogger.logNonFatal("StartupPerfStatistics", e);
                }
                return;
        }
    }
}
