package com.landaza.grid.repo

import android.util.Log
import com.landaza.grid.model.MarginMode
import com.landaza.util.AppConfig
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.grid.data.GridStrategy
import java.math.BigDecimal

internal suspend fun GridRepositoryImpl.loadOpenStrategies(): List<GridStrategy> =
  coroutineScope {
    // Fetch the wallet assets in parallel with the open grids.
    val assetsDeferred = async { walletsAsync() }
    // This runs while the wallet fetch is in flight; a null response counts as no open grids.
    val response = api.queryOpenGrids().orEmpty()
    val walletAssets = assetsDeferred.await()
    // Rows without a strategyId cannot be keyed to a grid, so they are only counted for the debug
    // log.
    val totalTrackedPositionRows = walletAssets.flatMap { it.symbolAssets }.count { it.strategyId == null }
    if (totalTrackedPositionRows > 0) {
      val msg = "asset/list: $totalTrackedPositionRows rows have no strategyId"
      if (AppConfig.debugEnabled) Log.d("GridSubAccountWallets", msg)
    }

    // Pre-derive a strategyId -> snapshot map from the asset list. It is overlaid on
    // sub-account rows below. Cross-pool wallet balances are keyed by asset and mark
    // prices by symbol.
    val positionKeyed =
      walletAssets.flatMap { wallet ->
        val isolated = wallet.subAccountType == "ISOLATED_GRID_BOT"
        val walletBalance = parsePositiveDecimal(wallet.walletBalance)
        wallet.symbolAssets.mapNotNull {
          // These rows are skipped here. If two rows share a strategyId, toMap keeps the last one.
          val sid = it.strategyId ?: return@mapNotNull null
          sid.toString() to
            GridRowPositionSnapshot(
              positionAmount = it.positionAmount?.toBigDecimalOrNull()?.takeIf { v -> v.signum() != 0 },
              entryPrice = parsePositiveDecimal(it.entryPrice),
              // Isolated wallets carry their own wallet; others fall back to the account balance.
              wallet = if (isolated) parsePositiveDecimal(it.isolatedWallet) else walletBalance,
              subAccountWallet = walletBalance,
            )
        }
      }.toMap()
    val crossQuoteWallets: Map<String, BigDecimal> =
      walletAssets
        .filter { it.subAccountType == "CROSS_GRID_BOT" }
        .mapNotNull { wallet ->
          val free =
            parsePositiveDecimal(wallet.walletBalance)
          // A wallet whose balance parses to null is dropped, so that grid keeps its own balance.
          // If an asset repeats, the last wallet wins.
          free?.let { wallet.asset to it }
        }.toMap()
    // Mark prices come from every wallet type, not only cross wallets. Rows with a blank symbol
    // are skipped.
    val crossMarkPrices: Map<String, BigDecimal> =
      walletAssets
        .flatMap { it.symbolAssets }
        .mapNotNull { sym ->
          sym.symbol.takeIf { it.isNotBlank() }?.let { binanceSymbol ->
            parsePositiveDecimal(sym.markPrice)
              ?.let { binanceSymbol to it }
          }
        }.toMap()
    response.mapNotNull { po ->
      val base = toStrategy(po, null)
      if (base != null) {
        val sid = po.strategyId?.toString()
        // A null strategyId finds no snapshot, so the base model is used unchanged.
        val pos = positionKeyed[sid]
        // Overlay the asset-list snapshot on sub-account rows.
        var s =
          if (base.isSubAccountModel && pos != null) {
            base.copy(
              positionSize = pos.positionAmount ?: base.positionSize,
              positionEntryPrice = pos.entryPrice ?: base.positionEntryPrice,
              positionWallet = pos.wallet ?: base.positionWallet,
              walletBalance = pos.subAccountWallet ?: base.walletBalance,
            )
          } else {
            base
          }
        // Cross rows take their wallet balance from the CROSS_GRID_BOT wallet of the quote asset.
        if (s.isSubAccountModel && s.marginMode == MarginMode.CROSS) {
          // This runs after the snapshot overlay, so the cross quote wallet overrides
          // subAccountWallet.
          s = s.copy(walletBalance = crossQuoteWallets[s.quoteAsset] ?: s.walletBalance)
        }
        // Overlay the mark price from the asset list.
        s = s.copy(markPriceSnapshot = crossMarkPrices[s.symbol] ?: s.markPriceSnapshot)
        s
      } else {
        null
      }
    }
  }
