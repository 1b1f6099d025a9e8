/*
 * Builds the shared OkHttp client and Retrofit instance once per process. init returns at once
 * when retrofit is set. Otherwise it builds httpClient only if that is still null, then wraps it
 * in Retrofit with RxJava2 call adapters and scalar and Gson converters. The common header values
 * (SDK level, IMEI, device, channel, language and, when logged in, Base64 device info) are
 * computed once into a map for CommonHeaderInterceptor at build time.
 */
package app.core2;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.compose.animation.core.u0_2;
import androidx.compose.foundation.gestures.snapping.h_2;

import com.didichuxing.doraemonkit.kit.network.okhttp.interceptor.DoraemonInterceptor;
import com.didichuxing.doraemonkit.kit.network.okhttp.interceptor.DoraemonWeakNetworkInterceptor;
import com.google.gson.Gson;
import com.landaza.network.log.HttpLoggingInterceptor;
import com.landaza.util.AppConfig;
import com.landaza.util.ApplicationHolder;
import com.landaza.util.DeviceIdUtils;
import com.landaza.util.factory.GsonFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.core3.LanguageResolver;
import app.network.AuthLoggingInterceptor;
import app.network.CommonHeaderInterceptor;
import app.network.TokenCheckInterceptor;
import app.network.interceptor.ReadyLatchInterceptor;
import app.network.metrics.MetricsInterceptor;
import app.network.metrics.OkHttpMetricsListener;
import app.settings2.StorageManager;
import com.landaza.launcher.startup.init.net.NetworkInitializer;
import app.domain.UrlBuilder;
import app.prefs.types.LoginState;
import app.prefs.types.UserPrefs;
import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * 网络客户端初始化。
 */
public final class NetworkClient {
    /**
     * Non-null once init has finished; init is then a no-op.
     */
    public static Retrofit retrofit;
    /**
     * Reused by init when already set, so an already-built client keeps its own interceptors and
     * timeouts.
     */
    public static OkHttpClient httpClient;
    public static OkHttpClient secondaryHttpClient;

    /**
     * 初始化共享的 HTTP 客户端与 Retrofit 实例。
     */
    public static void init() {
        if (retrofit == null) {
            String baseUrl = UrlBuilder.baseUrl;
            Gson stringGson = GsonFactory.getStringGson();

            if (httpClient == null) {
                Context appContext = ApplicationHolder.getAppContext();
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("buildSdkInt", String.valueOf(Build.VERSION.SDK_INT));
                StorageManager storageManager = StorageManager.getInstance();
                // The IMEI is fetched once and persisted under "imei". If DeviceIdUtils returns
                // null, the header value is null and nothing is stored, so the next build tries
                // again.
                String string = storageManager.store.getString("imei", "");

                if (!TextUtils.isEmpty(string)) {
                    hashMap.put("imei", string);
                } else {
                    hashMap.put("imei", DeviceIdUtils.getImei(appContext));
                    String str3 = hashMap.get("imei");
                    if (str3 != null) {
                        StorageManager.getInstance().store.putString("imei", str3);
                    }
                }

                hashMap.put("os", Build.BRAND + "_" + Build.DEVICE);
                hashMap.put("BNC-App-Channel", AppConfig.channelName);
                hashMap.put("lang", LanguageResolver.resolveBackendLanguage());

                // device-info is added only if the user is logged in when the client is built.
                if (LoginState.isLoggedIn(StorageManager.getInstance())) {
                    hashMap.put("device-info", DeviceInfoUtil.getDeviceInfoBase64(appContext, UserPrefs.getEmail(StorageManager.getInstance()), GsonFactory.getStringGson()));
                }
                HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
                HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
                if (level == null) {
                    throw new NullPointerException("level == null. Use Level.NONE instead.");
                }
                httpLoggingInterceptor.level = level;

                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // Each timeout defaults to 30 when the key is unset and passes through the same
                // clamp as the new client's (0 to 150, else 15). All three are in seconds.
                long normalizeTimeout = NetworkInitializer.clampTimeoutSeconds(StorageManager.getInstance().store.getLong("connectTimeout", 30L));
                long normalizeTimeout2 = NetworkInitializer.clampTimeoutSeconds(StorageManager.getInstance().store.getLong("reqTimeout", 30L));
                long normalizeTimeout3 = NetworkInitializer.clampTimeoutSeconds(StorageManager.getInstance().store.getLong("resTimeout", 30L));
                String timeoutLog = android.support.v4.media.session.b_2.m(normalizeTimeout3, " ", " ",
                        u0_2.n(normalizeTimeout, "timeout = ", " ").append(normalizeTimeout2));
                // The timeout summary is logged only in debug builds.
                if (AppConfig.debugEnabled) {
                    Log.i("okhttp+config ", timeoutLog);
                }
                // Mapping: connect uses the "connectTimeout" value, read uses "resTimeout" and
                // write uses "reqTimeout".
                builder.connectTimeout(normalizeTimeout, TimeUnit.SECONDS);
                builder.readTimeout(normalizeTimeout3, TimeUnit.SECONDS);
                builder.writeTimeout(normalizeTimeout2, TimeUnit.SECONDS);
                Application application = ApplicationHolder.getApplication();

                // OkHttp runs application interceptors in the order added. MetricsInterceptor is
                // therefore outermost and sees each call before the header, logging and auth
                // interceptors added later.
                builder.addInterceptor(new MetricsInterceptor());
                builder.eventListenerFactory(OkHttpMetricsListener.getFactory(application));

                // Debug builds add three more interceptors ahead of the header interceptor. One of
                // them is a network interceptor, which OkHttp calls for each actual network
                // request, including redirects and retries.
                if (AppConfig.debugEnabled) {
                    builder.addInterceptor(new ReadyLatchInterceptor());
                    DoraemonWeakNetworkInterceptor doraemonWeakNetworkInterceptor = new DoraemonWeakNetworkInterceptor();
                    builder.addNetworkInterceptor(doraemonWeakNetworkInterceptor);
                    builder.addInterceptor(new DoraemonInterceptor());
                }
                // 仅做非空校验
                h_2.b.getClass();
                Iterable<Interceptor> iterable = null;

                builder.addInterceptor(new CommonHeaderInterceptor(hashMap));
                // Added after the header interceptor, with its level fixed to NONE above.
                builder.addInterceptor(httpLoggingInterceptor);

                h_2.d.getClass();
                // The list always holds AuthLoggingInterceptor, with TokenCheckInterceptor first
                // in debug builds. It is never empty, and these run last among the application
                // interceptors.
                ArrayList<Interceptor> list = new ArrayList<>();
                if (AppConfig.debugEnabled) {
                    list.add(new TokenCheckInterceptor());
                }
                list.add(new AuthLoggingInterceptor());
                if (!list.isEmpty()) {
                    iterable = list;
                }
                if (iterable != null) {
                    for (Interceptor item : iterable) {
                        builder.addInterceptor(item);
                    }
                }

                httpClient = builder.build();
            }
            OkHttpClient client = httpClient;

            // Scalars comes before Gson, and Retrofit asks converter factories in order, so String
            // and primitive bodies use scalars and all other types use the given Gson. If baseUrl
            // is invalid the builder throws and retrofit stays null; the next init then retries
            // while reusing httpClient.
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(stringGson))
                    .client(client)
                    .build();

        }
    }
}
