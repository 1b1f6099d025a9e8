/*
 * Shows the details of a futures strategy order, using the symbol, currency and strategyId passed
 * in the launching intent. onPreInit looks up a contract-unit data block in the activity's
 * ComponentHost and keeps contractUnitType up to date from it. The details factory reads that
 * field to choose a row formatter. initData sends the detail request through the activity-scoped
 * strategy view model, and onCreate runs matching router injectors before the base setup.
 */
package com.landaza.futures.features.tpsl

import a.TheRouterServiceProvideInjecter
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import app.block.FutureContractUnitDataBlock
import com.landaza.data.beans.FutureMarketPair
import com.landaza.futures.api.bean.FutureContractUnitType
import com.landaza.futures.common.history.HistoryItemFormatter
import com.landaza.futures.common.history.OpenOrderPriceResolver
import com.landaza.futures.common.history.QuoteAssetProvider
import com.landaza.futures.common.trade.strategy.FutureBaseOrderStrategyDetailsActivity
import com.therouter.inject.b
import com.valtatix.foundation.network.d_2
import component.ComponentHost
import futures.FutureMarketPairRegistryHolder
import java.lang.reflect.Method

class FutureOrderStrategyDetailsActivity : FutureBaseOrderStrategyDetailsActivity() {

  /**
   * Stays COIN until the block reports a type; null updates are skipped, so the last non-null type
   * is kept.
   */
  var contractUnitType: FutureContractUnitType = FutureContractUnitType.COIN

  override fun onPreInit() {
    // Built on this activity's own store, so every lookup of ComponentHost from this activity gets
    // the same instance.
    val host = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)[ComponentHost::class.java]
    // If no such block is registered, nothing is observed and contractUnitType stays COIN for the
    // whole screen.
    host.findBlock(FutureContractUnitDataBlock::class.java)?.let { block ->
      observeDataBlock(block) { type ->
        contractUnitType = type ?: return@observeDataBlock
      }
    }
  }

  /**
   * Created once per activity and returned unchanged each time the factory picks QUOTE_ASSET.
   */
  val tradeHistory = QuoteAssetProvider(com.landaza.futures.history.QuoteAssetSource(0))

  /**
   * Read from the intent on first access and then cached; null if the extra is absent.
   */
  private val symbol: String? by lazy { intent.getStringExtra("symbol") }

  private val currency: String? by lazy { intent.getStringExtra("currency") }

  private val strategyId: String? by lazy { intent.getStringExtra("strategyId") }

  /**
   * Resolves through the process-wide registry and returns null for an unknown symbol.
   */
  override fun findMarketPair(symbol: String): FutureMarketPair? = FutureMarketPairRegistryHolder.registry.findPair(symbol)

  /**
   * Activity-scoped, so getTpslViewModel returns the same instance across configuration changes.
   */
  private val strategyViewModel: StrategyOrderUpdater by viewModels()

  override fun getTpslViewModel(): StrategyOrderUpdater = strategyViewModel

  override fun createDetailsFactory(): () -> HistoryItemFormatter {
    return {
      // contractUnitType is read each time the factory runs, so later block updates are picked up:
      // COIN rows use the shared base-asset formatter, QUOTE_ASSET rows the quote-asset one (as the
      // other history screens, a1_2 kinds 21/22/25).
      when (contractUnitType) {
        FutureContractUnitType.COIN -> OpenOrderPriceResolver.formatter
        FutureContractUnitType.QUOTE_ASSET -> tradeHistory
      }
    }
  }

  override fun initData(savedInstanceState: Bundle?) {
    val strategyIdStr = strategyId
    val symbolStr = symbol
    val currencyStr = currency
    // A missing or empty strategyId ends initData with no request, while a null symbol or currency
    // is still passed through.
    val orderIdStr = strategyIdStr?.takeIf { it.isNotEmpty() } ?: return
    val model = getTpslViewModel()
    // d_2 kind 1 loads the detail and subscribes OrderStrategyDetailCallback, which fills strategyDetail.
    model.launchRequest(d_2(model, symbolStr, currencyStr, orderIdStr, 1))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Invokes every registered injector whose target type matches this activity
    if (!TheRouterServiceProvideInjecter.asm) {
      for ((targetType, injector) in b()) {
        if ((targetType as Class<*>).isInstance(this)) {
          (injector as Method).invoke(null, this)
        }
      }
    }
    super.onCreate(savedInstanceState)
  }
}
