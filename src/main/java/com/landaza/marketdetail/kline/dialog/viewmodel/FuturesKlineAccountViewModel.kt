/*
 * Builds the futures open-order and position lists shown beside a K-line chart by reading the
 * three lists held in a PanelController: orders in primary, positions in secondary and balances in
 * state. attachActivity must run first, because it creates that controller, starts the symbol
 * watch and registers observers so that any change to orders, positions or balances rebuilds the
 * positions. Order and position lists are filtered to the current symbol and capped at 20, built
 * synchronously, then returned through an RxJava Single subscribed on the IO scheduler. Logged-out
 * users get empty lists. Open orders with an empty or "0" origQty borrow their quantity from a
 * matching position.
 */
package com.landaza.marketdetail.kline.dialog.viewmodel

import android.util.Log

import androidx.compose.foundation.text.selection.w_2
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope

import com.landaza.finance.bean.FutureHistoryOpenOrderItemBean
import com.landaza.finance.bean.FuturePosition
import com.landaza.futures.trade.component.TradeComponentCallback
import com.landaza.marketdetail.repo.LabelWrapper
import com.landaza.marketdetail.repo.OpenOrdersDisplayKeys
import com.landaza.marketdetail.repo.TextWrapper
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.prefs.types.LoginState
import kline.OpenOrderEntry
import kline.PositionItem
import ui.callback.PanelController
import schedulers.IoScheduler
import futures.navigation.SessionProvider
import app.settings2.StorageManager
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.math.abs

/**
 * 合约交易专用的K线账户ViewModel
 */
class FuturesKlineAccountViewModel : KlineAccountViewModel() {

    /**
     * Null until attachActivity runs; while null, order and position reads yield empty lists,
     * getScale yields null and controller calls are skipped.
     */
    var account: PanelController? = null

    init {
        OpenOrdersDisplayKeys()
    }

    /**
     * 从数据中获取并处理合约未成交挂单数据
     */
    override suspend fun fetchOpenOrders(currentSymbol: TextWrapper): List<OpenOrderEntry> {
        // The login check comes first, so a logged-out user triggers no controller call, yet the
        // empty result still goes through the same Single path below.
        val openOrders = if (!LoginState.isLoggedIn(StorageManager.Initializer.getInstance())) {
            emptyList()
        } else {
            // 刷新合约账户的挂单数据
            account?.setStep(0, false)

            // 从合约账户获取订单数据
            (account?.primary?.value as List<FutureHistoryOpenOrderItemBean>?)
                ?.filter { it.symbol == currentSymbol.value }
                ?.take(20)
                // 将数据转换为列表展示项
                ?.map { order ->
                    fillOrigQtyFromPosition(order)
                    // Falls back to the application context when activityRef is null or its get()
                    // returns null.
                    val context = activityRef?.get() ?: ApplicationHolder.getAppContext()
                    // 调用Mapper解析基础UI字段
                    PositionViewMapper.toOpenOrderItem(order, context)
                }
                ?: emptyList()
        }

        // 在 IO 调度器上发出结果并恢复协程
        return suspendCancellableCoroutine { continuation ->
            Single.just(openOrders)
                .subscribeOn(IoScheduler.get())
                .subscribe({ continuation.resume(it) }, { continuation.resumeWithException(it) })
        }
    }

    /**
     * Unlike refreshPositions, an inactive state clears the list here; an active one reloads for
     * the current symbol on Dispatchers.IO.
     */
    override fun refresh() {
        if (!isAnyActive()) {
            positions.value = emptyList()
            return
        }
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                positions.value = loadPositions(LabelWrapper(symbol.value ?: ""))
            }
        }
    }

    /**
     * Returns the leverage of the first position whose symbol matches, or null when the
     * controller, the list or a match is missing.
     */
    override fun getScale(currentSymbol: String): Int? =
        (account?.secondary?.value as List<FuturePosition>?)?.firstOrNull { holding -> holding.symbol == currentSymbol }?.leverage

    override fun attachActivity(activity: FragmentActivity) {
        super.attachActivity(activity)

        // 初始化合约账户
        account = SessionProvider.get()?.createPanelController(activity)?.also { it.observeLifecycle(activity) }
        account?.setCollapsed(false)

        // Called after account is assigned, so the position loads it starts can read the
        // controller.
        watchSymbolChange()

        // 挂单数据变化时刷新持仓
        account?.primary?.observe(activity) {
            // Orders can carry positions that have changed, so positions are rebuilt before the
            // pushed order list is handed on.
            refreshPositions()
            // The shown open orders follow the pushed list (as KlineOpenOrderViewModel's getOrders observer).
            TradeComponentCallback(this, 12).invoke(it)
        }

        // 持仓数据变化时刷新持仓
        account?.secondary?.observe(activity) {
            refreshPositions()
        }

        // 账户数据变化时刷新持仓
        account?.state?.observe(activity) {
            refreshPositions()
        }
    }

    /**
     * The list is cleared first so positions of the previous symbol are not shown while the new
     * ones load.
     */
    override fun watchSymbolChange() {
        super.watchSymbolChange()
        // 清理持仓
        positions.value = emptyList()

        // The first flowOn moves only createPositionParams to IO; the map calling loadPositions
        // runs under the Main flowOn, and onEach writes each result in the viewModelScope
        // collector.
        createPositionParams()
            .flowOn(Dispatchers.IO)
            .map { params -> loadPositions(params) }
            .flowOn(Dispatchers.Main)
            .onEach { positions.value = it }
            .launchIn(viewModelScope)
    }

    /**
     * 从持仓数据更新挂单的 origQty
     */
    fun fillOrigQtyFromPosition(order: FutureHistoryOpenOrderItemBean) {
        // Mutates the order in place. For example, an order with origQty "" and a position with
        // the same symbol and side whose amount is -3.5 gets 3.5 passed through w_2.j and stored
        // as a plain string. Orders with any other origQty are untouched, and with no matching
        // nonzero position the value stays as it was.
        if (order.origQty.isEmpty() || order.origQty == "0") {
            // The message is built every time but only logged in debug builds.
            val message = "Order ${order.orderId} has empty origQty, trying to update from position data ${(account?.secondary?.value as List<*>?)?.size}"
            if (AppConfig.isDebug) {
                Log.d("KlineAccountViewModel", message)
            }

            (account?.secondary?.value as List<FuturePosition>?)?.let { holdings ->
                // 根据 symbol 和 positionSide 匹配持仓
                holdings.find { holding ->
                    holding.symbol == order.symbol &&
                            abs(holding.positionAmount) > 0.0 &&
                            holding.positionSide == order.positionSide
                }.let { position ->
                    position?.let {
                        // 将持仓数量的绝对值转换为字符串
                        order.origQty = w_2.j(BigDecimal.valueOf(abs(it.positionAmount))).toPlainString()
                    }
                }
            }
        }
    }

    /**
     * 从账户数据中获取并处理合约持仓数据
     */
    suspend fun loadPositions(loan: LabelWrapper): List<PositionItem> {
        // As with open orders, a logged-out user skips all controller access and gets an empty
        // list.
        val positions = if (!LoginState.isLoggedIn(StorageManager.Initializer.getInstance())) {
            emptyList()
        } else {
            //默认不显示账户和收缩
            account?.setVisible(false)
            account?.setCollapsed(false)

            // 从合约账户获取持仓数据
            val holdings: List<FuturePosition> = account?.secondary?.value as List<FuturePosition>?
                ?: emptyList()

            // 从合约账户获取账户数据 - 用于计算保证金
            val accountAssets = account?.state?.value as List<com.landaza.data.beans.FutureBalance>?
                ?: emptyList()
            // Positions with an amount of exactly 0.0 are dropped, and at most 20 are kept in list
            // order.
            val holdingList = holdings.filter { it.symbol == loan.value && it.positionAmount != 0.0 }.take(20)

            // 将数据转换为列表展示项
            holdingList.map { holding ->
                val margin = SessionProvider.get()
                    ?.calculatePositionValue(holding, holdings, accountAssets)
                //调用Mapper解析基础UI字段
                PositionViewMapper.toPositionItem(holding, refreshFlag.value, margin).also {
                    // Each item is stamped with the view model's current symbolName.
                    it.symbolName = symbolName
                }
            }
        }

        // 在 IO 调度器上发出结果并恢复协程
        return suspendCancellableCoroutine { continuation ->
            Single.just(positions)
                .subscribeOn(IoScheduler.get())
                .subscribe({ continuation.resume(it) }, { continuation.resumeWithException(it) })
        }
    }

    /**
     * 刷新持仓列表
     */
    fun refreshPositions() {
        // When inactive this keeps the current list, while refresh clears
        // it.
        if (!isAnyActive()) {
            return
        }
        val holdings: List<FuturePosition> = account?.secondary?.value as List<FuturePosition>?
            ?: emptyList()
        val accountAssets = account?.state?.value as List<com.landaza.data.beans.FutureBalance>?
            ?: emptyList()

        // With no positions at all, the list is cleared without running any margin calculation.
        if (holdings.isEmpty()) {
            positions.value = emptyList()
            return
        }

        // 过滤并转换持仓数据，使用独立的保证金计算
        val holdingList = holdings.filter { it.symbol == symbol.value && it.positionAmount != 0.0 }.map { position ->
            // 为每个持仓独立计算保证金
            val margin = SessionProvider.get()
                ?.calculatePositionValue(position, holdings, accountAssets)

            // 使用 Mapper 统一计算所有展示字段
            PositionViewMapper.toPositionItem(position, refreshFlag.value, margin).also {
                it.symbolName = symbolName
            }
        }

        // Unlike loadPositions, this path applies no 20-item cap, skips the login check and
        // assigns the list directly on the calling thread.
        positions.value = holdingList
    }
}
