package strapi;

import app.domain.UrlBuilder;

import kotlin.Lazy;
import kotlin.LazyKt;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit of the content (Strapi) API, built once on first use against the current API node,
 * which serves the content API under content-api/. Bodies are parsed with Gson.
 */
public final class StrapiServices {

    public static final Lazy<Retrofit> lazyColors = LazyKt.lazy(() -> new Retrofit.Builder()
            .baseUrl(UrlBuilder.baseUrl + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .build());

    private StrapiServices() {
    }
}
