/*
 * Function callback with two behaviours chosen by kind. Kind 0 handles an error from resolving the
 * host through the IP server: it logs the error, sends an http_dns_resolve_err event with host and
 * exception details to the registered listener, and returns a successful empty response. Every
 * other kind passes the host and a Koin module to CoreProtocol.e and returns its result.
 */
package startup.hooks;

import com.landaza.launcher.startup.init.net.SmartHostResolver.HttpDnsEventListener;
import com.valtatix.android.CoreProtocol;

import app.httpdns.HttpDnsReporter;

import io.sentry.android.core.b1_2;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

import retrofit2.Response;

public final class DnsErrorHandler implements Function1 {
    public final int kind;
    public final String host;

    public DnsErrorHandler(String host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable error = (Throwable) obj;
                b1_2.d("RealDnsResolver", "getIPFromServer resolve error", error);
                // exception holds the error's string form and exceptionName its simple class name;
                // an IOException, for example, gives "IOException".
                Map attributes = MapsKt.mapOf(new Pair[]{
new Pair<>("host", this.host),
new Pair<>("exception", String.valueOf(error)),
new Pair<>("exceptionName", error.getClass().getSimpleName()),
new Pair<>("type", "request_error")});

                HttpDnsEventListener httpDnsEventListener = HttpDnsReporter.listener;
                // When no listener is registered, the event is dropped and the error is only
                // logged.
                if (httpDnsEventListener != null) {
                    httpDnsEventListener.onEvent("http_dns_resolve_err", attributes);
                }
                if (Boolean.FALSE.equals(Boolean.TRUE)) {
                    System.out.println((Object) ("HttpDns ----- event: http_dns_resolve_err, message: " + attributes));
                }
                // Turns the error into a successful response with an empty list, so no failure
                // propagates from this handler.
                return Response.success(EmptyList.INSTANCE);
            default:
                return CoreProtocol.e(this.host, (Module) obj);
        }
    }
}
