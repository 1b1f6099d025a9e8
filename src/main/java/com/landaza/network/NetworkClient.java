/*
 * Sends HTTP requests through a lazily created AquariusHttpClient, and each request's result is
 * converted by analyzeResult into an RxJava Observable for responseType. The static helpers take
 * the client as their first argument, and most read the current credentials and, when logged in,
 * copy the headers into a new LinkedHashMap and add x-token. The request helpers, postLoggedIn and
 * the postJsonLoggedIn and postObjectLoggedIn helpers return null instead of an Observable when
 * logged out, while getAuthenticated and postJsonAuthenticated send without a token. The instance
 * methods build headers through tokenHeaders, which adds the token only when logged in and never
 * stops the request. Bodies are serialized with the client's Gson, and a failure is logged and
 * replaced by an empty string.
 */
package com.landaza.network;

import androidx.compose.foundation.a1_2;
import androidx.compose.foundation.gestures.snapping.h_2;

import app.network.auth.CredentialsProvider;

import com.teltevo.AquariusHttpClient;
import com.teltevo.HttpRequestService;
import com.google.gson.JsonIOException;
import com.landaza.util.AppConfig;
import com.landaza.util.LoginStateBase;

import io.reactivex.Observable;
import io.sentry.android.core.b1_2;

import app.log.LoganLogger;

import java.lang.reflect.Type;

import response.ResponseWrapper;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlin.LazyKt;

// In the static helpers the bits of mask mark arguments that are left at their default (null).
public final class NetworkClient {

    /**
     * The one client. Callers read it directly (with a second read under lock); NewNetInitializer
     * makes it once it has configured Aquarius, whose client this one's lazy value takes.
     */
    public static volatile NetworkClient instance;
    public static final Object lock = new Object();

    /**
     * Returns the field as it is, with no lock and no creation, so the result is null until
     * instance has been assigned.
     */
    public static NetworkClient getInstance() {
        return instance;
    }
    /**
     * Log tag for the serialization failures reported by postJsonRequest and postObjectLoggedIn.
     */
    public final String tag = NetworkClient.class.getSimpleName();
    /**
     * Resolved on the first getClient call and then reused, so getService and every helper share
     * one AquariusHttpClient.
     */
    public final Lazy clientLazy = LazyKt.lazy(new a1_2(10));

    /**
     * Mask bit 4 drops queries, and null queries become MapsKt.emptyMap(). When logged out, the GET is
     * still sent with empty headers and no x-token.
     */
    public static Observable getAuthenticated(NetworkClient networkClient, String url, Map queries, Type responseType, int mask) {
        if ((mask & 4) != 0) {
            queries = null;
        }
        CredentialsProvider credentialsProvider = h_2.b;
        // Credentials are read on each call, so a login or logout between two calls changes which
        // branch the next request takes.
        LoginStateBase.LoginState credential = credentialsProvider.getCredentials();
        if (credential.isLogin) {
            // The header map starts empty and gets only x-token, because this method takes no
            // headers parameter.
            Map loginHeaders = new LinkedHashMap(MapsKt.emptyMap());
            loginHeaders.put("x-token", credential.token);
            AquariusHttpClient client = networkClient.getClient();
            HttpRequestService service = client.requestService;
            return client.analyzeResult(service.get(url, loginHeaders, queries == null ? MapsKt.emptyMap() : queries), responseType);
        }
        LinkedHashMap headers = new LinkedHashMap(MapsKt.emptyMap());
        AquariusHttpClient client = networkClient.getClient();
        HttpRequestService service = client.requestService;
        return client.analyzeResult(service.get(url, headers, queries == null ? MapsKt.emptyMap() : queries), responseType);
    }

    /**
     * There is no mask here: null headers become an empty map, and when logged out the POST still
     * goes out with a copy of the caller's headers and no token.
     */
    public static Observable postJsonAuthenticated(NetworkClient networkClient, String url, Map headers, Map body, Type responseType) {
        CredentialsProvider credentialsProvider = h_2.b;
        LoginStateBase.LoginState credential = credentialsProvider.getCredentials();
        if (credential.isLogin) {
            Map baseHeaders = headers == null ? MapsKt.emptyMap() : headers;
            // The copy means adding x-token never writes into the caller's map or into the
            // read-only empty map, where put would throw.
            Map loginHeaders = new LinkedHashMap(baseHeaders);
            loginHeaders.put("x-token", credential.token);
            return networkClient.postJsonRequest(url, loginHeaders, body, responseType);
        }
        Map baseHeaders = headers == null ? MapsKt.emptyMap() : headers;
        return networkClient.postJsonRequest(url, new LinkedHashMap(baseHeaders), body, responseType);
    }

    /**
     * This never adds x-token. Bit 2 clears headers and bit 4 clears queries, and both fall back
     * to MapsKt.emptyMap().
     */
    public static Observable getRequest(NetworkClient networkClient, String url, Map headers, Map queries, Type responseType, int mask) {
        // Example: mask 6 clears both, so the GET goes out with empty headers and no query
        // parameters.
        if ((mask & 2) != 0) {
            headers = null;
        }
        if ((mask & 4) != 0) {
            queries = null;
        }
        AquariusHttpClient client = networkClient.getClient();
        HttpRequestService service = client.requestService;
        return client.analyzeResult(service.get(url, headers == null ? MapsKt.emptyMap() : headers, queries == null ? MapsKt.emptyMap() : queries),
                responseType);
    }

    public static Observable postJsonRequestWithDefaults(NetworkClient networkClient, String url, Map headers, Map body, Type responseType, int mask) {
        // Only bit 2 applies; with it, postJsonRequest sends an empty header map. No x-token is
        // added, and a null body is posted as an empty string.
        return networkClient.postJsonRequest(url, (mask & 2) != 0 ? null : headers, body, responseType);
    }

    /**
     * Bit 2 clears headers and bit 4 clears queries. Unlike getAuthenticated, this returns null
     * instead of sending when logged out, so callers must handle a null result.
     */
    public static Observable request(NetworkClient networkClient, String url, Map headers, Map queries, Type responseType, int mask) {
        if ((mask & 2) != 0) {
            headers = null;
        }
        if ((mask & 4) != 0) {
            queries = null;
        }
        CredentialsProvider credentialsProvider = h_2.b;
        LoginStateBase.LoginState credential = credentialsProvider.getCredentials();
        if (credential.isLogin) {
            Map baseHeaders = headers == null ? MapsKt.emptyMap() : headers;
            Map loginHeaders = new LinkedHashMap(baseHeaders);
            loginHeaders.put("x-token", credential.token);
            AquariusHttpClient client = networkClient.getClient();
            HttpRequestService service = client.requestService;
            return client.analyzeResult(service.get(url, loginHeaders, queries == null ? MapsKt.emptyMap() : queries), responseType);
        }
        return null;
    }

    /**
     * Same as request with a mask, but with no mask.
     */
    public static Observable request(NetworkClient networkClient, String url, Map headers, Map queries, Type responseType) {
        CredentialsProvider credentialsProvider = h_2.b;
        LoginStateBase.LoginState credential = credentialsProvider.getCredentials();
        if (credential.isLogin) {
            Map baseHeaders = headers == null ? MapsKt.emptyMap() : headers;
            Map loginHeaders = new LinkedHashMap(baseHeaders);
            loginHeaders.put("x-token", credential.token);
            AquariusHttpClient client = networkClient.getClient();
            HttpRequestService service = client.requestService;
            return client.analyzeResult(service.get(url, loginHeaders, queries == null ? MapsKt.emptyMap() : queries), responseType);
        }
        return null;
    }

    /**
     * The POST body is always MapsKt.emptyMap(). Only bit 2 applies, and it clears headers. Returns null
     * when logged out.
     */
    public static Observable postLoggedIn(NetworkClient networkClient, String url, Map headers, Type responseType, int mask) {
        if ((mask & 2) != 0) {
            headers = null;
        }
        CredentialsProvider credentialsProvider = h_2.b;
        LoginStateBase.LoginState credential = credentialsProvider.getCredentials();
        if (credential.isLogin) {
            Map baseHeaders = headers == null ? MapsKt.emptyMap() : headers;
            Map loginHeaders = new LinkedHashMap(baseHeaders);
            loginHeaders.put("x-token", credential.token);
            AquariusHttpClient client = networkClient.getClient();
            HttpRequestService service = client.requestService;
            // The form map given to service.post is always empty, so whatever the server needs
            // must travel in url or headers.
            return client.analyzeResult(service.post(url, loginHeaders, MapsKt.emptyMap()), responseType);
        }
        return null;
    }

    /**
     * Bit 2 clears headers and bit 4 clears body, and postJsonRequest posts a cleared or null body
     * as an empty string. Returns null when logged out.
     */
    public static Observable postJsonLoggedIn(NetworkClient networkClient, String url, Map headers, Map body, Type responseType, int mask) {
        if ((mask & 2) != 0) {
            headers = null;
        }
        if ((mask & 4) != 0) {
            body = null;
        }
        CredentialsProvider credentialsProvider = h_2.b;
        LoginStateBase.LoginState credential = credentialsProvider.getCredentials();
        if (credential.isLogin) {
            Map baseHeaders = headers == null ? MapsKt.emptyMap() : headers;
            Map loginHeaders = new LinkedHashMap(baseHeaders);
            loginHeaders.put("x-token", credential.token);
            return networkClient.postJsonRequest(url, loginHeaders, body, responseType);
        }
        return null;
    }

    public static Observable postObjectLoggedIn(NetworkClient networkClient, String url, Object body, Map headers, Type responseType, int mask) {
        // Here bit 4, not bit 2, clears headers. Returns null when logged out.
        if ((mask & 4) != 0) {
            headers = null;
        }
        CredentialsProvider credentialsProvider = h_2.b;
        LoginStateBase.LoginState credential = credentialsProvider.getCredentials();
        if (credential.isLogin) {
            Map baseHeaders = headers == null ? MapsKt.emptyMap() : headers;
            Map loginHeaders = new LinkedHashMap(baseHeaders);
            loginHeaders.put("x-token", credential.token);
            String tag = networkClient.tag;
            String json;
            try {
                // Unlike postJsonRequest, a null body is also handed to toJson. On failure the
                // error is printed in debug builds, always sent to LoganLogger as non-fatal, and
                // an empty string is posted instead of failing the call.
                json = networkClient.getClient().getGson().toJson(body);
            } catch (JsonIOException e) {
                String message = "toJson error because JsonIOException " + e + ", url is " + url + ", ";
                if (AppConfig.debugEnabled) {
                    b1_2.c(tag, message);
                }
                LoganLogger.logNonFatal(tag, e);
                json = "";
            } catch (Exception e) {
                String message = "toJson error because " + e + ", url is " + url + ", ";
                if (AppConfig.debugEnabled) {
                    b1_2.c(tag, message);
                }
                LoganLogger.logNonFatal(tag, e);
                json = "";
            }
            AquariusHttpClient client = networkClient.getClient();
            HttpRequestService service = networkClient.getClient().requestService;
            return client.analyzeResult(service.postJson(url, loginHeaders, json), responseType);
        }
        return null;
    }

    /**
     * Only bit 4 applies, clearing body. Null headers are still replaced by MapsKt.emptyMap().
     */
    public static Observable postJsonLoggedInBodyDefault(NetworkClient networkClient, String url, Map headers, Map body, Type responseType, int mask) {
        if ((mask & 4) != 0) {
            body = null;
        }
        CredentialsProvider credentialsProvider = h_2.b;
        LoginStateBase.LoginState credential = credentialsProvider.getCredentials();
        // Logged out, this returns null like the other LoggedIn helpers, and the body is then
        // never serialized.
        if (credential.isLogin) {
            Map baseHeaders = headers == null ? MapsKt.emptyMap() : headers;
            Map loginHeaders = new LinkedHashMap(baseHeaders);
            loginHeaders.put("x-token", credential.token);
            return networkClient.postJsonRequest(url, loginHeaders, body, responseType);
        }
        return null;
    }

    /**
     * The GET that request(networkClient, …) sends for this client: null when logged out.
     */
    public final Observable request(String url, Map headers, Map queries, Type responseType) {
        return request(this, url, headers, queries, responseType);
    }

    public final AquariusHttpClient getClient() {
        return (AquariusHttpClient) clientLazy.getValue();
    }

    public final HttpRequestService getService() {
        return getClient().requestService;
    }

    /**
     * Adds no token itself, so callers that want x-token pass headers that already hold it. A null
     * body, or one Gson fails on, is posted as an empty string, and null headers as an empty map.
     * Both catch branches act alike and differ only in the log text.
     */
    public final Observable postJsonRequest(String url, Map headers, Map body, Type responseType) {
        String tag = this.tag;
        String json;
        if (body != null) {
            try {
                json = getClient().getGson().toJson(body);
            } catch (JsonIOException e) {
                String message = "toJson error because JsonIOException " + e + ", url is " + url + ", ";
                if (AppConfig.debugEnabled) {
                    b1_2.c(tag, message);
                }
                LoganLogger.logNonFatal(tag, e);
                json = "";
            } catch (Exception e) {
                String message = "toJson error because " + e + ", url is " + url + ", ";
                if (AppConfig.debugEnabled) {
                    b1_2.c(tag, message);
                }
                LoganLogger.logNonFatal(tag, e);
                json = "";
            }
        } else {
            json = "";
        }
        AquariusHttpClient client = getClient();
        HttpRequestService service = getClient().requestService;
        return client.analyzeResult(service.postJson(url, headers == null ? MapsKt.emptyMap() : headers, json), responseType);
    }

    /**
     * The caller's headers plus the signed-in user's x-token; logged out, the headers go as given
     * (never null).
     */
    private static Map tokenHeaders(Map headers) {
        // The copy keeps the caller's map and the read-only empty map unchanged, and when logged
        // in put replaces any x-token the caller supplied with the current one.
        Map out = new LinkedHashMap(headers == null ? MapsKt.emptyMap() : headers);
        LoginStateBase.LoginState credential = h_2.b.getCredentials();
        if (credential.isLogin) {
            out.put("x-token", credential.token);
        }
        return out;
    }

    /** A GET carrying the user's token when signed in, so one call serves public and private paths. */
    public final <T> Observable<T> getRequest(String url, Map<String, ? extends Object> headers, Map<String, ? extends Object> queries, Type responseType) {
        // Unlike the static getRequest, which never adds a token, this routes the headers through
        // tokenHeaders; null queries become an empty map.
        return getClient().analyzeResult(getService().get(url, tokenHeaders(headers), queries == null ? MapsKt.emptyMap() : (Map) queries), responseType);
    }

    /** The same GET as getRequest, under the name most Kotlin callers use. */
    public final <T> Observable<T> get(String url, Map<String, ? extends Object> headers, Map<String, ? extends Object> queries, Type responseType) {
        return getRequest(url, headers, queries, responseType);
    }

    /** The same JSON POST as postRequest, under the name most Kotlin callers use. */
    public final <T> Observable<T> post(String url, Map<String, ? extends Object> headers, Map<String, ? extends Object> body, Type responseType) {
        return postRequest(url, headers, body, responseType);
    }

    /** A JSON POST of body carrying the user's token when signed in. */
    public final <T> Observable<T> postRequest(String url, Map<String, ? extends Object> headers, Map<String, ? extends Object> body, Type responseType) {
        // tokenHeaders never returns null, and postJsonRequest handles a null body and
        // serialization errors.
        return postJsonRequest(url, tokenHeaders(headers), body, responseType);
    }

    /** A JSON POST of an object body for the signed-in user (see postObjectLoggedIn). */
    public final <T> Observable<T> postJsonBody(String url, Object body, Map<String, ? extends Object> headers, Type responseType) {
        // Mask 0 keeps every argument, so null headers still become an empty map, and when logged
        // out this returns null rather than an Observable.
        return postObjectLoggedIn(this, url, body, headers, responseType, 0);
    }

    /**
     * A form POST carrying the user's token when signed in. Null values are left out; values that
     * are not strings (numbers, flags, lists) are sent as their JSON text.
     */
    public final <T> Observable<ResponseWrapper<T>> postFormRequest(String url, Map<String, ? extends Object> headers, Map<String, ? extends Object> fields, Type responseType) {
        // A LinkedHashMap keeps the caller's field order. Example: {amount=5, note="hi", tag=null}
        // becomes amount="5" and note="hi", and tag is dropped.
        Map<String, String> form = new LinkedHashMap<>();
        if (fields != null) {
            for (Object entry : fields.entrySet()) {
                Map.Entry e = (Map.Entry) entry;
                Object value = e.getValue();
                if (value != null) {
                    // Keys go through String.valueOf, so a null key is sent as the text "null".
                    form.put(String.valueOf(e.getKey()), value instanceof String ? (String) value : getClient().getGson().toJson(value));
                }
            }
        }
        // With fields null or every value null, an empty form is still posted.
        return getClient().analyzeResult(getService().post(url, tokenHeaders(headers), form), responseType);
    }
}
