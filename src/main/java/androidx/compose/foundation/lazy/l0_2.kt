/*
 * Supplies a value chosen by a when invoked with no arguments. The values range from fresh objects
 * to shared defaults, dependency-injected services and a tracking context map. Cases 0, 3, 4, 5,
 * 13 and 14 construct a new object on each call, while the other cases return whatever the called
 * provider, companion or container gives. Any a outside 0 to 14 resolves through ServiceLocator.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package androidx.compose.foundation.lazy

import app.prefs.types.LoginState
import app.settings2.StorageManager
import account.UserInfo
import android.os.Handler
import android.os.Looper
import androidx.compose.material.w3_2
import com.landaza.util.ApplicationHolder
import com.landaza.compose.components.market.MarketListFilterSort
import com.landaza.compose.components.market.MarketListFilterData
import com.landaza.data.beans.MarketItemViewData
import registry.PluginManager.PluginRegistry
import com.landaza.util.tradenavigation.TradeSubTab
import com.valtatix.android.internal.common.di.AndroidCommonDITags
import com.valtatix.android.internal.common.wcKoinApp
import com.valtatix.android.push.client.PushClient
import app.di.ServiceLocator
import org.koin.core.qualifier.named
import provider.InstanceProvider
import app.grid.api.WalletLookup
import featureflag.ShieldModeDisableFlag

class l0_2(@JvmField val a: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (a) {
            0 -> return LazyListState(0, 0)
            1 -> return null
            2 -> return androidx.compose.material.j0_2.a
            3 -> return w3_2(0)
            4 -> return PluginRegistry()
            5 -> {
                val sort = MarketListFilterSort.Default
                // MarketListFilterData.lazyEmpty: every sort Default, the edit icon hidden.
                return MarketListFilterData(sort, sort, sort, sort, false, 0)
            }
            // The default spot item (the companion's lazily built sample row).
            6 -> return MarketItemViewData.defaultSpot
            // Perp is always present. Spot is added only with an active wallet session, and Shield
            // only while the disable-Shield flag is off (as PortfolioPerpFundsFragment shows its
            // Shield page; TradeSubTabKt's stored-tab downgrade reads the flag the other way). The
            // order is always Perp, Spot, Shield.
            7 -> return buildList {
                add(TradeSubTab.Perp)
                if (WalletLookup.find() != null) {
                    add(TradeSubTab.Spot)
                }
                // Shield is appended when isDisabled reads true. Because Spot depends on a
                // separate lookup, the list can be Perp and Shield without Spot.
                if (ShieldModeDisableFlag.INSTANCE.isDisabled) {
                    add(TradeSubTab.Shield)
                }
            }
            8 -> {
                // Tracking context; any failure yields an empty map.
                val map: Map<String, String> = try {
                    // Logged-in users also get userId. Both branches report sessionId and
                    // brimelioDistinctId.
                    if (LoginState.isLoggedIn(StorageManager.Initializer.getInstance())) {
                        val userId = UserInfo.userId(ApplicationHolder.getAppContext())
                        val brimelio = com.brimelio.a_2.C
                        // When brimelio.k() is false, calling toString on null yields the text
                        // null rather than an empty value, while the distinct id becomes an empty
                        // string.
                        val sessionId = (if (brimelio.k()) com.brimelio.internal.f0_2.a() else null).toString()
                        val distinctId = if (brimelio.k()) brimelio.o() else ""
                        // linkedMapOf keeps insertion order, so userId, sessionId and
                        // brimelioDistinctId come first and any wallet fields follow.
                        linkedMapOf(
                            Pair("userId", userId),
                            Pair("sessionId", sessionId),
                            Pair("brimelioDistinctId", distinctId)
                        ).apply {
                            // Each wallet field is looked up on its own and added only when
                            // non-null, so with no wallet none of the three keys is present.
                            // connectType is stored by its name.
                            WalletLookup.find()?.address?.let { put("address", it) }
                            WalletLookup.find()?.chainId?.let { put("chainId", it) }
                            WalletLookup.find()?.connectType?.let { put("connectType", it.name) }
                        }
                    } else {
                        val brimelio = com.brimelio.a_2.C
                        val sessionId = (if (brimelio.k()) com.brimelio.internal.f0_2.a() else null).toString()
                        val distinctId = if (brimelio.k()) brimelio.o() else ""
                        mapOf(Pair("sessionId", sessionId), Pair("brimelioDistinctId", distinctId))
                    }
                } catch (e: Throwable) {
                    emptyMap()
                }
                return map
            }
            9 -> return InstanceProvider.provide()
            10 -> return PushClient.b()
            11 -> return androidx.compose.foundation.text.selection.w_2.l()
                .get<com.valtatix.appkit.domain.usecase.h_2>(com.valtatix.appkit.domain.usecase.h_2::class, null, null)
            12 -> {
                val koin = wcKoinApp.koin
                val qualifier = named(AndroidCommonDITags.ENABLE_AUTHENTICATE)
                // The value is read from the container's root scope, so it does not depend on any
                // narrower scope being open.
                return koin.scopeRegistry.rootScope.get<Boolean>(Boolean::class, qualifier, null)
            }
            // MarketRepositoryProvider's repository: the market data source.
            13 -> return app.market2.MarketDataRepository()
            // Each call builds a new Handler bound to the main looper.
            14 -> return Handler(Looper.getMainLooper())
            else -> return ServiceLocator.get().resolve()
        }
    }
}
