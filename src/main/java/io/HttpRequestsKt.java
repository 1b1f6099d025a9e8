/*
 * Static helpers that send a GET with query parameters, or a POST with a raw string body, through
 * the shared network client's service. Both hand the raw Result<String> stream to mapResults.
 * mapResults concatMaps each raw result through an ActionConsumer built around a
 * ConnectDispatchFunction, producing HttpResult values. The POST takes the body's media type from
 * the Content-Type entry of the same map it sends as headers.
 */
package io;

import com.teltevo.HttpRequestService;
import com.landaza.network.NetworkClient;
import com.valtatix.appkit.ui.routes.connect.ConnectDispatchFunction;

import http.HttpResult;

import io.reactivex.Observable;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.adapter.rxjava2.Result;

public final class HttpRequestsKt {

    @NotNull
    public static final Observable<HttpResult> mapResults(@NotNull Observable<Result<String>> rawResults) {
        ConnectDispatchFunction dispatch = new ConnectDispatchFunction(4);
        // concatMap handles one result at a time, so the HttpResult values come out in the same
        // order as the raw results.
        Observable<HttpResult> map = rawResults.concatMap((io.reactivex.functions.Function) new ActionConsumer(dispatch, 0));
        return map;
    }

    @NotNull
    public static final Observable get(@NotNull String url, @NotNull LinkedHashMap parameters) {
        NetworkClient instance;
        if (NetworkClient.instance == null) {
            synchronized (NetworkClient.lock) {
                instance = NetworkClient.instance;
            }
        } else {
            instance = NetworkClient.instance;
        }

        // A GET sends only the given query parameters, with an empty header map.
        Observable<Result<String>> get = instance.getService().get(url, parameters, MapsKt.emptyMap());
        return mapResults(get);
    }

    @NotNull
    public static final Observable post(@NotNull String url, @NotNull String content, @NotNull LinkedHashMap headers) {
        // The lookup uses the exact key, so an entry stored as "content-type" is not found, and
        // the body then gets no media type.
        String contentType = (String) headers.get("Content-Type");
        MediaType byHeader = null;
        if (contentType != null && !StringsKt.isBlank(contentType)) {
            try {
                byHeader = MediaType.Companion.get(contentType);
            } catch (IllegalArgumentException e) {
                // an unparsable content type leaves the body without a media type
            }
        }

        NetworkClient instance;
        if (NetworkClient.instance == null) {
            synchronized (NetworkClient.lock) {
                instance = NetworkClient.instance;
            }
        } else {
            instance = NetworkClient.instance;
        }

        HttpRequestService service = instance.getService();
        // With a null media type, the body is created with no content type of its own; the headers
        // map is still sent as it is.
        RequestBody requestBody = RequestBody.Companion.create(content, byHeader);

        Observable<Result<String>> postOrigin = service.postOrigin(url, headers, requestBody);

        return mapResults(postOrigin);
    }
}
