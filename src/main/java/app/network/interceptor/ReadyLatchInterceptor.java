/*
 * Makes every request wait on a shared static latch with a count of one, so a single countDown
 * elsewhere releases all waiting and later requests. If one wait times out or throws,
 * latchTimedOut is set and all later requests skip the wait and proceed at once.
 */
package app.network.interceptor;

import com.landaza.util.AppConfig;

import okhttp3.Interceptor;

import io.sentry.android.core.b1_2;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class ReadyLatchInterceptor implements Interceptor {

    /** Requests wait on this latch for at most five seconds; after a timeout they stop waiting. */
    @NotNull
    public static final CountDownLatch readyLatch;
    public static boolean latchTimedOut;

    static {
        readyLatch = new CountDownLatch(1);
    }

    @Override
    @NotNull
    public final Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        try {
            // await returns false only on timeout. Once the count has reached zero it returns true
            // at once, and the flag stays false.
            if (!latchTimedOut && !readyLatch.await(5000L, TimeUnit.MILLISECONDS)) {
                latchTimedOut = true;
            }
        } catch (Exception e) {
            // An interruption or any other exception while waiting also turns off waiting for all
            // later requests.
            latchTimedOut = true;
            if (AppConfig.debugEnabled) {
                b1_2.c("#DebugProxy#", String.valueOf(e.getMessage()));
            }
            e.printStackTrace();
        }
        return chain.proceed(chain.request());
    }
}
