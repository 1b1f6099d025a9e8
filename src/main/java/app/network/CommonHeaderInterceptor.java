/*
 * Adds the app's common headers to each OkHttp request: client type, trace id, device id,
 * language, version, night mode and a random tag. It also applies extra headers given at
 * construction, fills in a default referer and cache policy when the caller set none, and adds a
 * marketing header from stored attribution values. All values are read from app config and
 * StorageManager on every request.
 */
package app.network;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.widget.v_2;

import constants.AppConstants;
import app.core3.LanguageResolver;
import app.settings2.StorageManager;

import com.landaza.util.AppConfig;
import com.landaza.util.ApplicationHolder;
import com.landaza.util.Base58Codec;

import okhttp3.Interceptor;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public final class CommonHeaderInterceptor implements Interceptor {
    /**
     * Extra headers applied with header(), which replaces any existing value of the same name, so
     * an entry here overrides the defaults added earlier. Keys and values are cast to String.
     */
    public final HashMap headers;

    public CommonHeaderInterceptor(HashMap headers) {
        this.headers = headers;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        Headers requestHeaders = request.headers();
        String urlText = url.toString();

        Request.Builder builder = request.newBuilder();

        String clientType = AppConstants.PLATFORM;
        builder.addHeader("clienttype", clientType);

        String subClientType = AppConstants.PLATFORM_CHANNEL;
        builder.addHeader("subClientType", subClientType);

        // A fresh id per request, such as "android_" followed by a 36-character UUID.
        builder.addHeader("x-trace-id", "android_" + UUID.randomUUID());

        // The stored "deviceEncryption" value, or an empty string when none is stored.
        String deviceEncryption = StorageManager.Initializer.getInstance().store.getString("deviceEncryption", "");
        builder.addHeader("fvideo-id", deviceEncryption);

        // The backend language is resolved twice and sent as both the "lang" and the
        // Accept-Language header.
        String resolveBackendLanguage = LanguageResolver.resolveBackendLanguage();
        builder.addHeader("lang", resolveBackendLanguage);

        String resolveBackendLanguage2 = LanguageResolver.resolveBackendLanguage();
        builder.addHeader("Accept-Language", resolveBackendLanguage2);

        // The versioncode header carries AppConfig.logLevel as text.
        String versionCode = String.valueOf(AppConfig.logLevel);
        builder.addHeader("versioncode", versionCode);

        String versionName = AppConfig.logTag;

        Context appContext = ApplicationHolder.getAppContext();

        // Prefer the installed package's version name, falling back to the built-in one
        try {
            // getPackageInfo can throw when the package lookup fails; the catch then keeps the
            // built-in AppConfig.logTag.
            String installedVersionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;

            versionName = installedVersionName == null ? AppConfig.logTag : installedVersionName;

        } catch (Throwable unused) {
        }

        builder.addHeader("versionname", versionName);

        String isNight = String.valueOf(app.core3.AppConfig.darkMode);
        builder.addHeader("isNight", isNight);
        builder.addHeader("BNC-App-Mode", "pro");

        // addHeader appends while header replaces, so this loop must run after the defaults for
        // its entries to win.
        for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
            builder.header((String) entry.getKey(), (String) entry.getValue());
        }
        // Shuffling and then taking the first element picks one entry at random per request. An
        // empty entries list would throw here.
        List tags = CollectionsKt.shuffled(AppConstants.entries);
        Collections.shuffle(tags);
        String tag = (String) tags.get(0);
        builder.addHeader("mclient-x-tag", tag);

        // A referer supplied by the caller is kept; a default is added only when it is absent or
        // blank.
        String referer = requestHeaders.get("referer");

        if (referer == null || StringsKt.isBlank(referer)) {
            builder.addHeader("referer", "https://www.tradeportal.example/");
        }

        String cacheControl = requestHeaders.get("Cache-Control");

        // The dynamic config is cached for 60 seconds; every other request bypasses the cache
        if (cacheControl == null || StringsKt.isBlank(cacheControl)) {
            // Only requests with no Cache-Control header of their own reach this choice, so a
            // caller's setting is never overridden.
            ArrayList arrayList = CollectionsKt.arrayListOf(new String[]{"/bapi/common/v3/public/common/configs/app/dynamic-config"});
            label:
            {
                if (!arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        if (StringsKt.contains(urlText, (String) it.next(), false)) {
                            CacheControl.Builder cacheBuilder = new CacheControl.Builder();
                            long seconds = TimeUnit.SECONDS.toSeconds(60);
                            // TimeUnit.SECONDS.toSeconds(60) is 60, well under Integer.MAX_VALUE,
                            // so max-age is 60 seconds; the clamp only guards the long-to-int
                            // narrowing.
                            cacheBuilder.maxAge(seconds > 2147483647L ? Integer.MAX_VALUE : (int) seconds, TimeUnit.SECONDS);

                            builder.cacheControl(cacheBuilder.build());

                            break label;
                        }
                    }
                }
                // Any URL not in the list gets both no-store and no-cache, so responses are
                // neither stored nor served from cache.
                CacheControl.Builder noCacheBuilder = new CacheControl.Builder();

                noCacheBuilder.noStore();
                noCacheBuilder.noCache();
                builder.cacheControl(noCacheBuilder.build());
            }
        }

        StorageManager storageManager = StorageManager.Initializer.getInstance();
        String source = storageManager.store.getString("source", "");
        String source2 = StorageManager.Initializer.getInstance().store.getString("source", "");
        String media = StorageManager.Initializer.getInstance().store.getString("media", "");
        // writeTime defaults to 0 when unset; an unset time with a stored media value then fails
        // the seven-day check below.
        long writeTime = StorageManager.Initializer.getInstance().store.getLong("writeTime", 0L);

        // Sent when a source value is stored, or a media value that was stored recently.
        if (source.length() > 0 || source2.length() > 0 || (media.length() > 0 && System.currentTimeMillis() - writeTime <= TimeUnit.SECONDS.toMillis(604800L))) {
            // The seven-day window is 604800 seconds, which is 604,800,000 milliseconds since
            // writeTime.
            String lanlaRa = v_2.o(source, ",", media, ",", source2);
            Charset charset = kotlin.text.Charsets.UTF_8;

            // The combined value is turned into UTF-8 bytes and passed to
            // Base58Codec.ApplicationUtil.encode to form the header value.
            String lanlaRa2 = Base58Codec.ApplicationUtil.encode(lanlaRa.getBytes(charset));
            builder.addHeader("BNC-Marketing", lanlaRa2);

            String logLine = "lanlaRa = ".concat(lanlaRa2);
            // The encoded value is logged only in debug builds where AppConfig.debugEnabled is
            // set.
            if (AppConfig.debugEnabled) {
                Log.d("appsflyer", logLine);
            }
        }

        Request newRequest = builder.build();
        Response response = chain.proceed(newRequest);
        return response;
    }
}
