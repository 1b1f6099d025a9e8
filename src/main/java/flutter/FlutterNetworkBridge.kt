package flutter

import android.os.Handler
import app.domain.UrlBuilder
import channel.FlutterChannelBridge
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells the Flutter pages that the API domain changed (SmartRoutingInitializer's switch listener
 * runs it after a node switch): the base URL UrlBuilder now holds goes over the app's business
 * channel, as the language change goes as "onLanguageChanged"; native listeners registered in
 * [domainChangedCallbacks] get the same URL from the switch listener.
 */
object FlutterNetworkBridge {
    @JvmField
    val mainHandler: Handler = FlutterChannelBridge.mainHandler

    @JvmField
    val domainChangedCallbacks: MutableList<(String) -> Unit> = CopyOnWriteArrayList()

    @JvmStatic
    fun postDomainChanged() {
        FlutterChannelBridge.invoke("onDomainChanged", mapOf("baseUrl" to UrlBuilder.baseUrl))
    }
}
