/*
 * Bundles many small callbacks into one Function1 whose case is picked by kind a, with b holding
 * the object that case acts on, such as a function, scrolling logic, pager state, activity,
 * fragment, view model, engine or URL. invoke casts both b and its input to the types the case
 * expects, then forwards to, updates or reads from that object. The two extra constructors fix the
 * kind at 7 or 12 and keep only one of their arguments as b. The longest paths apply a scroll
 * delta to a pager's state and turn a signed config response into a tagged BootConfig.
 */
package androidx.compose.animation.core

import android.content.Context
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.lazy.layout.g1_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.g0_2
import androidx.compose.foundation.pager.k0_2
import androidx.compose.ui.layout.k1_2
import androidx.compose.ui.layout.n1_2
import app.auth5.JwtVerifier
import app.block.FuturesAccountBlock
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.landaza.data.beans.BootConfig
import com.landaza.launcher.dex.feature.main.DexMainActivity
import com.landaza.launcher.dex.feature.main.home.HomeFragment
import com.landaza.launcher.dex.feature.main.home.ShowEyeToggleHandler
import com.landaza.launcher.startup.init.net.NetworkInitializer
import com.landaza.launcher.startup.init.net.PinnedHostnameVerifier
import com.landaza.launcher.startup.init.net.SmartHostInterceptor
import com.landaza.launcher.startup.init.net.SmartRoutingInitializer
import com.landaza.market.activities.MarketListViewModel
import com.valtatix.android.pairing.engine.domain.PairingEngine
import com.valtatix.sign.engine.use_case.calls.z_2
import app.deeplink.ComplianceDialogs
import app.network3.TokenInterceptor
import io.jsonwebtoken.JwtException
import io.reactivex.disposables.Disposable
import app.log.LoganLogger
import app.stub.MathUtil
import org.json.JSONObject
import component.ComponentHost
import app.boot.DynamicConfigRepository
import response.ResponseWrapper
import app.hybrid.bridge.ServiceFactory
import app.settings.ShowBalanceBlock
import app.spot.AutoClearStringBlock
import kotlin.Unit

class m1_2 : Function1<Any?, Any?> {
    /**
     * Case selector read by invoke; the secondary constructors set it to 7 or 12.
     */
    @JvmField
    val a: Int
    /**
     * Target that each case casts to its own type, so a kind paired with the wrong target throws
     * ClassCastException inside invoke.
     */
    @JvmField
    val b: Any?

    constructor(target: Any?, kind: Int) {
        this.a = kind
        this.b = target
    }

    /**
     * Builds the interceptor-installing case 7; the Context argument is not stored.
     */
    constructor(b: NetworkInitializer, context: Context) : this(b, 7) {
    }

    /**
     * Builds the config-parsing case 12 with the String as target; the repository argument is not
     * stored, so only the URL reaches invoke.
     */
    constructor(d: DynamicConfigRepository, b: String) : this(b, 12){
    }

    override fun invoke(input: Any?): Any? {
        when (this.a) {
            0 -> {
                val function = this.b as Function1<Any?, Any?>
                // Unboxes the input to Long before calling the wrapped function, so a non-Long
                // input throws ClassCastException.
                return function(input as Long)
            }

            1 -> {
                val scrollingLogic = this.b as ScrollingLogic
                // Passes the scrolling logic's own k and j fields around the input's a value to c,
                // and re-wraps the result in o0.d_2.
                return o0.d_2(scrollingLogic.c(scrollingLogic.k, (input as o0.d_2).a, scrollingLogic.j))
            }

            2 -> {
                k1_2.a_2.j(input as k1_2.a_2, this.b as k1_2, 0, 0)
                return Unit
            }

            3 -> {
                val pagerState = this.b as PagerState
                val delta = input as Float
                var floatValue = delta
                val currentPosition = k0_2.a(pagerState)
                // Adds the leftover stored in pagerState.i from earlier calls before rounding, so
                // small deltas build up instead of being lost.
                val accumulated = pagerState.i + floatValue
                val rounded = MathUtil.round(accumulated)
                // keep the fractional part for the next scroll
                pagerState.i = accumulated - rounded
                // A delta smaller than 0.0001 in size only feeds the leftover and is returned
                // unchanged.
                if (!(Math.abs(floatValue) < 0.0001f)) {
                    val targetPosition = currentPosition + rounded
                    // Clamps into [h, g]. For example, a current position of 100, a rounded value
                    // of 5 and a g of 102 give target 105, coerced 102 and consumed 2.
                    val coercedPosition = targetPosition.coerceIn(pagerState.h, pagerState.g)
                    // True only when clamping changed the target; it decides below whether the
                    // caller sees the clamped amount or its own delta.
                    val shouldDispatch = targetPosition != coercedPosition
                    val consumed = coercedPosition - currentPosition
                    val consumedFloat = consumed.toFloat()
                    pagerState.j = consumedFloat
                    // G and H record the direction of the last non-zero move; a zero move leaves
                    // both as they were.
                    if (Math.abs(consumed) != 0L) {
                        pagerState.G.value = consumedFloat > 0.0f
                        pagerState.H.value = consumedFloat < 0.0f
                    }
                    val distance = consumed.toInt()
                    // Tries to shift the held measure result by the opposite of the distance; a
                    // null return means the shift cannot be applied in place.
                    var measureResult: g0_2? = pagerState.p.value.m(-distance)
                    if (measureResult != null) {
                        // When a second result is kept in b it must shift as well, otherwise the
                        // in-place path is dropped for both.
                        val previousResult = pagerState.b
                        if (previousResult != null) {
                            val newResult = previousResult.m(-distance)
                            if (newResult != null) {
                                pagerState.b = newResult
                            } else {
                                measureResult = null
                            }
                        }
                    }
                    // A shifted result is applied directly, and C is passed to g1_2.b. Otherwise
                    // the distance is added to the offset fraction as a share of state.q(), and g
                    // is called on the value in y.
                    if (measureResult != null) {
                        pagerState.h(measureResult, pagerState.a, true)
                        g1_2.b(pagerState.C)
                    } else {
                        val scrollPosition = pagerState.d
                        val state = scrollPosition.a
                        val offsetFraction = scrollPosition.c
                        // A q() of 0 adds nothing, which avoids dividing by zero.
                        offsetFraction.floatValue =
                            offsetFraction.floatValue + if (state.q() != 0) distance.toFloat() / state.q() else 0f
                        (pagerState.y.value as n1_2?)?.g()
                    }
                    // With the example above, the clamped move returns 2f, while an unclamped move
                    // returns the caller's full delta.
                    floatValue = if (shouldDispatch) consumed.toFloat() else delta
                }
                return floatValue
            }

            4 -> {
                // The futureTutorialPassed block's doOnSubscribe: marks the request in flight.
                (this.b as FuturesAccountBlock).subscribed = true
                return Unit
            }

            5 -> {
                val dexMainActivity = this.b as DexMainActivity
                val shouldShow = input as Boolean?
                DexMainActivity.firstLaunchDone
                // Only a true input while isComplianceShown() is false leads to the dialog; null
                // or false does nothing, and the mark is set before the dialog is shown.
                if (shouldShow == true && !ComplianceDialogs.isComplianceShown()) {
                    ComplianceDialogs.markComplianceShown()
                    ComplianceDialogs.showComplianceDialog(dexMainActivity)
                }
                return Unit
            }

            6 -> {
                var homeFragment = this.b as HomeFragment
                // A host without a ShowBalanceBlock gets no observer; otherwise the fragment
                // observes the block through a new ShowEyeToggleHandler tied to itself.
                val showBalanceBlock = (input as ComponentHost).getBlock(ShowBalanceBlock::class.java)
                if (showBalanceBlock != null) {
                    homeFragment.observeDataBlock(showBalanceBlock, ShowEyeToggleHandler(homeFragment))
                }
                return Unit
            }

            7 -> {
                val networkInitializer = this.b as NetworkInitializer
                val builder = input as okhttp3.OkHttpClient.Builder
                // Both interceptors are appended to the interceptor list, with the token interceptor first.
                builder.interceptors().add(
                    TokenInterceptor(
                        ServiceFactory(networkInitializer)
                    )
                )
                builder.interceptors().add(SmartHostInterceptor())
                // The pinned verifier replaces whatever hostname verifier the builder had, while
                // the two interceptors are added after any existing ones.
                val pinnedHostnameVerifier = PinnedHostnameVerifier()
                builder.hostnameVerifier(pinnedHostnameVerifier)
                return Unit
            }

            8 -> {
                // The initializer's network-state error handler: logged as a non-fatal under its tag.
                LoganLogger.logNonFatal("SmartRoutingInitializer", input as Throwable)
                return Unit
            }

            // postValue allows this to run off the main thread; LiveData delivers the value to
            // observers on the main thread.
            9 -> {
                (this.b as MarketListViewModel).loadingLive.postValue(input as Boolean)
                return Unit
            }

            10 -> {
                // Returns whatever PairingEngine.h gives for this engine and error.
                return PairingEngine.h(this.b as PairingEngine, input as Throwable)
            }

            // The message embeds the throwable's toString, not its stack trace.
            11 -> {
                (this.b as z_2<*, *>).g.error("Failed to unsubscribe orphan topic: " + (input as Throwable))
                return Unit
            }

            12 -> {
                val url = this.b as String
                val response = input as ResponseWrapper<*>
                // A null result skips parsing and yields a null config; a non-String result throws
                // ClassCastException.
                val resultJws = response.result as String?
                var config: BootConfig? = null
                if (resultJws != null) {
                    try {
                        val parser = JwtVerifier()
                        // A JwtException or JsonSyntaxException is logged and turns into a null
                        // config, as does a token whose body is null; each of these paths also
                        // writes the raw token to the debug log.
                        config = run parse@{
                            try {
                                // The signature is checked against the embedded public key.
                                val jwt = parser.parseClaims(resultJws)
                                if (jwt.body != null) {
                                    // Turns the claims into a map, then a JSONObject, then JSON
                                    // text, then a Gson object, so BootConfig fields are filled by
                                    // their JSON names.
                                    return@parse Gson().fromJson(
                                        JSONObject((jwt.body as Map<*, *>).toMap()).toString(),
                                        BootConfig::class.java
                                    ) as BootConfig?
                                }
                            } catch (e: JwtException) {
                                LoganLogger.logNonFatal("JWTParser", e)
                            } catch (e: JsonSyntaxException) {
                                LoganLogger.logNonFatal("JWTParser", e)
                            }
                            LoganLogger.logDebug(
                                "JWTParser",
                                "parse JWS  result:" + resultJws
                            )
                            null
                        }
                    } catch (e: Throwable) {
                        // Any other failure during parsing is logged under BootConfigService and
                        // rethrown to the caller.
                        LoganLogger.logNonFatal("BootConfigService", e)
                        throw e
                    }
                }
                // tag the config with the source it was fetched from
                if (config != null) {
                    // An exact match on the first of two fixed URLs gives cloudfront and on the
                    // second gives jsdelivr; any other URL, even one differing only in its query,
                    // gives api.
                    config.requestType = (
                        if (url == "https://config-cdn.example/dynamic-config.jwt.json") "cloudfront" else if (url == "https://config-mirror.example/app-dc/dynamic-config-new.jwt.json") "jsdelivr" else "api"
                    )
                }
                // A new wrapper carries the parsed config, which may be null, together with the
                // original HTTP code.
                return ResponseWrapper(config, response.httpCode)
            }

            else -> {
                // Any kind outside 0 to 12 takes this path and returns what onSubscribeStarted
                // gives for the block and the disposable.
                return AutoClearStringBlock.onSubscribeStarted(this.b as AutoClearStringBlock, input as Disposable)
            }
        }
    }
}
