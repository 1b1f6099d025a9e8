/*
 * Shows a two-sided order book whose child views come from a LayoutProvider chosen in XML or
 * assigned later, and drives those views from incoming depth snapshots. updateDepthView accepts a
 * snapshot only while the view is attached and works out the row count for each side from mode.
 * When depthMerge is set, it starts two reactive pipelines: DepthProcessor.transform, whose result
 * goes to orderBookListener, and depthMerge.mergeDepth, whose result goes to setProcessedData.
 * setProcessedData ranks each side through the provider on the computation scheduler, then writes
 * price texts on the main thread. disposeManager exists only between attach and detach, and
 * changing symbol clears it; processedData is cached so that a display-mode change can redraw
 * without new data.
 */
package com.landaza.finance.widgets.orderbook

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.text.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import schedulers.AppSchedulers
import app.core2.AppStyle
import click.ClickBinder
import clickutil.ClickUtil
import com.misanor.thread.elasticexecutor.runOnWorkThreadImmediately
import com.velnenor.android.uikit.R
import com.landaza.base.R as BaseR
import com.landaza.base.ext.AppContextHolder
import com.landaza.base.ext.ViewExt
import com.landaza.common.R as CommonR
import com.landaza.data.beans.ConcurrentDepthData
import com.landaza.finance.R as FinanceR
import com.landaza.finance.bean.DecimalValue
import com.landaza.finance.widgets.orderbook.bean.DepthItem
import com.landaza.finance.widgets.orderbook.layoutprovider.LandscapeLayoutProvider
import com.landaza.finance.widgets.orderbook.layoutprovider.PortraitLayoutProvider
import com.landaza.util.AppConfig
import depthmerge.DepthMerge
import depthprocess.DepthProcessor
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.sentry.android.core.b1_2
import com.landaza.finance.widgets.orderbook.layoutprovider.LayoutProvider
import logging.AppLogger.d as logDebug
import mainthread.MainScheduler
import format.parseDouble
import app.orderbook4.DecimalSelectorCallback
import app.depth2.OrderBookSnapshot
import app.orderbook4.OrderBookListener
import typeface.TypefaceLoader
import java.lang.reflect.InvocationTargetException
import java.math.BigDecimal
import com.landaza.finance.widgets.orderbook.OrderBookView.Companion.setColors

open class BaseOrderBookLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Read from the bizName XML attribute and used only in viewTag; when it is empty, viewTag
     * falls back to the view id.
     */
    var bizName = ""

    // 商品信息
    @Volatile
    var symbol: String = ""
        set(newSymbol) {
            // Clearing disposes every pending transform, merge and render subscription, so results
            // requested for the old symbol are not applied. clear, unlike dispose, leaves the
            // composite able to accept new work.
            logDebug(viewTag, "changeSymbol old=$field, new=$newSymbol")
            field = newSymbol
            disposeManager?.clear()
        }

    // 盘口类型
    var mode: OrderBookMode = OrderBookMode.BOTH
    val modes = arrayOf(OrderBookMode.BOTH, OrderBookMode.ASKS_ONLY, OrderBookMode.BIDS_ONLY)

    // 显示配置
    @Volatile
    var displayMode: OrderBookDisplayMode = OrderBookDisplayMode.AMOUNT
        set(value) {
            // Skips the provider and view updates, the listener call and the redraw when the mode
            // is unchanged.
            if (field == value) return
            field = value
            layoutProvider?.setOrderBookDisplayMode(value)
            orderBookViewAsk?.displayMode = value
            orderBookViewBid?.displayMode = value
            orderBookListener?.onDisplayModeChanged(value)
            // Redraws from the cached processedData on a worker thread, so the new mode shows
            // without waiting for the next snapshot; it does nothing before the first merge
            // result.
            runOnWorkThreadImmediately {
                refreshByProcessedData()
            }
        }

    @Volatile
    var depthVisibleCount: Int = 7
        set(value) {
            // Rows per side in BOTH mode; updateDepthView and showPlaceholders double it for
            // single-sided modes. The setter only logs and does not redraw.
            logDebug(viewTag, "depthVisibleCount changed: old=$field, new=$value")
            field = value
        }

    var latestPrice: String = ""
        set(value) {
            // The listener and tvLatestPrice are touched only on a real change; setProcessedData
            // later copies this value into tvPrice2.
            if (field != value) {
                field = value
                orderBookListener?.onLatestPriceChanged()
                tvLatestPrice?.text = value
            }
        }

    // 价格精度
    var tickSize: Int = 8
        set(value) {
            // Setting the tick size also resets the merge size to the same value, which drops any
            // level chosen through changeDecimal.
            mMergeSize = value
            field = value
        }

    // 数量精度，默认给 4 位数值
    @Volatile
    var quantityPrecision: Int = 4

    // 主题
    var appStyle: AppStyle = AppStyle()
        set(value) {
            field = value
            // The ask side takes the decreasing color and the bid side the increasing one. The row
            // background keeps the RGB and uses alpha 25 of 255, so 0xFFE05050 becomes 0x19E05050.
            orderBookViewAsk?.let {
                val color = value.decreasingColor
                it.setColors(
                    Color.argb(25, Color.red(color), Color.green(color), Color.blue(color)),
                    value.getDecreasingTextColor()
                )
            }
            orderBookViewBid?.let {
                val color = value.increasingColor
                it.setColors(
                    Color.argb(25, Color.red(color), Color.green(color), Color.blue(color)),
                    value.getIncreasingTextColor()
                )
            }
            val currentM = m
            // Same rule as the m setter: false selects the increasing text color and true the
            // decreasing one.
            tvLatestPrice?.setTextColor(if (!currentM) value.getIncreasingTextColor() else value.getDecreasingTextColor())
            layoutProvider?.onAppStyleChanged(this, value)
        }

    /**
     * Resolved once at construction; it fills empty rows, the price texts and the units.
     */
    val placeHolder: String = context.getString(CommonR.string.placeholder)

    /**
     * The dp_21 dimension as a pixel offset; converting to Float and back to Int leaves it
     * unchanged.
     */
    var itemHeight: Int =
        AppContextHolder.getApplication().resources.getDimensionPixelOffset(CommonR.dimen.dp_21).toFloat().toInt()
        set(value) {
            if (field == value) return
            field = value
            // Posted to the view's message queue so that both sides are updated on the UI thread;
            // unchanged values return early.
            post {
                orderBookViewAsk?.itemHeight = value.toFloat()
                orderBookViewBid?.itemHeight = value.toFloat()
            }
        }

    var localCurrencyAreaExtra: Int = 0
        set(value) {
            // The callback fires only when the value actually changes.
            if (field != value) {
                field = value
                localCurrencyAreaCallback?.invoke(value)
            }
        }
    var localCurrencyAreaCallback: t1_2? = null

    var m: Boolean = false
        set(value) {
            field = value
            val style = appStyle
            tvLatestPrice?.setTextColor(if (!value) style.getIncreasingTextColor() else style.getDecreasingTextColor())
        }

    /**
     * Merge scale handed to mergeDepth, which updateDepthView reads off the main thread. It is set
     * by tickSize, changeDecimal and clearDisplay; matchesMergedPrice treats a negative value as
     * an integer step.
     */
    @Volatile
    var mMergeSize: Int = 0

    // 合并深度
    @Volatile
    var depthMerge: DepthMerge? = null

    /**
     * Handle of the newest render started by setProcessedData. It is read and written only under
     * synchronized(this), and it is disposed when a newer render begins.
     */
    var processedDataDisposable: Disposable? = null

    // 各种外部参数监听
    var orderBookListener: OrderBookListener? = null
    var decimalAdapter: DecimalSelectorCallback? = null

    var layoutProvider: LayoutProvider? = null
        set(value) {
            // A null or identical provider is ignored. Otherwise the old children are removed and
            // initView builds the new ones; that must happen first because every view getter below
            // reads from the provider.
            if (value != null && field != value) {
                field = value
                if (childCount > 0) {
                    removeAllViews()
                }
                value.initView(this)
                val unitPlaceholder = placeHolder
                setPriceUnit(unitPlaceholder)
                val currentDisplayMode = displayMode
                value.setOrderBookDisplayMode(currentDisplayMode)
                orderBookViewAsk?.displayMode = currentDisplayMode
                orderBookViewBid?.displayMode = currentDisplayMode
                // The field already holds value here, so this calls the new provider.
                layoutProvider?.setAmountUnit(unitPlaceholder, currentDisplayMode)
                layerDecimal?.let {
                    ClickUtil.setOnClick(it) { orderBookListener?.onDecimalClick() }
                }
                tvLatestPrice?.let {
                    ClickBinder.setOnSingleClickListener(it) { orderBookListener?.onLatestPriceClick() }
                }
                orderBookViewAsk?.setTypeface(TypefaceLoader.getFont(context, R.font.uikit_plex_regular))
                // The boolean passed to the listener is false for ask rows and true for bid rows.
                orderBookViewAsk?.onItemClickListener = { item -> orderBookListener?.onDepthItemClick(false, item) }
                orderBookViewBid?.setTypeface(TypefaceLoader.getFont(context, R.font.uikit_plex_regular))
                orderBookViewBid?.onItemClickListener = { item -> orderBookListener?.onDepthItemClick(true, item) }
                // Fills both sides with placeholder rows until the first merge result arrives.
                showPlaceholders()
                logDebug(viewTag, "init finish")
            }
        }

    /**
     * The last snapshot accepted by updateDepthView, that is, one carrying lastEventTailId or u.
     */
    @Volatile
    @JvmField
    var currentData: ConcurrentDepthData? = null

    // 处理后的盘口数据缓存
    private var processedData: OrderBookSnapshot.DepthListDataPack? = null

    /**
     * Non-null only between onAttachedToWindow and onDetachedFromWindow. Pipelines and observers
     * check it to decide whether to work at all.
     */
    @Volatile
    var disposeManager: CompositeDisposable? = null

    /**
     * All of these getters return null until a provider is set.
     */
    val ivDecimal: ImageView?
        get() = layoutProvider?.ivDecimal
    val layerDecimal: View?
        get() = layoutProvider?.layoutDecimal
    val orderBookViewAsk: OrderBookView?
        get() = layoutProvider?.orderBookViewAsk
    val orderBookViewBid: OrderBookView?
        get() = layoutProvider?.orderBookViewBid
    val tvDecimal: TextView?
        get() = layoutProvider?.tvDecimal
    val tvLatestPrice: TextView?
        get() = layoutProvider?.tvLatestPrice
    val tvLocalCurrencyPrice: TextView?
        get() = layoutProvider?.tvLocalCurrencyPrice
    val tvPrice2: TextView?
        get() = layoutProvider?.tvPrice2

    /**
     * For a subclass named Foo with bizName "main" and symbol "ABC", the tag is "Foo(main)ABC".
     */
    @get:JvmName("getViewTag")
    internal val viewTag: String
        get() = "${javaClass.simpleName}(${if (bizName.isEmpty()) id.toString() else bizName})$symbol"

    init {
        // Without attrs no provider is created, so the layout stays empty until layoutProvider is
        // assigned.
        if (attrs != null) {
            val typeArray =
                context.obtainStyledAttributes(attrs, FinanceR.styleable.BaseOrderBookLayout)
            bizName = typeArray.getString(FinanceR.styleable.BaseOrderBookLayout_bizName).orEmpty()
            // Falls back to the depth_visible_count integer resource when the attribute is absent.
            depthVisibleCount = typeArray.getInt(
                FinanceR.styleable.BaseOrderBookLayout_visibleCount,
                context.resources.getInteger(BaseR.integer.depth_visible_count)
            )
            // 支持完整类名、以 . 开头的相对类名以及 LayoutProvider 所在包下的简单类名
            val providerName = typeArray.getString(FinanceR.styleable.BaseOrderBookLayout_layoutProvider)
            var layoutProvider: LayoutProvider? = null
            if (!providerName.isNullOrEmpty()) {
                var className = providerName.trim()
                if (className.isNotEmpty()) {
                    // ".x.Foo" becomes the app package plus ".x.Foo", a bare "Foo" gets the
                    // LayoutProvider package prepended, and any name with an inner dot is used as
                    // written.
                    if (className[0] == '.') {
                        className = context.packageName + className
                    } else if (!className.contains(".")) {
                        className = "${LayoutProvider::class.java.`package`.name}.$className"
                    }
                    // The two built-in providers are constructed directly; any other class is
                    // loaded by reflection without running its static initialisers.
                    layoutProvider = when (className) {
                        PortraitLayoutProvider::class.java.name -> PortraitLayoutProvider(context)
                        LandscapeLayoutProvider::class.java.name -> LandscapeLayoutProvider(context)
                        else -> try {
                            // In the layout editor the view's own class loader is used instead of
                            // the context's.
                            val providerClass = Class.forName(
                                className,
                                false,
                                if (isInEditMode) javaClass.classLoader else context.classLoader
                            ).asSubclass(LayoutProvider::class.java)
                            // The (Context) constructor is preferred and the no-argument one is
                            // the fallback. If neither exists, both lookup failures are chained
                            // into the thrown exception.
                            val constructor = try {
                                providerClass.getConstructor(Context::class.java)
                            } catch (e: NoSuchMethodException) {
                                try {
                                    providerClass.getConstructor()
                                } catch (e1: NoSuchMethodException) {
                                    e1.initCause(e)
                                    throw IllegalStateException(
                                        "${attrs.positionDescription}: Error creating LayoutProvider $className",
                                        e1
                                    )
                                }
                            }
                            // Allows non-public constructors to be invoked.
                            constructor.isAccessible = true
                            if (constructor.parameterTypes.isEmpty()) {
                                constructor.newInstance()
                            } else {
                                constructor.newInstance(context)
                            }
                        } catch (e: ClassNotFoundException) {
                            throw IllegalStateException(
                                "${attrs.positionDescription}: Unable to find LayoutProvider $className", e
                            )
                        } catch (e: InvocationTargetException) {
                            throw IllegalStateException(
                                "${attrs.positionDescription}: Could not instantiate the LayoutProvider: $className", e
                            )
                        } catch (e: InstantiationException) {
                            throw IllegalStateException(
                                "${attrs.positionDescription}: Could not instantiate the LayoutProvider: $className", e
                            )
                        } catch (e: IllegalAccessException) {
                            throw IllegalStateException(
                                "${attrs.positionDescription}: Cannot access non-public constructor $className", e
                            )
                        } catch (e: ClassCastException) {
                            throw IllegalStateException(
                                "${attrs.positionDescription}: Class is not a LayoutProvider $className", e
                            )
                        }
                    }
                }
            }
            // Also reached when the provider name is blank. Orientation 0, the default, is
            // portrait and 1 is landscape; any other value leaves the layout without a provider.
            if (layoutProvider == null) {
                layoutProvider = when (typeArray.getInt(
                    FinanceR.styleable.BaseOrderBookLayout_orientation,
                    0
                )) {
                    0 -> PortraitLayoutProvider(context)
                    1 -> LandscapeLayoutProvider(context)
                    else -> null
                }
            }
            // Assigning through the property runs its setter, which builds the child views.
            this.layoutProvider = layoutProvider
            // Recycled only after every attribute has been read.
            typeArray.recycle()
        }
    }

    /**
     * Resets data and precision but keeps mode and displayMode. Clearing symbol also clears
     * disposeManager through the symbol setter.
     */
    open fun clearDisplay() {
        logDebug(viewTag, "clearDisplay")
        // clear data
        symbol = ""
        latestPrice = ""
        // reset config
        tickSize = 8
        quantityPrecision = 4
        // tickSize = 8 has just set the merge size to 8, and this line overrides it to 0.
        mMergeSize = 0
        currentData = null
        processedData = null
        // set default display, support [mode]
        val unitPlaceholder = placeHolder
        setPriceUnit(unitPlaceholder)
        val currentDisplayMode = displayMode
        layoutProvider?.setOrderBookDisplayMode(currentDisplayMode)
        orderBookViewAsk?.displayMode = currentDisplayMode
        orderBookViewBid?.displayMode = currentDisplayMode
        layoutProvider?.setAmountUnit(unitPlaceholder, currentDisplayMode)
        showPlaceholders()
    }

    open fun onModeChanged(mode: OrderBookMode) {
    }

    /**
     * The base implementation returns false for every item.
     */
    open fun filterDepthItem(displayMode: String, item: DepthItem): Boolean {
        return false
    }

    fun changeDecimal(decimal: String?, decimalSource: List<DecimalValue>) {
        // Only the first entry whose key equals decimal is used; with no match, nothing changes.
        // For example, key "0.01" with value 2 gives merge size 2, and a null value gives 0.
        decimalSource.find {
            it.key == decimal
        }?.let {
            tvDecimal?.text = it.key

            // Takes effect on the next updateDepthView call; there is no redraw here.
            mMergeSize = it.value?.toInt() ?: 0
            logDebug(viewTag, "changeDecimal: $decimal mergeSize: $mMergeSize")
        }
    }

    fun setOrderBookDisplayMode(mode: OrderBookDisplayMode) {
        displayMode = mode
    }

    fun setPriceUnit(unit: String) {
        layoutProvider?.setPriceUnit(unit)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        logDebug(viewTag, "onAttachedToWindow")
        // A fresh composite is made on each attach because the one disposed on detach cannot be
        // reused.
        disposeManager = CompositeDisposable()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        logDebug(viewTag, "onDetachedFromWindow")
        // Cancels all pending work. Nulling the field makes updateDepthView and any late observer
        // callbacks ignore their results.
        disposeManager?.dispose()
        disposeManager = null
    }

    /**
     * Can run on a worker thread, as the displayMode setter calls it.
     */
    fun refreshByProcessedData() {
        logDebug(viewTag, "refreshByProcessedData processedDataCacheIsNull:${processedData == null}")
        processedData?.let {
            setProcessedData(it)
        }
    }

    fun setProcessedData(data: OrderBookSnapshot.DepthListDataPack) {
        // Cached before rendering so that a later refresh reuses the newest pack.
        processedData = data
        synchronized(this) {
            // Cancels the previous render, so an older pack cannot overwrite a newer one.
            processedDataDisposable?.let {
                it.dispose()
                disposeManager?.delete(it)
            }
        }
        // With subscribeOn(computation), the ranking and both setData calls run on a computation
        // thread.
        Completable.fromAction {
            // Each side is put in row order by the layout provider, as its layout shows it.
            layoutProvider?.let {
                orderBookViewBid?.setData(it.rankBidList(data.bids))
                orderBookViewAsk?.setData(it.rankAskList(data.asks))
            }
        }
            .subscribeOn(AppSchedulers.computation())
            .doOnSubscribe { disposable ->
                synchronized(this) {
                    // Storing the handle under the same lock as onLoadFinished keeps the handle
                    // and its removal consistent.
                    processedDataDisposable = disposable
                    disposeManager?.add(disposable)
                }
            }
            .doOnComplete {
                synchronized(this) {
                    processedDataDisposable?.let {
                        disposeManager?.remove(it)
                    }
                }
            }
            .observeOn(MainScheduler.mainThread())
            .andThen(CompletableSource { observer ->
                tvPrice2?.text = latestPrice
                // This continuation runs on the main thread after both sides are set; it shows
                // latestPrice and blanks the local-currency text.
                tvLocalCurrencyPrice?.text = ""
                observer.onComplete()
            })
            .subscribe()
    }

    fun updateDepthView(depth: ConcurrentDepthData) {
        // A missing or disposed composite means the view is detached; the snapshot is then only
        // logged.
        if (disposeManager != null && disposeManager?.isDisposed != true) {
            val tag = viewTag
            val message = "updateDepthView: lastEventTailId=${depth.lastEventTailId}, u=${depth.u}"
            if (AppConfig.isDebug) {
                b1_2.c(tag, message)
            }
            // Snapshots with neither lastEventTailId nor u are dropped, logging only in debug
            // builds.
            if (depth.lastEventTailId == null && depth.u == null) {
                val processTag = viewTag
                val processMessage = "processData lastEventTailId=${depth.lastEventTailId}, u=${depth.u}"
                if (AppConfig.isDebug) {
                    b1_2.c(processTag, processMessage)
                }
                return
            }
            this.currentData = depth
            var depthVisibleCountBids = depthVisibleCount
            var depthVisibleCountAsks = depthVisibleCount
            // With depthVisibleCount 7, BOTH asks for 7 rows on each side, ASKS_ONLY asks for 14
            // asks and 0 bids, and BIDS_ONLY the reverse.
            when (mode) {
                OrderBookMode.ASKS_ONLY -> {
                    depthVisibleCountAsks = depthVisibleCount * 2; depthVisibleCountBids = 0
                }

                OrderBookMode.BIDS_ONLY -> {
                    depthVisibleCountBids = depthVisibleCount * 2; depthVisibleCountAsks = 0
                }

                else -> {}
            }
            // Both pipelines run only when depthMerge is set. With no subscribeOn, each deferred
            // call is made on the caller's thread, and results are delivered on the main thread.
            if (depthMerge != null) {
                val bids = depth.bids
                val asks = depth.asks
                Observable.defer<OrderBookSnapshot.DepthListDataPack> { DepthProcessor.transform(bids, asks) }
                    ?.observeOn(MainScheduler.mainThread())
                    ?.subscribeWith(object : io.reactivex.observers.DisposableObserver<OrderBookSnapshot.DepthListDataPack>() {

                        override fun onNext(t: OrderBookSnapshot.DepthListDataPack) {
                            if (disposeManager != null) {
                                // Drops a result whose symbol no longer matches the current one.
                                // The transform result goes only to the listener, not to the
                                // views.
                                if (isSymbolChanged(depth.symbol)) {
                                    logDebug(viewTag, "updateDepthView onNext: symbol changed!")
                                    return
                                }
                                orderBookListener?.onDataUpdated(t)
                            }
                        }

                        override fun onError(e: Throwable) {
                            if (disposeManager != null) {
                                logDebug(viewTag, "transform orderbook data onError: ${e.message}")
                                // Each observer disposes itself and leaves the composite on error
                                // or completion, so the composite does not grow with every update.
                                dispose()
                                disposeManager?.delete(this)
                            }
                        }

                        override fun onComplete() {
                            if (disposeManager != null) {
                                dispose()
                                disposeManager?.delete(this)
                            }
                        }
                    })?.let { disposeManager?.add(it) }
            }

            depthMerge?.let { m ->
                val bids = depth.bids
                val asks = depth.asks
                // Captured now, so that a merge size or precision change made while this request
                // is pending does not affect it.
                val mergeSize = mMergeSize
                val precision = quantityPrecision
                Observable.defer<OrderBookSnapshot.DepthListDataPack> {
                    m.mergeDepth(mergeSize, bids, asks, depthVisibleCountBids, depthVisibleCountAsks, precision)
                }?.observeOn(MainScheduler.mainThread())?.subscribeWith(object :
                    io.reactivex.observers.DisposableObserver<OrderBookSnapshot.DepthListDataPack>() {

                    override fun onNext(t: OrderBookSnapshot.DepthListDataPack) {
                        if (disposeManager != null) {
                            if (isSymbolChanged(depth.symbol)) {
                                logDebug(viewTag, "updateDepthView onNext: symbol changed!")
                                return
                            }
                            // Stamps the symbol onto the pack before it is cached and rendered.
                            t.symbol = depth.symbol
                            setProcessedData(t)
                        }
                    }

                    override fun onError(e: Throwable) {
                        if (disposeManager != null) {
                            logDebug(viewTag,
                                "updateDepthView onError: ${
                                    e.message
                                }")
                            dispose()
                            disposeManager?.delete(this)
                        }
                    }

                    override fun onComplete() {
                        if (disposeManager != null) {
                            dispose()
                            disposeManager?.delete(this)
                        }
                    }
                })?.let { disposeManager?.add(it) }
            }
            return
        }
        logDebug(viewTag, "updateDepthView: current view not attach to window!")
    }

    /**
     * 盘口是否过期
     */
    fun isSymbolChanged(
        symbol: String
    ) =
        symbol.isNotEmpty() && this.symbol.isNotEmpty() && !symbol.equals(this.symbol, true)

    fun matchesMergedPrice(
        side: String,
        expectPrice: String,
        rawPrice: String
    ): Boolean {
        // Rounds expectPrice to the current merge level the way that side is grouped. If it cannot
        // be parsed, the result is null and the method returns false.
        val expectedPrice = runCatching {
            val mSize = mMergeSize
            when {
                // Zero or more decimal places: with merge size 2, "1.234" gives 1.23 for BUY and
                // 1.24 for other sides. Zero also lands here, so the division below never sees a
                // zero step.
                mSize >= 0 -> {
                    BigDecimal(expectPrice).setScale(
                        mSize,
                        if (side == "BUY") BigDecimal.ROUND_DOWN else BigDecimal.ROUND_UP
                    ).toDouble()
                }

                // 负的合并精度按整数步长对齐
                else -> {
                    val expectPriceDouble = expectPrice.parseDouble()
                    val expectPriceInt = expectPriceDouble.toInt()
                    val stepPrice = mSize
                    // The step is the negative merge size itself. With -10 and price 125, BUY
                    // gives 125 / -10 = -12, times -10 = 120. Another side, since 125 % -10 = 5,
                    // gives 135 / -10 = -13, times -10 = 130. An exact multiple such as 120 stays
                    // 120.
                    val quantity = when (side) {
                        "BUY" -> expectPriceInt / stepPrice
                        else -> if (expectPriceDouble != expectPriceInt.toDouble() || expectPriceInt % stepPrice != 0) {
                            (expectPriceInt - stepPrice) / stepPrice
                        } else {
                            expectPriceInt / stepPrice
                        }
                    }
                    (quantity * stepPrice).toDouble()
                }
            }
        }.getOrNull()
        val mergedPrice = depthMerge?.parseValue(rawPrice)
        // False whenever depthMerge is null or either value is missing.
        return expectedPrice != null && mergedPrice != null && expectedPrice == mergedPrice
    }

    private fun showPlaceholders() {
        // Single-sided modes show twice as many rows, matching the counts that updateDepthView
        // requests.
        val placeholderCount = if (mode == OrderBookMode.ASKS_ONLY || mode == OrderBookMode.BIDS_ONLY) {
            depthVisibleCount * 2
        } else {
            depthVisibleCount
        }
        val placeholders = ArrayList<DepthItem>(placeholderCount).apply {
            repeat(placeholderCount) {
                // Each row shows the placeholder text with zero amounts; the same list instance is
                // given to both sides.
                add(DepthItem(false, placeHolder, placeHolder, 0.0, 0.0, placeHolder, 0.0, 0.0, 0.0, false, 0f, 0f))
            }
        }
        orderBookViewBid?.setData(placeholders)
        orderBookViewAsk?.setData(placeholders)
        tvLatestPrice?.text = placeHolder
        tvPrice2?.text = placeHolder
    }

    companion object {
        /**
         * The render's finishing step as a static hook (HistoryCleanupRunnable kind 2): the
         * finished render disposable leaves disposeManager, as setProcessedData's doOnComplete does.
         */
        @JvmStatic
        fun onLoadFinished(layout: BaseOrderBookLayout) {
            // Takes the layout's monitor, the same lock setProcessedData uses. Nothing happens
            // when no render is recorded or the view is detached.
            synchronized(layout) {
                layout.processedDataDisposable?.let { layout.disposeManager?.remove(it) }
            }
        }
    }
}
