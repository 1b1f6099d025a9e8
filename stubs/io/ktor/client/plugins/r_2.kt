/** Stand-in for ktor client's R8-named HttpClientPlugin `r_2` (key, b = prepare, a = install) over the served plugin; the client's `i` (attributes) and `k` (config) under their R8 names come with it. */
package io.ktor.client.plugins

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

class r_2<C : Any, P : Any>(private val plugin: HttpClientPlugin<C, P>) {
    val key: AttributeKey<P> get() = plugin.key

    fun b(block: (Any) -> Unit): P = plugin.prepare { block(this) }

    fun a(scope: HttpClient, value: Any) {
        @Suppress("UNCHECKED_CAST")
        plugin.install(value as P, scope)
    }
}

/** The installed-plugins key under its R8 name: the served client's own key (internal there), made as it makes it. */
object s_2 {
    @JvmField val a: AttributeKey<Attributes> = AttributeKey("ApplicationPluginRegistry")
}

/** The client's attributes: `f` = computeIfAbsent, `b` = put. */
class AttributesR8(private val attributes: Attributes) {
    @Suppress("UNCHECKED_CAST")
    fun f(key: AttributeKey<Attributes>, block: () -> Any?): AttributesR8 =
        AttributesR8(attributes.computeIfAbsent(key) { block() as Attributes })

    @Suppress("UNCHECKED_CAST")
    fun b(key: AttributeKey<*>, value: Any) = attributes.put(key as AttributeKey<Any>, value)
}

/** The client's config: `b` = its plugin configurations, which the served config keeps private. */
class ConfigR8(private val client: HttpClient) {
    @Suppress("UNCHECKED_CAST")
    val b: Map<AttributeKey<*>, (Any) -> Unit>
        get() {
            val config = HttpClient::class.java.getDeclaredField("config").apply { isAccessible = true }.get(client)
            val field = HttpClientConfig::class.java.getDeclaredField("pluginConfigurations").apply { isAccessible = true }
            return field.get(config) as Map<AttributeKey<*>, (Any) -> Unit>
        }
}

val HttpClient.i: AttributesR8 get() = AttributesR8(attributes)

val HttpClient.k: ConfigR8 get() = ConfigR8(this)
