/*
 * Declares one method that takes an OkHttp chain and returns a response.
 */
package http;

public interface Interceptor {

    okhttp3.Response intercept(okhttp3.Interceptor.Chain chain);
}
