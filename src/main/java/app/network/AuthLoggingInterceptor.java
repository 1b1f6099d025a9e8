/*
 * Watches OkHttp requests to URLs containing "private" and reports an event when the x-token
 * header is missing, blank, or different from the locally stored token. Every request, checked or
 * not, then has its REQUEST_SOURCE header removed before it is passed on.
 */
package app.network;

import app.prefs.types.UserPrefs;
import app.settings2.StorageManager;

import app.bridge3.ServiceLocator;
import app.bridge3.TradeBridge;

import com.landaza.base.ext.AppContextHolder;
import com.landaza.base.manager.LoginManager;
import com.landaza.util.LoginStateBase;

import okhttp3.Interceptor;

import java.io.IOException;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import rule.ApiVerifiedDomainsRule;

public final class AuthLoggingInterceptor implements Interceptor {
    // Reports a missing or mismatching token on a private endpoint
    public static void reportTokenIssue(String url, String type, String source) {
        // The user counts as logged in only when both the stored user id and the stored token are
        // non-empty.
        LoginStateBase.LoginState loginState;
        String userId = UserPrefs.getUserId(StorageManager.Initializer.getInstance());
        String token = UserPrefs.getToken(StorageManager.Initializer.getInstance());
        if (userId.length() == 0 || token.length() == 0) {
            loginState = new LoginStateBase.LoginState(false, userId, token);
        } else {
            loginState = new LoginStateBase.LoginState(true, userId, token);
        }
        // If no TradeBridge service is found, the issue is silently not reported.
        TradeBridge tradeBridge = ServiceLocator.findService(AppContextHolder.getApplication());
        if (tradeBridge != null) {
            // Besides the type and source, the event carries the login flag, whether a local token
            // exists and its length, the values in LoginManager.userIdAndToken, the current time
            // and whether the URL passes ApiVerifiedDomainsRule.
            tradeBridge.reportEvent(url, MapsKt.mapOf(new Pair("type", type), new Pair("isLogin", loginState.isLogin), new Pair("localTokenExist", Boolean.valueOf(!StringsKt.isBlank(loginState.token))), new Pair("localTokenLength", Integer.valueOf(loginState.token.length())), new Pair("clearTokenTime", LoginManager.userIdAndToken.getFirst()), new Pair("clearTokenReason", LoginManager.userIdAndToken.getSecond()), new Pair("currentTime", Long.valueOf(System.currentTimeMillis())), new Pair("source", source), new Pair("hostVerify", ApiVerifiedDomainsRule.verifyUrl(url))));
        }
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        Headers headers = request.headers();

        String urlText = url.toString();
        // The match is case-sensitive, so a URL containing only "Private" is not checked.
        if (StringsKt.contains(urlText, "private", false)) {
            String requestToken = headers.get("x-token");
            String requestSource = headers.get("REQUEST_SOURCE");
            // A request that names no source is reported as "native".
            if (requestSource == null) {
                requestSource = "native";
            }
            // The order matters: a missing header reports "null", a blank one such as "  " reports
            // "empty", and only a non-blank token reaches the comparison.
            if (requestToken == null) {
                reportTokenIssue(urlText, "null", requestSource);
            } else if (StringsKt.isBlank(requestToken)) {
                reportTokenIssue(urlText, "empty", requestSource);
            } else {
                LoginStateBase.LoginState loginState1;
                String userId = UserPrefs.getUserId(StorageManager.Initializer.getInstance());
                String token = UserPrefs.getToken(StorageManager.Initializer.getInstance());
                if (userId.length() == 0 || token.length() == 0) {
                    loginState1 = new LoginStateBase.LoginState(false, userId, token);
                } else {
                    loginState1 = new LoginStateBase.LoginState(true, userId, token);
                }
                // For example, a header token "abc" with an empty stored token reports "notMatch";
                // an identical token reports nothing.
                if (!requestToken.equals(loginState1.token)) {
                    reportTokenIssue(urlText, "notMatch", requestSource);
                }
            }
        }
        // REQUEST_SOURCE exists only to tag the report, so it is stripped from every request
        // before it reaches the server.
        Request.Builder builder = request.newBuilder();
        builder.removeHeader("REQUEST_SOURCE");

        Request newRequest = builder.build();
        Response response = chain.proceed(newRequest);
        return response;
    }
}
