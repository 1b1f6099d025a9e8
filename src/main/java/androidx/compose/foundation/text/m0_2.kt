/*
 * A two-argument function object that runs one of many unrelated bodies, chosen by the tag a, with
 * b as the single captured value and p1 and p2 as the call arguments. Each branch casts b, p1 and
 * p2 to the types it expects, so a tag paired with the wrong captured value fails with
 * ClassCastException when called.
 */
package androidx.compose.foundation.text

class m0_2(val b: Any?, val a: Int) : (Any?, Any?) -> Any? {
    /**
     * Takes the tag before the capture, and the leading Int is discarded.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int, a: Int, b: Any?) : this(b, a)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (a) {
            // Passes the Long argument with the selection state to s0_2.a and returns null rather
            // than Unit.
            0 -> { val selectionState = b as androidx.compose.foundation.text.selection.q0_2; androidx.compose.foundation.text.selection.s0_2.a(selectionState, p2 as Long); return null }
            1 -> { val scope = b as TextLinkScope; val composer = p1 as androidx.compose.runtime.Composer; scope.a(composer, com.google.firebase.b_2.p(1)); return Unit }
            // Calls a() on the pointer change and keeps the latest float in the shared FloatRef,
            // where the creator of the ref can read it after the callback.
            2 -> { val offset = b as kotlin.jvm.internal.Ref.FloatRef; val change = p1 as androidx.compose.ui.input.pointer.r_2; val floatValue = (p2 as Float); change.a(); offset.element = floatValue; return Unit }
            3 -> { val text = b as kotlin.String; val composer = p1 as androidx.compose.runtime.Composer; com.landaza.futures.history.FuturesHistoryKt.HistoryTitle(text, composer, com.google.firebase.b_2.p(1)); return Unit }
            // Converts both dates to epoch milliseconds for the Long-based callback.
            4 -> { val callback = b as kotlin.jvm.functions.Function2<Long, Long, kotlin.Unit>; val startDate = p1 as java.util.Date; val endDate = p2 as java.util.Date; callback.invoke(startDate.time, endDate.time); return Unit }
            // Normalizes the range to the start of the first day and the end of the last day
            // before publishing it.
            5 -> { val viewModel = b as com.landaza.launcher.dex.feature.featurehub.privacy.AccountPrivacyViewModel; val startMillis = p1 as Long; val endMillis = p2 as Long; viewModel._dateRange.value = kotlin.Pair(com.landaza.launcher.dex.feature.featurehub.privacy.AccountPrivacyViewModel.Companion.startOfDay(startMillis), com.landaza.launcher.dex.feature.featurehub.privacy.AccountPrivacyViewModel.Companion.endOfDay(endMillis)); return Unit }
            // true when the point lies inside the visible part of the shown overlay
            6 -> { val binding = b as app.binding.KlineContentBinding; val x = (p1 as Float); val y = (p2 as Float); val overlay = binding.overlayView; val content = binding.overlayContent; var inside = 0; if (overlay.getVisibility() == android.view.View.VISIBLE) { var rect = android.graphics.Rect(); if (content.getGlobalVisibleRect(rect)) { inside = if (rect.contains(x.toInt(), y.toInt())) 1 else 0 } }; return (inside != 0) }
            // Comparator result: ETF pairs order after non-ETF pairs, and two ETF pairs compare
            // equal.
            7 -> { val viewModel = b as com.landaza.marketdetail.assets.vm.AssetsViewModel?; val pair = p1 as com.landaza.data.beans.MarketPair; val otherPair = p2 as com.landaza.data.beans.MarketPair; val order = if (pair.isEtf() && otherPair.isEtf()) 0 else if (pair.isEtf()) 1 else if (otherPair.isEtf()) -1 else { viewModel!!; kotlin.collections.r_2.B(null, (pair.getQuoteAsset() as java.lang.String).toLowerCase(null)); throw NullPointerException() }; return order }
            8 -> { val shimmer = b as com.valentinilk.shimmer.Shimmer; val composer = p1 as androidx.compose.runtime.k_2; com.landaza.portfolio.dashboard.PortfolioDashboardKt.BalanceRowPlaceholder(shimmer, composer, com.google.firebase.b_2.p(9)); return Unit }
            // True only when the delegate has a session-authenticate handler set.
            9 -> { val delegate = b as com.valtatix.sign.client.SignInterface.WalletDelegate; return (delegate.onSessionAuthenticate != null) }
            10 -> { val viewModel = b as com.valtatix.appkit.ui.routes.connect.ConnectViewModel; val composer = p1 as androidx.compose.runtime.Composer; d20.ConnectViewModelUtils.ConnectContent(viewModel, composer, com.google.firebase.b_2.p(1)); return Unit }
            11 -> { val slot = b as w2.ContentSlot; val composer = p1 as androidx.compose.runtime.Composer; ui.compose.WalletUtils.SlotContent(slot, composer, com.google.firebase.b_2.p(1)); return Unit }
            // Forwards request headers. Content-Length and Content-Type are skipped, headers in
            // the i_2.a set go out once per value, and any other header becomes one joined value.
            // For example, Accept with [a, b] gives "a,b", while Cookie with [x, y] gives "x; y".
            12 -> { val block = b as androidx.compose.material.k5_2; val header = p1 as kotlin.String; val values = p2 as kotlin.collections.List<*>; if ("Content-Length" == header) { } else if ("Content-Type" == header) { } else if (io.ktor.client.engine.i_2.a.contains(header)) { for (value in values) { block.invoke(header, value as kotlin.String) } } else { block.invoke(header, values.joinToString(if ("Cookie" == header) "; " else ",")) }; return Unit }
            else -> { val plugin = b as com.finance.skylinef.plugin.SkylinefKlinePlugin; val result = p1 as io.flutter.plugin.common.MethodChannel.Result; run { val delegate = (plugin.methodsDelegate ?: return@run); val fragment = delegate.fragmentRef.get() ?: return@run; if (!fragment.chartViewModel.candleList.value.isNullOrEmpty()) { val chartViewModel = fragment.chartViewModel; synchronized(chartViewModel) { if (!chartViewModel.fetching && !chartViewModel.noMoreData) { chartViewModel.fetchKlineData(chartViewModel.getTradeType(), chartViewModel.symbol, chartViewModel.interval, chartViewModel.pair, true, chartViewModel.contractType); chartViewModel.fetching = true } } } }; result.success(null); return Unit }
        }
    }
}
