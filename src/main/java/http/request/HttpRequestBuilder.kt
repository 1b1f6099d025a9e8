/*
 * Mutable request description whose URL, method, headers, body, job and attributes build() packs
 * into HttpRequestData. build() requires the body to already be OutgoingContent and throws
 * otherwise. The attributes carry the body type under BodyTypeKeys.bodyTypeKey and engine
 * capabilities in one shared map. copyFrom pulls method, body, URL, headers and attributes from
 * another builder, but leaves this builder's own job in place.
 */
package http.request

import io.ktor.client.request.HttpRequestData
import io.ktor.http.HeadersBuilder as HeadersSource
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.HttpMethod as HttpMethods
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import io.ktor.util.appendAll
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import io.ktor.util.reflect.TypeInfo

class HttpRequestBuilder : HttpMessageBuilder {
    val urlBuilder = URLBuilder()

    var method: HttpMethods = HttpMethods.Get

    override val headers = HeadersSource(0)

    /**
     * Starts as EmptyContent, which is OutgoingContent, so a builder whose body is never set still
     * builds.
     */
    var body: Any = io.ktor.client.utils.EmptyContent

    /**
     * Each builder gets a fresh SupervisorJob; copyFrom never replaces it.
     */
    var job: CompletableJob = SupervisorJob()

    val attributes: io.ktor.util.Attributes = io.ktor.util.Attributes(concurrent = true)

    @OptIn(io.ktor.utils.io.InternalAPI::class)
    fun build(): HttpRequestData {
        @Suppress("DEPRECATION_ERROR")
        val body = body as? io.ktor.http.content.OutgoingContent ?: error("No request transformation found: $body")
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
        if (bodyType != null) {
            attributes.put(BodyTypeKeys.bodyTypeKey, bodyType)
        } else {
            attributes.remove(BodyTypeKeys.bodyTypeKey)
        }
    }


    @Suppress("UNCHECKED_CAST")
    public fun <T : Any> setAttribute(key: io.ktor.client.engine.HttpClientEngineCapability<T>, value: T) {
        // The map under the shared key is created on first use and reused afterwards. A repeated
        // key replaces its earlier value. The key equals Ktor's engine-capabilities key (same name
        // and type), which Ktor keeps internal.
        attributes.computeIfAbsent(
            io.ktor.util.AttributeKey<MutableMap<io.ktor.client.engine.HttpClientEngineCapability<*>, Any>>(
                "EngineCapabilities",
                io.ktor.util.reflect.typeInfo<MutableMap<io.ktor.client.engine.HttpClientEngineCapability<*>, Any>>()
            )
        ) {
            mutableMapOf<io.ktor.client.engine.HttpClientEngineCapability<*>, Any>()
        }.put(key, value)
    }

    /**
     * Attributes present only in this builder survive, and the job is not copied.
     */
    internal fun copyFrom(builder: HttpRequestBuilder) {
        method = builder.method
        body = builder.body

        val newAttributes = builder.attributes
        setBodyType(newAttributes.getOrNull(BodyTypeKeys.bodyTypeKey))

        urlBuilder.takeFrom(builder.urlBuilder)
        urlBuilder.pathSegments = urlBuilder.pathSegments
        // appendAll adds the source headers to any already here rather than clearing them first.
        headers.appendAll(builder.headers)

        // Every source attribute is put under its own key, overwriting a same-keyed entry here;
        // the unchecked cast lets put accept keys of any value type.
        newAttributes.allKeys.forEach { key ->
            @Suppress("UNCHECKED_CAST")
            key as io.ktor.util.AttributeKey<Any>
            val value = newAttributes[key]
            attributes.put(key, value)
        }
    }

}
