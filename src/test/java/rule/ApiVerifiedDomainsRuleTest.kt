package rule

import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The host check before a web page or API host is trusted: boot-config hosts, extra domains and probed API domains. */
@RunWith(RobolectricTestRunner::class)
class ApiVerifiedDomainsRuleTest {
    private val suffixes = ApiVerifiedDomainsRule.suffixWhitelist
    private val prefixes = ApiVerifiedDomainsRule.prefixDomains
    private val extras = ApiVerifiedDomainsRule.extraDomains

    @Before
    fun bootConfigLists() {
        // as BootConfigUtils.saveBootConfig hands them over
        ApiVerifiedDomainsRule.suffixWhitelist = listOf("site.example", "site2.example")
        ApiVerifiedDomainsRule.prefixDomains = listOf("api", "www")
        ApiVerifiedDomainsRule.extraDomains = mutableSetOf("help.partner.example")
    }

    @After
    fun restore() {
        ApiVerifiedDomainsRule.suffixWhitelist = suffixes
        ApiVerifiedDomainsRule.prefixDomains = prefixes
        ApiVerifiedDomainsRule.extraDomains = extras
        ApiVerifiedDomainsRule.verifiedHosts.remove("node7.fast.example")
    }

    @Test
    fun configuredAndProbedHostsAreVerified() {
        assertTrue(ApiVerifiedDomainsRule.verifyUrl("https://www.site2.example/en/futures?x=1"))
        assertTrue(ApiVerifiedDomainsRule.verifyUrl("https://help.partner.example/article"))
        assertFalse(ApiVerifiedDomainsRule.verifyUrl("https://node7.fast.example/api/v1"))
        // NetworkStrategy registers the cached API domains (blank ones dropped) before probing them
        ApiVerifiedDomainsRule.addHosts(arrayListOf("node7.fast.example", " "))
        assertTrue(ApiVerifiedDomainsRule.verifyUrl("https://node7.fast.example/api/v1"))
        assertFalse(ApiVerifiedDomainsRule.verifiedHosts.contains(" "))
    }

    @Test
    fun otherHostsAndUnreadableUrlsAreRefused() {
        // the match is on the whole host: a suffix alone, or a trusted name in the path, is not enough
        assertFalse(ApiVerifiedDomainsRule.verifyUrl("https://site.example/"))
        assertFalse(ApiVerifiedDomainsRule.verifyUrl("https://evil.example/www.site.example"))
        assertFalse(ApiVerifiedDomainsRule.verifyUrl("https://api.site.example.evil.example/"))
        assertFalse(ApiVerifiedDomainsRule.verifyUrl("www.site.example/no-scheme"))
    }
}
