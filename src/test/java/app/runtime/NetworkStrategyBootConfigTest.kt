package app.runtime

import app.config6.BootConfigStore
import com.landaza.data.beans.BootConfig
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import response.ResponseWrapper
import java.util.concurrent.atomic.AtomicInteger

/** The boot config fetch before a probe: a config with no API domains is a miss, and the fetch stops after three. */
@RunWith(RobolectricTestRunner::class)
class NetworkStrategyBootConfigTest {
    private val lazy = NetworkStrategy.serviceLazy
    private val valueField = lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }
    private val before = valueField.get(lazy)

    @After
    fun putBack() = valueField.set(lazy, before)

    @Test
    fun configsWithoutDomainsAreFetchedThreeTimesThenNoMore() {
        val fetches = AtomicInteger()
        // the store the strategy's lazy holds, answering every fetch with a config that lists no API domain
        valueField.set(lazy, object : BootConfigStore {
            override fun saveConfig(config: BootConfig?) {}
            override fun fetchConfig(version: String?): Observable<ResponseWrapper<BootConfig>> =
                Observable.fromCallable { fetches.incrementAndGet(); ResponseWrapper(BootConfig(), 200) }
            override fun getConfigVersion() = 0
        })

        NetworkStrategy.fetchBootConfigAndProbe("test")
        // the three fetches (a busy machine runs them late), then a second for one more that must not come
        val end = System.currentTimeMillis() + 120_000
        while (fetches.get() < 3 && System.currentTimeMillis() < end) Thread.sleep(10)
        Thread.sleep(1000)

        assertEquals(3, fetches.get())
    }
}
