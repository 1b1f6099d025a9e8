/*
 * Runs the Lanvira wallet withdraw. submitWithdraw and withdraw record the account type and
 * amount, then stop if fee estimation fails or a signature is already in flight. Otherwise they
 * build WithdrawTypeData and an EIP712Domain, store the pending data, show loading and hand off to
 * signTypedData. signTypedData logs a start event and asks LanviraWalletManager to sign inside
 * viewModelScope. onSignSuccess submits the signature. onSignError and the catch block clear
 * loading and show an error. Every exit path clears the shared in-flight flag through
 * settleSignInFlight.
 */
package com.landaza.dexasset.withdraw.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.landaza.base.ext.getStringOrEmpty
import com.landaza.base.track.AppEventTracker
import com.landaza.common.R
import com.landaza.dex.common.AccountType
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.lanvira.LanviraWalletManager
import com.landaza.dex.walletconnect.v2.WalletConnectChains
import com.landaza.dex.walletconnect.v2.dapp.EIP712Domain
import com.landaza.dex.walletconnect.v2.dapp.SignTypeData
import com.landaza.dex.walletconnect.v2.dapp.TypeEntry
import com.landaza.dex.walletconnect.v2.dapp.WithdrawTypeData
import com.landaza.dexasset.withdraw.WithdrawChainHelper
import com.landaza.dexcore.track.FundTracker
import com.landaza.util.AppConfig
import com.landaza.util.ServiceAliasResolver
import com.landaza.util.toJson
import io.sentry.android.core.b1_2
import kotlinx.coroutines.launch

/**
 * Withdraw flow for the Lanvira wallet: builds typed withdraw data, signs it through
 * LanviraWalletManager and submits the signature.
 */
class DexWithdrawLanviraViewModel(savedStateHandle: SavedStateHandle) : DexWithdrawViewModel(savedStateHandle) {

    /**
     * States the Lanvira withdraw screen observes only to re-check its confirm button or its
     * withdrawable tip; the screen reads no value from them, and nothing in the tree posts them.
     */
    val withdrawStatus = MutableLiveData<Any?>()
    val sessionState = MutableLiveData<Any?>()
    val accountInfo = MutableLiveData<Any?>()
    val withdrawChains = MutableLiveData<Any?>()

    /**
     * Takes chainIdLong for the chain-name lookup and chainId for the signing domain, keeping the
     * two apart.
     */
    override fun submitWithdraw(chainIdLong: Long, chainId: Long, requestId: String, amount: Double, currency: String, destination: String, accountType: AccountType) {
        this.accountType = accountType
        // The amount goes through the Double's decimal text, so 0.0001 becomes "1.0E-4" and then
        // "0.00010", never exponent notation.
        this.withdrawAmount = amount.toBigDecimal().toPlainString()
        // A false result from the fee check ends the call before the in-flight flag or any state
        // is touched.
        if (!estimateAssetFeeIfNeeded(accountType)) return
        if (estimateFeeClickInFlight) {
            if (AppConfig.debugEnabled) Log.d("DexWithdrawViewModel", "lanvira sui withdraw sign already in flight, skip duplicate dispatch")
            return
        }
        // Set before the coroutine starts, so a second tap is dropped until a sign handler or the
        // catch path calls settleSignInFlight.
        estimateFeeClickInFlight = true
        // Falls back to the raw currency when no alias key matches.
        val currencyAbbr = ServiceAliasResolver.findKeyByAlias(currency) ?: currency
        // Matches on the decimal text of chainIdLong; with no match, accountId is the empty
        // string.
        val chainInfo = WalletConnectChains.chainsById.firstOrNull { it.chainId == chainIdLong.toString() }
        val accountId = chainInfo?.chainName ?: ""


        // 规范化目标地址
        val finalReceiver = normalizeEvmAddress(destination)

        val typeData = WithdrawTypeData(
            "Withdraw", // 固定值
            finalReceiver, // 目标地址
            accountId,
            currencyAbbr,
            amount.toBigDecimal().toPlainString(),
            estimateFeeLiveData.value?.gasCost ?: "",
            System.currentTimeMillis() * 1000, // 微秒时间戳
            "Mainnet"
        )
        // Stored before signing so the later submit step can pair the returned signature with the
        // exact data that was signed.
        pendingWithdrawData = typeData
        // Keeps the destination as the caller passed it, while the signed data carries the
        // normalized address.
        pendingDestination = destination
        targetChainId = chainId.toInt()
        this.sourceChainId = chainIdLong

        // Fixed name, version and zero verifying contract; only the chain id varies between calls.
        val domain = EIP712Domain(
            name = "Aster",
            version = "1",
            chainId = chainId,
            verifyingContract = "0x0000000000000000000000000000000000000000"
        )
        // Paired with hideLoading on both failure paths; on success, loading is left to the submit
        // step.
        showLoading()
        signTypedData(
            typeData,
            domain, SignTypeData.TYPE_DATAS["Withdraw"],
            accountType
        )
    }

    /**
     * Clears the destination and both chain ids first, so nothing left over from an earlier
     * submitWithdraw carries into this submission.
     */
    override fun withdraw(context: Context, chainId: Long, amount: Double, currency: String, destination:String, connectType: DexConnectType?, withdrawType: String, accountType: AccountType) {
        pendingDestination = null
        targetChainId = null
        sourceChainId = null
        this.accountType = accountType
        this.withdrawAmount = amount.toBigDecimal().toPlainString()
        // manualWithdraw flows skip fee estimation.
        if (depositAsset?.withdrawType == "manualWithdraw" || estimateAssetFeeIfNeeded(accountType)) {
            if (estimateFeeClickInFlight) {
                if (AppConfig.debugEnabled) Log.d("DexWithdrawViewModel", "lanvira withdraw sign already in flight, skip duplicate dispatch")
                return
            }
            estimateFeeClickInFlight = true
            if (AppConfig.debugEnabled) Log.d("DexWithdrawViewModel", "signWithdraw chainId: $chainId, amount: $amount, currency: $currency, toAddress: $destination, connectType: $connectType, withdrawType: $withdrawType")
            val chainInfo = WalletConnectChains.chainsById.firstOrNull { it.chainId == chainId.toString() }
            val accountId = chainInfo?.chainName ?: ""
            // Unlike submitWithdraw, this signs the destination unnormalized and the currency
            // without alias lookup.
            val typeData = WithdrawTypeData(
                "Withdraw", // 固定值
                destination, // 目标地址
                accountId,
                currency, // 代币代码
                amount.toBigDecimal().toPlainString(), // 提现金额
                estimateFeeLiveData.value?.gasCost ?: "",
                System.currentTimeMillis() * 1000, // 微秒时间戳
                "Mainnet"
            )
            if (AppConfig.debugEnabled) Log.d("DexWithdrawViewModel", "typeData: ${typeData.toJson()}")
            pendingWithdrawData = typeData
            val domain = EIP712Domain("Aster", "1", chainId, "0x0000000000000000000000000000000000000000")
            showLoading()
            signTypedData(typeData, domain, SignTypeData.TYPE_DATAS["Withdraw"], accountType)
        }
    }

    /**
     * Runs in viewModelScope, so the setup is cancelled if the view model is cleared first.
     */
    fun setupLanviraWallet() {
        viewModelScope.launch {
            LanviraWalletManager.setupWalletAccount(null)
        }
    }


    /**
     * A null typeEntries is sent as an empty list. The catch only covers exceptions thrown by the
     * manager call itself; sign results arrive through the two callback objects, each built with
     * this view model and the account type.
     */
    fun signTypedData(
        data: WithdrawTypeData,
        domain: EIP712Domain,
        typeEntries: List<TypeEntry>?,
        accountType: AccountType
    ) {
        AppEventTracker.logEvent("DexLanviraWithdrawPage", "withdraw_sign_start") {
            putString("symbol", depositAsset?.name ?: "")
            putString("wallet_type", "lanvira")
            putString("withdraw_type", depositAsset?.withdrawType ?: "")
        }
        viewModelScope.launch {
            try {
                LanviraWalletManager.signTypedData(data, domain, typeEntries.orEmpty(), "Action",
                    SignTypeDataSuccessLambda(this@DexWithdrawLanviraViewModel, accountType),
                    SignTypeDataErrorLambda(this@DexWithdrawLanviraViewModel, accountType)
                )
            } catch (throwable: Throwable) {
                // Same cleanup as onSignError, but without failure tracking or reloading withdraw
                // info.
                settleSignInFlight()
                hideLoading()
                setMessage(getStringOrEmpty(R.string.dex_bridge_error_sign_failed))
                if (AppConfig.debugEnabled) {
                    b1_2.c("DexWithdrawViewModel", "signWithdraw signTypedData_v4 throw: ${throwable.stackTraceToString()}")
                }
            }
        }
    }


    /**
     * Clears the in-flight flag before submitting, so a failed submit does not block a retry.
     */
    fun onSignSuccess(m: DexWithdrawLanviraViewModel, accountType: AccountType, signature: String) {
        m.settleSignInFlight()
        m.submitSignedWithdraw(signature, accountType)
        AppEventTracker.logEvent("DexLanviraWithdrawPage", "withdraw_sign_success") {
            putString("symbol", depositAsset?.name ?: "")
            putString("wallet_type", "lanvira")
            putString("withdraw_type", depositAsset?.withdrawType ?: "")

        }
        if (AppConfig.debugEnabled) Log.d("DexWithdrawViewModel", "signWithdraw eth_signTypedData_v4: $signature")
    }

    /**
     * Loading is hidden and the message set before tracking, and withdraw info is reloaded last so
     * the screen shows fresh data after a cancelled or failed signature.
     */
    fun onSignError(m: DexWithdrawLanviraViewModel, accountType: AccountType, throwable: Throwable) {
        m.settleSignInFlight()
        if (AppConfig.debugEnabled) b1_2.c("DexWithdrawViewModel", "signWithdraw signTypedData_v4 error: ${throwable.stackTraceToString()}")
        m.hideLoading()
        m.setMessage(getStringOrEmpty(R.string.dex_bridge_error_sign_failed))
        AppEventTracker.logEvent("DexLanviraWithdrawPage", "withdraw_sign_error") {
            putString("symbol", depositAsset?.name ?: "")
            putString("wallet_type", "lanvira")
            putString("withdraw_type", depositAsset?.withdrawType ?: "")

        }
        // Reports the amount string recorded at dispatch, plus the asset's chain id and chain name
        // derived from depositAsset.
        FundTracker.reportSubmitFail(
            false,
            depositAsset?.name,
            m.withdrawAmount,
            depositAsset?.chainId?.toString(),
            WithdrawChainHelper.toChainName(depositAsset?.chainId?.toLong()),
            accountType.type,
            throwable,
            null,
            false,
            false,
            depositAsset?.withdrawType
        )
        // After cancelling/failing sign, reload withdraw info
        reloadWithdrawInfo()
    }
}
