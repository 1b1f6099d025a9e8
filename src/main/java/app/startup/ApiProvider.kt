/*
 * Supplies a UrlMatcher through getApi to whoever holds an implementation.
 */
package app.startup

import app.webview.UrlMatcher

interface ApiProvider {
    fun getApi(): UrlMatcher
}
