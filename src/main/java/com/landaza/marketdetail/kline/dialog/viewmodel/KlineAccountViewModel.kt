/*
 * Keeps the selected symbol, the positions and the open orders as state flows that views can
 * collect. setSymbol writes the symbol flow. createPositionParams and watchSymbolChange combine
 * that flow with visibility and activity flags, and they emit a request only when the symbol
 * differs from the last one requested. Subclasses supply refresh and fetchOpenOrders.
 * forceRefreshOpenOrdersIfNeeded reads a stored display switch and then either clears the order
 * list or fetches it again. Coroutines run in viewModelScope, so they stop when the view model is
 * cleared.
 */
package com.landaza.marketdetail.kline.dialog.viewmodel

import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings2.StorageManager
import com.landaza.marketdetail.repo.DisplayKeys
import com.landaza.marketdetail.repo.LabelWrapper
import com.landaza.marketdetail.repo.TextWrapper
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import java.lang.ref.WeakReference
import kline.OpenOrderEntry
import kline.PositionItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class KlineAccountViewModel : ViewModel() {

    abstract fun refresh()

    var activityRef: WeakReference<FragmentActivity>? = null

    /** 当前持仓 */
    val positions = MutableStateFlow<List<PositionItem>>(emptyList())

    /** 当前未结挂单 */
    val openOrders = MutableStateFlow<List<OpenOrderEntry>>(emptyList())

    /**
     * Subclasses can override this getter with their own flow. createPositionParams reads through
     * the getter, but isAnyActive reads the private field, so an override changes only
     * createPositionParams.
     */
    open fun getActiveFlow(): MutableStateFlow<Boolean> = activeFlow
    private val activeFlow = MutableStateFlow(false)

    val enabledFlag = MutableStateFlow(true)

    val refreshFlag = MutableStateFlow(false)

    /** 用户当前选中的交易对 (外部可以读 symbol.value) */
    val symbol = MutableStateFlow<String?>(null)

    var symbolName: String = ""

    @JvmField val showOpenOrders: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * 设置当前交易对并触发刷新
     * @param sym 交易对编码
     * @param displayName 显示名称
     */
    fun setSymbol(sym: String?, displayName: String?, type: String?) {
        if (AppConfig.debugEnabled) {
            Log.d("KlineAccountViewModel", "setSymbol: $sym")
        }
        // A null display name is stored as an empty string.
        symbolName = displayName ?: ""
        symbol.value = sym
    }

    /**
     * 判断是否处于激活或已启用状态
     */
    fun isAnyActive(): Boolean {
        return activeFlow.value || enabledFlag.value
    }

    fun createPositionParams(): Flow<LabelWrapper> {
        // 仅在交易对变化时发出请求参数
        var lastPositionRequestSymbol: String? = null
        return combine(getActiveFlow(), enabledFlag, symbol, refreshFlag) { tab, anyActivated, sym, _ ->
            if (sym != lastPositionRequestSymbol && (tab || anyActivated)) {
                lastPositionRequestSymbol = sym
                sym
            } else {
                null
            }
        }
            .filterNotNull()
            .map { LabelWrapper(it) }
    }

    abstract suspend fun fetchOpenOrders(symbol: TextWrapper): List<OpenOrderEntry>

    /** Reloads the positions after the account changed (a placed order's success). */
    fun refreshAccount() {
        refresh()
    }

    /** Reloads the open orders after the assets changed (a placed order's success). */
    fun refreshAssets() {
        forceRefreshOpenOrdersIfNeeded()
    }

    fun forceRefreshOpenOrdersIfNeeded() {
        val store = StorageManager.getInstance().kvStore
        // A missing key reads as false, which clears the list.
        val shouldDisplay = store.getBoolean(DisplayKeys.openOrdersKey, false)
        if (AppConfig.debugEnabled) {
            b1_2.c("KlineAccountViewModel", "shouldDisplay: $shouldDisplay")
        }
        if (!shouldDisplay) {
            openOrders.value = emptyList()
            return
        } else if (shouldDisplay) {
            // 立即请求最新数据
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    // The fetch and the write both run on the IO dispatcher, and a null symbol is
                    // sent as an empty string.
                    openOrders.value = fetchOpenOrders(TextWrapper(symbol.value ?: ""))
                }
            }
        }
    }

    open fun watchSymbolChange() {
        // The list is cleared first, so orders from a previous symbol are not shown while a new
        // fetch is pending.
        openOrders.value = emptyList()
        // 仅在交易对变化时发出请求参数
        var lastSymbol: String? = null
        // Hiding and then showing the orders with the same symbol does not fetch them again,
        // because only a changed symbol passes.
        val refreshFlags = showOpenOrders.combine(symbol) { show, sym ->
            if (sym != lastSymbol && show) {
                lastSymbol = sym
                sym
            } else {
                null
            }
        }
        // The first flowOn moves the combine and the wrapping to IO, and the second runs
        // fetchOpenOrders on Main. Each call to this method launches a further collector.
        refreshFlags.filterNotNull().map { TextWrapper(it) }.flowOn(Dispatchers.IO)
            .map { fetchOpenOrders(it) }.flowOn(Dispatchers.Main).onEach { list ->
                openOrders.value = list
            }.launchIn(viewModelScope)
    }

    /**
     * The default null means no scale is known, and subclasses may return one for each symbol.
     */
    open fun getScale(symbol: String): Int? {
        return null
    }

    open fun attachActivity(activity: FragmentActivity) {
        // A weak reference does not keep the activity alive after it is destroyed.
        activityRef = WeakReference(activity)
    }
}
