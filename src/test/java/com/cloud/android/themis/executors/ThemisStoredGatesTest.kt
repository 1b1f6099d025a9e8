/*
 * Checks what a ThemisExecutor loads from its store during init(), before any fetch, and how local
 * edits to gates and flows are applied and announced to listeners. Each test builds a fresh
 * executor over a map-backed store pre-filled with JSON under the strategy and feature keys. The
 * Unconfined dispatcher is used, and the getters are called straight after init().
 */
package com.cloud.android.themis.executors

import org.robolectric.RuntimeEnvironment
import com.cloud.android.themis.store.Store
import kotlinx.coroutines.Dispatchers
import listener.FeatureGateListener
import listener.FlowListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** At start the feature gates and strategy payloads of the last fetch are read back from the store. */
@RunWith(RobolectricTestRunner::class)
class ThemisStoredGatesTest {
    /**
     * Map-backed store; whatever is passed in is what init() finds under each key.
     */
    private class MapStore(val values: MutableMap<String, String> = mutableMapOf()) : Store {
        override fun save(key: String, value: String) { values[key] = value }
        override fun get(key: String): String? = values[key]
    }

    /**
     * Builds and initialises in one expression, so every test calls init() before any getter.
     */
    private fun executor(vararg stored: Pair<String, String>) =
        ThemisExecutor(RuntimeEnvironment.getApplication(), MapStore(mutableMapOf(*stored)), Dispatchers.Unconfined)
            .apply { init() }

    /**
     * Three strategies: 7 and 9 both set home_banner, 9 also sets theme, and 11 has a null payload
     * that loading has to get past.
     */
    private val strategies = "themis-key-strategy-v2" to """{"strategies":[
        {"id":"7","payload":{"home_banner":"B"}},
        {"id":"9","payload":{"home_banner":"C","theme":"dark"}},
        {"id":"11","payload":null}],"country_by_ip":"DE"}"""
    /**
     * The gates include one with a null verdict and one whose name is a single space.
     */
    private val features = "themis-key-feature" to """{"features":[
        {"name":"newKline","pass":true},{"name":"grid","pass":null},{"name":" ","pass":true},{"name":"copyTrade","pass":false}]}"""

    @Test
    fun storedStrategiesAndGatesAnswerAtStart() {
        val themis = executor(strategies, features)
        // a key in two strategies takes the later one's value and id
        assertEquals("C", themis.getFlowValue("home_banner"))
        // The id follows the value: strategy 9 supplied home_banner, so its id is the one
        // reported.
        assertEquals("9", themis.getStrategyId("home_banner"))
        assertEquals("dark", themis.getFlowValue("theme"))
        assertNull(themis.getFlowValue("missing"))

        assertTrue(themis.getFeatureValue("newKline"))
        // an unknown gate, one without a verdict, or a closed one is off
        assertFalse(themis.getFeatureValue("grid"))
        assertFalse(themis.getFeatureValue("copyTrade"))
        assertFalse(themis.getFeatureValue("missing"))
        // The blank-named gate is left out of the map while the null-verdict gate is kept, so the
        // name alone decides whether an entry is included.
        assertEquals(setOf("newKline", "grid", "copyTrade"), themis.featureValues!!.keys)
    }

    @Test
    fun localChangesNotifyListenersOnlyForKnownKeys() {
        val themis = executor(strategies, features)
        var gateChanges = 0
        var flowChanges = 0
        themis.addFeatureGateListener(FeatureGateListener { gateChanges++ })
        themis.addFlowListener(FlowListener { flowChanges++ })

        // grid already exists, so saving it counts one change.
        themis.saveFeatureGate("grid", true)
        assertEquals(1, gateChanges)
        // A gate not yet in the map is added and also notifies, which takes the count to 2.
        themis.saveFeatureGate("brandNew", true)
        assertEquals(2, gateChanges)
        assertTrue(themis.getFeatureValue("grid") && themis.getFeatureValue("brandNew"))
        // The first delete removes newKline and notifies; the second finds nothing and does not,
        // so the count stops at 3.
        themis.deleteFeatureGate("newKline")
        themis.deleteFeatureGate("newKline")
        assertEquals(3, gateChanges)
        assertFalse(themis.getFeatureValue("newKline"))

        // Only home_banner and theme exist among the three keys, and one call yields 2
        // notifications: one for each key actually removed, none for the missing one.
        themis.deleteFlow(setOf("home_banner", "theme", "missing"))
        assertEquals(2, flowChanges)
        // Saving one existing key notifies once more.
        themis.saveFlow(mapOf("theme" to "light"))
        assertEquals(3, flowChanges)
        assertEquals("light", themis.getFlowValue("theme"))
    }

    @Test
    fun unreadableStoredStrategiesLeaveEverythingOff() {
        // The strategy text is not valid JSON. newKline still reads off even though the feature
        // JSON is valid, so a strategy parse failure leaves the gates unloaded as well.
        val themis = executor("themis-key-strategy-v2" to "{not json", features)
        assertNull(themis.getFlowValue("home_banner"))
        assertFalse(themis.getFeatureValue("newKline"))
        // nothing is stored until a fetch, so a local save has nowhere to go
        themis.saveFlow(mapOf("theme" to "light"))
        assertNull(themis.getFlowValue("theme"))
    }
}
