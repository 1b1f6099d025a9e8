/*
 * A single Function1 class carries many small callbacks: the integer a picks a branch in invoke, b
 * and c_3 hold that branch's captured values, and o is the call's argument. Branches cover Compose
 * UI lambdas, analytics parameter filling, SQL binding and row mapping, order and trade screen
 * actions, a QR decode from a content URI, and merging of paged results. Each branch casts the
 * stored values to the types it expects, so if a does not match what b and c_3 hold, the first
 * cast throws ClassCastException. Any value of a not listed falls to the paged-loader branch in
 * else.
 */
package androidx.compose.foundation

import android.content.ContentResolver
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import android.view.View
import app.ui.dialog.OkDialog
import androidx.compose.foundation.layout.k3_2
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.e4_2
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.google.zxing.DecodeHintType
import com.brivadex.qrscan.QrScanActivity
import com.velnenor.android.uikit.dialogs.BtnOrientation
import com.velnenor.android.uikit.dialogs.TIPSize
import com.landaza.base.track.TrackParams
import com.landaza.data.beans.FutureBalance
import com.landaza.dexasset.withdraw.DexWithdrawLanviraActivity
import com.landaza.finance.R
import com.landaza.futures.common.KlineChartTracking
import com.landaza.futures.common.features.advancetpsl.view.FutureTradeTPSLView
import com.landaza.futures.openorder.UmTradeOpenOrderFragment
import com.landaza.futures.trade.component.UmTradePlaceOrderComponent
import com.landaza.futures.trade.component.TradeModeComponent
import com.landaza.grid.perp.share.PerpGridShareOptions
import com.landaza.portfolio.asset.DexFutureFundsAssetsFragment
import com.landaza.portfolio.asset.RebalanceDialogListener
import com.landaza.spot.classic.orders.filter.Filter
import com.landaza.spot.classic.orders.orderhisotry.OrderHistoryFragment
import com.landaza.spot.grid.running.WeldaNiaEditDialog
import com.landaza.ui.components.LinkInterceptWebViewClient
import com.landaza.util.DebugLog
import com.landaza.util.ext.DimenExt
import androidx.navigation.NavHostController as EffectTarget
import itembinding.LabelItemBinding
import itemholder.LabelViewHolder
import pagedlist.PagedItemsLoader
import app.dex.DexTransactionResult
import recordstore.RecordQueries
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import tippopup.TipPopup
import tradebinding.TradeModeBinding
import java.io.InputStream
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * The three fields are fixed at construction, so one instance can be invoked repeatedly, and the
 * type o must have depends only on a.
 */
class b_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c_3: Any?,
) : Function1<Any?, Any?> {

    /**
     * Builds the kind-18 instance, whose invoke opens uri through resolver and decodes a QR code,
     * reading nothing from o.
     */
    constructor(resolver: ContentResolver, uri: Uri, activity: QrScanActivity) : this(18, resolver, uri)

    /**
     * Most branches return Unit; branches 2, 3, 6, 15, 18 and 19 return a computed value instead
     * (an object, a span list, a WebView, an Observable or a mapped row).
     */
    override fun invoke(o: Any?): Any? {
        when (a) {
            21 -> {
                val onSelect = b as Function1<Any?, Any?>
                val expanded = c_3 as androidx.compose.runtime.n1_2<Boolean>
                val s = o as String
                // The expanded flag is cleared before onSelect runs, so the callback already sees
                // it as false.
                expanded.value = false
                onSelect(s)
                return Unit
            }
            5 -> {
                val recomposer = b as Recomposer
                val cause = c_3 as Throwable?
                val error = o as Throwable?
                synchronized(recomposer.c) {
                    // cause stays the close cause and error is attached as suppressed unless it is
                    // null or a CancellationException; for example, cause IOException and error
                    // IllegalStateException store the IOException with one suppressed entry, while
                    // a null cause stores null whatever error is.
                    recomposer.e = if (cause != null) {
                        if (error != null && error !is CancellationException) {
                            cause.addSuppressed(error)
                        }
                        cause
                    } else {
                        null
                    }
                    // The state becomes ShutDown on every path, after the cause is stored.
                    recomposer.w.value = Recomposer.State.ShutDown
                }
                return Unit
            }
            11 -> {
                val onChange = b as Function1<Any?, Any?>
                val config = c_3 as PerpGridShareOptions
                val value = o as Boolean
                // Mask 7 marks the first three arguments as defaulted, so the copy keeps config's
                // first three properties and replaces only the fourth with value.
                onChange(
                    PerpGridShareOptions.`copy$default`(
                        config, 0, false, false, value, 7
                    )
                )
                return Unit
            }
            6 -> {
                val target = b as EffectTarget
                val state = c_3 as androidx.compose.runtime.n1_2<*>
                return androidx.compose.animation.core.c2_2(4, target, state)
            }
            0 -> {
                val source = b as androidx.compose.foundation.interaction.j_2
                val interaction = c_3 as androidx.compose.foundation.interaction.l_2.a_2
                source.b(interaction)
                return Unit
            }
            20 -> {
                val marketType = b as KlineChartTracking.MarketType
                val symbol = c_3 as String
                val params = o as TrackParams
                // Parameters are written into params in place; the branch returns Unit, so its
                // effect shows only through params.
                params.put("market_type", marketType.track)
                params.put("symbol", symbol)
                return Unit
            }
            7 -> {
                val activity = b as DexWithdrawLanviraActivity
                val payload = c_3 as DexTransactionResult
                val params = o as TrackParams
                // A null asset name or withdraw type is sent as an empty string, so every key is
                // always present; wallet_type is a fixed value.
                params.put("symbol", activity.viewModel.selectedAsset?.name ?: "")
                params.put("size", activity.amountInput)
                params.put("network", activity.chainIdValue.toString())
                params.put("wallet_type", "lanvira")
                params.put("withdraw_type", activity.viewModel.selectedAsset?.withdrawType ?: "")
                // A null result message is likewise sent as an empty string.
                params.put("data", payload.message ?: "")
                return Unit
            }
            17 -> {
                val text = b as androidx.compose.ui.text.b_2
                val onClick = c_3 as Function0<*>
                val intValue = o as Int
                // onClick runs only when text.b returns a non-empty result for the tag TERMS over
                // the zero-width range intValue to intValue; for a click at offset 12 that range
                // is 12 to 12.
                if (text.b(intValue, intValue, "TERMS").firstOrNull() != null) {
                    onClick.invoke()
                }
                return Unit
            }
            13 -> {
                val options = b as List<*>
                val fragment = c_3 as OrderHistoryFragment
                val s = o as String
                // The label is matched against options[0], [1] and [2] in that order. A label that
                // matches none leaves the filter unchanged, but the reload below still runs. If
                // the first two don't match, options needs at least three entries or indexing
                // throws.
                when {
                    s == options[0] -> {
                        fragment.orderViewModel().setFilterType(Filter.Type.All)
                    }
                    s == options[1] -> {
                        fragment.orderViewModel().setFilterType(Filter.Type.Buy)
                    }
                    s == options[2] -> {
                        fragment.orderViewModel().setFilterType(Filter.Type.Sell)
                    }
                }
                // The page is reset before reloading, and autoRefresh is skipped when
                // refreshLayout is null.
                fragment.orderViewModel().resetPage()
                fragment.reloadOrders()
                fragment.refreshLayout?.autoRefresh()
                return Unit
            }
            16 -> {
                val firstValue = b as String
                val secondValue = c_3 as String
                val statement = o as SqlPreparedStatement
                // Values bind by position, index 0 then 1, so the statement's SQL must take
                // firstValue and secondValue in that order.
                statement.bindString(0, firstValue)
                statement.bindString(1, secondValue)
                return Unit
            }
            22 -> {
                val label = (b as LabelItemBinding).label
                val holder = c_3 as LabelViewHolder
                val entry = o as LabelViewHolder.Entry?
                var dr = if (entry != null) {
                    val icon = holder.itemView.context.getDrawable(0)
                    icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
                    icon
                } else {
                    null
                }
                // With no drawable, the padding and the click listener are cleared as well, so a
                // reused holder does not keep the previous entry's icon or action.
                if (dr == null) {
                    label.setCompoundDrawablesRelative(null, null, null, null)
                    label.setCompoundDrawablePadding(0)
                    label.setOnClickListener(null)
                } else {
                    label.setCompoundDrawablesRelative(null, null, dr, null)
                    // 6 dp is converted to pixels for the current density; for example, it is 18
                    // px at density 3.
                    label.compoundDrawablePadding = DimenExt.dipToPx(holder.itemView.context, 6f).toInt()
                    // The listener captures this entry, so clicks act on the entry bound at this
                    // call.
                    label.setOnClickListener(com.google.android.material.datepicker.s_2(entry, 27))
                }
                return Unit
            }
            3 -> {
                val provider = b as androidx.compose.foundation.lazy.grid.m0_2
                val measuredItems = c_3 as androidx.compose.foundation.lazy.grid.w_2
                val line = provider.b(o as Int)

                // Pairs every item index of the line with the constraints of its span
                val rawSpanIndex = line.a
                val spans = line.b
                // The list is sized to hold one pair per span.
                val results = ArrayList<Pair<Int, j1.b_2>>(spans.size)
                // Item indices start at line.a and rise by one per span, while spanStart is the
                // running sum of earlier widths. For example, widths 2, 1 and 3 starting at item
                // 10 give items 10, 11 and 12 with starts 0, 2 and 3.
                var itemIndex = rawSpanIndex
                var spanStart = 0
                for (idx in spans.indices) {
                    val s = spans[idx].a.toInt()
                    results.add(Pair(itemIndex, j1.b_2(measuredItems.a(spanStart, s))))
                    itemIndex++
                    spanStart += s
                }

                return results
            }
            9 -> {
                val binding = b as TradeModeBinding
                val component = c_3 as TradeModeComponent
                // Both options' selected flags are set directly on the views before mode 2 is
                // published to the view model.
                binding.firstOption.isSelected = false
                binding.secondOption.isSelected = true
                component.tradeViewModel().selectedMode.value = 2
                return Unit
            }
            10 -> {
                val component = b as UmTradePlaceOrderComponent
                val tpslView = c_3 as FutureTradeTPSLView
                val message = o as CharSequence?
                // The form's hide-both-tips task (DeferredTask 0).
                val hideTip = component.deferredTask
                // The take-profit tip is hidden before the stop-loss tip is placed, so the two
                // never show together.
                component.binding?.takeProfitTip?.visibility = View.GONE
                component.binding?.stopLossTip?.setText(message)
                // The margin is adjusted after the new text is set and before the tip becomes
                // visible.
                component.adjustTooltipMargin(component.binding?.stopLossTip, tpslView)
                component.binding?.stopLossTip?.visibility = View.VISIBLE
                // Removing pending posts of hideTip before posting again restarts the 5-second
                // timer, so repeated messages keep the tip up for 5 s after the latest one.
                tpslView.removeCallbacks(hideTip)
                tpslView.postDelayed(hideTip, 5000L)
                return Unit
            }
            1 -> {
                val outline = b as androidx.compose.ui.graphics.e1_2.a_2
                val brush = c_3 as androidx.compose.ui.graphics.z_2
                val scope = o as androidx.compose.ui.graphics.drawscope.c

                scope.X1()
                DrawScope.c0(scope, outline.a, brush, 0.0f, null, 60)

                return Unit
            }
            2 -> {
                val owner = b as k3_2
                val view = c_3 as View
                owner.a(view)
                return androidx.compose.animation.core.c2_2(1, owner, view)
            }
            4 -> {
                val scope = b as TextLinkScope
                val range = c_3 as androidx.compose.ui.text.b_2.c<*>
                val graphics = o as androidx.compose.ui.graphics.v0_2
                var linkPath: androidx.compose.ui.graphics.l_2? = null
                // A path is built only when scope.b equals the current layout's a.a; otherwise
                // linkPath stays null and no clip is applied.
                if (scope.b == scope.a.value?.a?.a) {
                    val layout = scope.a.value
                    if (layout != null) {
                        val paragraphs = layout.b
                        val bounds = TextLinkScope.c(range, layout)
                        if (bounds != null) {
                            val endIndex = bounds.c
                            val startIndex = bounds.b
                            val shape = layout.m(startIndex, endIndex)
                            val firstBox = layout.b(startIndex)
                            // endIndex is exclusive, so the last character's box is taken at
                            // endIndex - 1.
                            val lastBox = layout.b(endIndex - 1)
                            // If the first and last characters sit in the same paragraph, startX
                            // is the smaller of the two boxes' a values; a link that spans
                            // paragraphs uses 0.
                            val startX = if (paragraphs.d(startIndex) == paragraphs.d(endIndex - 1)) {
                                kotlin.math.min(lastBox.a, firstBox.a)
                            } else {
                                0F
                            }
                            val top = firstBox.b
                            // Packed offset (startX, top) with both sign bits flipped, i.e. moved by (-startX, -top)
                            val packed = (top.toRawBits().toLong() and 0xffffffffL) or (startX.toRawBits().toLong() shl 32)
                            shape.v(packed xor 0x8000000080000000UL.toLong())
                            linkPath = shape
                        }
                    }
                }
                val clipShape = if (linkPath != null) {
                    e4_2(linkPath)
                } else {
                    null
                }
                // The clip shape is set and clipping turned on only when a path was built;
                // otherwise graphics is left untouched.
                if (clipShape != null) {
                    graphics.x1(clipShape)
                    graphics.t(true)
                }
                return Unit
            }
            12 -> {
                val fragment = b as DexFutureFundsAssetsFragment
                val balance = c_3 as FutureBalance
                val asset = balance.asset
                val context = fragment.context
                // Nothing is shown when the fragment has no context.
                if (context != null) {
                    // The asset is upper-cased with Locale.ROOT so the text does not vary with the
                    // device locale, for example the Turkish dotless i.
                    val dialog = OkDialog(
                        context,
                        context.getString(
                            com.landaza.common.R.string.dex_perp_rebalance_dialog_message,
                            asset.uppercase(Locale.ROOT)
                        ),
                        R.drawable.finance_ic_il_general_warning,
                        TIPSize.MEDIUM
                    )
                    dialog.setHeaderText(context.getString(com.landaza.futures.common.R.string.futures_funds_rebalance))
                    dialog.setButtonTexts(
                        context.getString(com.landaza.common.R.string.confirm),
                        context.getString(com.landaza.common.R.string.cancel)
                    )
                    dialog.setButtonOrientation(BtnOrientation.HORIZONTAL)
                    // The listener is attached before showDialog so it is in place when the dialog
                    // appears.
                    dialog.setListener(RebalanceDialogListener(dialog, fragment))
                    dialog.showDialog()
                }
                return Unit
            }
            14 -> {
                val dialog = b as WeldaNiaEditDialog
                val context = c_3 as Context
                // The popup is shown in the captured context, while its title and description are
                // read through dialog.requireContext().
                TipPopup.show(
                    context,
                    dialog.requireContext().getString(com.landaza.spot.R.string.spot_grid_grid_trigger),
                    dialog.requireContext().getString(com.landaza.spot.R.string.spot_grid_grid_trigger_desc)
                )
                return Unit
            }
            15 -> {
                val html = b as String
                val onLinkClick = c_3 as Function1<String, Unit>
                val ctx0 = o as Context

                // Every call creates a new WebView on the given context.
                return android.webkit.WebView(ctx0).apply {
                    settings.apply {
                        // JavaScript, DOM storage, file access and content access are switched
                        // off, and zoom and its controls are disabled.
                        javaScriptEnabled = false
                        domStorageEnabled = false
                        loadWithOverviewMode = true
                        useWideViewPort = true
                        builtInZoomControls = false
                        setSupportZoom(false)
                        displayZoomControls = false
                        cacheMode = android.webkit.WebSettings.LOAD_DEFAULT
                        mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                        allowFileAccess = false
                        allowContentAccess = false
                    }
                    // Page navigation goes through LinkInterceptWebViewClient, which is given
                    // onLinkClick.
                    webViewClient = LinkInterceptWebViewClient(onLinkClick)
                    // With a null base URL the content loads as about:blank, so relative links
                    // have no origin to resolve against; the string is read as UTF-8 text/html.
                    loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
                }
            }
            8 -> {
                val fragment = b as UmTradeOpenOrderFragment
                val action = c_3 as androidx.compose.foundation.text.l_2

                val canOpen = o as Boolean?
                if (canOpen == true) {
                    fragment.resetEmptyState(action)
                }

                return Unit
            }
            18 -> {
                val contentResolver = b as ContentResolver
                val contentUri = c_3 as Uri
                var stream: InputStream? = null
                try {
                    try {
                        // openInputStream may return null. That case throws
                        // IllegalArgumentException, which the catch below logs and wraps again.
                        val opened = contentResolver.openInputStream(contentUri)
                        stream = opened
                        if (opened == null) {
                            val message = "Input stream is null for URI: $contentUri"
                            if (DebugLog.enabled) {
                                Log.d("AppLog", message)
                            }
                            throw IllegalArgumentException("Input stream is null for URI: $contentUri")
                        }
                        // The stream is decoded to an Android bitmap first and then converted to
                        // the form MultiFormatReader reads.
                        val bitmap = QrScanActivity.toBinaryBitmap(BitmapFactory.decodeStream(opened))
                        // Decoding is limited to the formats in QrScanActivity.SUPPORTED_FORMATS
                        // (the scanner's own gallery decode).
                        val hints = mapOf(DecodeHintType.POSSIBLE_FORMATS to QrScanActivity.SUPPORTED_FORMATS)
                        val data = com.google.zxing.MultiFormatReader().decode(bitmap, hints)
                        opened.close()
                        // The decoded text is emitted as a single-item Observable.
                        return io.reactivex.Observable.just(data.text)
                    } catch (e: Exception) {
                        val message = e.message ?: "Error reading QR code from URI: $contentUri"
                        if (DebugLog.enabled) {
                            Log.d("AppLog", message)
                        }
                        e.printStackTrace()
                        throw IllegalArgumentException("Failed to open input stream for URI: $contentUri")
                    }
                } finally {
                    // A failing close is ignored.
                    stream?.let { runCatching { it.close() } }
                }
            }
            19 -> {
                val convert = b as Function4<Any?, Any?, Any?, Any?, Any?>
                val bridge = c_3 as RecordQueries
                val reader = o as SqlCursor

                // Columns 0 to 3 are read by position, so the query must select them in this
                // order.
                val colIds = reader.getString(0)
                val gIds = reader.getString(1)
                val gTxt = reader.getString(2)
                val cTxt = reader.getString(3)

                // Column 1 may be null and then maps to null without decoding, and column 0 is
                // passed as read. Columns 2 and 3 use !!, so a null there throws
                // NullPointerException before convert runs.
                return convert.invoke(
                    colIds,
                    if (gIds != null) bridge.adapter.listAdapter.decode(gIds) else null,
                    bridge.adapter.valueAdapter.decode(gTxt!!),
                    bridge.adapter.extraAdapter.decode(cTxt!!)
                )
            }
            else -> {
                val loader = b as PagedItemsLoader
                val previous = c_3 as List<Any?>?
                val loaded = o as List<Any?>

                // Locking on the loader keeps the page counter update and the posted lists from
                // interleaving between concurrent results.
                synchronized(loader) {
                    // The load state is posted for every result, whether it is empty or not.
                    loader.loadState.postValue(loader.toLoadState(loaded))

                    // The page index advances only for a full page, so a short final page leaves
                    // it unchanged.
                    if (loader.isFullPage(loaded)) loader.pageIndex += 1

                    // Append the loaded entries to the previous items
                    if (loaded.isNotEmpty()) {
                        // A copy of previous, or a new list when previous is null, is extended, so
                        // the earlier list is not modified; an empty result posts no new items.
                        val newList = previous?.let { ArrayList(it) } ?: ArrayList()
                        newList.addAll(loaded)
                        loader.items.postValue(newList)
                    }
                }
                return Unit
            }
        }
    }
}
