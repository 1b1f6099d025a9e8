/*
 * Registers a Ktor client plugin whose configuration is a ClientConfig built from a
 * ClientConfig.Builder.
 */
package resources

import clientconfig.ClientConfig
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import kotlinx.serialization.modules.EmptySerializersModule
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

object ResourcesPlugin : HttpClientPlugin<ClientConfig.Builder, ClientConfig> {
	override val key = io.ktor.util.AttributeKey<ClientConfig>(
		"Resources",
		TypeInfo(
			ClientConfig::class,
			// falls back to null when the type cannot be resolved
			try {
				// Any throwable from typeOf leaves the Kotlin type in the TypeInfo null, so
				// creating the key still succeeds.
				typeOf<ClientConfig>()
			} catch (e: Throwable) {
				null
			}
		)
	)

	override fun prepare(block: ClientConfig.Builder.() -> Unit) = ClientConfig(
		ClientConfig.Builder().apply {
			// This is set before block runs, so the caller's block may replace it.
			serializersModule = EmptySerializersModule()
			block()
		}
	)

	override fun install(plugin: ClientConfig, scope: HttpClient) {
	}
}
