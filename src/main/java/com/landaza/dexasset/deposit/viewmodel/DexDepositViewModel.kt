/*
 * A deposit screen's view model that moves funds from the connected wallet into an account. On EVM
 * chains it fetches a deposit address, estimates gas where needed and hands the wallet a
 * transaction, approving a token allowance first when required. On Solana chains it builds the
 * transaction itself, asks the wallet to sign it and broadcasts the signed result. Outcomes go to
 * resultState and progress to stepState, whose value is handed to the saved state handle under the
 * key it is first read from. deposit must run before the tracking helpers, and depositCallback
 * before submitSolanaSignature, because each reads state the earlier call left behind.
 */
package com.landaza.dexasset.deposit.viewmodel

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Log
import androidx.compose.animation.core.a2_2
import androidx.compose.foundation.gestures.d1_2
import androidx.compose.foundation.y_2
import androidx.compose.ui.text.e0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.o0_2
import androidx.lifecycle.viewModelScope
import app.domain.UrlBuilder as ApiUrls
import base58.Base58
import com.landaza.dex.walletconnect.v2.ChainConfigs
import com.landaza.base.ext.ioToMain
import com.landaza.base.track.AppEventTracker as EventTracker
import com.landaza.dex.common.AccountType
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.v2.WalletConnectChains
import com.landaza.dex.walletconnect.v2.dapp.DappDelegate
import com.landaza.dexasset.deposit.DepositConstants
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.dexasset.deposit.model.UserAddressVO
import com.landaza.dexasset.sol.SolService
import com.landaza.dexcore.track.MeasurementHandle
import com.landaza.dexcore.track.FundTracker
import com.landaza.network.NetworkClient
import com.landaza.util.AppConfig
import com.landaza.util.codec.BytesDecoder
import com.landaza.util.codec.BytesEncoder
import com.landaza.util.ext.isNotNullOrEmpty
import com.ixririo.core.PublicKey
import com.ixririo.core.Transaction
import com.ixririo.core.h_2
import io.reactivex.functions.BiFunction
import app.response.AssetInfo
import connect.CurrentConnectLiveData
import app.dapp.DappJsonParser
import vallenor.AddressStringTypeToken
import vallenor.UserAddressTypeToken
import app.dex.DexTransactionResult
import app.dex.FuturesDexAssetData
import deposittrack.DepositEventParams
import app.promo.FuturesApiLocator
import com.landaza.util.ApplicationHolder
import response.ResponseWrapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import locator.ServiceLocator
import org.web3j.utils.Numeric
import logging.CrashLogger
import logging.AppLogger as ErrorLogger
import observer.ApiObserver
import threading.MainThreadExecutor
import blockchain.query.ResolverProvider
import io.reactivex.Single

/**
 * The request fields below are filled by deposit and read later by the tracking and approve
 * helpers, so they describe the most recent confirmed deposit.
 */
class DexDepositViewModel(val savedStateHandle: o0_2) : BaseDepositViewModel() {
    /** The form the activity's default view-model factory builds it by (o0_2 is SavedStateHandle's short name). */
    constructor(handle: androidx.lifecycle.SavedStateHandle) : this(o0_2(handle))
    var depositAsset: DexDepositAsset? = null
    /**
     * These are only written in deposit. Until it runs they are null, and the approve start event
     * and trackConnectError then report nulls.
     */
    var depositName: String? = null
    var depositAmount: String? = null
    var depositChainId: String? = null
    var depositAccountType: AccountType? = null
    /**
     * This holds the final outcome of each flow. Background paths use postValue, while main-thread
     * paths such as switchChain assign value directly.
     */
    val resultState = MutableLiveData<DexTransactionResult>()

    val uriState = MutableLiveData<Uri>()

    /** Deposits are forbidden for this address (the risk address check's answer, RiskCheckObserver); false until it answers. */
    val flagState = MutableLiveData<Boolean>(false)

    /**
     * A step found under "currentStep" in the saved state is restored; otherwise the flow starts
     * at Initialized.
     */
    val stepState = MutableLiveData<DepositStep>(
        savedStateHandle.b<DepositStep>("currentStep") ?: DepositStep.Initialized
    )

    override fun selectTab(asset: String?) {
        // The tab is read only after the base class has handled the selection, so the event
        // carries the tab as it stands after that call.
        super.selectTab(asset)
        trackDepositEvent(tab.value, "trigger", null)
    }

    /**
     * Runs the risk address check, whose answer becomes [flagState] (RiskCheckObserver); the request
     * is the merged a1_2 kind 11. Hands back the subscription, or null when no request was built.
     */
    fun refreshDepositStatus(): io.reactivex.disposables.Disposable? =
        androidx.compose.animation.core.a1_2(this, 11).invoke() as io.reactivex.disposables.Disposable?

    @SuppressLint("CheckResult")
    fun fetchDepositAddress(coin: Long, callback: (String) -> Unit) {
        trackDepositEvent(tab.value, "get_deposit_address_start", null)
        // The instance is read without locking first, and again under the lock only when the first
        // read is null.
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = ApiUrls.build(repository.depositAddressPath)
        // The chain id goes out as the "chainId" query value in decimal, for example 56 becomes
        // "56".
        val params = linkedMapOf("chainId" to coin.toString())
        // When get returns null nothing is subscribed: loading is not shown, callback never runs
        // and resultState is untouched.
        val disposable = client.get<ResponseWrapper<String?>>(url, emptyMap<String, Any>(), params, AddressStringTypeToken().type)
            ?.ioToMain()
            ?.subscribeWith(object : ApiObserver<ResponseWrapper<String?>>() {
                override fun onFailure(e: Throwable) {
                    trackDepositEvent(tab.value, "get_deposit_address_failure", e.message)
                    hideLoading()
                    resultState.value = DexTransactionResult(false, e.message ?: "")
                }

                override fun onResult(wrapper: ResponseWrapper<String?>?) {
                    val data = wrapper?.result
                    // A usable address hands control to callback without hiding loading, so
                    // whatever callback starts is left to end the loading state.
                    if (!data.isNullOrEmpty()) {
                        trackDepositEvent(tab.value, "get_deposit_address_success", null)
                        callback(data)
                        return
                    }
                    // A null or empty address counts as failure with an empty message, which is a
                    // different tracking category from a network error.
                    trackDepositEvent(tab.value, "get_deposit_address_failure", "Result is null or empty")
                    hideLoading()
                    resultState.value = DexTransactionResult(false, "")
                }
            })
        // Loading is shown after subscribing, and results arrive later on the main thread, so
        // hideLoading in the observer always comes after this showLoading.
        if (disposable != null) {
            showLoading()
            addDisposable(disposable)
        }
    }

    @SuppressLint("CheckResult")
    fun fetchSuiDepositAddress(tracker: MeasurementHandle?, callback: (String) -> Unit) {
        val client = NetworkClient.instance ?: synchronized(NetworkClient.lock) { NetworkClient.instance }
        val url = ApiUrls.build("/bapi/futures/v2/private/depositwithdraw/deposit/user-address")
        // Unlike fetchDepositAddress, the network is fixed and the request is a POST carrying
        // "network" rather than a chain id.
        val params = linkedMapOf("network" to "SUI")
        val disposable = client.post<ResponseWrapper<UserAddressVO?>>(url, emptyMap<String, Any>(), params, UserAddressTypeToken().type)
            ?.ioToMain()
            ?.subscribeWith(object : ApiObserver<ResponseWrapper<UserAddressVO?>>() {
                override fun onResult(wrapper: ResponseWrapper<UserAddressVO?>?) {
                    val data = wrapper?.result
                    // Loading is hidden before the address is checked, so callback runs with
                    // loading already hidden.
                    hideLoading()
                    val address = data?.address ?: ""
                    if (address.isNotEmpty()) {
                        callback(address)
                        return
                    }
                    resultState.value = DexTransactionResult(false, "")
                }

                override fun onFailure(e: Throwable) {
                    hideLoading()
                    resultState.value = DexTransactionResult(false, e.message ?: "")
                    // Only the failure path finishes tracker; the success and empty-address paths
                    // leave it open.
                    tracker?.finish("sui_deposit_bootstrap", "backend", e, null)
                }
            })
        if (disposable != null) {
            showLoading()
            addDisposable(disposable)
        }
    }

    /**
     * Sends the selected account's deposit request, the address check of [refreshDepositStatus], and calls [onSent]
     * once it is sent; when no request could be built, [tracker] finishes as failed and [onSent] does not run.
     */
    fun sendDepositTransaction(tracker: MeasurementHandle?, onSent: () -> Unit) {
        // A null subscription means no request was built, and that is the only case reported
        // through tracker here.
        val disposable = refreshDepositStatus()
        if (disposable == null) {
            tracker?.finish("sui_deposit_bootstrap", "backend", null, null)
            return
        }
        addDisposable(disposable)
        // onSent runs as soon as the request is subscribed, not when the check answers; the answer
        // arrives later through flagState.
        onSent()
    }

    fun approveAllowance(
        contractAddress: String,
        coin: String,
        tokenAddress: String,
        chainId: Long,
        decimals: String,
        amount: BigInteger
    ) {
        // The allowance requested is this fixed 64-hex-digit value, not amount, so one approval
        // can cover later deposits of the same token.
        val model = BigInteger("ffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff", 16)
        // The returned string becomes the transaction's call data, sent from the wallet to
        // tokenAddress.
        val data = ResolverProvider.getInstance().formatAmount(coin, model)
        if (AppConfig.isDebug) {
            Log.d("DexDepositViewModel", "request allowance for $coin value: $model on chain: $chainId")
        }
        val accountType = depositAccountType?.type
        // The start event and the approvePending flag are set only when the throttle lets
        // "deposit_approve" through, so rapid repeats are not counted twice.
        if (!FundTracker.pendingCache.shouldThrottle("deposit_approve")) {
            FundTracker.approvePending = true
            EventTracker.track(
                "deposit",
                "core_deposit_approve_start",
                d1_2(depositName, depositAmount, depositChainId, accountType, 3)
            )
        }
        // Gas for the approve call data is estimated first. WalletConnectDepositAction receives the gas
        // limit, or "".
        sendTransaction(
            tokenAddress,
            contractAddress,
            data,
            chainId,
            null,
            { gas -> WalletConnectDepositAction(chainId, tokenAddress, contractAddress, data, coin, decimals, amount, this).invoke(gas) }
        )
    }

    /**
     * callback always runs exactly once with a gas limit string: an estimate or the fallback for
     * one wallet name, "" for every other wallet, and "" when no wallet is connected.
     */
    fun sendTransaction(
        from: String,
        to: String,
        data: String,
        chainId: Long,
        value: BigInteger?,
        callback: (String) -> Unit
    ) {
        val walletName = ServiceLocator.get(CurrentConnectLiveData::class.java)?.value?.walletName
        if (walletName != null) {
            // Whitespace is stripped so that a wallet name written with spaces still matches the
            // compact name checked below.
            val normalizedName = walletName.filterNot { it.isWhitespace() }
            // Only TokenPocket gets an estimated gas limit (0x30d40 on error or timeout); other wallets get ""
            if (normalizedName.contains("tokenpocket", ignoreCase = true)) {
                // Estimation is capped at five seconds, and a timeout or estimation error yields
                // the fixed fallback limit instead of failing the deposit.
                val disposable = (ResolverProvider.getInstance().estimateTransfer(from, to, 0.0, 0, data, chainId, value) as Single<Any?>)
                    .map { gas -> a2_2(16).invoke(gas) as String }
                    .timeout(5L, TimeUnit.SECONDS)
                    .onErrorReturnItem("0x30d40")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ gasLimit -> callback(gasLimit) }, { callback("") })
                // The subscription is added to this view model's disposables, so the estimate is
                // not delivered after they are cleared.
                addDisposable(disposable)
                return
            }
        }
        callback("")
    }

    /**
     * Chain id picks the route: Solana chains build and sign locally, and every other chain goes
     * through the deposit address fetched from the backend.
     */
    fun deposit(asset: DexDepositAsset, chainId: Long, amount: Double, accountType: AccountType) {
        trackDepositEvent(tab.value, "confirm", null)
        depositName = asset.name
        depositAmount = amount.toString()
        depositChainId = chainId.toString()
        depositAccountType = accountType

        if (chainId in WalletConnectChains.solanaChainIds) {
            if (asset.isNative) {
                // A missing or unparseable balance counts as zero. MIN_AMOUNT is held back from
                // the balance, and the request is capped at what remains.
                val balance = asset.balance?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                val availableAmount = balance.subtract(DepositConstants.MIN_AMOUNT).max(BigDecimal.ZERO)
                // The amount goes through its string form so that 0.1 stays 0.1 instead of the
                // double's long binary expansion. Example: with balance 1.0 and a request of 2.0,
                // finalAmount is 1.0 minus MIN_AMOUNT, or zero if MIN_AMOUNT exceeds 1.0.
                val finalAmount = BigDecimal(amount.toString()).min(availableAmount)
                val finalAmountDouble = finalAmount.toDouble()
                val fromAddress = ServiceLocator.get(CurrentConnectLiveData::class.java)?.value?.address
                // Without a connected address only a failure report is made: no loading is shown
                // and resultState does not change.
                if (fromAddress != null) {
                    showLoading()
                    viewModelScope.launch(Dispatchers.IO) {
                        depositSolana(fromAddress, asset, finalAmountDouble, accountType)
                    }
                } else {
                    trackConnectError("client_connect_address_missing", finalAmountDouble.toString())
                }
            } else {
                val fromAddress = ServiceLocator.get(CurrentConnectLiveData::class.java)?.value?.address
                if (fromAddress != null) {
                    showLoading()
                    viewModelScope.launch(Dispatchers.IO) {
                        // Token deposits pass the requested amount unchanged, with no native
                        // reserve subtracted.
                        depositSplToken(fromAddress, asset, amount, accountType)
                    }
                } else {
                    trackConnectError("client_connect_address_missing", amount.toString())
                }
            }
        } else {
            // On EVM chains the fetched address goes to DepositTransactionAction, which continues
            // the deposit for the chosen account type.
            fetchDepositAddress(chainId) { address -> DepositTransactionAction(accountType, this, asset, amount).invoke(address) }
        }
    }

    fun submitSolanaSignature(currentAddress: String, signatureOrigin: String?) {
        showLoading()

        // The checks run from cheapest to costliest. Each one that fails hides loading, posts a
        // failure with its own message and logs, so exactly one outcome is posted.
        if (signatureOrigin == null) {
            hideLoading()
            resultState.postValue(DexTransactionResult(false, "Signature is null"))
            ErrorLogger.logError("deposit error: Signature is null", null)
            return
        }

        val step = stepState.value
        // A signature only makes sense against the request that depositCallback stored. Any other
        // step, including one restored as Initialized, is rejected.
        if (step == null || step !is DepositStep.RequestSolanaDepositSignature) {
            hideLoading()
            resultState.postValue(DexTransactionResult(false, "Does not get the transaction to be signed"))
            ErrorLogger.logError("deposit error: step is not RequestSolanaDepositSignature", null)
            return
        }
        val transaction = (step as? DepositStep.RequestSolanaDepositSignature)?.transaction
        if (transaction == null) {
            hideLoading()
            resultState.postValue(DexTransactionResult(false, "Does not get the transaction to be signed"))
            ErrorLogger.logError("deposit error: Does not get the transaction to be signed", null)
            return
        }
        // An empty extracted signature is rejected here, but the signed-transaction route in
        // onGetSolDepositSignature does not use it.
        val signature: String = DappJsonParser.extractSignature(signatureOrigin)
        if (signature.isEmpty()) {
            hideLoading()
            resultState.postValue(DexTransactionResult(false, "Signature is empty"))
            ErrorLogger.logError("deposit error signature is empty", null)
            return
        }

        // Parsing and broadcasting run on the IO dispatcher, and that coroutine posts the outcome.
        viewModelScope.launch(Dispatchers.IO) {
            onGetSolDepositSignature(signatureOrigin, signature, transaction, currentAddress)
        }
    }

    @SuppressLint("CheckResult")
    fun loadDepositAssets(accountType: Long, tracker: MeasurementHandle?, type: (List<DexDepositAsset>) -> Unit) {
        // When the asset request cannot be built, the caller gets an empty list at once and
        // tracker is left as it was.
        val disposable = assetApi.getDepositAssets(accountType.toString(), AccountType.Spot.type) ?: run {
            type.invoke(emptyList())
            return
        }

        // A missing or failing logo source is replaced by a wrapper with null data and code -1, so
        // zip still emits and the assets load without logos.
        @Suppress("UNCHECKED_CAST")
        val logoRequest: Observable<ResponseWrapper<List<AssetInfo>?>> = (FuturesApiLocator.resolveFuturesApi(ApplicationHolder.getAppContext())?.priceProvider?.fetchAssetLogos()
            as Observable<ResponseWrapper<List<AssetInfo>?>>?)
            ?.onErrorReturnItem(ResponseWrapper<List<AssetInfo>?>(null, -1))
            ?: Observable.just(ResponseWrapper<List<AssetInfo>?>(null, -1))

        // zip waits for one emission from each side before combining them into a
        // FuturesDexAssetData for AssetListObserver.
        val singleDisposable = Observable.zip(disposable, logoRequest,
            BiFunction<ResponseWrapper<ArrayList<DexDepositAsset>>, ResponseWrapper<List<AssetInfo>?>, FuturesDexAssetData> { assets, logos -> e0_2(2).invoke(assets, logos) as FuturesDexAssetData })
            ?.ioToMain()
            ?.subscribeWith(AssetListObserver(tracker, type))
        singleDisposable?.let { addDisposable(it) }
    }

    /**
     * Solana chain
     */
    private suspend fun depositSolana(fromAddress: String, asset: DexDepositAsset, amount: Double, accountType: AccountType) {
        try {
            val transaction = SolService.depositSol(fromAddress, asset, amount, accountType)
            if (transaction == null) {
                resultState.postValue(DexTransactionResult(false, "Build deposit $asset transaction failed"))
                hideLoading()
                return
            }
            // The value returned by transaction.d is encoded with BytesEncoder and becomes the
            // sign request's payload; the unsigned transaction object is kept for the later
            // signature step.
            val data = BytesEncoder.encode(transaction.d(h_2(1)))
            DappDelegate.solanaSignTransaction(
                DappDelegate, data, { requestId ->
                    depositCallback(requestId as Long, transaction)
                }) { error -> depositFailed(error as Throwable) }
        } catch (e: Exception) {
            // Any build or send exception is logged as non-fatal and turned into a failed result,
            // using the exception's message when it has one.
            CrashLogger.logNonFatal("DexDepositViewModel", e)
            hideLoading()
            resultState.postValue(DexTransactionResult(false, e.message ?: "Build deposit $asset transaction failed"))
        }
    }

    /**
     * This is the token counterpart of depositSolana: the same encode, sign-request and failure
     * handling, with the transaction built by depositToken.
     */
    private suspend fun depositSplToken(fromAddress: String, asset: DexDepositAsset, amount: Double, accountType: AccountType) {
        try {
            val transaction = SolService.depositToken(fromAddress, asset, amount, accountType)
            if (transaction == null) {
                hideLoading()
                resultState.postValue(DexTransactionResult(false, "Build deposit $asset transaction failed"))
                return
            }
            val data = BytesEncoder.encode(transaction.d(h_2(1)))
            DappDelegate.solanaSignTransaction(DappDelegate, data, { requestId -> depositCallback(requestId as Long, transaction) }) { error -> depositFailed(error as Throwable) }
        } catch (ex: Exception) {
            CrashLogger.logNonFatal("DexDepositViewModel", ex)
            hideLoading()
            resultState.postValue(DexTransactionResult(false, ex.message ?: "Build deposit $asset transaction failed"))
        }
    }

    fun trackDepositEvent(activeTab: String?, from: String, category: String?) {
        val address = ServiceLocator.get(CurrentConnectLiveData::class.java)?.value
        // With no connected wallet no event is sent at all.
        if (address == null) {
            return
        }

        // An absent or non-numeric chain id becomes 0. That matches a configured chain only if one
        // uses 0; otherwise the network name is sent as null.
        val chain = address.chainId?.toLongOrNull() ?: 0L
        val predicate = ChainConfigs.chains.find { network2 -> network2.chainId == chain }
        val networkInfo = predicate?.name
        // Only the two dex tabs map to labels; any other tab, or null, is reported as an empty
        // string.
        val tab = when (activeTab) {
            "dex_future" -> "Futures"
            "dex_spot" -> "Spot"
            else -> ""
        }
        val connectType = when (address.dexConnectType) {
            DexConnectType.DEXWALLET -> "apx"
            DexConnectType.LANVIRA_WALLET -> "lanvira"
            else -> "other"
        }
        EventTracker.track(
            "tech",
            "dex_deposit_event",
            DepositEventParams(from, networkInfo, tab, connectType, category)
        )
    }

    /**
     * The chain family is "solana" only when depositAsset is set and its chain is a Solana chain;
     * a null depositAsset reports "evm".
     */
    fun trackConnectError(params: String, amount: String) =
        FundTracker.reportSubmitFail(
            true,
            depositAsset?.name,
            amount,
            depositAsset?.chainId?.toString(),
            if (depositAsset?.let { it.chainId.toLong() in WalletConnectChains.solanaChainIds } == true) "solana" else "evm",
            depositAccountType?.type,
            errorMessage = params
        )

    /**
     * This observer adapts the zipped asset and logo response into the plain list the caller
     * wants, delivering an empty list on failure.
     */
    private class AssetListObserver(
        private val tracker: MeasurementHandle?,
        private val type: (List<DexDepositAsset>) -> Unit
    ) : ApiObserver<FuturesDexAssetData>() {

        override fun onFailure(e: Throwable) {
            type.invoke(emptyList())
            // The failure reaches tracker as well, while a successful load leaves tracker open.
            tracker?.finish("sui_deposit_bootstrap", "backend", e, null)
        }

        override fun onResult(data: FuturesDexAssetData?) {
            // Logo codes and asset names are both lowercased with Locale.ROOT, so "USDT" matches
            // "usdt" under any device locale. For duplicate codes, associate keeps the last logo.
            val logoMap = data?.logos?.associate { logo ->
                logo.assetCode.lowercase(Locale.ROOT) to logo.logoUrl
            }
            val list = data?.assets ?: ArrayList()
            list.forEach { asset ->
                asset.coinLogo = logoMap?.get(asset.name?.lowercase(Locale.ROOT) ?: "")
            }
            type.invoke(list)
        }
    }

    /**
     * The approved allowance poll's answer for [pending]: the deposit call is sent with zero value
     * once the allowance covers it; otherwise the flow ends with the timeout failure.
     */
    fun onAllowanceChecked(pending: PendingTransactionData, approved: Boolean) {
        DepositCallbackHandler<Boolean>(this, pending, 1).invoke(approved)
    }

    /** A failed allowance poll ends the deposit: loading is hidden and the failure posted. */
    fun onAllowanceCheckFailed(error: Throwable) {
        DepositErrorHandler(this, 1).invoke(error)
    }

    /**
     * Runs [onSwitched] when the connected wallet is on [chainId]; a wallet on another chain ends
     * the deposit with a failure instead of sending to the wrong chain.
     */
    fun switchChain(chainId: Long, onSwitched: () -> Unit) {
        // A wallet whose chain id is missing or non-numeric gives null, which never equals
        // chainId, so it fails like a wrong chain.
        val connected = ServiceLocator.get(CurrentConnectLiveData::class.java)?.value?.chainId?.toLongOrNull()
        if (connected == chainId) {
            onSwitched()
            return
        }
        hideLoading()
        // value is assigned directly, so this must be called on the main thread.
        resultState.value = DexTransactionResult(false, "Wallet is not on chain $chainId")
    }

    /**
     * USDT deposited as USDF: the deposit address is fetched, then the allowance of [tokenAddress]
     * for it decides between sending depositUSDF at once and approving first (DepositSubmitAction).
     */
    fun depositUsdtAsUsdf(
        tokenAddress: String,
        amountWei: BigInteger,
        walletAddress: String,
        chainId: Long,
        amount: Double,
        usdfAmount: Double,
        decimals: Int
    ) {
        fetchDepositAddress(chainId) { depositAddress ->
            DepositSubmitAction(this, tokenAddress, amountWei, walletAddress, chainId, amount, usdfAmount, decimals)
                .invoke(depositAddress)
        }
    }

    /**
     * BNB deposited as asBNB: the depositAsBNB call goes to the fetched deposit address with
     * [nativeValue] as the transaction's value, as the native deposit does.
     */
    fun sendDepositAsBnb(chainId: Long, walletAddress: String, data: String, nativeValue: BigInteger) {
        fetchDepositAddress(chainId) { depositAddress ->
            val valueHex = Numeric.toHexStringWithPrefix(nativeValue)
            sendTransaction(
                walletAddress,
                depositAddress,
                data,
                chainId,
                nativeValue,
                { gas -> WalletConnectDepositCallback(chainId, walletAddress, depositAddress, data, valueHex, this).invoke(gas) }
            )
        }
    }

    fun setDepositStep(step: DepositStep) {
        // value is assigned directly, so callers must be on the main thread; depositCallback posts
        // to it for this reason.
        stepState.value = step
        savedStateHandle.c(step, "currentStep")
    }

    fun depositFailed(error: Throwable) {
        // The wallet's error callback may arrive on any thread, so the loading change and logging
        // are moved onto the main thread.
        MainThreadExecutor.post {
            hideLoading()
            resultState.postValue(DexTransactionResult(false, error.message ?: ""))
            CrashLogger.logNonFatal("DexDepositViewModel", error)
        }
    }

    fun depositCallback(requestId: Long, transaction: Transaction) {
        // The step keeps both the wallet request id and the unsigned transaction, which
        // submitSolanaSignature needs when the wallet replies.
        MainThreadExecutor.post {
            setDepositStep(DepositStep.RequestSolanaDepositSignature(requestId, transaction))
            if (AppConfig.isDebug) {
                Log.d("DexDepositViewModel", "sol signTransaction sent successfully: $requestId")
            }
        }
    }

    private suspend fun onGetSolDepositSignature(
        signatureOrigin: String,
        signature: String,
        transaction: Transaction,
        currentAddress: String
    ) {
        val result = try {
            val signedTransaction = DappJsonParser.extractTransaction(signatureOrigin)
            // When the wallet sent back a whole signed transaction, it is decoded and broadcast as
            // is, and the locally kept transaction is not used.
            if (signedTransaction != null) {
                SolService.sendRawTransaction(BytesDecoder.decoder.decode(signedTransaction))
            } else {
                // The wallet returned only a signature: attach it to the transaction before sending
                val signatureBytes = Base58.decode(signature)
                val account = PublicKey(currentAddress)
                transaction.c()
                transaction.addSignature(account, signatureBytes)
                SolService.sendRawTransaction(transaction.d(h_2(3)))
            }
        } catch (e: Exception) {
            CrashLogger.logNonFatal("DexDepositViewModel", e)
            hideLoading()
            resultState.postValue(DexTransactionResult(false, e.message ?: "Failed to send transaction"))
            return
        }
        // Otherwise the send returns a Result: a failure is logged and posted with its message,
        // and a success posts true with an empty message.
        if (result.isFailure) {
            CrashLogger.logNonFatal("DexDepositViewModel", result.exceptionOrNull() ?: Throwable("Unknown error"))
        }
        hideLoading()
        resultState.postValue(DexTransactionResult(result.isSuccess, result.exceptionOrNull()?.message ?: ""))
    }

    companion object {

        /**
         * This gives a Single that reads the token allowance owner has granted spender on chainId
         * and maps it to a Boolean, with amount passed into the mapping.
         */
        @JvmStatic
        fun queryAllowance(owner: String, token: String, amount: BigInteger, spender: String, chainId: Long) =
            (ResolverProvider.getInstance().getTokenAllowance(token, owner, spender, chainId) as Single<Any?>)
                .map { allowance -> y_2(captured = amount, kind = 13).invoke(allowance) as Boolean }

        /**
         * amount is truncated, not rounded, to decimals places and then scaled to an integer.
         * Example: decimals 6 and 1.2345678 give 1.234567, then 1234567. A negative decimals
         * throws from pow.
         */
        @JvmStatic
        fun toScaledBigInteger(decimals: Int, amount: Double): BigInteger {
            val decimal = BigDecimal(amount.toString()).setScale(decimals, RoundingMode.DOWN)
            return decimal.multiply(BigDecimal.TEN.pow(decimals)).toBigIntegerExact()
        }
    }
}
