package http.request

import httpcore.HeadersSource
import httpcore.HttpMessageBuilder
import httpcore.HttpMethods
import httpcore.UrlBuilder
import httpcore.takeFrom
import io.ktor.util.v_2
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import reflection.TypeInfo

class HttpRequestBuilder : HttpMessageBuilder {
    val urlBuilder = UrlBuilder(null)

    var method: HttpMethods = HttpMethods.GET

    val headers = HeadersSource(0)

    var body: Any = io.ktor.client.utils.b_2.a

    var job: CompletableJob = SupervisorJob()

    val attributes: io.ktor.util.g_2 = io.ktor.util.g_2()

    override val headerSource: HeadersSource
        get() = headers

    fun build(): HttpRequestData {
        @Suppress("DEPRECATION_ERROR")
        val body = body as? io.ktor.http.content.i_2 ?: error("No request transformation found: $body")
        return HttpRequestData(
            urlBuilder.build(),
            method,
            headers.build(),
            body,
            job,
            attributes
        )
    }

    /**
     * Sets the [TypeInfo] of the request body, or removes it when [bodyType] is null.
     */
    public fun setBodyType(bodyType: TypeInfo?) {
        // A null type removes the key, so a body type set earlier does not linger.
        if (bodyType != null) {
            attributes.b(BodyTypeKeys.bodyTypeKey, bodyType)
        } else {
            attributes.g().remove(BodyTypeKeys.bodyTypeKey)
        }
    }


    @Suppress("UNCHECKED_CAST")
    public fun <T : Any> setAttribute(key: io.ktor.client.engine.d_2<T>, value: T) {
        // The map under the shared key is created on first use and reused afterwards. A repeated
        // key replaces its earlier value.
        attributes.f(io.ktor.client.engine.e_2.a) {
            mutableMapOf<io.ktor.client.engine.d_2<*>, Any>()
        }.put(key, value)
    }

    internal fun copyFrom(builder: HttpRequestBuilder) {
        method = builder.method
        body = builder.body

        val newAttributes = builder.attributes
        // A missing body type in the source clears ours, because setBodyType removes on null.
        setBodyType(newAttributes.e(BodyTypeKeys.bodyTypeKey))

        urlBuilder.takeFrom(builder.urlBuilder)
        urlBuilder.pathSegments = urlBuilder.pathSegments
        v_2.a(headers, builder.headers)

        // Every source attribute is copied, overwriting matching keys. Keys present only here are
        // kept.
        newAttributes.c().forEach { key ->
            @Suppress("UNCHECKED_CAST")
            key as io.ktor.util.a_2<Any>
            val value = newAttributes.a(key)
            attributes.b(key, value)
        }
    }

}
