package app.referral

import android.app.Application
import android.os.Looper
import app.grid.api.DexWallet
import app.grid.api.WalletHolder
import app.locator2.ReferralApi
import app.locator2.ServiceFactory
import com.landaza.util.ApplicationHolder
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import response.ResponseWrapper
import java.lang.reflect.Proxy

/**
 * The share link's referral code (ScreenshotHolder.callbackHolder): fetched once per wallet address through the
 * app component's referral host, read back only for the wallet it was fetched for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ReferralCacheTest.App::class)
class ReferralCacheTest {
    /** The application component as ServiceLoader2 finds it: the current wallet and the referral host. */
    class App : Application(), WalletHolder, ServiceFactory {
        var address: String? = null
        val asked = mutableListOf<String>()
        var answer: (String) -> Observable<ResponseWrapper<String>> = { Observable.just(ResponseWrapper("CODE-$it", 200)) }

        override fun getDexWallet(): DexWallet = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DexWallet::class.java)) { _, m, _ ->
            if (m.name == "getAddress") address else null
        } as DexWallet

        override fun createHost(): ReferralApi = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReferralApi::class.java)) { _, m, args ->
            check(m.name == "fetchBoundReferral") { m.name }
            val address = args[0] as String
            asked += address
            answer(address)
        } as ReferralApi
    }

    private lateinit var app: App

    @Before
    fun setUp() {
        ApplicationHolder.application = null // an earlier test may have cached its own Application
        app = ApplicationHolder.getApplication() as App
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        ApplicationHolder.application = null
        ApplicationHolder.appContext = null
    }

    private fun fetch(cache: ReferralCache) {
        cache.fetchReferral()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theCodeIsFetchedOncePerWalletAndReadOnlyForIt() {
        val cache = ReferralCache()
        app.address = "0xA"
        fetch(cache)
        assertEquals("CODE-0xA", cache.getReferral())
        fetch(cache) // cached for this address: no second request
        assertEquals(listOf("0xA"), app.asked)

        app.address = "0xB" // another wallet: the old code is not its code
        assertNull(cache.getReferral())
        fetch(cache)
        assertEquals("CODE-0xB", cache.getReferral())
        assertEquals(listOf("0xA", "0xB"), app.asked)

        app.address = null // no wallet: nothing asked, nothing read
        fetch(cache)
        assertNull(cache.getReferral())
        assertEquals(2, app.asked.size)
    }

    @Test
    fun aRequestInFlightIsNotRepeatedAndAFailureIsRetried() {
        val cache = ReferralCache()
        app.address = "0xA"
        val pending = PublishSubject.create<ResponseWrapper<String>>()
        app.answer = { pending }
        fetch(cache)
        fetch(cache) // still running: ignored
        assertEquals(1, app.asked.size)
        pending.onError(RuntimeException("down"))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(cache.getReferral())

        app.answer = { Observable.just(ResponseWrapper("", 200)) }
        fetch(cache) // failure cached nothing: asked again
        assertEquals(2, app.asked.size)
        assertNull(cache.getReferral()) // a blank code reads as none
        fetch(cache) // but this address counts as fetched
        assertEquals(2, app.asked.size)
    }
}
