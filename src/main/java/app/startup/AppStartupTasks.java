/*
 * Implements the bridge's startup hooks: creating and configuring the shared network client,
 * uploading a stored push token again, handing an initializer to the startup manager, timing
 * cold-start milestones, and returning initializer classes for startup phases. Timing hooks write
 * static fields in StartupPerfTimings only while those fields are zero or below. The push-topic
 * object is built lazily once and reused.
 */
package app.startup;

import android.app.Activity;
import android.content.Context;

import androidx.compose.foundation.a1_2;
import androidx.core.view.e_2;

import app.bridge3.TradeBridge;

import com.teltevo.HttpClient2;
import com.teltevo.HttpClientConfig;
import com.cloud.hydrogen.utils.MiscUtils;
import com.misanor.apm.coldstart.ColdStartTracker;
import com.misanor.apm.report.api.EventUploaderRegistry;
import com.misanor.startup.StartupManager;
import com.misanor.thread.elasticexecutor.ElasticExecutorKt;
import com.landaza.base.manager.LoginManager;
import com.landaza.launcher.activities.main.components.StartupTask;
import com.landaza.launcher.startup.init.AnalysisInitializer;
import com.landaza.launcher.startup.init.BardInitializer;
import com.landaza.launcher.startup.init.DataPrefetchInitializer;
import com.landaza.launcher.startup.init.net.NetworkInitializer;
import com.landaza.launcher.startup.init.net.NewNetInitializer;
import com.landaza.network.NetworkClient;
import com.landaza.util.AppConfig;
import com.landaza.util.ApplicationHolder;
import com.landaza.util.JsonUtils;
import com.landaza.util.ProcessUtil;
import com.landaza.util.ext.StringExt;

import app.pricealert2.FcmTokenManager;

import io.sentry.android.core.b1_2;
import io.sentry.Sentry;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.startup2.StartupPerfTimings;
import app.startup2.StartupState;
import app.notification.PushTopicApi;
import app.boot.DynamicConfigRepository;
import app.report.ReportSender;
import app.settings2.KeyValueStore;
import app.settings2.StorageManager;

public final class AppStartupTasks implements TradeBridge {
   /**
    * Evaluated on first access through getAccountInfo and cached afterwards; LazyKt.lazy's default
    * mode synchronizes that first evaluation.
    */
   public final Lazy lazyConfig = LazyKt.lazy(new a1_2(4));

   @Override
   public void initialize(Context context) {
      new NetworkInitializer();
      NetworkClient networkClient;
      // Double-checked creation: the unlocked read skips the lock once a client exists, and the
      // second read under NetworkClient.lock stops two threads from both running
      // NewNetInitializer.create.
      if (NetworkClient.instance == null) {
         synchronized (NetworkClient.lock) {
            if (NetworkClient.instance == null) {
               new NewNetInitializer().create(context.getApplicationContext());
            }
            // Read again inside the lock after create, so the instance that create produced is
            // picked up.
            networkClient = NetworkClient.instance;
         }
      } else {
         networkClient = NetworkClient.instance;
      }

      Context appContext = context.getApplicationContext();
      HttpClientConfig clientConfig = NetworkInitializer.createAquariusClient(appContext);
      HttpClient2 httpClient = networkClient.getClient();
      // The config is assigned first, and build runs only after it is in place.
      httpClient.setConfig(clientConfig);
      httpClient.build();
      // The token is uploaded only for a logged-in user whose stored value passes isValidString;
      // an absent or invalid value skips the upload.
      if (LoginManager.isLoggedIn()) {
         KeyValueStore store = StorageManager.getInstance().store;
         String storedToken = store.getString("fcm_token", null);
         String token = null;
         if (StringExt.isValidString(storedToken)) {
            token = storedToken;
         }

         // re-register the stored push token for a logged-in user
         if (token != null) {
            FcmTokenManager.uploadToken(token);
         }
      }
   }

   @Override
   public void refresh() {
      // Creates the client through NewNetInitializer only when none exists. An existing client is
      // left as it is, and its HTTP config is not set again.
      if (NetworkClient.instance == null) {
         NewNetInitializer initializer = new NewNetInitializer();
         Context appContext = ApplicationHolder.getAppContext();
         initializer.create(appContext);
      }
   }

   @Override
   public void clearCache() {
      // Passes a one-element list holding BardInitializer to awaitInitializers, on the manager
      // read lazily from the shared startup state.
      StartupState state = MiscUtils.sharedHandler;
      Class[] initializers = new Class[]{BardInitializer.class};
      List initializerList = ArraysKt.toMutableList(initializers);
      StartupManager manager = (StartupManager)((Lazy)state.lazySecond).getValue();
      StartupManager.awaitInitializers(manager, initializerList);
   }

   @Override
   public void sendResult(String eventType, ArrayList data) throws JSONException {
      JSONArray events = new JSONArray();

      // Items that are not JSONObject are serialized by JsonUtils and parsed again. A string that
      // is not a JSON object makes the constructor throw JSONException, which this method
      // declares.
      for (Object item : data) {
         if (item instanceof JSONObject) {
            events.put(item);
         } else {
            String json = JsonUtils.toJson(item);
            JSONObject converted = new JSONObject(json);
            events.put(converted);
         }
      }

      EventUploaderRegistry.dispatchEvent(eventType);
   }

   @Override
   public void launchActivity(Activity activity, boolean isFirstFrame) {
      if (Sentry.isEnabled()) {
         // Errors from the Sentry call are caught and handed to e_2.u, so they do not escape
         // launchActivity.
         try {
            Sentry.reportFullyDisplayed();
         } catch (Throwable error) {
            e_2.u(error);
         }
      } else if (AppConfig.debugEnabled) {
         b1_2.e("StartupPerfStatistics", "Sentry not initialized yet, TTFD span dropped for this launch");
      }

      // time to full display is recorded once per cold start and only when within one minute
      if (isFirstFrame && StartupPerfTimings.markTimeE <= 0L) {
         long elapsed = System.currentTimeMillis() - ColdStartTracker.coldStartTime;
         // Elapsed time must be 1 to 59 999 ms. For example, 3 500 ms is recorded as ttfd, while 0
         // or 75 000 leaves markTimeE unchanged, so a later first frame can still record it.
         if (1L <= elapsed && elapsed < 60000L) {
            StartupPerfTimings.markTimeE = elapsed;
            ColdStartTracker.recordStage(elapsed, "ttfd");
            // Wrapped on its own, so a failure here still lets the summary upload below be queued.
            try {
               activity.reportFullyDrawn();
            } catch (Throwable error) {
               e_2.u(error);
            }

            Context context = ApplicationHolder.getAppContext();
            // The summary upload is queued for an idle worker thread only in the main process.
            if (ProcessUtil.INSTANCE.isMainProcess(context)) {
               ElasticExecutorKt.runOnWorkThreadIdle(new StartupTask(2), "StartupSummaryUpload");
            }
         }
      }
   }

   @Override
   public void reportEvent(String eventName, Map params) {
      // Name and parameters go straight to ReportSender.
      ReportSender.sendReport(eventName, params);
   }

   @Override
   public void setLoggingEnabled(boolean enabled) {
      // Records the mc stage when enabled is true and markTimeD is still zero or below; false does
      // nothing. Unlike the ttfd check, no range limits the elapsed value.
      if (enabled && StartupPerfTimings.markTimeD <= 0L) {
         long elapsed = System.currentTimeMillis() - ColdStartTracker.coldStartTime;
         StartupPerfTimings.markTimeD = elapsed;
         ColdStartTracker.recordStage(StartupPerfTimings.markTimeD, "mc");
      }
   }

   @Override
   public PushTopicApi getAccountInfo() {
      // Returns the same lazily built PushTopicApi on every call.
      return (PushTopicApi)this.lazyConfig.getValue();
   }

   @Override
   public ArrayList getOpenOrders() {
      // Builds a new one-element list holding the DataPrefetchInitializer class on each call.
      return CollectionsKt.arrayListOf(new Class[]{DataPrefetchInitializer.class});
   }

   @Override
   public ArrayList getHistory() {
      // Two initializer classes, in this order: AnalysisInitializer, then NewNetInitializer.
      return CollectionsKt.arrayListOf(new Class[]{AnalysisInitializer.class, NewNetInitializer.class});
   }

   @Override
   public DynamicConfigRepository getSettings() {
      // A fresh repository on every call; nothing is cached here.
      return new DynamicConfigRepository();
   }
}
