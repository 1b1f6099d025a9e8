/*
 * Supplies positions for the kline account view from the open-position data block, filtered by the
 * current symbol. attachActivity starts symbol watching, observes the position block and samples
 * the market block. It then marks the view active. Each symbol change clears positions and reloads
 * them through loadPositionsForSymbol, and refresh repeats that load for the current symbol. Open
 * orders always come back as an empty list.
 */
package com.landaza.marketdetail.kline.dialog.viewmodel

import kline.OpenOrderEntry
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.data.datacentral.DataCentral
import com.data.datacentral.SimpleDataBlock
import com.landaza.base.ext.observeFlowResumed
import com.landaza.marketdetail.kline.dialog.ActionDispatcher
import com.landaza.marketdetail.repo.FillsDisplayKeys
import com.landaza.marketdetail.repo.LabelWrapper
import com.landaza.marketdetail.repo.TextWrapper
import com.landaza.shield.api.bean.ShieldPosition
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kline.PositionItem
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import locator.ServiceLocator
import app.position.live.OpenPositionLiveData
import app.position.live.ShieldMarketDataBlock
import app.prefs.types.LoginState
import app.settings2.StorageManager
import app.shield.ShieldNavigatorProvider

class ShieldKlineAccountViewModel : KlineAccountViewModel() {
    private val fillsDisplayKeys = FillsDisplayKeys()

    /**
     * Starts true, is returned by getActiveFlow, and is set true again at the end of
     * attachActivity.
     */
    val loadingState = MutableStateFlow(true)

    override fun getActiveFlow(): MutableStateFlow<Boolean> {
        return loadingState
    }

    override fun watchSymbolChange() {
        super.watchSymbolChange()
        // Clearing first keeps the previous symbol's positions from showing while the new load
        // runs.
        positions.value = emptyList() // symbol 變化時立即清空舊資料

        // The first flowOn runs createPositionParams on IO and the second runs the map on Main.
        // Each resulting list is written to positions for as long as viewModelScope lives.
        createPositionParams()
            .flowOn(Dispatchers.IO)
            .map { loadPositionsForSymbol(it) }
            .flowOn(Dispatchers.Main)
            .onEach { positions.value = it }
            .launchIn(viewModelScope)
    }

    private suspend fun loadPositionsForSymbol(
        labelWrapper: LabelWrapper
    ): List<PositionItem> {
        return suspendCancellableCoroutine { continuation ->
            // 未登入直接回傳空列表
            val list: List<PositionItem> = if (!LoginState.isLoggedIn(StorageManager.getInstance())) {
                emptyList()
            } else {
                ShieldNavigatorProvider.getNavigator()
                val openPositionLiveData =
                    ServiceLocator.findDataBlock(OpenPositionLiveData::class.java)

                // A position matches only when its symbol equals the label value exactly. A
                // missing block or a null value yields an empty list.
                openPositionLiveData?.value
                    ?.filter { it.symbol == labelWrapper.value }
                    ?.map { ShieldPositionMapper.toShieldPositionItem(it) }
                    .orEmpty()
            }

            // The list is already built on the caller's thread. The Single only hands it back
            // through the io scheduler, which resumes the suspended caller with it.
            Single.just(list).subscribeOn(Schedulers.io())
                .subscribe({ continuation.resume(it) }, { continuation.resumeWithException(it) })
        }
    }

    override suspend fun fetchOpenOrders(symbol: TextWrapper): List<OpenOrderEntry> {
        return suspendCancellableCoroutine { continuation ->
            Single.just(emptyList<OpenOrderEntry>()).subscribeOn(Schedulers.io())
                .subscribe({ continuation.resume(it) }, { continuation.resumeWithException(it) })
        }
    }

    override fun refresh() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The current symbol is used, or an empty label when it is null.
                positions.value = loadPositionsForSymbol(
                    LabelWrapper(symbol.value.orEmpty())
                )
            }
        }
    }

    override fun attachActivity(activity: FragmentActivity) {
        super.attachActivity(activity)

        watchSymbolChange()

        ShieldNavigatorProvider.getNavigator()
        val openPositionLiveData =
            DataCentral.get(OpenPositionLiveData::class.java, true) as SimpleDataBlock<List<ShieldPosition>>?

        openPositionLiveData?.let {
            // Each position list emitted by the block is passed to this dispatcher, and the
            // observation is tied to the activity as owner.
            val onPositions = ActionDispatcher(target = this, selector = 2)
            it.observe(activity, com.landaza.marketdetail.activity.content.LambdaObserver<Any?> { positions -> onPositions(positions) })
        }

        ShieldNavigatorProvider.getNavigator()
        DataCentral.get(ShieldMarketDataBlock::class.java, true)?.let {
            val onMarket = UiActionHandler(this, 0)
            // sample(1000) forwards at most the latest market value from each 1000 ms window to
            // the handler.
            it.asFlow()?.sample(1000)?.observeFlowResumed(activity) { market -> onMarket(market) }
        }
        getActiveFlow().value = true
    }


}
