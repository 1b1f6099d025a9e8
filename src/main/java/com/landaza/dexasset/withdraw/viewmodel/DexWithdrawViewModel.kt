package com.landaza.dexasset.withdraw.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.domain.UrlBuilder as ApiUrls
import app.dapp.DappJsonParser
import blockchain.query.ResolverProvider

import com.landaza.base.ext.applySchedulers
import com.landaza.base.ext.stringRes
import com.landaza.base.track.trackEvent
import com.landaza.common.R
import com.landaza.dex.common.AccountType
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.v2.WalletChains
import com.landaza.dex.walletconnect.v2.dapp.DappDelegate
import com.landaza.dex.walletconnect.v2.dapp.EIP712Domain
import com.landaza.dex.walletconnect.v2.dapp.SignTypeData
import com.landaza.dex.walletconnect.v2.dapp.WithdrawTypeData
import com.landaza.dex.walletconnect.v2.ChainRegistry
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.dexasset.deposit.model.EstimateWithdrawFee
import com.landaza.dexasset.deposit.model.LimitProfit
import com.landaza.dexasset.deposit.viewmodel.DexAssetBaseViewModel
import com.landaza.dexasset.withdraw.chainNameOf
import com.landaza.dexasset.withdraw.model.AutoWithdrawRequest
import dex.withdraw.ChainWithdrawLimit
import dex.withdraw.DexWithdrawLimitData
import dex.withdraw.DexWithdrawSignData
import dex.withdraw.TransactionData
import app.dex.DexTransactionResult
import com.landaza.dexcore.track.MeasurementHandle
import com.landaza.dexcore.track.FundTracker
import com.landaza.network.NetworkClient
import com.landaza.network.awaitResult
import com.landaza.util.CurrencyNames
import com.landaza.util.DebugConfig
import com.landaza.util.ext.isNotPositive

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

import java.math.BigDecimal
import java.math.BigInteger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import response.ResponseWrapper

import org.bitcoinj.core.Base58

import rxbase.BaseObserver
import vallenor.ChainWithdrawLimitTypeToken
import vallenor.DexWithdrawLimitDataTypeToken
import vallenor.DexWithdrawSignDataTypeToken
import vallenor.LimitProfitTypeToken
import vallenor.StringResultTypeToken

open class DexWithdrawViewModel(val savedStateHandle: SavedStateHandle) : DexAssetBaseViewModel() {
    val limitProfitData = MutableLiveData<DexWithdrawLimitData>()
    /** The withdraw info (max amount and limits) of the selected asset. */
    @JvmField
    val limitProfitLiveData = MutableLiveData<WithdrawAmountData?>()
    /** The withdraw outcome under the name the submit paths post to: the screen observes [resultLiveData]. */
    val resultMsgLiveData: MutableLiveData<DexTransactionResult>
        get() = resultLiveData

    val sourceCodeLiveData = MutableLiveData<String>()
    val sourceLogoLiveData = MutableLiveData<Uri>()

    /** Withdrawal fee estimated by the backend for the selected token. */
    val estimateFeeLiveData = MutableLiveData<EstimateWithdrawFee>()

    /**
     * Restored from saved state so it survives process recreation; 0 when absent.
     */
    var requestId: Long = savedStateHandle.get<Long>("requestId") ?: 0L

    /** Currently selected withdraw asset. */
    @JvmField
    var selectedAsset: DexDepositAsset? = null

    /** The selected asset under the name some screens use. */
    var depositAsset: DexDepositAsset?
        get() = selectedAsset
        set(value) {
            selectedAsset = value
        }

    /** The outcome of the last wallet request (sign or send), for the screen to report. */
    @JvmField
    val resultLiveData = MutableLiveData<DexTransactionResult>()

    val transactionResult: MutableLiveData<DexTransactionResult>
        get() = resultLiveData

    /** Ends the pending wallet request: later answers to it are ignored, and a new sign may start. */
    fun clearRequest() {
        requestId = 0L
        savedStateHandle.set("requestId", 0L)
        settleSignInFlight()
    }

    /** The wallet's signature of the pending withdraw, submitted for the given account. */
    fun submitSignature(signature: String, pairType: AccountType) = submitSignedWithdraw(signature, pairType)

    /** Set while a sign or Solana withdraw is in flight, so a second one is not started. */
    @Volatile
    var estimateFeeClickInFlight = false

    var connectType: DexConnectType? = null

    /** Currency the current fee estimate was made for. */
    var estimatedFeeCurrency: String? = null

    /** Typed data of the withdraw being signed. */
    var pendingWithdrawData: WithdrawTypeData? = null
    var pendingDestination: String? = null
    var targetChainId: Int? = null
    var sourceChainId: Long? = null
    var accountType: AccountType? = null

    /** Withdraw amount in plain notation, used for tracking. */
    var withdrawAmount: String? = null

    /** Inputs of the last withdraw info load, kept for reloading. */
    var lastWithdrawInfoParams: Triple<String, String, AccountType>? = null

    /**
     * The withdraw info loads in flight for the last inputs (a reload of the same inputs adds one); one for other inputs
     * ends them all, so that no answer for another token comes after theirs and is written onto the token now selected.
     */
    private val withdrawInfoLoads = CompositeDisposable()

    /** Nonce of the last submitted withdraw. */
    var lastWithdrawNonce: Long? = null

    fun loadWithdrawInfo(
        tokenName: String,
        chainId: String,
        pairType: AccountType,
        tracker: MeasurementHandle? = null,
        silent: Boolean = false
    ) {
        // Stored before fetching, so reloadWithdrawInfo and awaitWithdrawInfo reuse these inputs
        // even if this load produces no request.
        val params = Triple(tokenName, chainId, pairType)
        if (params != lastWithdrawInfoParams) withdrawInfoLoads.clear()
        lastWithdrawInfoParams = params
        fetchWithdrawInfo(tokenName, chainId, pairType)
            ?.applySchedulers()
            ?.subscribeWith(WithdrawBootstrapObserver(silent, this, tracker))
            ?.let {
                // Silent reloads, such as the one after a reported error, do not show loading.
                if (!silent) {
                    showLoading()
                }
                addDisposable(it)
                withdrawInfoLoads.add(it)
            }
    }

    fun estimateAssetFeeIfNeeded(type: AccountType): Boolean {
        // Returns true only when a fresh fee exists. Otherwise it starts an estimate and returns
        // false, and the caller stops, so the user has to start the withdraw again.
        if (isEstimateFeeFreshForCurrentToken()) return true
        estimateWithdrawFee(type.type, depositAsset?.chainId?.toString() ?: "", null)
        return false
    }

    /**
     * The fee estimate counts only if it has a gasCost and was made for the current currency.
     */
    fun isEstimateFeeFreshForCurrentToken(): Boolean {
        val ef = estimateFeeLiveData.value
        // A missing or empty gasCost counts as no estimate. estimateWithdrawFee posts an empty
        // value first, so an estimate in flight reads as not fresh.
        if (ef == null || ef.gasCost.isNullOrEmpty()) return false
        // Falls back to the raw asset name when normalize returns null. The observer and
        // estimateWithdrawFee compute the same key.
        val expectedCurrency = CurrencyNames.normalize(depositAsset?.name ?: "") ?: (depositAsset?.name ?: "")
        return estimatedFeeCurrency == expectedCurrency
    }

    class EstimateFeeObserver(
        val currency: String,
        val viewModel: DexWithdrawViewModel,
        val tracker: MeasurementHandle?
    ) : BaseObserver<EstimateWithdrawFee?>() {
        override fun onSuccess(t: EstimateWithdrawFee?) {
            val expectedCurrency = CurrencyNames.normalize(viewModel.depositAsset?.name ?: "") ?: (viewModel.depositAsset?.name ?: "")
            // Drops the result when the selected asset changed while the estimate was running.
            if (currency != expectedCurrency) return
            viewModel.estimatedFeeCurrency = currency
            viewModel.estimateFeeLiveData.setValue(t ?: EstimateWithdrawFee())
        }

        override fun onFailure(e: Throwable) {
            e.printStackTrace()
            e.message
            val expectedCurrency = CurrencyNames.normalize(viewModel.depositAsset?.name ?: "") ?: (viewModel.depositAsset?.name ?: "")
            // A failure for a stale currency is ignored. For the current one, the estimate is left
            // empty so amount checks fail.
            if (currency != expectedCurrency) return
            viewModel.estimatedFeeCurrency = null
            viewModel.estimateFeeLiveData.setValue(EstimateWithdrawFee())
            tracker?.finish("withdraw_fee_estimate", "backend", e, null)
        }
    }

    /**
     * Requests a fee estimate for the current asset; the result is kept only if the asset has not changed meanwhile.
     */
    fun estimateWithdrawFee(fromPlatform: String, chainId: String, tracker: MeasurementHandle?) {
        // Clears the previous fee first so nothing validates against it while the new estimate
        // runs.
        estimatedFeeCurrency = null
        estimateFeeLiveData.setValue(EstimateWithdrawFee())
        val currencyLabel = CurrencyNames.normalize(depositAsset?.name ?: "") ?: (depositAsset?.name ?: "")
        // A chain id that does not parse becomes 0.
        val chainIdLong = chainId.toLongOrNull() ?: 0L

        val observer = EstimateFeeObserver(currencyLabel, this, tracker)

        // These chains are estimated with zero gas parameters.
        if (chainIdLong in WalletChains.zeroEstimateChainIds) {
            assetApi.estimateWithdrawFee(
                chainId,
                BigInteger.ZERO,
                BigInteger.ZERO,
                BigInteger.ZERO,
                currencyLabel,
                fromPlatform
            )?.map { it.result ?: EstimateWithdrawFee() }
                ?.applySchedulers()?.subscribeWith(observer)?.let { addDisposable(it) }
            return
        }

        // The chain's fee parameters, in the order the fee estimate takes them (base fee, priority
        // fee, legacy gas price), from the shared chain query repository.
        val gasLimitSingle = ResolverProvider.getInstance().getGasPriceAt(chainIdLong) as Single<BigInteger>
        val gasPriceSingle = ResolverProvider.getInstance().getNativeBalanceAt(chainIdLong) as Single<BigInteger>
        val nonceSingle = ResolverProvider.getInstance().getBlockSnapshot(chainIdLong) as Single<BigInteger>
        // The zip order (price, limit, nonce) must match both the lambda parameters and the
        // argument order of requestFeeEstimate.
        Single.zip(
            gasPriceSingle,
            gasLimitSingle,
            nonceSingle,
            Function3 { gasPrice: BigInteger, gasLimit: BigInteger, nonce: BigInteger ->
                Triple(gasPrice, gasLimit, nonce)
            }
        )
            .doOnError { tracker?.finish("withdraw_fee_estimate", "chain", it, null) }
            .toObservable()
            .flatMap { (gasPrice, gasLimit, nonce) ->
                assetApi.estimateWithdrawFee(chainId, gasPrice, gasLimit, nonce, currencyLabel, fromPlatform)
                    ?.map { it.result ?: EstimateWithdrawFee() }
                    ?: Observable.empty()
            }
            .applySchedulers()
            .subscribeWith(observer)
            .let { addDisposable(it) }
    }

    fun fetchWithdrawLimit() {
        NetworkClient.instance.get<ResponseWrapper<DexWithdrawLimitData?>>(
            ApiUrls.buildUrl(repository.withdrawLimitPath),
            null,
            LinkedHashMap<String, Any>(),
            DexWithdrawLimitDataTypeToken().type
        )
            ?.map { it.result ?: DexWithdrawLimitData() }
            ?.applySchedulers()
            ?.subscribeWith(object : BaseObserver<DexWithdrawLimitData?>() {
                override fun onFailure(e: Throwable) {
                    hideLoading()
                    // A failure still posts a value (limit 0), so observers always receive one.
                    limitProfitData.setValue(DexWithdrawLimitData())
                }

                override fun onSuccess(t: DexWithdrawLimitData?) {
                    hideLoading()
                    limitProfitData.setValue(t ?: DexWithdrawLimitData())
                }
            })?.let { disposable ->
                showLoading()
                addDisposable(disposable)
            }
    }

    /**
     * Checks the entered amount:
     * - amount not positive → not withdrawable
     * - amount < gasCost → less than the fee
     * - amount > balance → insufficient funds
     * - otherwise → withdrawable
     * Manual withdraws skip the fee checks.
     */
    fun validateAmount(amountStr: String?, scale: BigDecimal): Pair<Boolean, String?> {
        // Text that does not parse is invalid and shows no message.
        val amount = amountStr?.toBigDecimalOrNull() ?: return Pair(false, null)
        // Manual withdraws check only that the amount is positive and within the balance.
        if (depositAsset?.withdrawType == "manualWithdraw") {
            return when {
                amount.isNotPositive() -> Pair(false, null) // Not a valid withdrawable amount
                amount > scale -> Pair(false, stringRes(R.string.dex_withdraw_not_enougth))
                else -> Pair(true, null)
            }
        }
        // Without a fresh fee for this asset the amount is invalid and no message is shown.
        if (!isEstimateFeeFreshForCurrentToken()) return Pair(false, null)
        val gasCost = estimateFeeLiveData.value?.gasCost?.toBigDecimalOrNull() ?: return Pair(false, null)
        return when {
            amount.isNotPositive() -> Pair(false, null) // Not a valid withdrawable amount
            // An amount equal to the fee passes. With gasCost 0.5, 0.4 is rejected and 0.5 is
            // accepted.
            amount < gasCost -> Pair(false, stringRes(R.string.dex_withdrawal_amount_less_than_fee)) // Must not be less than the fee
            // scale is the upper bound, and an amount equal to it passes.
            amount > scale -> Pair(false, stringRes(R.string.dex_withdraw_not_enougth)) // Insufficient funds
            else -> Pair(true, null) // Withdrawable
        }
    }

    /**
     * Combines the futures limit profit, the max withdraw amount of the account and the withdraw info of the chain.
     * Returns null when the max withdraw amount cannot be requested.
     */
    @SuppressLint("AvoidUsageApiCheck")
    fun fetchWithdrawInfo(tokenName: String, chainId: String, pairType: AccountType): Observable<ResponseWrapper<WithdrawInfo>>? {
        val currency = CurrencyNames.normalize(tokenName) ?: tokenName
        val limitProfitObservable: Observable<ResponseWrapper<LimitProfit>> = NetworkClient.instance.get<ResponseWrapper<LimitProfit>>(
            ApiUrls.buildUrl("/bapi/futures/v1/private/future/aster/limit/profit"),
            null,
            linkedMapOf<String, Any>("currency" to currency),
            LimitProfitTypeToken().type
        ) ?: Observable.just(ResponseWrapper(LimitProfit(), -1))
        var detailObservable: Observable<out Any> = (if (pairType == AccountType.Spot) {
            NetworkClient.instance.post<ResponseWrapper<String>>(
                ApiUrls.buildUrl("/bapi/spot/v1/private/spot/user-data/getMaxWithdrawAmount"),
                emptyMap<String, Any>(),
                mapOf("assetName" to currency),
                StringResultTypeToken().type
            )
        } else {
            assetApi.getMaxWithdrawAmount(currency)
        }) ?: return null
        val withdrawInfoObservable = NetworkClient.instance.get<ResponseWrapper<ChainWithdrawLimit>>(
            ApiUrls.buildUrl(repository.chainWithdrawLimitPath),
            null,
            linkedMapOf<String, Any>("currency" to currency, "chainId" to chainId),
            ChainWithdrawLimitTypeToken().type
        )
        // detail is either the max amount alone or Pair(maxAmount, info), depending on whether the
        // info request could be built. WithdrawInfo receives either shape.
        if (withdrawInfoObservable != null) {
            detailObservable = Observable.zip(
                detailObservable,
                withdrawInfoObservable,
                BiFunction { maxAmount: Any, info: Any -> Pair(maxAmount, info) }
            )
        }
        return Observable.zip(
            limitProfitObservable,
            detailObservable,
            BiFunction { limitProfit: ResponseWrapper<LimitProfit>, detail: Any ->
                ResponseWrapper(WithdrawInfo(limitProfit.result, detail), limitProfit.httpCode)
            }
        )
    }

    /**
     * Suspending reload of the withdraw info with the last inputs; the observer is disposed on cancellation.
     */
    suspend fun awaitWithdrawInfo(): Boolean {
        val params = lastWithdrawInfoParams ?: return false
        val (tokenName, chainId, pairType) = params
        val observable = fetchWithdrawInfo(tokenName, chainId, pairType)?.applySchedulers() ?: return false
        return suspendCancellableCoroutine { cont ->
            val disposable = observable.subscribeWith(AwaitWithdrawInfoObserver(this, params, cont))
            addDisposable(disposable)
            // Disposing on cancellation stops the observer from resuming a cancelled continuation.
            cont.invokeOnCancellation { disposable.dispose() }
        }
    }

    /**
     * Reloads the withdraw info with the most recent inputs, without showing loading.
     */
    fun reloadWithdrawInfo() {
        // Does nothing until a first load has recorded its inputs.
        val (tokenName, chainId, pairType) = lastWithdrawInfoParams ?: return
        loadWithdrawInfo(tokenName, chainId, pairType, silent = true)
    }

    /** Re-runs the screen's own loads: the withdraw limits and the last withdraw info. */
    fun refresh() {
        fetchWithdrawLimit()
        reloadWithdrawInfo()
    }

    /** Call after signing succeeded: builds the withdraw request from the signed data and submits it. */
    fun submitSignedWithdraw(sign: String, pairType: AccountType) {
        val wData = pendingWithdrawData
        if (wData == null) {
            reportWithdrawError(
                viewModel = this, reason = "client_withdraw_data_missing_after_sign"
            )
            hideLoading()
            return
        }
        if (!isEstimateFeeFreshForCurrentToken()) {
            reportWithdrawError(
                viewModel = this, reason = "client_fee_invalid_after_sign"
            )
            hideLoading()
            return
        }

        val destination = pendingDestination
        // A non-null pendingDestination marks a cross-chain withdraw started by submitWithdraw.
        // withdraw() clears it, so direct withdraws take the branch below.
        if (destination != null) {
            // Record the nonce of the withdraw being submitted.
            lastWithdrawNonce = wData.nonce
            // Prefers the cross-chain source id, then the asset's chain, else "".
            val chainId = (sourceChainId ?: depositAsset?.chainId?.toLong())?.toString() ?: ""
            val request = AutoWithdrawRequest(
                amount = wData.amount,
                chainId = chainId,
                currency = wData.token,
                receiver = destination,
                fee = wData.fee,
                timestamp = wData.nonce,
                userSignature = DappJsonParser.extractSignature(sign),
                signatureChainId = targetChainId,
                accountType = pairType.type
            )
            // Clear pending sign metadata.
            pendingDestination = null
            targetChainId = null
            sourceChainId = null
            assetApi.submitWithdraw(request, false)
                ?.applySchedulers()?.subscribeWith(object : BaseObserver<Any?>() {
                    override fun onSuccess(t: Any?) {
                        hideLoading()
                        resultMsgLiveData.setValue(DexTransactionResult(true, ""))
                    }

                    override fun onFailure(e: Throwable) {
                        reportWithdrawError(viewModel = this@DexWithdrawViewModel, exception = e)
                        resultMsgLiveData.setValue(DexTransactionResult(false, e.message ?: ""))
                        setError(e)
                        hideLoading()
                    }
                })?.let {
                    showLoading()
                    addDisposable(it)
                }

            return
        }

        // A non-cross-chain signature is submitted only for auto or L1 withdraw assets.
        if (depositAsset?.withdrawType != "autoWithdraw" && depositAsset?.withdrawType != "L1Withdraw") {
            reportWithdrawError(
                viewModel = this, reason = "client_withdraw_type_mismatch_after_sign"
            )
            hideLoading()
            return
        }

        val isL1Withdraw = depositAsset?.withdrawType == "L1Withdraw"

        // Record the nonce of the withdraw being submitted.
        lastWithdrawNonce = wData.nonce
        // The destination comes from the signed typed data here. The signature is passed as
        // received, without extractSignature.
        assetApi.submitWithdraw(
            AutoWithdrawRequest(
                amount = wData.amount,
                chainId = depositAsset!!.chainId.toString(),
                currency = wData.token,
                receiver = wData.destination,
                fee = wData.fee,
                timestamp = wData.nonce,
                userSignature = sign,
                accountType = pairType.type
            ),
            isL1Withdraw
        )
            ?.applySchedulers()?.subscribeWith(object : BaseObserver<Any?>() {
                override fun onSuccess(t: Any?) {
                    hideLoading()
                    resultMsgLiveData.setValue(DexTransactionResult(true, ""))
                }

                override fun onFailure(e: Throwable) {
                    reportWithdrawError(viewModel = this@DexWithdrawViewModel, exception = e)
                    resultMsgLiveData.setValue(DexTransactionResult(false, e.message ?: ""))
                    setError(e)
                    hideLoading()
                }
            })?.let {
                showLoading()
                addDisposable(it)
            }
    }

    /**
     * Clears the in-flight flag on the main thread.
     */
    fun settleSignInFlight() {
        // The clear is posted to the main thread, so the flag stays set until work already queued
        // there has run.
        viewModelScope.launch(Dispatchers.Main) {
            estimateFeeClickInFlight = false
        }
    }

    /**
     * Signs the withdraw: Solana chains sign a Base58 message, other chains sign EIP-712 typed data.
     */
    fun signWithdraw(
        chainId: Long, typeData: WithdrawTypeData, assetName: String
    ) {
        // Drops a second click while a signature is pending. The flag is cleared through
        // settleSignInFlight on both completion and failure.
        if (estimateFeeClickInFlight) return
        estimateFeeClickInFlight = true
        val domain = EIP712Domain(
            name = "Aster",
            version = "1",
            chainId = chainId,
            verifyingContract = "0x0000000000000000000000000000000000000000"
        )
        trackEvent("DexWithdrawPage", "withdraw_sign_start") {
            mapOf(
                "currency" to depositAsset?.name.orEmpty(),
                "amount" to withdrawAmount.orEmpty()
            )
        }
        showLoading()
        // The wallet answers the request later through the screen's event handler, which submits
        // the signature (submitSignature) only for the request id kept here.
        val onComplete: (Any?) -> Unit = { id ->
            settleSignInFlight()
            requestId = id as Long
            savedStateHandle.set("requestId", id)
        }
        val onStops: (Any?) -> Unit = { error ->
            settleSignInFlight()
            hideLoading()
            reportWithdrawError(viewModel = this, exception = error as? Throwable ?: Exception(error.toString()))
        }
        var signChainId = chainId
        // targetChainId, when set, selects the session chain used for signing. The EIP-712 domain
        // keeps the chainId that was passed in.
        targetChainId?.let { signChainId = it.toLong() }
        if (signChainId in WalletChains.solanaChainIds) {
            // The field order and the comma separator are part of the signed text. Changing either
            // changes the signature. The text starts like "PrimaryType=Withdraw,AsterChain=...".
            val message = arrayOf(
                "PrimaryType=Withdraw",
                "AsterChain=" + typeData.asterChain,
                "Destination=" + typeData.destination,
                "DestinationChain=" + typeData.destinationChain,
                "Token=" + typeData.token,
                "Amount=" + typeData.amount,
                "Fee=" + typeData.fee,
                "Nonce=" + typeData.nonce
            ).joinToString(",")
            val base58Message = Base58.encode(message.toByteArray(Charsets.UTF_8))
            // Solana signs the Base58 text and returns here, so the EIP-712 domain built above is
            // not used on this path.
            DappDelegate.solanaSignMessage(assetName, base58Message, ChainRegistry.toCaipChainId(signChainId), onComplete, onStops)
            return
        }
        var withdrawTypeData = typeData
        // Only cross-chain withdraws set sourceChainId, so only their destination is normalized
        // before signing.
        if (sourceChainId != null) {
            withdrawTypeData = typeData.copy(destination = normalizeEvmAddress(typeData.destination))
        }
        DappDelegate.ethSignTypedData(
            assetName, withdrawTypeData, domain, SignTypeData.TYPE_DATAS["Withdraw"].orEmpty(), "Action", onComplete, onStops,
            ChainRegistry.toCaipChainId(signChainId)
        )
    }

    /**
     * Builds the withdraw typed data for the chain and starts signing.
     */
    fun prepareWithdraw(chainId: Long, amount: Double, token: String, toAddress: String) {
        // An unknown chain id gives an empty destination chain name.
        val eip712Chain = WalletChains.chains.find { it.chainId == chainId.toString() }
        val destinationChain = eip712Chain?.chainName ?: ""
        val data = WithdrawTypeData(
            "Withdraw",
            toAddress,
            destinationChain,
            token,
            BigDecimal.valueOf(amount).toPlainString(),
            estimateFeeLiveData.value?.gasCost ?: "",
            System.currentTimeMillis() * 1_000L,
            "Mainnet"
        )
        if (estimateFeeClickInFlight) return
        pendingWithdrawData = data
        signWithdraw(chainId, data, data.destination)
    }

    /**
     * Cross-chain withdraw: the typed data is built for sourceChainId, signing uses chainId.
     */
    open fun submitWithdraw(sourceChainId: Long, chainId: Long, fromAddress: String, amount: Double, currency: String, toAddress: String, tradingAccountType: AccountType) {
        this.accountType = tradingAccountType
        this.withdrawAmount = BigDecimal.valueOf(amount).toPlainString()
        // Returns after starting a fee estimate; nothing is signed until a later call finds the
        // fee fresh.
        if (!estimateAssetFeeIfNeeded(tradingAccountType)) {
            return
        }
        val token = CurrencyNames.normalize(currency) ?: currency
        val sourceChain = WalletChains.chains.firstOrNull { it.chainId == sourceChainId.toString() }
        val destinationChain = sourceChain?.chainName ?: ""
        val wData = WithdrawTypeData(
            "Withdraw",
            toAddress,
            destinationChain,
            token,
            BigDecimal.valueOf(amount).toPlainString(),
            estimateFeeLiveData.value?.gasCost ?: "",
            System.currentTimeMillis() * 1_000L,
            "Mainnet"
        )
        pendingWithdrawData = wData
        pendingDestination = toAddress
        targetChainId = chainId.toInt()
        this.sourceChainId = sourceChainId
        signWithdraw(chainId, wData, fromAddress)
    }

    /**
     * Starts a withdraw: Solana chains are submitted directly, L1 and auto withdraws are signed first,
     * everything else is sent through the withdraw API.
     */
    open fun withdraw(
        context: Context,
        sourceChainId: Long,
        amount: Double,
        token: String,
        toAddress: String,
        connectType: DexConnectType?,
        withdrawType: String,
        tradingAccountType: AccountType
    ) {
        // Resets the cross-chain state left by submitWithdraw, so signing uses the given chain and
        // submitSignedWithdraw takes the direct branch.
        pendingDestination = null
        targetChainId = null
        this.sourceChainId = null

        this.accountType = tradingAccountType
        this.withdrawAmount = BigDecimal.valueOf(amount).toPlainString()
        val tokenName = CurrencyNames.normalize(token) ?: token
        // Solana withdraws are submitted directly without a wallet signature, and only once the
        // fee estimate is fresh.
        if (sourceChainId in WalletChains.solanaChainIds) {
            if (estimateAssetFeeIfNeeded(tradingAccountType)) {
                if (!estimateFeeClickInFlight) {
                    estimateFeeClickInFlight = true
                    // Nonce in microseconds.
                    val nonceUsec = System.currentTimeMillis() * 1_000L
                    lastWithdrawNonce = nonceUsec
                    val request = AutoWithdrawRequest(
                        amount = BigDecimal.valueOf(amount).toPlainString(),
                        chainId = sourceChainId.toString(),
                        currency = tokenName,
                        receiver = toAddress,
                        fee = estimateFeeLiveData.value?.gasCost ?: "",
                        timestamp = nonceUsec,
                        accountType = tradingAccountType.type
                    )
                    requestSolanaWithdraw(request)
                    return
                }
                // A duplicate click while a Solana withdraw is in flight is dropped. Only debug
                // builds log it. Release builds fall through and do nothing.
                if (DebugConfig.isDebug) {
                    Log.d("DexWithdrawViewModel", "sol withdraw already in flight, skip duplicate dispatch")
                    return
                }
            }
        } else if (withdrawType == "L1Withdraw") {
            if (estimateAssetFeeIfNeeded(tradingAccountType)) {
                prepareWithdraw(sourceChainId, amount, tokenName, toAddress)
                return
            }
        } else if (withdrawType == "autoWithdraw") {
            if (estimateAssetFeeIfNeeded(tradingAccountType)) {
                prepareWithdraw(sourceChainId, amount, tokenName, toAddress)
                return
            }
        } else {
            val currencyName = CurrencyNames.normalize(tokenName) ?: tokenName
            // The "bnb" flag is true only for the exact normalized name "BNB".
            val params = linkedMapOf<String, Any>(
                "amount" to amount.toString(),
                "bnb" to (currencyName == "BNB"),
                "chainId" to sourceChainId,
                "currency" to currencyName,
                "toAddress" to toAddress
            )
            NetworkClient.instance.postFormRequest<DexWithdrawSignData>(
                ApiUrls.buildUrl(repository.defiWithdrawPath),
                emptyMap<String, Any>(),
                params,
                DexWithdrawSignDataTypeToken().type
            )?.applySchedulers()?.subscribeWith(
                WithdrawSignObserver(this, context, amount, connectType, currencyName)
            )?.let {
                showLoading()
                addDisposable(it)
            }
        }
    }

    private fun requestSolanaWithdraw(request: AutoWithdrawRequest) {
        viewModelScope.launch {
            showLoading()
            try {
                val result = assetApi.submitSolanaWithdraw(request)?.awaitResult()
                // A null result, whether the repository returned no call or the call returned
                // nothing, counts as a failure with an empty message.
                if (result != null) {
                    resultMsgLiveData.setValue(DexTransactionResult(true, ""))
                } else {
                    reportWithdrawError(viewModel = this@DexWithdrawViewModel, reason = "server_empty_response")
                    resultMsgLiveData.setValue(DexTransactionResult(false, ""))
                }
            } catch (e: Throwable) {
                reportWithdrawError(viewModel = this@DexWithdrawViewModel, exception = e)
                setError(e)
            } finally {
                // Runs on success, failure and cancellation, so the in-flight flag is never left
                // set.
                settleSignInFlight()
                hideLoading()
            }
        }
    }

    /**
     * Waits until the transaction deadline (in seconds) and reports a timeout if no result has arrived by then.
     */
    fun awaitWithdrawDeadline(transactionData: TransactionData) {
        viewModelScope.launch {
            // If the deadline has already passed, the computed delay is zero or negative and the
            // check runs at once. For example, a deadline of 100 s and a clock of 40_000 ms gives
            // a wait of 60_000 ms.
            delay((transactionData.deadline ?: 0L) * 1000 - System.currentTimeMillis())
            // Any result already posted, even one from an earlier withdraw, suppresses the timeout
            // report.
            if (resultMsgLiveData.value == null) {
                reportWithdrawError(viewModel = this@DexWithdrawViewModel, reason = "withdraw_deadline_timeout")
                resultMsgLiveData.setValue(DexTransactionResult(false, stringRes(R.string.base__request_time_out)))
                hideLoading()
            }
        }
    }

    companion object {
        /** Strips a 0x/0X prefix and keeps the last 40 hex characters, padding shorter ones with zeros. */
        fun normalizeEvmAddress(address: String): String {
            val hex = address.removePrefix("0x").removePrefix("0X")
            // "0xABC" becomes "0x" followed by 37 zeros and "ABC". A longer value keeps only its
            // last 40 characters.
            return "0x" + if (hex.length >= 40) hex.takeLast(40) else hex.padStart(40, '0')
        }

        /** Tracks a failed withdraw for the current asset, then reloads the withdraw info. */
        fun reportWithdrawError(viewModel: DexWithdrawViewModel, exception: Throwable? = null, reason: String? = null) {
            FundTracker.reportSubmitFail(
                false,
                viewModel.depositAsset?.name,
                viewModel.withdrawAmount,
                viewModel.depositAsset?.chainId?.toString(),
                chainNameOf(viewModel.depositAsset?.chainId?.toLong()),
                viewModel.accountType?.type,
                exception,
                reason,
                false,
                false,
                viewModel.depositAsset?.withdrawType
            )
            // Every reported failure also triggers a silent reload of the withdraw info.
            viewModel.reloadWithdrawInfo()
        }
    }
}
