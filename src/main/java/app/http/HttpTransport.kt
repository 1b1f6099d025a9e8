/*
 * Builds one OkHttp client from a URI, timeouts, an optional listener, optional TLS material and
 * an optional executor, and parses the target URL and media type once for later requests. All
 * setup runs once in the init block, and a value that fails to parse is left null instead of
 * throwing. StreamingRequestBody adapts a RequestPayload to OkHttp's RequestBody. It writes either
 * straight into the request sink or into a ResponseWriter's stream.
 */
package app.http

import conditions.InterceptCondition
import http.CallListener
import http.ResponseWriter
import http.Transport
import java.net.URI
import java.time.Duration
import java.util.Collections
import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.function.Supplier
import java.util.logging.Logger
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionSpec
import okhttp3.Dispatcher
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okio.BufferedSink
import okio.buffer
import okio.sink
import payload.RequestPayload

internal class HttpTransport(
    uri: URI,
    mediaType: String,
    payload: ResponseWriter,
    connectTimeout: Duration,
    readTimeout: Duration,
    private val headersSupplier: Supplier<Map<String, List<String>>>,
    listener: CallListener?,
    sslContext: SSLContext?,
    trustManager: X509TrustManager?,
    executor: ExecutorService?,
) : Transport {
    private val client: OkHttpClient
    private val payload: ResponseWriter
    private val mediaType: MediaType?
    private val httpUrl: HttpUrl?
    private val ownsExecutor: Boolean

    init {
        this.payload = payload

        // OkHttp takes whole milliseconds here, so long durations are clamped. For example, 30
        // days is 2,592,000,000 ms, which becomes 2,147,483,647 ms (about 24.8 days).
        val connectTimeoutMillis = connectTimeout.toMillis().coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        val readTimeoutMillis = readTimeout.toMillis().coerceAtMost(Int.MAX_VALUE.toLong()).toInt()

        // With no executor supplied, a pool is created with 0 core threads, an unbounded maximum,
        // a 60 s idle timeout and a SynchronousQueue hand-off, so each queued call gets a thread
        // at once. The threads are daemon threads. ownsExecutor records whether this instance
        // created the pool.
        val requestDispatcher = if (executor == null) {
            ownsExecutor = true
            Dispatcher(
                ThreadPoolExecutor(
                    0,
                    Int.MAX_VALUE,
                    60L,
                    TimeUnit.SECONDS,
                    SynchronousQueue(),
                    io.opentelemetry.sdk.internal.DaemonThreadFactory("okhttp-dispatch"),
                ),
            )
        } else {
            ownsExecutor = false
            Dispatcher(executor)
        }

        val builder = OkHttpClient.Builder().apply {
            this.dispatcher(requestDispatcher)
            this.readTimeout(Duration.ofMillis(readTimeoutMillis.toLong()))
            this.connectTimeout(Duration.ofMillis(connectTimeoutMillis.toLong()))
            if (listener != null) {
                this.addInterceptor(AuthInterceptor(listener, InterceptCondition(2)))
            }
            // The scheme check is an exact, case-sensitive match. Plain "http" limits the client
            // to cleartext connections. Any other scheme uses the custom socket factory only when
            // both sslContext and trustManager are present, and otherwise OkHttp's defaults.
            if (uri.scheme.equals("http")) {
                this.connectionSpecs(Collections.singletonList(ConnectionSpec.CLEARTEXT))
            } else if (sslContext != null && trustManager != null) {
                this.sslSocketFactory(sslContext.socketFactory, trustManager)
            }
        }

        this.client = builder.build()
        // A URI that OkHttp cannot parse leaves httpUrl null rather than failing construction.
        this.httpUrl = try {
            uri.toString().toHttpUrl()
        } catch (_: IllegalArgumentException) {
            null
        }
        this.mediaType = try {
            mediaType.toMediaType()
        } catch (_: IllegalArgumentException) {
            null
        }
    }

    class StreamingRequestBody(
        private val requestPayload: RequestPayload,
        private val body: ResponseWriter?,
        private val mediaType: MediaType?,
    ) : RequestBody() {
        /**
         * The length is known only when writing directly, where it is the payload content size. -1
         * tells OkHttp the length is unknown.
         */
        override fun contentLength(): Long {
            return if (body == null) requestPayload.content.size() else -1L
        }

        override fun contentType(): MediaType? = mediaType

        override fun writeTo(sink: BufferedSink) {
            if (body != null) {
                sink.outputStream()
                // The payload is diverted into the writer's stream through a buffered okio sink.
                // It is closed in finally so buffered bytes are flushed even if writing throws.
                val buffer = body.openOutputStream().sink().buffer()
                try {
                    requestPayload.writeTo(buffer.outputStream())
                } finally {
                    buffer.close()
                }
            } else {
                requestPayload.writeTo(sink.outputStream())
            }
        }
    }

    companion object {
        private val logger = Logger.getLogger(HttpTransport::class.java.name)
    }
}
