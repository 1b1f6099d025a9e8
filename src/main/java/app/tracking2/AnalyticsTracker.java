/*
 * Sets up analytics providers and creates event builders. init sets the debug log flag and passes
 * the app channel to Firebase Analytics and to BrimeLio, plus the device id to BrimeLio. setKey
 * sends a key to both providers. Callers get a fresh EventBuilder from resolve, add properties
 * with a() or b(), set pending, then call send().
 */
package app.tracking2;

import analytics.TrackingBuilder;
import analytics.DebugLog;
import analytics2.AbstractAnalyticsEvent;
import analytics2.AnalyticsBuilder;
import app.core2.DeviceInfoUtil;

import android.content.Context;

import androidx.appcompat.widget.j_2;

import com.google.android.gms.internal.measurement.p1_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.w1_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.misanor.thread.elasticexecutor.ElasticExecutorKt;
import com.landaza.util.AppConfig;
import com.landaza.util.ApplicationHolder;
import com.brimelio.e_2;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class AnalyticsTracker extends AbstractAnalyticsEvent {

    /**
     * Collects named-event properties. Value-first and map-based adders all lead to a() or b() and
     * return the same builder for chaining.
     */
    public final class EventBuilder extends j_2 implements TrackingBuilder {

        /**
         * The gate for send(). It stays false until markForSend() is called or the field is set
         * directly.
         */
        public boolean pending;
        @NotNull
        public final androidx.collection.ArrayMap properties = new androidx.collection.ArrayMap<>();
        @NotNull
        public final String eventName;

        public EventBuilder(@NotNull String eventName) {
            super(0);
            this.eventName = eventName;
        }

        public final void send() {
            if (pending) {
                ElasticExecutorKt.runOnWorkThread(new NoOpRunnable(), "AnalysisSensor");
            }
        }

        public final EventBuilder markForSend() {
            pending = true;
            return this;
        }

        /** Adds a property, value first and key second; a null value is left out. */
        public final EventBuilder addProperty(Object value, String key) {
            return a(value, key);
        }

        @Override
        public final EventBuilder a(Object obj, String str) {
            // Null values are skipped. A repeated key replaces the earlier value.
            if (obj != null) {
                properties.put(str, obj);
            }
            return this;
        }

        @Override
        public final EventBuilder b(Map map) {
            // Unlike a(), this copies every entry without filtering nulls.
            properties.putAll(map);
            return this;
        }

        /** The order trackers' form of a(): value first, key second; a null value is left out. */
        @Override
        public final EventBuilder build(Object value, String key) {
            return a(value, key);
        }

        /** The order trackers' form of b(): copies every entry. */
        @Override
        public final EventBuilder withParams(Map map) {
            return b(map);
        }
    }

    @Override
    public final EventBuilder resolve(String eventName) {
        // Each call returns a new builder, so events never share properties.
        return new EventBuilder(eventName);
    }

    @Override
    public final AnalyticsBuilder getCache() {
        return new AnalyticsBuilder();
    }

    @Override
    public final void init(Context context, boolean isDebug) {

        // The debug flag is set before any logging so later DebugLog calls use it.
        DebugLog.enabled = isDebug;

        long start = System.currentTimeMillis();

        DebugLog.log("", "initSensorsDataAPI cost time:" + (System.currentTimeMillis() - start));

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        String channel = AppConfig.channelName;
        p1_2 measurement = firebaseAnalytics.a;
        // The channel name goes to the Firebase measurement object under the name "channel".
        measurement.b(new r1_2(measurement, null, "channel", channel, false));

        new WeakReference<>(context);

        com.brimelio.a_2.a_3 brimeLio = com.brimelio.a_2.B;
        // The value comes first and the key second. BrimeLio gets the channel and the device id.
        brimeLio.c(AppConfig.channelName, "channel");
        brimeLio.c(DeviceInfoUtil.getUniqueId(context), "deviceId");

    }


    @Override
    public final void setKey(String key) {
        p1_2 measurement = FirebaseAnalytics.getInstance(ApplicationHolder.getAppContext()).a;
        // The same key goes to Firebase measurement first and then, through e_2.a_2.a, to the
        // second provider.
        measurement.b(new w1_2(measurement, key));

        com.brimelio.a_2.a_3 brimeLio = com.brimelio.a_2.B;
        e_2.a_2.a(key);
    }
}
