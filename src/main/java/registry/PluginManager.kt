package registry

import android.util.ArrayMap
import app.webbridge.WebViewWhitelist
import com.landaza.hybrid.plugins.JSInitPlugin
import com.landaza.hybrid.plugins.JSOpenLinkPlugin
import com.landaza.hybrid.plugins.JSShowToastPlugin
import com.landaza.hybrid.plugins.JSThemeColorPlugin
import com.landaza.hybrid.plugins.JSWalletRequestPlugin
import com.landaza.hybrid.plugins.OAuthPlugin
import com.landaza.hybrid.plugins.RefreshPlugin
import com.landaza.hybrid.plugins.SetButtonsPlugin
import com.landaza.hybrid.plugins.SetTitlePlugin
import com.landaza.hybrid.plugins.WalletInfoPlugin
import jsbridge.JsPlugin

/**
 * The process-wide JS plugin registry: plugins by the name a page calls them by. The web page's
 * bridge (AsterWebviewActivity.JsBridgeHandler) dispatches through [PluginRegistry.plugins], and
 * JSIsPluginSupportPlugin asks it whether a name is supported. Every plugin of
 * com.landaza.hybrid.plugins stands under its class name less "JS" and "Plugin", first letter
 * lower-cased ("init" is the one name the bridge lets a page call before it is verified). Fourteen
 * plugins are the shared instances that app.hybrid.bridge.PluginRegistry's lazies hold (the share and
 * upload callbacks report through two of them); which plugin each of its ten unnamed lazies held
 * the tree does not tell, so they are dealt out in the holder's order to the names in this order.
 */
class PluginManager {
    /** The one registry, the holder's lazily built one (app.hybrid.bridge.PluginRegistry.stateLazy). */
    @JvmField
    val registry = (app.hybrid.bridge.PluginRegistry.stateLazy as Lazy<*>).value as PluginRegistry

    class PluginRegistry {
        /** The pages' verification cache: JSInitPlugin fills it, every screen's bridge reads it. */
        @JvmField
        val whitelist = WebViewWhitelist()

        @JvmField
        val plugins: ArrayMap<String, JsPlugin> = ArrayMap()

        private fun held(lazy: Any) = (lazy as Lazy<*>).value as JsPlugin

        init {
            plugins["init"] = JSInitPlugin(whitelist)
            plugins["bardEvent"] = held(app.hybrid.bridge.PluginRegistry.themeLazy)
            plugins["chatToken"] = held(app.hybrid.bridge.PluginRegistry.keyboardLazy)
            plugins["clipboard"] = held(app.hybrid.bridge.PluginRegistry.focusLazy)
            plugins["closeActivity"] = held(app.hybrid.bridge.PluginRegistry.sharedLazy)
            plugins["decrementAmount"] = held(app.hybrid.bridge.PluginRegistry.gestureLazy)
            plugins["domainList"] = held(app.hybrid.bridge.PluginRegistry.layoutLazy)
            plugins["ensureLogged"] = held(app.hybrid.bridge.PluginRegistry.menuLazy)
            plugins["fetch"] = held(app.hybrid.bridge.PluginRegistry.scrollLazy)
            plugins["filePicker"] = app.hybrid.bridge.PluginRegistry.getBridgePlugin()
            plugins["isPluginSupport"] = held(app.hybrid.bridge.PluginRegistry.selectionLazy)
            plugins["isSupportDeeplink"] = held(app.hybrid.bridge.PluginRegistry.surfaceLazy)
            plugins["loginStatus"] = held(app.hybrid.bridge.PluginRegistry.tabLazy)
            plugins["oAuth"] = OAuthPlugin
            plugins["openLink"] = JSOpenLinkPlugin()
            plugins["refresh"] = RefreshPlugin()
            plugins["setButtons"] = SetButtonsPlugin()
            plugins["setTitle"] = SetTitlePlugin()
            plugins["share"] = app.hybrid.bridge.PluginRegistry.getPluginManager()
            plugins["showToast"] = JSShowToastPlugin()
            plugins["themeColor"] = JSThemeColorPlugin()
            plugins["walletInfo"] = WalletInfoPlugin()
            plugins["walletRequest"] = JSWalletRequestPlugin()
        }
    }

    object Holder {
        @JvmField
        val instance = PluginManager()
    }
}
