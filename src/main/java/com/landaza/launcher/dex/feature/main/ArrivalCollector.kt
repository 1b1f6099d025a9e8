/*
 * Reacts to each fund status change. Every event shows a toast, and only successful ones go on to
 * settle a pending record and report an arrival event.
 */
package com.landaza.launcher.dex.feature.main

import com.landaza.base.track.AppEventTracker
import com.landaza.dexcore.track.ArrivalTrack
import com.landaza.dexcore.track.FundTracker
import app.events.FundStatusChangeEvent
import kotlinx.coroutines.flow.FlowCollector
import app.core2.CoinToastHelper

/**
 * 弹出资金变动 toast;成功时匹配并移除对应的待到账记录,再上报到账埋点。
 */
class ArrivalCollector<T>(private val activity: DexMainActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any other event type makes this cast throw, which ends emit before the toast.
        val fundingEvent = value as FundStatusChangeEvent
        CoinToastHelper.showCoinTransferToast(
            activity,
            fundingEvent.asset,
            fundingEvent.amount,
            fundingEvent.isSuccess,
            fundingEvent.isDeposit,
            fundingEvent.chainName,
            fundingEvent.isProcessing,
        )
        val isSuccess = fundingEvent.isSuccess
        val isDeposit = fundingEvent.isDeposit
        val asset = fundingEvent.asset
        val amount = fundingEvent.amount
        val accountType = fundingEvent.accountType.type
        val chainName = fundingEvent.chainName
        val txHash = fundingEvent.txHash
        val chainId = fundingEvent.chainId
        // Failed events stop after the toast. For a success with no pending match, a chainName of
        // "Solana" gives chainType "solana", and a null chainName gives "evm".
        if (isSuccess) {
            // Search and removal share the FundTracker lock, so no other holder of that lock can
            // shift the list between indexOfFirst and removeAt. Only the first match is removed,
            // so duplicate records need one success each.
            val pending = synchronized(FundTracker) {
                val index = FundTracker.recentFunds.indexOfFirst {
                    it.isDeposit == isDeposit &&
                        it.asset.equals(asset, ignoreCase = true) &&
                        it.account == accountType
                }
                if (index >= 0) FundTracker.recentFunds.removeAt(index) else null
            }
            // 待到账记录没有链类型时,按链名推断
            val chainType = pending?.ecosystem?.takeIf { it.isNotEmpty() }
                ?: if (chainName != null && chainName.contains("sol", ignoreCase = true)) "solana" else "evm"
            val eventName = if (isDeposit) "core_deposit_arrived" else "core_withdraw_arrived"
            AppEventTracker.track(
                FundTracker.flowName(isDeposit),
                eventName,
                ArrivalTrack(asset, amount, pending, chainId, chainName, chainType, txHash, accountType),
            )
        }
    }
}
