/*
 * Builds the configuration of the HTTP client. Timeouts are read from the key-value store and
 * clamped, and a 10 MiB response cache goes in the app cache directory. The base URL, language,
 * hostname verifier and a logger are set, then common headers. Next come application interceptors
 * in a fixed order, the network interceptors, the Gson, charset and mode, and finally a
 * certificate policy whose verification handler is created lazily. The code reads StorageManager
 * and StorageHelper.store, which StorageInitializer.init sets up. isEnforced still answers true
 * when the store is null. getCertChecker reads the instance lazy.
 */
package com.landaza.launcher.startup.init.net;

import android.content.Context;
import android.util.Log;

import androidx.compose.animation.core.h1_2;
import androidx.compose.animation.core.u0_2;
import androidx.compose.foundation.b2_2;

import com.teltevo.ListenerRegistry;
import com.teltevo.HttpClientConfig;
import com.teltevo.AquariusMode;
import com.teltevo.exception.CertificateUnVerifyException;
import com.teltevo.ssl.CertificatePolicy;
import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.chuckerteam.chucker.api.RetentionManager;
import com.didichuxing.doraemonkit.kit.network.okhttp.interceptor.DoraemonInterceptor;
import com.didichuxing.doraemonkit.kit.network.okhttp.interceptor.DoraemonWeakNetworkInterceptor;
import com.landaza.base.ext.AppContextHolder;
import com.landaza.util.AppConfig;
import com.landaza.util.ApplicationHolder;
import com.landaza.util.factory.GsonFactory;

import converter.CustomCharset;

import app.core2.DeviceInfoUtil;

import app.domain.UrlBuilder;

import app.network2.RequestFailureInterceptor;

import okhttp3.Interceptor;

import app.network.interceptor.BardRequestIdInterceptor;
import app.network.interceptor.DuplicateHeaderInterceptor;
import app.network.interceptor.OAuthRedirectInterceptor;
import app.network.interceptor.ReadyLatchInterceptor;
import app.network.interceptor.TimeoutHeaderInterceptor;

import java.io.File;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;

import app.core3.LanguageResolver;

import app.log.LoganLogger;

import logging.Logger2;

import app.network.metrics.MetricsInterceptor;
import app.network.metrics.OkHttpMetricsListener;

import app.network.AuthLoggingInterceptor;
import app.network.CommonHeaderInterceptor;
import app.network.InternalTagInterceptor;
import app.network.ResponseErrorInterceptor;
import app.network.TokenCheckInterceptor;
import app.network.TokenHeaderInterceptor;
import app.network.UrlValidationInterceptor;

import app.prefs.types.LoginState;
import app.prefs.types.StorageHelper;
import app.prefs.types.UserPrefs;

import app.base.ConfigLoader;
import app.base.StartupRegistry;

import app.settings2.KeyValueStore;
import app.settings2.StorageManager;

public final class NetworkInitializer {
    /**
     * NONE mode does no locking, so two threads reading it for the first time at once are not kept
     * from both running the initializer.
     */
    public final Object lazyCertChecker = LazyKt.lazy(LazyThreadSafetyMode.NONE, new b2_2(this));

    /**
     * The client config the lazy above builds on first read; NewNetInitializer checks its base URL
     * and hands it to Aquarius.configure.
     */
    public final HttpClientConfig getCertChecker() {
        // The cast assumes the lazy's initializer produces an HttpClientConfig.
        return (HttpClientConfig) ((Lazy) lazyCertChecker).getValue();
    }

    /**
     * Keeps values from 0 to 150 inclusive and replaces anything else with 15. For example, 0
     * stays 0, 150 stays 150, and 200 or -1 become 15.
     */
    public static long clampTimeoutSeconds(Long value) {
        if (0L <= value && value <= 150L) {
            return value;
        }
        return 15L;
    }

    /**
     * Builds the client config: clamped timeouts, common headers, interceptors and the certificate
     * policy. Application interceptors are added in the order of the addListener calls below.
     */
    public static HttpClientConfig createAquariusClient(Context context) {
        // The stored values are in seconds and default to 15. reqTimeout later becomes the write
        // timeout and resTimeout the read timeout.
        long connectTimeout = clampTimeoutSeconds(StorageManager.Initializer.getInstance().kvStore.getLong("connectTimeout", 15L));
        long reqTimeout = clampTimeoutSeconds(StorageManager.Initializer.getInstance().kvStore.getLong("reqTimeout", 15L));
        long resTimeout = clampTimeoutSeconds(StorageManager.Initializer.getInstance().kvStore.getLong("resTimeout", 15L));
        String timeoutLog = android.support.v4.media.session.b_2.m(reqTimeout, " ", " ",
                u0_2.n(connectTimeout, "timeout = ", " ").append(resTimeout));
        // The timeout summary is logged only in debug builds.
        if (AppConfig.debugEnabled) {
            Log.i("NetworkInitializer", timeoutLog);
        }
        File cacheDir = context.getCacheDir();
        // The cache is 10 × 1024 × 1024 = 10,485,760 bytes.
        okhttp3.Cache cache = new okhttp3.Cache(cacheDir, 10L * 1024 * 1024);
        StorageManager.Initializer.getInstance();
        StorageHelper.getApiDomainList();
        // These are API paths, not host names; the certificate policy below returns this
        // fixed-size list from getTrustedHosts.
        List<String> trustedHosts = Arrays.asList("public/common/configs/app/dynamic-config",
                "public/common/config/app/dynamic-config", "public/common/config/stub/score");
        ListenerRegistry builder = new ListenerRegistry();
        // The REST base URL of the current API node (this machine unless the setting names another).
        String endpoint = UrlBuilder.baseUrl;
        // The setters below and the addListener calls all shape this one config object, and it is
        // the object returned at the end.
        HttpClientConfig config = builder.config;
        config.setBaseUrl(endpoint);
        config.setLanguage(LanguageResolver.resolveBackendLanguage());
        config.setConnectTimeout(new Pair<>(connectTimeout, TimeUnit.SECONDS));
        config.setWriteTimeout(new Pair<>(reqTimeout, TimeUnit.SECONDS));
        config.setReadTimeout(new Pair<>(resTimeout, TimeUnit.SECONDS));
        config.setHostnameVerifier(new PinnedHostnameVerifier());
        // Each client log line is prefixed with "AquariusLogger " and written to the Logan network
        // log.
        config.setLogger(new logging.Logger() {
            @Override
            public void log(String message) {
                String fullMsg = "AquariusLogger " + message;
                LoganLogger.logNetwork("NetworkInitializer", fullMsg);
            }
        });
        // loadConfig is called three times in this method, and each result is checked separately.
        // Only when a registry is returned are the metrics interceptor and the OkHttp event
        // listener factory added.
        StartupRegistry configLoader = ConfigLoader.loadConfig(AppContextHolder.getApplication());
        if (configLoader != null) {
            builder.addListener(new MetricsInterceptor());
            config.setEventListenerFactory(OkHttpMetricsListener.getFactory(ApplicationHolder.getApplication()));
        }
        String timeZone = TimeZone.getDefault().getID();
        Context appContext = context;
        HashMap<String, String> headers = new HashMap<>();
        StorageManager instance = StorageManager.Initializer.getInstance();
        // When no id is stored, the BNC-UUID header is sent as an empty string.
        String uuid = instance.kvStore.getString("uniqueIdKey", "");
        headers.put("BNC-UUID", uuid);
        headers.put("BNC-Time-Zone", timeZone);
        headers.put("BNC-App-Channel", AppConfig.channelName);

        // The device-info header is added only if the user is logged in when this config is built.
        // The headers map is filled once here and not changed later in this method.
        if (LoginState.isLoggedIn(StorageManager.Initializer.getInstance())) {
            ConcurrentHashMap<String, String> deviceInfoCache = DeviceInfoUtil.cache;
            StorageManager instance2 = StorageManager.Initializer.getInstance();
            String email = UserPrefs.getEmail(instance2);
            com.google.gson.Gson gson = GsonFactory.getStringGson();
            String deviceInfo = DeviceInfoUtil.getDeviceInfoBase64(appContext, email, gson);
            headers.put("device-info", deviceInfo);
        }
        builder.addListener(new CommonHeaderInterceptor(headers));
        StartupRegistry starupRegistry2 = ConfigLoader.loadConfig(AppContextHolder.getApplication());
        if (starupRegistry2 != null) {
            // The registry's interceptor is added without a null check, unlike the dispatcher
            // added further down.
            Interceptor extraInterceptor = starupRegistry2.getNetInitializer();
            builder.addListener(extraInterceptor);
        }
        builder.addListener(new DuplicateHeaderInterceptor());
        builder.addListener(BardRequestIdInterceptor.instance);
        builder.addListener(new InternalTagInterceptor());
        // These tools are debug-only. The weak-network interceptor goes into the network
        // interceptors; the others, including Chucker with a one-hour retention, are added as
        // application interceptors.
        if (AppConfig.debugEnabled) {
            builder.addListener(new ReadyLatchInterceptor());
            builder.addListener(new TokenCheckInterceptor());
            DoraemonWeakNetworkInterceptor weakNetworkInterceptor = new DoraemonWeakNetworkInterceptor();
            config.getNetInterceptors().add(weakNetworkInterceptor);
            DoraemonInterceptor doraemonInterceptor = new DoraemonInterceptor();
            builder.addListener(doraemonInterceptor);
            builder.addListener(new UrlValidationInterceptor());
            RetentionManager.Period retentionPeriod = RetentionManager.Period.ONE_HOUR;
            builder.addListener(new ChuckerInterceptor.Builder(appContext).collector(new ChuckerCollector(appContext, true, retentionPeriod)).build());
            builder.addListener(new TokenHeaderInterceptor());
        }
        // No extra interceptors are registered at this point, so the list stays empty.
        ArrayList<Interceptor> interceptors = new ArrayList<>();
        ArrayList<Interceptor> extraInterceptors = !interceptors.isEmpty() ? interceptors : null;
        if (extraInterceptors != null) {
            for (Iterator<Interceptor> i = extraInterceptors.iterator(); i.hasNext(); ) {
                Interceptor interceptor = i.next();
                builder.addListener(interceptor);
            }
        }
        StartupRegistry configLoader22 = ConfigLoader.loadConfig(AppContextHolder.getApplication());
        if (configLoader22 != null) {
            Interceptor starupInspectInterceptor = configLoader22.getDispatcher();
            // A registry whose dispatcher is null adds nothing here.
            if (starupInspectInterceptor != null) {
                builder.addListener(starupInspectInterceptor);
            }
        }
        OAuthRedirectInterceptor oauthInterceptor = new OAuthRedirectInterceptor();
        // OAuthRedirectInterceptor is a network interceptor, so in OkHttp it sees each redirect
        // hop rather than only the final response.
        config.getNetInterceptors().add(oauthInterceptor);
        com.brimelio.h_2 asyncInterceptor = new com.brimelio.h_2();
        builder.addListener(asyncInterceptor);
        builder.addListener(new TimeoutHeaderInterceptor());
        builder.addListener(new RequestFailureInterceptor());
        builder.addListener(new ResponseErrorInterceptor());
        builder.addListener(new AuthLoggingInterceptor());
        // DomainFailoverInterceptor and SmartHostInterceptor are added last, so they come after
        // all the other application interceptors in the order the javadoc describes.
        builder.addListener(new DomainFailoverInterceptor());
        builder.addListener(new SmartHostInterceptor());
        config.setGson(GsonFactory.getStringGson());
        config.setCache(cache);
        CustomCharset customCharset = new CustomCharset();
        config.setCharset(customCharset);
        // Release mode is set in every build, including debug builds.
        config.setMode(AquariusMode.Release);
        CertificatePolicy certificatePolicy = new CertificatePolicy() {
            public final Object certHandler;

            {
                // The CertVerifyHandler is built from the context only when the first unverified
                // certificate arrives, again with no locking.
                certHandler = LazyKt.lazy(LazyThreadSafetyMode.NONE, new h1_2(context, 5));
            }

            @Override
            public boolean shouldAllowUnverified(String host, X509Certificate cert, CertificateUnVerifyException unverifyException) {
                // Whether an unverified certificate is accepted is decided entirely by the
                // handler's handleVerifyError result.
                CertVerifyHandler handler = (CertVerifyHandler) ((Lazy) certHandler).getValue();
                return handler.handleVerifyError(host, cert, unverifyException);
            }

            @Override
            public boolean isEnforced() {
                // Pinning is enforced when the stored "sslPinningEnabledKey" is true or absent,
                // and also when the store has not been set, so it is off only when the flag is
                // stored as false.
                StorageManager.Initializer.getInstance();
                KeyValueStore store = StorageHelper.store;
                if (store != null) {
                    return store.getBoolean("sslPinningEnabledKey", true);
                }
                return true;
            }

            @Override
            public List<String> getTrustedHosts() {
                return trustedHosts;
            }

            @Override
            public void onPeerUnverified(String hostname, String pin, SSLPeerUnverifiedException e) {
                // The value labelled "url:" is actually the pin argument. The message is printed
                // only in debug builds, and nothing else happens on this failure.
                String logMsg = "onCheckFailure hostname:" + hostname + ", url:" + pin + ", exception:" + e;
                if (AppConfig.debugEnabled) {
                    Log.d("CertificateOfficer", logMsg);
                }
            }
        };
        config.setOfficer(certificatePolicy);

        return config;
    }
}
