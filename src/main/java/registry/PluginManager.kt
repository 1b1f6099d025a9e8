package registry

import android.util.ArrayMap
import app.webbridge.WebViewWhitelist
import com.landaza.hybrid.plugins.ChatTokenPlugin
import com.landaza.hybrid.plugins.ClipboardPlugin
import com.landaza.hybrid.plugins.JSBardEventPlugin
import com.landaza.hybrid.plugins.JSCloseActivityPlugin
import com.landaza.hybrid.plugins.JSDecrementAmountPlugin
import com.landaza.hybrid.plugins.JSDomainListPlugin
import com.landaza.hybrid.plugins.JSEnsureLoggedPlugin
import com.landaza.hybrid.plugins.JSFetchPlugin
import com.landaza.hybrid.plugins.JSInitPlugin
import com.landaza.hybrid.plugins.JSIsPluginSupportPlugin
import com.landaza.hybrid.plugins.JSIsSupportDeeplinkPlugin
import com.landaza.hybrid.plugins.JSOpenLinkPlugin
import com.landaza.hybrid.plugins.JSShowToastPlugin
import com.landaza.hybrid.plugins.JSThemeColorPlugin
import com.landaza.hybrid.plugins.JSWalletRequestPlugin
import com.landaza.hybrid.plugins.LoginStatusPlugin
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
 * lower-cased ("init" is the one name the bridge lets a page call before it is verified); the
 * share, file-picker and close plugins are the shared instances of app.hybrid.bridge.PluginRegistry,
 * which the share and upload callbacks report through.
 */
class PluginManager {
    @JvmField
    val registry = PluginRegistry()

    class PluginRegistry {
        /** The pages' verification cache: JSInitPlugin fills it, every screen's bridge reads it. */
        @JvmField
        val whitelist = WebViewWhitelist()

        @JvmField
        val plugins: ArrayMap<String, JsPlugin> = ArrayMap()

        init {
            plugins["init"] = JSInitPlugin(whitelist)
            plugins["bardEvent"] = JSBardEventPlugin()
            plugins["chatToken"] = ChatTokenPlugin()
            plugins["clipboard"] = ClipboardPlugin()
            plugins["closeActivity"] = (app.hybrid.bridge.PluginRegistry.sharedLazy as Lazy<*>).value as JSCloseActivityPlugin
            plugins["decrementAmount"] = JSDecrementAmountPlugin()
            plugins["domainList"] = JSDomainListPlugin()
            plugins["ensureLogged"] = JSEnsureLoggedPlugin()
            plugins["fetch"] = JSFetchPlugin()
            plugins["filePicker"] = app.hybrid.bridge.PluginRegistry.getBridgePlugin()
            plugins["isPluginSupport"] = JSIsPluginSupportPlugin()
            plugins["isSupportDeeplink"] = JSIsSupportDeeplinkPlugin()
            plugins["loginStatus"] = LoginStatusPlugin()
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
