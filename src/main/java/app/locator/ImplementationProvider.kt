/*
 * Looked up through ServiceLoader2 by ImplementationResolver to supply a WebViewNavigator.
 */
package app.locator

import app.webview2.WebViewNavigator

interface ImplementationProvider {

    fun getImplementation2(): WebViewNavigator
}
