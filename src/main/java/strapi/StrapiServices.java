package strapi;

import app.domain.UrlBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit of the content (Strapi) API, built once on first use. The current API node serves the
 * content API under content-api/: each call goes to the node selected when it is made (the node can
 * change after the first call). Bodies are parsed with Gson.
 */
public final class StrapiServices {

    public static final Lazy<Retrofit> lazyColors = LazyKt.lazy(() -> new Retrofit.Builder()
            .baseUrl(UrlBuilder.baseUrl + "/")
            .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                HttpUrl node = HttpUrl.get(UrlBuilder.baseUrl + "/");
                HttpUrl url = chain.request().url().newBuilder().scheme(node.scheme()).host(node.host()).port(node.port()).build();
                return chain.proceed(chain.request().newBuilder().url(url).build());
            }).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build());

    private StrapiServices() {
    }
}
