/*
 * Each instance performs one of seventeen unrelated conversions or side effects, chosen by its
 * `kind`, whenever `invoke` is called with a single argument. These include unpacking packed
 * values into vectors, restoring saved text objects from lists, sorting market rows, and writing
 * remote config flags into storage. Others forward exchange-rate messages, rebuild the shared
 * market snapshot from a pair-list response, and register singleton definitions in a Koin module.
 * Calls do not share state inside the object; branches that have effects act on global holders
 * such as `StorageManager`, `NotificationTags`, `MarketDataLiveData` and `DataCentral`. The caller
 * must pass the input type that the chosen `kind` casts to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package androidx.compose.animation.core

import androidx.compose.material.DrawerValue
import androidx.compose.ui.text.o0_2
import com.cloud.ws.messages.protobuf.com.WsMsg
import com.data.datacentral.DataCentral
import com.landaza.base.track.EventParams
import com.landaza.compose.components.market.MarketDispatchFunction
import com.landaza.data.beans.CommonConfig
import com.landaza.data.beans.MarketData
import com.landaza.data.beans.MarketPair
import com.landaza.data.beans.MarketItemViewData
import com.landaza.data.beans.MarketPairList
import com.landaza.data.beans.MarketSortData
import com.landaza.launcher.api.NotificationTypes
import com.landaza.market.net.viewmodel.SortComparator
import com.landaza.util.ApplicationHolder
import com.landaza.util.ext.StringExt
import com.valtatix.android.sdk.storage.data.dao.EventQueries
import com.valtatix.appkit.engine.AppKitEngine
import com.valtatix.sign.engine.use_case.responses.OnSessionProposalResponseUseCase
import com.valtatix.sign.engine.use_case.responses.OnSessionSettleResponseUseCase
import com.valtatix.sign.engine.use_case.responses.OnSessionUpdateResponseUseCase
import datablock.RateDataBlock
import app.format.FormatUtils
import app.format.NumberParser
import app.currency4.MarketDataLiveData
import app.notification2.NotificationTags
import app.settings2.StorageManager
import app.provider4.ProviderResolver
import app.wallet2.ExchangeRateDataBlock
import response.ResponseWrapper
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import kotlin.reflect.KClass
import kotlin.sequences.Sequence
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

// Shared function object; [kind] selects which conversion invoke performs.
class p2_2(val kind: Int) : (Any?) -> Any? {

    /**
     * This constructor discards the receiver, so an instance built this way behaves exactly like
     * one built from `kind` alone, because `invoke` reads nothing else.
     */
    constructor(receiver: Any?, kind: Int) : this(kind)

    /**
     * Each branch casts `input` to the type its kind expects, so a wrong input throws
     * `ClassCastException`. Branches run only for their effects return `Unit`, and any kind not
     * listed, including negatives and values above 16, falls into the `else` branch.
     */
    override fun invoke(input: Any?): Any? {
        when(kind) {
            0 -> {
                // Kind 0 reads the Long field `a` as two raw float bit patterns: the high 32 bits
                // give the first component and the low 32 bits the second. For example,
                // 0x3F800000_40000000 yields (1.0f, 2.0f).
                val offset = input as o0.i_2
                return AnimationVector2D(
                    Float.fromBits((offset.a ushr 32).toInt()),
                    Float.fromBits((offset.a and 0xFFFFFFFF).toInt()),
                )
            }
            1 -> {
                // Kind 1 copies the four fields `a` to `d` in order into the four-argument
                // constructor without changing any value.
                val vector = input as o_2
                val first = vector.a
                val second = vector.b
                val third = vector.c
                val fourth = vector.d
                return o0.e_2(first, second, third, fourth)
            }
            2 -> {
                // Kind 2 answers true for every drawer value; the cast still throws for any other
                // input.
                input as DrawerValue
                return true
            }
            // Kind 3 is true unless the input is also an `r_2` instance.
            3 -> return (input as androidx.compose.ui.text.b_2.a_2) !is androidx.compose.ui.text.r_2
            4 -> {
                // Kind 4 needs a list of at least two elements. Each element goes through the
                // restorer and its `a` field is taken, so a null element or a null restore result
                // throws at the `!!`.
                val list = (input as List<Any?>)
                val restore = androidx.compose.ui.text.b0_2.v.b
                return i1.l_2(
                    (list[0]?.let { restore.invoke(it) } as j1.p_2?)!!.a,
                    (list[1]?.let { restore.invoke(it) } as j1.p_2?)!!.a
                )
            }
            5 -> {
                return (input as List<Any?>).map {
                    // Kind 5 keeps the list length: `false` and null both become null entries, and
                    // every other element is restored individually.
                    if (it == false || it == null) null
                    else (androidx.compose.ui.text.b0_2.b_5.b as (Any?) -> Any?).invoke(it) as androidx.compose.ui.text.b_2.c<*>?
                }
            }
            6 -> {
                return when(input) {
                    // Kind 6 puts 2 or 1 into the high 32 bits with a zero low half. Input 0 gives
                    // 8589934592, input 1 gives 4294967296, and anything else, including null or a
                    // non-Int, gives 0.
                    0 -> j1.q_2(2.toLong() shl 32)
                    1 -> j1.q_2(1.toLong() shl 32)
                    else -> j1.q_2(0.toLong())
                }
            }
            7 -> {
                val list = input as List<Any?>
                // The first element is required. A false or null second element means no styles.
                val url = list[0] as String
                val stylesValue = list[1]
                // The restored styles value is cast to `o0_2`, and the third constructor argument
                // is always null.
                val styles = if (stylesValue == false || stylesValue == null) null
                else (androidx.compose.ui.text.b0_2.i.b as (Any?) -> Any?).invoke(stylesValue) as o0_2?
                return androidx.compose.ui.text.g_2.a_2(
                    url,
                    styles,
                    null
                )
            }
            // Kind 8 returns whatever `sortByQuoteVolumeDesc` produces for the given rows.
            8 -> return MarketSortData.sortByQuoteVolumeDesc(input as List<MarketItemViewData>)
            9 -> {
                // Kind 9 accepts a null config. Each flag below is written only when its field is
                // present, so an absent field leaves the previously stored value in place.
                val config = input as CommonConfig?
                config?.businessAndroidConfig?.DefaultNotiTags?.also {
                    // The comma-separated tag string replaces `NotificationTags.tags` wholesale as
                    // a set, so duplicates collapse: "a,b,a" becomes {a, b}.
                    val array = it.split(",")
                    if (array.isNotEmpty()) NotificationTags.tags = array.toSet()
                    else NotificationTags.tags = Collections.singleton(NotificationTypes.AS.tag)
                }
                config?.businessAndroidConfig?.taskCenterStatus
                config?.businessAndroidConfig?.rewardCenterStatus
                // Each of the three risk switches is stored under its own key, letting each
                // integration check its flag independently.
                config?.businessAndroidConfig?.riskSwitchConfig?.cybersourceEnabled?.also {
                    StorageManager.getInstance().store.putBoolean("cybersource_should_init", it)
                }
                config?.businessAndroidConfig?.riskSwitchConfig?.riskifiedEnabled?.also {
                    StorageManager.getInstance().store.putBoolean("riskified_should_init", it)
                }
                config?.businessAndroidConfig?.riskSwitchConfig?.siftEnabled?.also {
                    StorageManager.getInstance().store.putBoolean("sift_should_init", it)
                }
                config?.commonConfig?.onChainEnable?.also {
                    StorageManager.getInstance().store.putBoolean("agent_function_enable", it)
                }
                config?.commonConfig?.feeBurnRate?.also {
                    StorageManager.getInstance().store.putString("aster_fee_burn_rate", it)
                }
                config?.commonConfig?.showRhPointsEntry?.also {
                    StorageManager.getInstance().store.putBoolean("show_rh_point_entry", it)
                }
                config?.commonConfig?.partialTPSLNewFlow?.also {
                    StorageManager.getInstance().store.putBoolean("partial_tpsl_new_flow", it)
                }
                config?.commonConfig?.currentRhStage?.also {
                    StorageManager.getInstance().store.putInt(it, "current_rh_stage")
                }
                // Unlike the flags above, `portfolio_banner` is written on every call, even with a
                // null config, because a null or empty value falls back to "referral".
                val portfolioBannerStatus = config?.commonConfig?.portfolioBanner
                StorageManager.getInstance().store.putString(
                    "portfolio_banner",
                    if (portfolioBannerStatus.isNullOrEmpty()) "referral" else portfolioBannerStatus
                )
                return Unit
            }
            10 -> {
                // Kind 10 forwards the message's exchange-rate part only when the resolver returns
                // non-null and the block lookup yields a `RateDataBlock`. Otherwise the message is
                // dropped silently.
                val msg = input as WsMsg
                ProviderResolver.resolveImplementation(
                    ApplicationHolder.getAppContext()
                )?.also {
                    (DataCentral.findBlock(
                        ExchangeRateDataBlock::class.java,
                        true
                    ) as RateDataBlock?)?.onExchangeRateMsg(msg.exchangeRateMsg)
                }
                return Unit
            }
            11 -> {
                (input as EventParams).also {
                    // Kind 11 adds two fixed entries to the caller's params object in place and
                    // returns `Unit`, not the params.
                    it.putBoolean("granted", true)
                    it.putString("platform", "android")
                }
                return Unit
            }
            12 -> {
                // Kind 12 creates the shared holder on first use. It then works on the holder's
                // current value, or a fresh `MarketData` when there is none, and sets its fields
                // directly.
                if (MarketDataLiveData.instance == null) MarketDataLiveData.instance =
                    MarketDataLiveData()

                var value = MarketDataLiveData.instance!!.value ?: MarketData()
                val wrapper = input as ResponseWrapper<*>?
                (wrapper?.result as List<MarketPair>?)?.takeIf {
                    it.isNotEmpty()
                }?.also { resultList ->
                    //根据status 过滤PRE_TRADING 和 TRADING 状态的交易对
                    val tmpPairs = resultList.filter { it.status == "TRADING" || it.status == "PRE_TRADING" }

                    // All four collections are rebuilt from scratch on every response, so the
                    // assignments below replace the previous lists instead of merging into them.
                    val allQuoteAssets = ArrayList<String>()
                    val pairs = MarketPairList()
                    val usdtPairs = MarketPairList()
                    val markets = ArrayList<String>()

                    // Pairs flagged as soft-delisting are skipped entirely: they land in no map
                    // and add no quote asset or market.
                    tmpPairs.forEach { pair ->
                        if (!pair.isSoftdelisting) {
                            pairs.put(pair.symbol, pair)
                            // Quote assets are lowercased with the default locale before the
                            // duplicate check, so "USDT" and "usdt" yield a single "usdt" entry.
                            if (!pair.quoteAsset.isNullOrEmpty() && !allQuoteAssets.contains(pair.quoteAsset.lowercase(
                                    Locale.getDefault()))) allQuoteAssets.add(pair.quoteAsset.lowercase(
                                Locale.getDefault()))
                            // The closing price doubles as the displayed last price.
                            pair.lastPrice = pair.close
                            //计算并更新涨跌收益
                            pair.changePercent = (FormatUtils.formatDoubleDigits(
                                2,
                                ((NumberParser.parseDouble(pair.close) - NumberParser.parseDouble(pair.open)) / FormatUtils.parseDoubleOrOne(
                                    pair.open,
                                )) * 100
                            )).run {
                                // The change is (close - open) / open * 100 formatted to two
                                // digits. For example, open 100 and close 105 give 5 before
                                // formatting. A decimal comma from the locale is turned into a
                                // dot, so "5,00" becomes "5.00".
                                if (this.contains(",")) replace(",", ".") else this
                            }
                            // Matching is case-insensitive on either side of the pair. The stored
                            // entry is a fresh `MarketPair` filled by `copyProperties`, so `pairs`
                            // and `usdtPairs` hold different objects for the same symbol.
                            if ("USDT".equals(pair.quoteAsset, true) || "USDT".equals(pair.baseAsset, true)) {
                                val tempPair = MarketPair()
                                tempPair.copyProperties(pair)
                                usdtPairs.put(tempPair.symbol, tempPair)
                            }
                            // A missing or blank parent market defaults to "USDT" before
                            // collection, so every kept pair offers a market name, subject to
                            // `isValidString`.
                            if (pair.parentMarket == null || pair.parentMarket.isBlank())
                                pair.parentMarket = "USDT"
                            if (StringExt.isValidString(pair.parentMarket) && !markets.contains(pair.parentMarket))
                                markets.add(pair.parentMarket)
                        }
                    }

                    value.allQuoteAssets = allQuoteAssets
                    value.usdtPairs = usdtPairs
                    value.pairs = pairs
                    // "ETF" is removed only from the market list, after collection; pairs whose
                    // parent market is "ETF" keep that value.
                    markets.remove("ETF")
                    // Sorting is skipped for zero or one entry, since there is nothing to order.
                    if (markets.size > 1) {
                        Collections.sort(markets, SortComparator(MarketDispatchFunction(2)))
                    }
                    value.markets = markets
                }
                return value
            }
            // Kind 13 returns the result of `EventQueries.g` on the given function.
            13 -> return EventQueries.g(input as Function1<Any?, Any?>)
            14 -> {
                // Kind 14 registers five singleton definitions in the root scope, each with no
                // qualifier and no secondary types. Every step follows the same order: build the
                // `BeanDefinition`, pass it with the module through `b_2.w`, mark it for eager
                // creation if needed, then wrap it in `KoinDefinition`.
                val module = input as Module
                val proposalDefinition = androidx.compose.material.w_2(21)
                val companion = ScopeRegistry.Companion
                val rootScopeQualifier = companion.rootScopeQualifier
                val kind = Kind.Singleton
                val list = emptyList<KClass<*>>()
                val proposalFactory = android.support.v4.media.session.b_2.w(
                    BeanDefinition(rootScopeQualifier, OnSessionProposalResponseUseCase::class, null, proposalDefinition, kind, list),
                    module
                )
                // Eager creation is requested only when the module itself is flagged
                // created-at-start, so each definition follows the module's setting.
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(proposalFactory)
                }
                KoinDefinition(module, proposalFactory)
                val settleDefinition = androidx.compose.runtime.h_2(18)
                val settleFactory = android.support.v4.media.session.b_2.w(
                    BeanDefinition(companion.rootScopeQualifier, OnSessionSettleResponseUseCase::class, null, settleDefinition, kind, list),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(settleFactory)
                }
                KoinDefinition(module, settleFactory)
                val extraResponseDefinition = androidx.compose.foundation.layout.e_2(16)
                val extraResponseFactory = android.support.v4.media.session.b_2.w(
                    BeanDefinition(companion.rootScopeQualifier, com.valtatix.sign.engine.use_case.responses.c::class, null, extraResponseDefinition, kind, list),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(extraResponseFactory)
                }
                KoinDefinition(module, extraResponseFactory)
                val updateDefinition = androidx.compose.foundation.pager.b_2(20)
                val updateFactory = android.support.v4.media.session.b_2.w(
                    BeanDefinition(companion.rootScopeQualifier, OnSessionUpdateResponseUseCase::class, null, updateDefinition, kind, list),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(updateFactory)
                }
                KoinDefinition(module, updateFactory)
                val otherResponseDefinition = androidx.compose.material.y_2(17, 0.toByte())
                val otherResponseFactory = android.support.v4.media.session.b_2.w(
                    BeanDefinition(companion.rootScopeQualifier, com.valtatix.sign.engine.use_case.responses.f_2::class, null, otherResponseDefinition, kind, list),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(otherResponseFactory)
                }
                KoinDefinition(module, otherResponseFactory)
                return Unit
            }
            15 -> {
                (input as DecimalFormat).run { roundingMode = RoundingMode.HALF_UP }
                return Unit
            }
            // Kind 16 hands back the sequence's iterator; each call asks the sequence for a new
            // one.
            16 -> return (input as Sequence<Any?>).iterator()
            else -> {
                // The fallback kind registers three singletons in the root scope with the same
                // build, eager-check and wrap steps as kind 14.
                val module = input as Module
                val useCaseDefinition = androidx.compose.material.w_2(28)
                val companion = ScopeRegistry.Companion
                val rootScopeQualifier = companion.rootScopeQualifier
                val kind = Kind.Singleton
                val list = emptyList<KClass<*>>()
                val useCaseFactory = android.support.v4.media.session.b_2.w(
                    BeanDefinition(rootScopeQualifier, com.valtatix.appkit.domain.usecase.a_2::class, null, useCaseDefinition, kind, list),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(useCaseFactory)
                }
                KoinDefinition(module, useCaseFactory)
                val engineDefinition = androidx.compose.runtime.h_2(23)
                val engineFactory = android.support.v4.media.session.b_2.w(
                    BeanDefinition(companion.rootScopeQualifier, AppKitEngine::class, null, engineDefinition, kind, list),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(engineFactory)
                }
                KoinDefinition(module, engineFactory)
                val extraDefinition = androidx.compose.foundation.layout.e_2(20)
                val extraFactory = android.support.v4.media.session.b_2.w(
                    BeanDefinition(companion.rootScopeQualifier, r10.a_2::class, null, extraDefinition, kind, list),
                    module
                )
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(extraFactory)
                }
                KoinDefinition(module, extraFactory)
                return Unit
            }
        }
    }
}
