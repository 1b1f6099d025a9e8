// Stand-in for DoKit's network-inspection interceptor (a debug tool not served here): requests
// pass through unchanged; nothing is captured for an inspection panel.
package com.didichuxing.doraemonkit.kit.network.okhttp.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class DoraemonInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
