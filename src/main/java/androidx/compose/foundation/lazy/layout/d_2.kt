package androidx.compose.foundation.lazy.layout

import android.content.Context
import android.util.Log
import androidx.compose.animation.f
import androidx.compose.animation.m
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.track.EventParams
import com.landaza.common.R
import com.landaza.dexaccount.conncet.step.ComposeLambda
import com.landaza.dexasset.withdraw.viewmodel.DexWithdrawViewModel
import com.landaza.futures.api.po.LeverageOiRemainingData
import com.landaza.futures.common.position.dialog.FutureTpslParentDialogFragment
import com.landaza.futures.trade.viewmodels.FutureTradeViewModel
import com.landaza.growth.airdrop.AirdropRewardsViewModel
import com.landaza.data.beans.MarketFavoriteItem
import com.landaza.marketdetail.activity.bean.MarketDetailPriceType
import com.landaza.marketdetail.header.futures.view.FuturesMarketDetailHeaderFragment
import com.landaza.shield.trade.ShieldPlaceOrderViewModel
import com.landaza.util.AppConfig
import com.valtatix.android.internal.common.modal.data.model.Wallet
import com.valtatix.android.sdk.storage.data.dao.MetaDataQueries
import com.valtatix.android.sdk.storage.data.dao.PairingQueries
import com.valtatix.android.sdk.storage.data.dao.VerifyContextQueries
import com.valtatix.foundation.network.BaseRelayClient
import com.valtatix.sign.engine.use_case.calls.SessionRequestUseCase
import app.futures.helpers.GridStateHandler
import java.net.URLEncoder
import logging.AppLogger
import app.ui.lifecycle.EventDispatchObserver
import app.ui.lifecycle.LifecycleObserverDisposable
import response.Response2
import response.ResponseWrapper
import wallet.response.ResponseItem
import app.shield3.ShieldOpenInterest
import orderdetail.pager.TabPageBean2
import timber.log.Timber
import app.dex.DexTransactionResult

/** One [Function1] that runs one of several small callbacks, chosen by [kind]. */
class d_2(
    val kind: Int,
    val owner: Any?,
    val arg: Any?,
) : Function1<Any?, Any?> {

    /**
     * Each branch casts owner, arg and p to the types it needs, so a mismatched kind throws
     * ClassCastException. Any kind other than 0 to 22 falls to the last branch, which casts as
     * cursors, so it is never silently ignored.
     */
    override fun invoke(p: Any?): Any? =
        when (kind) {

            /* --- number 0 --- */
            0 -> {
                val detach = owner as e_2.a_2
                val holder = arg as e_2

                // The handle is released before the pending work is completed, and both fields are
                // nulled afterwards, so a second call finds nothing to release or complete.
                val handle = detach.o
                if (handle != null) {
                    handle.b()
                }
                detach.o = null
                val pending = holder.b
                if (pending != null) {
                    pending.complete(Unit)
                }

                holder.b = null
                kotlin.Unit
            }

            /* --- number 1 --- */
            1 -> {
                val self = owner as TextLinkScope
                val listener = arg as Function1<Any?, Unit>

                // The listener goes into c_3 before TextLinkScope.a runs, so a already sees it in
                // that list.
                self.c_3.add(listener)
                TextLinkScope.a(self, listener)
            }

            /* --- number 2 --- */
            2 -> {
                val referralCode = owner as String?
                val source = arg as String
                val params = p as EventParams

                // has_referral_code is false both when the code is null and when isBlank reports
                // true for it.
                params.putBoolean("has_referral_code", !(referralCode == null || referralCode.isBlank()))
                params.putString("source", source)
                Unit
            }

            /* --- number 3 --- */
            3 -> {
                val self = owner as DexWithdrawViewModel
                val e = arg as Throwable
                val params = p as EventParams

                // A null asset still sends the event, with empty strings for symbol and
                // withdraw_type rather than dropping the keys.
                params.putString("symbol", self.selectedAsset?.name ?: "")
                params.putString("wallet_type", "wc")
                params.putString("withdraw_type", self.selectedAsset?.withdrawType ?: "")
                params.putString("data", e.message ?: "")
                Unit
            }

            /* --- number 4 --- */
            4 -> {
                val tabPageList = owner as List<TabPageBean2>
                val fragment = arg as FutureTpslParentDialogFragment
                val position = p as Int

                // The tag lookup throws IndexOutOfBoundsException if position is outside
                // tabPageList, before the debug log and the post.
                val msg = "onPageSelected: ${tabPageList[position].tag}"
                if (AppConfig.debugEnabled) {
                    Log.d("AppLog", msg)
                }

                // The work is posted to the view's queue, so it runs after the current
                // page-selection callback returns. Nothing is posted if the view is null.
                fragment.view?.post(androidx.profileinstaller.TpslPageSelectionTask(position, 2, fragment, tabPageList))
                Unit
            }

            /* --- number 5 --- */
            5 -> {
                val mapKeys = owner as androidx.compose.runtime.t3_2<*>
                val fn = arg as Function1<Any?, Unit>
                val scope = p as androidx.compose.foundation.lazy.f0_2

                // The count is read from the state on every invocation, so the item total follows
                // the current list size.
                val count = (mapKeys.value as List<*>).size
                val composableBlock = ComposeLambda(2, fn, mapKeys)
                androidx.compose.foundation.lazy.f0_2.d(
                    scope, count, null,
                    ComposableLambdaImpl(367317639, composableBlock, true), 6
                )
                Unit
            }

            /* --- number 6 --- */
            6 -> {
                val self = owner as FutureTradeViewModel
                val symbol = arg as String
                val response = p as ResponseWrapper<*>?

                val data = response?.result as LeverageOiRemainingData?
                val value = when {
                    // A missing response, result or map still publishes a pair for the symbol,
                    // with emptyMap() in place of the map, so observers always get an update.
                    data == null -> Pair(symbol, emptyMap())
                    else -> {
                        val map = data.leverageOiRemainingMap
                        when {
                            map == null -> Pair(symbol, emptyMap())
                            else -> Pair(symbol, map)
                        }
                    }
                }
                self.commandResult.value = value
                Unit
            }

            /* --- number 7 --- */
            7 -> {
                val self = owner as AirdropRewardsViewModel
                val context = arg as Context
                val e = p as Throwable

                // Loading is hidden and isLoaded is reset before the failure is posted and shown.
                self.hideLoading()
                self.isLoaded = false
                e.message
                // A null message becomes an empty string in the result, but the toast falls back
                // to the dex_claim_failed text instead.
                self.claimStatus.postValue(DexTransactionResult(false, e.message ?: ""))

                KitToast.Companion.show(
                    context,
                    e.message ?: context.getString(R.string.dex_claim_failed),
                    null, 0, 0, null, null, 948
                )
                Unit
            }

            /* --- number 8 --- */
            8 -> {
                val timeLabels = owner as ArrayList<*>
                val fragment = arg as FuturesMarketDetailHeaderFragment<*, *>
                val index = p as Int

                // Labels are matched against localized strings, so timeLabels must be built from
                // the same resources. A label matching none of the three changes nothing.
                val label = kotlin.collections.d0_2.L(index, timeLabels) as String?
                when (label) {
                    fragment.getString(R.string.last_price) -> {
                        fragment.setPriceType(MarketDetailPriceType.LastPrice)
                        fragment.updatePriceLabel(MarketDetailPriceType.LastPrice)
                    }

                    fragment.getString(R.string.future_mark_price) -> {
                        fragment.setPriceType(MarketDetailPriceType.MarkPrice)
                        fragment.updatePriceLabel(MarketDetailPriceType.MarkPrice)
                    }

                    fragment.getString(com.landaza.marketdetail.R.string.market_detail_index_price) -> {
                        fragment.setPriceType(MarketDetailPriceType.IndexPrice)
                        fragment.updatePriceLabel(MarketDetailPriceType.IndexPrice)
                    }
                }
                Unit
            }

            /* --- number 9 --- */
            9 -> {
                val textState = owner as androidx.compose.runtime.n1_2<String>
                val overflowState = arg as androidx.compose.runtime.n1_2<Boolean>
                val newText = p as String

                textState.value = newText
                // The flag compares against 300 characters. For example, a 300-character text
                // leaves it false and a 301-character text sets it true.
                val length = textState.value.length
                overflowState.value = length > 300
                Unit
            }

            /* --- number 10 --- */
            10 -> {
                val self = owner as ShieldPlaceOrderViewModel
                val callback = arg as ((Double?, Double?) -> kotlin.Unit)?
                val response = p as Response2<ShieldOpenInterest>

                if (response.isSuccess) {
                    // On success the state fields fall back to 0.0, but the callback receives the
                    // raw values, which may be null.
                    self.minRiskRate.value = response.data?.longOi ?: 0.0
                    self.maxRiskRate.value = response.data?.shortOi ?: 0.0
                    if (callback != null) {
                        val longOi = response.data?.longOi
                        val shortOi = response.data?.shortOi
                        callback.invoke(longOi, shortOi)
                    }
                } else {
                    val message = response.message
                    if (message != null) {
                        AppLogger.e(
                            "ShieldPlaceOrderViewModel",
                            "getOpenInterest fail: " + message,
                            null
                        )
                    }
                    // On failure the callback still runs, with (null, null), so the caller is
                    // always answered. The log is written only when a message exists.
                    if (callback != null) {
                        callback.invoke(null, null)
                    }
                }
                Unit
            }

            /* --- number 11 --- */
            11 -> MetaDataQueries.g(
                owner as Function7<*, *, *, *, *, *, *, *>,
                arg as MetaDataQueries,
                p as y3.c
            )

            /* --- number 12 --- */
            12 -> PairingQueries.e(
                owner as Boolean,
                arg as String?,
                p as y3.e_2
            )

            /* --- number 13 --- */
            13 -> VerifyContextQueries.c(
                owner as Function5<*, *, *, *, *, *>,
                arg as VerifyContextQueries,
                p as y3.c
            )

            /* --- number 14 --- */
            14 -> {
                val self = owner as androidx.compose.ui.platform.f2_2
                val wallet = arg as Wallet
                val wcUri = p as String

                val link = wallet.webAppLink
                try {
                    if (link != null) {
                        val base = if (link.endsWith('/')) {
                            link.dropLast(1)
                        } else link
                        // Encoding as UTF-8 lets the uri travel as one query value. For example,
                        // ":" becomes "%3A" and "@" becomes "%40".
                        val encoded = URLEncoder.encode(wcUri, "UTF-8")
                        self.a("$base/wc?uri=$encoded")
                    } else {
                        Timber.e("Invalid universal link")
                    }
                } catch (ex: Exception) {
                    // Any exception from encoding or from self.a is logged and swallowed, so this
                    // branch always returns Unit.
                    Timber.e(ex)
                }
                Unit
            }

            /* --- number 15 --- */
            15 -> {
                val self = owner as BaseRelayClient
                val fn = arg as Function1<Throwable, kotlin.Unit>
                val t = p as Throwable

                BaseRelayClient.q(self, fn, t)
            }

            /* --- number 16 --- */
            16 -> {
                val self = owner as SessionRequestUseCase
                val fn = arg as Function1<Throwable, kotlin.Unit>
                val e = p as Throwable

                // The error is logged before fn is invoked, so the log entry exists even if fn
                // throws.
                self.g.error("Sending session request error: $e")
                fn.invoke(e)
                Unit
            }

            /* --- number 17 --- */
            17 -> {
                val self = owner as hb0.d_2
                val listener = arg as hb0.d_2.a_2

                // c runs while holding self's monitor. It must not wait on another thread that
                // needs the same lock.
                synchronized(self) { listener.c() }
                Unit
            }

            /* --- number 18 --- */
            18 -> {
                val self = owner as androidx.lifecycle.LifecycleOwner
                val callback = arg as Function2<Any?, Any?, kotlin.Unit>

                val observer = EventDispatchObserver(callback, 0)
                self.lifecycle.addObserver(observer)
                // The observer stays registered until the returned disposable is disposed.
                LifecycleObserverDisposable(self, observer)
            }

            /* --- number 19 --- */
            19 -> {
                val self = owner as androidx.compose.animation.core.d1_2<*>
                val spec = arg as androidx.compose.animation.core.f2_2<*>

                m(self, GridStateHandler(2)).b(
                    f(spec, 2)
                )
            }

            /* --- number 20 --- */
            20 -> {
                val response = owner as io.ktor.client.statement.c
                val supported = arg as ArrayList<String>
                val source = p as io.ktor.http.HeadersBuilder

                response.a().c(androidx.navigation.compose.h_2(source, 9))

                val remaining = ArrayList<Any?>()
                for (name in supported) {
                    if (!remaining.contains(name as String)) {
                        remaining.add(name)
                    }
                }
                if (!remaining.isEmpty()) {
                    source.set("Content-Encoding", kotlin.collections.d0_2.P(remaining, ",", null, null, null, 62))
                }
                Unit
            }

            /* --- number 21 --- */
            21 -> {
                val items = owner as SnapshotStateList<MarketFavoriteItem>
                val selected = arg as androidx.compose.runtime.snapshots.u_2<String, Boolean>
                val checked = p as Boolean

                // Checking marks every listed symbol true. Unchecking clears the whole map,
                // including symbols no longer in items.
                if (checked) {
                    for (item in items) {
                        selected.put(item.symbol, true)
                    }
                } else {
                    selected.clear()
                }
                Unit
            }

            /* --- number 22 --- */
            22 -> {
                val self = owner as androidx.compose.foundation.text.g1_2
                val fn = arg as Function1<Throwable, kotlin.Unit>
                val result = p as Result<List<com.coinbase.android.nativesdk.message.response.a_2>>

                // Success and failure are checked separately, so exactly one of self.invoke and fn
                // runs for a given result.
                if (result.isSuccess) {
                    val messages = result.getOrNull() as List<com.coinbase.android.nativesdk.message.response.a_2>
                    val items = ArrayList<ResponseItem>(
                        kotlin.collections.v_2.n(messages, 10)
                    )
                    for (msg in messages) {
                        when (msg) {
                            is com.coinbase.android.nativesdk.message.response.a_2.c ->
                                items.add(ResponseItem.ResponseItemSuccess(msg.a))

                            is com.coinbase.android.nativesdk.message.response.a_2.b_2 ->
                                items.add(ResponseItem.ResponseItemError(msg.a, msg.b))

                            else -> {
                                // A message of any other subtype aborts the whole batch, and
                                // self.invoke is not called with the items gathered so far.
                                throw kotlin.NoWhenBranchMatchedException()
                            }
                        }
                    }
                    self.invoke(items)
                }

                val failure = result.exceptionOrNull()
                if (failure != null) {
                    fn.invoke(failure)
                }
                Unit
            }

            /* --- else fallback --- */
            else -> {
                val keyCursor = owner as kotlinx.serialization.KSerializer<*>
                val valueCursor = arg as kotlinx.serialization.KSerializer<*>
                val scope = p as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

                // The key is written before the value, and both are read through descriptor on their
                // cursors.
                scope.element("key", keyCursor.descriptor)
                scope.element("value", valueCursor.descriptor)
                Unit
            }
        }
}
