/*
 * Checks that LinkInterceptWebViewClient passes a tapped link to its handler instead of letting
 * the WebView load it. A hand-built WebResourceRequest describes a main-frame GET made with a user
 * gesture. The client returns true when it takes the link, and false when no handler was given, so
 * the WebView follows the link itself.
 */
package com.landaza.ui.components

import android.net.Uri
import android.webkit.WebResourceRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LinkInterceptWebViewClientTest {
    private fun tap(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    @Test
    fun aLinkInTheHtmlContentGoesToTheAppInsteadOfLoadingInPlace() {
        val opened = mutableListOf<String>()
        val client = LinkInterceptWebViewClient { url: String -> opened += url }
        // A null WebView is passed in, so the client reaches its result without using the view.
        // The whole URL, including query and fragment, reaches the handler unchanged.
        assertTrue(client.shouldOverrideUrlLoading(null, tap("https://example.org/support?id=7#faq")))
        assertEquals(listOf("https://example.org/support?id=7#faq"), opened)

        // without a link handler the WebView follows the link itself
        assertFalse(LinkInterceptWebViewClient(null).shouldOverrideUrlLoading(null, tap("https://example.org/")))
    }
}
