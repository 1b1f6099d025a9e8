/*
 * Stand-in for the asBNB staking rates API (an outside host, https://api.lista.org/, not rebuilt): plain JSON over HTTP on
 * OkHttp's MockWebServer, answering only what the app asks of it (com.landaza.dexasset.lista.AsBNBApyApi): the latest asBNB
 * APR (`v1/stakes/latest-apr`), with the APY it makes compounded daily plus the launch pools' APY, and a chain's asBNB mint
 * limits (`v1/stakes/mint-limits?chainId=`), none where it mints none. Every answer comes from this object's state. The app
 * reaches it through the setting `staking.api.url` (app.json.SwitchSupplier1, the client of the swap and deposit screens),
 * pointed at [baseUrl].
 */
package stakingrates

import com.google.gson.GsonBuilder
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.net.InetAddress
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap

class StakingRates(val clock: () -> Long = System::currentTimeMillis) {
    /** The staking APR and the launch pools' APY on top of it, as fractions, and when they were last set. */
    @Volatile var apr = BigDecimal("0.0275")
        set(value) { field = value; updated = clock() }
    @Volatile var launchPoolApy = BigDecimal("0.012")
        set(value) { field = value; updated = clock() }
    @Volatile var updated = clock()

    /** Per chain id, the least and the most asBNB minted at once. */
    val mintLimits = ConcurrentHashMap(mapOf(56L to (BigDecimal("0.001") to BigDecimal("10000")), 97L to (BigDecimal("0.001") to BigDecimal("100"))))

    /** The APR compounded daily over a year, plus the launch pools' APY. */
    fun comprehensiveApy(): BigDecimal =
        (BigDecimal.ONE + apr.divide(BigDecimal(365), MathContext.DECIMAL64)).pow(365, MathContext.DECIMAL64) - BigDecimal.ONE + launchPoolApy

    private val server = MockWebServer()
    private val gson = GsonBuilder().serializeNulls().create()

    /** The setting's value: the API's base URL. */
    val baseUrl: String get() = server.url("/").toString()

    fun start(): StakingRates {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                val data: Any = when (url.encodedPath) {
                    "/v1/stakes/latest-apr" -> mapOf("apr" to apr.toPlainString(), "launchPoolApy" to launchPoolApy.toPlainString(),
                        "comprehensiveApy" to comprehensiveApy().setScale(8, RoundingMode.DOWN).toPlainString(),
                        "time" to Instant.ofEpochMilli(updated).toString(), "updateTime" to updated)
                    "/v1/stakes/mint-limits" -> url.queryParameter("chainId")?.toLongOrNull()?.let { mintLimits[it] }.let {
                        mapOf("minMintAmount" to it?.first?.toPlainString(), "maxMintAmount" to it?.second?.toPlainString())
                    }
                    else -> return MockResponse().setResponseCode(404)
                }
                val answer = mapOf("code" to "000000000", "msg" to "success", "data" to data, "timestamp" to clock())
                return MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(answer))
            }
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return this
    }

    fun shutdown() = server.shutdown()
}
