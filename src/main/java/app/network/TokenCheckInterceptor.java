/*
 * Examines requests to URLs containing "private" that are not on the ignore list. It reads the
 * x-token header and the stored user id and token, then always passes the original request on
 * unchanged.
 */
package app.network;

import app.prefs.types.UserPrefs;
import app.settings2.StorageManager;

import com.landaza.util.LoginStateBase;

import okhttp3.Interceptor;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.text.StringsKt;

import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class TokenCheckInterceptor implements Interceptor {

    /**
     * Entries are matched against the full URL string by equals, so a URL with a different query
     * string is not ignored; the list starts empty.
     */
    @NotNull
    public final ArrayList ignoredUrls = new ArrayList();


    @Override
    @NotNull
    public final Response intercept(@NotNull Interceptor.Chain chain) throws IOException {


        Request request = chain.request();

        String str = request.url().toString();


        // The case-sensitive "private" check and the ignore list must both pass before any header
        // or storage is read.
        if (!this.ignoredUrls.contains(str) && StringsKt.contains(str, "private", false)) {
            String requestToken = request.header("x-token");
            if (requestToken != null && !StringsKt.isBlank(requestToken)) {
                String userId = UserPrefs.getUserId(StorageManager.Initializer.getInstance());


                String token = UserPrefs.getToken(StorageManager.Initializer.getInstance());


                // The comparison result is not used
                requestToken.equals((userId.length() == 0 || token.length() == 0 ? new LoginStateBase.LoginState(false, userId, token) : new LoginStateBase.LoginState(true, userId, token)).token);
            }
        }
        // The request is forwarded exactly as received, whatever the token check found.
        Response response = chain.proceed(request);
        return response;
    }
}
