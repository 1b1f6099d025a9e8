// Stand-in for the product-analytics SDK's OkHttp interceptor under its R8 name (not rebuilt): it
// would record requests for session replay; there is no replay, so requests pass through.
package com.brimelio;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class h_2 implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
