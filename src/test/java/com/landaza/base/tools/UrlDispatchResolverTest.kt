/*
 * Checks UrlDispatchResolver's platform-host test, its URL pattern matching and its choice of
 * target for a JS open.
 */
package com.landaza.base.tools

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class UrlDispatchResolverTest {
    @Test
    fun onlyTheSiteAndItsSubdomainsCountAsPlatformHosts() {
        // Host matching ignores case and accepts subdomains. A longer name that merely ends in the
        // same letters, or the domain used as a label under another site, does not pass.
        assertTrue(UrlDispatchResolver.isPlatformHost("tradingsite.example"))
        assertTrue(UrlDispatchResolver.isPlatformHost("Www.TradingSite.Example"))
        assertFalse(UrlDispatchResolver.isPlatformHost("xtradingsite.example"))
        assertFalse(UrlDispatchResolver.isPlatformHost("tradingsite.example.evil.io"))
        assertFalse(UrlDispatchResolver.isPlatformHost(null))
        // A URL matches when any pattern is found in it; a null pattern list matches nothing.
        assertTrue(UrlDispatchResolver.matchesAnyPattern("https://a.io/pay?x=1", listOf("/kyc", "/pay")))
        assertFalse(UrlDispatchResolver.matchesAnyPattern("https://a.io/pay", null))
        // A custom scheme goes to an external intent, while an https link stays in the app.
        assertEquals(UrlDispatchResolver.JsOpenTarget.EXTERNAL_INTENT, UrlDispatchResolver.resolveOpenTarget("aster://open"))
        assertEquals(UrlDispatchResolver.JsOpenTarget.IN_APP, UrlDispatchResolver.resolveOpenTarget("https://help.io"))
    }
}
