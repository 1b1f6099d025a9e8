package resources

import clientconfig.ClientConfig
import io.ktor.client.HttpClient
import io.ktor.client.plugins.r_2
import kotlinx.serialization.modules.f_2
import typeinfo.TypeInfo
import kotlin.reflect.typeOf

/**
 * Client plugin that stores a ClientConfig built by b() and installs nothing on the client in a().
 */
object ResourcesPlugin : r_2<ClientConfig.Builder, ClientConfig> {
	override val key = io.ktor.util.a_2<ClientConfig>(
		"Resources",
		TypeInfo(
			ClientConfig::class,
			// falls back to null when the type cannot be resolved
			try {
				typeOf<ClientConfig>()
			} catch (e: Throwable) {
				null
			}
		)
	)

	override fun b(block: ClientConfig.Builder.() -> Unit) = ClientConfig(
		ClientConfig.Builder().apply {
			// Set before block() runs, so a caller's configuration block can replace this module.
			serializersModule = f_2.a
			block()
		}
	)

	override fun a(scope: HttpClient, plugin: ClientConfig) {
	}
}
