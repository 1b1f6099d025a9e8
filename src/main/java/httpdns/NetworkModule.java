/*
 * Sets up the shared HTTPDNS ServiceBundle once. init builds an OkHttp client and a Retrofit
 * instance with Gson conversion and RxJava2 call adapters, then turns it into an APIResolveService
 * wrapped in a DnsResolverHolder. That holder is combined with a preferences-backed DNS cache and
 * the given config. Callers read the result from the static client field, which stays null until
 * init has run.
 */
package httpdns;

import android.app.Application;

import com.google.gson.Gson;
import com.landaza.network.httpdns.service.APIResolveService;

import okhttp3.OkHttpClient;

import net.zalrorix.SharedPrefsDnsCache;
import network.dns.DnsResolverHolder;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import startup.hooks.ServiceBundle;

/**
 * Holds the application-wide HTTPDNS service bundle, created on the first call to init.
 */
public final class NetworkModule {
public static void init(final Application app, final HttpDnsConfig config) {
    // Only the first call builds the bundle; later calls keep it, even if they pass another app or
    // config.
    if (NetworkModule.client == null) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();
        final OkHttpClient okHttpClient = new OkHttpClient(builder);
        final Gson gson = new Gson();
        final Retrofit build = new Retrofit.Builder().baseUrl(BASE_URL).client(okHttpClient).addConverterFactory(GsonConverterFactory.create(gson)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        final DnsResolverHolder resolverHolder = new DnsResolverHolder(build.create(APIResolveService.class));
        NetworkModule.client = new ServiceBundle(new SharedPrefsDnsCache(app), config, resolverHolder);
    }
}
    /**
     * Base URL that Retrofit uses for the resolve service's requests.
     */
    private static final String BASE_URL = "https://203.0.113.10";
    public static ServiceBundle client;
}
