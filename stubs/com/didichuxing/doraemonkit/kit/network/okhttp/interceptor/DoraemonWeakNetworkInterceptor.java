// Stand-in for DoKit's weak-network simulator (a debug tool not served here): no simulation is
// switched on, so requests pass through unchanged.
package com.didichuxing.doraemonkit.kit.network.okhttp.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class DoraemonWeakNetworkInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
