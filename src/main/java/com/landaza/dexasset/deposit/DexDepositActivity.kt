/*
 * Runs the screen that deposits a token from a connected wallet into a DEX spot or perpetual
 * account. All Compose content reads one immutable DepositUiState held in uiState, and every
 * handler here replaces it with a copy. Setup happens in three stages. initViews parses the
 * account type from the intent, workInit reads the current wallet connection and loads assets and
 * swap rates, and updateAsset fixes the token, its decimal scale and whether auto-mint is offered.
 * Typing goes through onAmountChanged and updateButtonState, which gate the confirm button.
 * submitDeposit validates and then starts either a plain deposit or an auto-mint call. Wallet
 * replies arrive as DappEvents that are matched to the view model's current DepositStep by request
 * id before they advance or fail the deposit.
 */
package com.landaza.dexasset.deposit

import androidx.compose.animation.core.a1_2
import androidx.compose.animation.core.u1_2
import app.grid.api.WalletLookup
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.coin.CoinIconMapper
import com.landaza.base.R
import com.landaza.base.activity.BaseMvvmActivity
import com.landaza.base.ext.ViewExt
import com.landaza.base.track.AppEventTracker
import com.landaza.blockchain.R as BlockchainR
import com.landaza.common.R as CommonR
import com.landaza.dex.common.AccountType
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.ChainType
import com.landaza.dex.walletconnect.WalletConnectV2
import com.landaza.dex.walletconnect.v2.ChainRegistry
import com.landaza.dex.walletconnect.v2.WalletConnectChains
import com.landaza.dex.walletconnect.v2.WalletConnectSession
import com.landaza.dex.walletconnect.v2.dapp.DappDelegate
import com.landaza.dex.walletconnect.v2.dapp.DappEvent
import com.landaza.dex.walletconnect.v2.viewmodel.DappAccountViewModel
import com.landaza.dexasset.R as DexassetR
import com.landaza.dexasset.deposit.compose.DepositMode
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.dexasset.deposit.viewmodel.DepositStep
import com.landaza.dexasset.deposit.viewmodel.DexDepositViewModel
import com.landaza.dexasset.lista.SwapAsBnbUsdfViewModel
import com.landaza.dexcore.track.FundTracker
import com.landaza.dexcore.track.MeasurementHandle
import com.landaza.dexcore.track.MeasurementTracker
import com.landaza.util.model.ToastHelper
import com.therouter.TheRouter
import connect.CurrentConnectLiveData
import app.dex.DexTransactionResult
import deposit.DepositUiState
import androidx.compose.foundation.n0_2
import format.ChainIdParser
import app.format.NumberParser
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.ErrorReporter
import logging.Logger
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Uint256
import router.RouteBuilder
import service.ServiceLocator
import theme.DexTheme

/**
 * Deposit screen. Its view model objects come from viewModels(), so they outlive configuration
 * changes, while the plain fields below are rebuilt with each new activity instance.
 */
@SuppressLint("SetTextI18n")
class DexDepositActivity : BaseMvvmActivity() {

    /**
     * Also returned by getTag2 and used as the tag for every warning logged from the wallet event
     * handlers.
     */
    val logTag = "DexDepositActivity"
    override fun getLayoutId(): Int = DexassetR.layout.dex_activity_deposit

    val depositViewModel: DexDepositViewModel by viewModels()
    private val dappAccountViewModel: DappAccountViewModel by viewModels()
    val swapViewModel: SwapAsBnbUsdfViewModel by viewModels()

    /** The screen state the content and the click handlers read and replace. */
    internal var uiState: DepositUiState by mutableStateOf(DepositUiState())
    /**
     * Sanitized amount text as produced by onAmountChanged, with at most amountScale decimals. It
     * is reset to empty whenever updateAsset picks a token, and it is read by the button check,
     * the trackers and submitDeposit.
     */
    var amountInput: String = ""
    /**
     * Wallet address taken from the connection in workInit; empty when there is no connection or
     * the connection has no address. It is passed to fetchBalance and to the Solana signature
     * submission.
     */
    private var walletAddress: String = ""
    /**
     * Chain id as text. onWalletChanged compares against it to skip repeat notifications for the
     * same chain, and createTrackSession prefers it over the numeric chainId.
     */
    var chainIdText: String = ""
    @JvmField
    var walletSession: WalletConnectSession? = null
    /**
     * Numeric chain id parsed in workInit. It decides whether auto-mint can show (56 or 97), it is
     * reported to every tracker, and it is the chain for plain deposits and asset fetches.
     */
    @JvmField
    var chainId: Long = 0
    /**
     * Kept in its own field because it is registered with observeForever; onDestroy must remove
     * exactly this instance.
     */
    private val walletConnectObserver = Observer<DexTransactionResult?> { updateButtonState() }
    var assetName: String? = null
    private var accountTypeParam = ""
    /**
     * Starts as Perpetual and is overwritten from the intent in initViews. While a Sui chain is
     * active it is forced to Spot.
     */
    @JvmField
    var accountType: AccountType = AccountType.Perpetual
    /**
     * Account type in effect before a Sui chain forced Spot. It is set only once per Sui stretch,
     * so switching between Sui chains keeps the first value, and it is restored and cleared when a
     * non-Sui chain is chosen.
     */
    var savedAccountType: AccountType? = null
    /**
     * Cleared at the start of each submission and set from the wallet's reply, so
     * trackDepositSuccess reports the hash of the current attempt only.
     */
    var transactionHash: String? = null
    /**
     * Maximum number of fraction digits for the amount. updateAsset sets it from the token's
     * decimals capped at 8, and onAmountChanged, scaleAmount and the rate conversions all truncate
     * to it.
     */
    var amountScale = 8

    /**
     * Creates the measurement handles that createTrackSession stores in trackSession.
     */
    private val trackFactory: MeasurementTracker = MeasurementTracker(true)
    /**
     * Current measurement handle, replaced on every chain change. It is passed to the balance,
     * asset and Sui address loads so those requests are grouped under the chain they were made
     * for.
     */
    var trackSession: MeasurementHandle? = null

    /**
     * Any change of the deposit step re-evaluates the confirm button.
     */
    private val statusObserver by lazy(LazyThreadSafetyMode.NONE) {
        Observer<Any?> { updateButtonState() }
    }

    /** The wallet's balance of the selected token into the asset and the screen (a1_2 kind 9: DexDepositResultObserver kind 1). */
    @Suppress("UNCHECKED_CAST")
    private val balanceObserver by lazy(LazyThreadSafetyMode.NONE, a1_2(this, 9) as () -> Observer<Any?>)

    /**
     * Closes the screen once a result with success set to true is posted; failures leave the
     * screen open so the user can retry.
     */
    private val stepObserver by lazy(LazyThreadSafetyMode.NONE) {
        Observer<DexTransactionResult?> { result ->
            if (result?.success == true) {
                finish()
            }
        }
    }

    /**
     * Registered in workInit on the view model's tab, and only when the connection has a chain id.
     */
    private val chainObserver by lazy(LazyThreadSafetyMode.NONE) {
        Observer<Any?> { updateButtonState() }
    }

    /**
     * Short alias for uiState. It is read right after setUiState calls, and because the assignment
     * is synchronous it always returns the latest copy.
     */
    private val depositUi: DepositUiState get() = uiState
    val viewModel: DexDepositViewModel get() = depositViewModel

    /** Set while a confirmed deposit is being checked and submitted; further taps are dropped. */
    var isInitialized = false
    private val swapVm: SwapAsBnbUsdfViewModel get() = swapViewModel

    override fun onDestroy() {
        // The observeForever registration is not tied to the lifecycle, so without this removal
        // the observer and the activity it captures would keep receiving results after
        // destruction.
        viewModel.resultState.removeObserver(walletConnectObserver)
        // Only a real exit (isFinishing, not a configuration change) without a successful result
        // counts as the user leaving. Flags 4 keep the reason text and report no cancellation.
        if (isFinishing && viewModel.resultState.value?.success != true) {
            trackDepositResult(this, "user_left_page", 4)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a change in the region check while the app was in the
        // background reaches the confirm button.
        refreshLoginState()
    }

    /**
     * Entry point for the screen's setup; it runs before subscribeLiveData and initData.
     */
    @SuppressLint("CheckResult")
    override fun initViews(savedInstanceState: Bundle?) {
        TheRouter.inject(this)
        // Token name requested by the caller; it may be null when the extra is absent.
        assetName = intent.getStringExtra(when (0) {
            else -> "asset".toString()
        })
        // Kotlin's toString on a null String? yields the text "null", so a missing extra becomes
        // "null". parseAccountType then maps that to Perpetual, and selectTab receives "null".
        accountTypeParam = (intent.getStringExtra(when (0) {
            else -> ("accountType").toString()
        }) as String?).toString()
        accountType = parseAccountType(accountTypeParam)
        // The title is the deposit content's own string (R.string.deposit); the state holds none.
        observeViewModel(viewModel)

        // repeatOnLifecycle restarts this block each time the screen reaches STARTED, refreshing
        // the region flag again on every return to the foreground.
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                refreshLoginState()
            }
        }
        // Runs once. If the WalletConnect session has closed, the screen goes to the connect flow
        // and finishes instead of showing a deposit form that cannot be signed.
        lifecycleScope.launch {
            checkSessionClosedAndReconnect(this@DexDepositActivity)
        }

        // Points the view model's tab at the raw parameter; the state copy below only mirrors the
        // parsed account type for the content.
        viewModel.selectTab(accountTypeParam)
        accountType = parseAccountType(accountTypeParam)
        setUiState(
            depositUi.copy(
                accountType = accountType,
            )
        )
    }

    override fun getPairs(): String? {
        return null
    }

    override fun getScreenName(): String = "deposit_screen"

    override fun subscribeLiveData() {
        // The forbidden flag drives both the tip text and whether confirm can be enabled.
        viewModel.flagState.observe(this) {
            updateTips()
            updateButtonState()
        }
        val model = viewModel
        // The deposit's step (its status) under the name the VM declares.
        model.stepState.observe(this, statusObserver)
        // The result LiveData has two observers: a lifecycle-bound one that finishes the screen on
        // success, and a forever one that refreshes the button.
        val result = model.resultState
        result.observe(this, stepObserver)
        result.observeForever(walletConnectObserver)
        model.tabSource.observe(this, balanceObserver)
        // The loaded asset list picks the deposit asset (ScreenObserver's case for this screen).
        model.assets.observe(this, ScreenObserver(this, 0))
        // Starting or ending a loading phase re-evaluates the confirm button.
        observeLiveData(viewModel.loading) { updateButtonState() }
        // A new APY value re-runs the amount handler with the current text, which recomputes the
        // auto-mint receive amount and the button.
        swapVm.apyData.observe(this) { onAmountChanged(amountInput) }
        // The asBNB APY as the auto-mint title and APY (u1_2's case 13; null or no APY is skipped).
        swapVm.apyData.observe(this) { u1_2(this, 13).invoke(it) }
        // Loaded USDF data likewise refreshes the USDT receive preview through the same amount
        // path.
        swapVm.usdfData.observe(this) { onAmountChanged(amountInput) }

        // Wallet request outcomes arrive on a shared flow. flowWithLifecycle with CREATED keeps
        // collecting while the screen is in the background waiting for the wallet app, and stops
        // at destruction.
        dappAccountViewModel.events.asSharedFlow()
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach { event ->
                when (event) {
                    is DappEvent.RequestSuccess -> runOnUiThread {
                        // A reply that arrives with no current step is dropped.
                        val step = viewModel.stepState.value ?: return@runOnUiThread
                        when (step) {
                            is DepositStep.RequestSolanaDepositSignature -> {
                                // Each wallet request is tied to the step that made it. A reply
                                // for an older request id is ignored so it cannot advance a newer
                                // attempt.
                                if (step.requestId != event.requestId) {
                                    Logger.w(
                                        logTag,
                                        "RequestSuccess event requestId not match current step, ignoring. requestId: " +
                                            event.requestId + ", current step: RequestSolanaDepositSignature"
                                    )
                                    return@runOnUiThread
                                }
                                // For Solana, the result is the signature. It is stored as the
                                // transaction hash and then handed to the view model to submit
                                // with the wallet address.
                                transactionHash = event.result
                                trackDepositSuccess(this)
                                viewModel.submitSolanaSignature(walletAddress, event.result)
                            }

                            is DepositStep.RequestDepositTransaction -> {
                                if (step.requestId != event.requestId) {
                                    Logger.w(
                                        logTag,
                                        "RequestSuccess event requestId not match current step, ignoring. requestId: " +
                                            event.requestId + ", current step: RequestDepositTransaction"
                                    )
                                    return@runOnUiThread
                                }
                                // For an EVM deposit transaction, the reply is the final outcome.
                                // Posting a success result triggers stepObserver, which closes the
                                // screen.
                                viewModel.trackDepositEvent(viewModel.tab.value, "success", null)
                                hideLoading()
                                transactionHash = event.result
                                trackDepositSuccess(this)
                                viewModel.resultState.value = DexTransactionResult(true, "")
                            }

                            is DepositStep.RequestApproveAllowance -> {
                                if (step.requestId != event.requestId) {
                                    Logger.w(
                                        logTag,
                                        "RequestSuccess requestId not match current step, ignoring. requestId: " +
                                            event.requestId + ", current step: RequestApproveAllowance"
                                    )
                                    return@runOnUiThread
                                }
                                // Approval accepted by the wallet: the on-chain allowance is now
                                // polled before the deposit transaction is sent.
                                val currentStep = model.stepState.value
                                if (currentStep is DepositStep.RequestApproveAllowance) {
                                    val symbol = model.depositName
                                    val amount = model.depositAmount
                                    val trackChainId = model.depositChainId
                                    val trackAccountType = model.depositAccountType?.type
                                    // The approve timing is reported once per pending approval.
                                    // Clearing the flag first stops a duplicate reply from
                                    // reporting a second success.
                                    if (FundTracker.approvePending) {
                                        FundTracker.approvePending = false
                                        // Reads the elapsed time recorded under the
                                        // "deposit_approve" key; when none is found the duration
                                        // is sent as 0.
                                        val timing = FundTracker.pendingCache.settle("deposit_approve")
                                        AppEventTracker.track("deposit", "core_deposit_approve_success") { params ->
                                            params.putString("symbol", symbol)
                                            params.putString("amount", amount)
                                            params.putString("network", trackChainId)
                                            params.putString("account_type", trackAccountType)
                                            params.putLong(timing?.durationMs ?: 0L, "duration")
                                        }
                                    }
                                    // The pending transaction carries the addresses, chain and
                                    // required amount saved when the approval step was created.
                                    val pendingTransaction = currentStep.pendingTransaction
                                    // The required amount is a wei string. If it cannot be parsed,
                                    // the query uses zero as the amount to check against.
                                    val requiredAmount = pendingTransaction.requiredAmountWei.toBigIntegerOrNull()
                                    // Poll the allowance until it covers the required amount
                                    val disposable = DexDepositViewModel.queryAllowance(
                                        pendingTransaction.fromAddress,
                                        pendingTransaction.tokenAddress,
                                        requiredAmount ?: BigInteger.ZERO,
                                        pendingTransaction.depositContractAddress,
                                        pendingTransaction.chainId
                                    )
                                        .timeout(5L, TimeUnit.SECONDS)
                                        .onErrorReturnItem(false)
                                        .toObservable()
                                        .repeatWhen { completions -> completions.delay(2L, TimeUnit.SECONDS) }
                                        .take(8L)
                                        .any { it }
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                            { approved -> model.onAllowanceChecked(pendingTransaction, approved) },
                                            { error -> model.onAllowanceCheckFailed(error) }
                                        )
                                    // Each query is capped at 5 seconds, and a timeout or error
                                    // counts as not approved. The single check is repeated with a
                                    // 2-second pause after each completion, and at most 8 results
                                    // are taken. any emits true at the first approved result, or
                                    // false once all 8 were negative. The subscription is
                                    // registered with the view model through addDisposable, and
                                    // the result is delivered on the main thread.
                                    model.addDisposable(disposable)
                                }
                            }

                            else -> {
                                // A success reply while no signing step is pending only logs and
                                // clears the loading indicator.
                                Logger.w(
                                    logTag,
                                    "RequestSuccess event but current step is not RequestDepositTransaction or RequestApproveAllowance, ignoring. requestId: " +
                                        event.requestId + ", current step: " + step.javaClass.simpleName
                                )
                                hideLoading()
                            }
                        }
                    }

                    is DappEvent.RequestExpired -> runOnUiThread {
                        // An expired request ends the attempt as failed: the events are tracked,
                        // loading is hidden, and a failed result without a message is posted.
                        viewModel.trackDepositEvent(viewModel.tab.value, "failure", null)
                        AppEventTracker.track("deposit_screen", "deposit_error") { params ->
                            params.putString("symbol", viewModel.depositAsset?.name ?: "")
                            params.putLong(chainId, "network")
                            params.putDouble("size", NumberParser.parseDouble(amountInput))
                            params.putString("data", null)
                        }
                        hideLoading()
                        Logger.e("Deposit failed while request walletConnect null", null)
                        trackDepositResult(this, null, 6)
                        // Posting a failed result keeps the screen open; only stepObserver's
                        // success path finishes it.
                        viewModel.resultState.value = DexTransactionResult(false, null)
                    }

                    is DappEvent.RequestError -> runOnUiThread {
                        // Wallet error reply: the wallet's exception message is passed on as the
                        // failure reason to every tracker and to the posted result.
                        val message = event.exceptionMsg
                        viewModel.trackDepositEvent(viewModel.tab.value, "failure", message)
                        Logger.e("Deposit failed while request walletConnect " + message, null)
                        AppEventTracker.track("deposit_screen", "deposit_error") { params ->
                            params.putString("symbol", viewModel.depositAsset?.name ?: "")
                            params.putLong(chainId, "network")
                            params.putDouble("size", NumberParser.parseDouble(amountInput))
                            params.putString("data", message)
                        }
                        hideLoading()
                        // Reported as an approve failure with the message, then as a submit
                        // failure with flags 6, which keep the message and report no cancellation.
                        FundTracker.reportDepositApproveFail(
                            viewModel.depositAsset?.name,
                            amountInput,
                            chainId.toString(),
                            getChainNamespace(),
                            accountType.type,
                            errorMessage = message,
                        )
                        trackDepositResult(this, message, 6)
                        viewModel.resultState.value = DexTransactionResult(false, message)
                    }

                    is DappEvent.RequestPeerError -> {
                        // Peer errors are handled outside runOnUiThread and only when a signing
                        // step is pending with the same request id.
                        val currentRequestId = when (val step = viewModel.stepState.value) {
                            is DepositStep.RequestApproveAllowance -> step.requestId
                            is DepositStep.RequestDepositTransaction -> step.requestId
                            is DepositStep.RequestSolanaDepositSignature -> step.requestId
                            else -> null
                        }
                        // No pending request, or a reply meant for another request, leaves state
                        // untouched.
                        if (currentRequestId == null || currentRequestId != event.requestId) {
                            return@onEach
                        }
                        FundTracker.reportDepositApproveFail(
                            viewModel.depositAsset?.name,
                            amountInput,
                            chainId.toString(),
                            getChainNamespace(),
                            accountType.type,
                        )
                        // Flags 3 drop the reason text and set the cancellation flag, so a peer
                        // error is reported as the user cancelling.
                        trackDepositResult(this@DexDepositActivity, null, 3)
                    }

                    else -> Unit
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * Runs after initViews.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // The risk address check (deposit forbidden or not), as the Lanvira deposit screen starts it.
        viewModel.addLazyDisposable { viewModel.refreshDepositStatus() }
        // Loads the connection-dependent state and the asset list.
        workInit()
    }

    /**
     * The screen's whole UI is Compose content. DisposeOnViewTreeLifecycleDestroyed disposes the
     * composition when the hosting view tree's lifecycle is destroyed.
     */
    override fun getCustomContentView(): View = ComposeView(this).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            DexTheme(false) {
                // The content receives the activity itself and calls back into its handlers, such
                // as onTokenSelected and onChainSelected, and into its state.
                DexDepositActivityContent(this@DexDepositActivity).invoke(currentComposer, 0)
            }
        }
    }

    override fun hasToolbar2(): Boolean = false

    override fun getStatusBarColor(): Int = R.color.Color_CardBg

    override fun getTag2(): String = logTag

    companion object {
        /**
         * Only "dex_spot" selects Spot. "dex_future", null and any other text fall back to
         * Perpetual.
         */
        @JvmStatic
        fun parseAccountType(param: String?): AccountType = if (param == "dex_spot") {
            AccountType.Spot
        } else if (param == "dex_future") {
            AccountType.Perpetual
        } else {
            AccountType.Perpetual
        }

        /**
         * Returns true when the screen was closed and sent to the connect route. Connections that
         * are not WalletConnect are never checked and return false.
         */
        @JvmStatic
        suspend fun checkSessionClosedAndReconnect(activity: DexDepositActivity): Boolean {
            val connectType = ServiceLocator.get(CurrentConnectLiveData::class.java)?.value?.dexConnectType
            if (connectType != DexConnectType.WALLETCONNECT) {
                return false
            }
            // The session check runs on the IO dispatcher, off the main thread.
            val sessionClosed = withContext(Dispatchers.IO) {
                WalletConnectV2.isSessionClosed()
            }
            if (sessionClosed) {
                // The session is cleared in a separate coroutine. It is launched in the activity's
                // scope, so it is cancelled if the activity is destroyed before it completes.
                activity.lifecycleScope.launch {
                    DappDelegate.clearSession()
                }
                // Navigation happens before finish so the connect screen replaces this one.
                val router = RouteBuilder()
                router.path("/dex/connect")
                router.navigate(activity)
                activity.finish()
                return true
            }
            return false
        }

        /**
         * Reports a successful submission with the last stored transaction hash. Callers set
         * transactionHash first, which is why both handlers assign it before calling this.
         */
        @JvmStatic
        fun trackDepositSuccess(activity: DexDepositActivity) {
            // Null when the success arrives before any hash was stored.
            val txHash = activity.transactionHash

            FundTracker.reportSubmitSuccess(
                activity.viewModel.depositAsset?.name,
                activity.amountInput,
                activity.chainId.toString(),
                activity.getChainNamespace(),
                activity.accountType.type,
                txHash,
                null,
                true,
            )
        }

        /**
         * Bit 1 drops [errorType], bit 2 clears the "user left" flag, bit 4 clears the "user rejected" flag.
         */
        @JvmStatic
        fun trackDepositResult(activity: DexDepositActivity, errorType: String?, flags: Int) {
            // Example: flags 6 (binary 110) keep the reason, and isUserLeft and isUserRejected are
            // both false. Flags 3 (011) drop the reason, isUserLeft is false and isUserRejected is
            // true. Flags 4 (100) keep the reason with isUserLeft true and isUserRejected false.
            val reason = if ((flags and 1) != 0) null else errorType
            // isUserLeft is true only when bit 2 is clear.
            val isUserLeft = (flags and 2) == 0
            val isUserRejected = (flags and 4) == 0

            // The reason carries a user leaving ("user_left_page"); a rejection is reported as the
            // user cancelling.
            FundTracker.reportSubmitFail(
                true,
                activity.viewModel.depositAsset?.name,
                activity.amountInput,
                activity.chainId.toString(),
                activity.getChainNamespace(),
                activity.accountType.type,
                errorMessage = reason,
                isUserCanceled = isUserRejected,
            )
        }

        /**
         * Truncates to amountScale digits, never rounding up. Example: 1.234567891 at scale 8
         * gives 1.23456789; at scale 6 it gives 1.234567.
         */
        @JvmStatic
        fun scaleAmount(activity: DexDepositActivity, value: BigDecimal): Double =
            value.setScale(activity.amountScale, RoundingMode.DOWN).toDouble()

        /**
         * Entry point of the confirm action. Checks run in order: an asset is selected, the
         * minimum deposit is met, and the WalletConnect relay is reachable. After the start is
         * reported, the deposit goes down either the auto-mint branch or the plain branch.
         */
        @JvmStatic
        fun submitDeposit(activity: DexDepositActivity) {
            // Without a selected asset, a precheck block is reported and nothing is sent.
            val asset = activity.viewModel.depositAsset ?: run {
                activity.trackErrorEvent(
                    "client_asset_missing"
                )
                return
            }

            // Amount text that cannot be parsed counts as zero here.
            val amountDec: BigDecimal = activity.amountInput.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val minDepositStr = asset.minDeposit

            // A minimum that is missing or not a number becomes zero, which disables the minimum
            // check.
            val minDepositDec: BigDecimal = try {
                if (minDepositStr != null) BigDecimal(minDepositStr) else BigDecimal.ZERO
            } catch (e: Exception) {
                BigDecimal.ZERO
            }

            // Example: minimum "10.500" with input "5" fails. The toast shows the minimum with
            // trailing zeros stripped ("10.5") and the token name.
            if (minDepositDec > BigDecimal.ZERO && amountDec < minDepositDec) {
                activity.trackErrorEvent(
                    "client_below_min_deposit"
                )
                val minAmountFormatted = minDepositDec.stripTrailingZeros().toPlainString()
                val tokenName = asset.name
                ToastHelper.show(
                    activity,
                    activity.getString(
                        CommonR.string.dex_deposit_min_amount_tips,
                        minAmountFormatted,
                        tokenName
                    )
                )
                return
            }

            // The initiated event is sent only after the local prechecks pass, so blocked attempts
            // never count as initiated.
            AppEventTracker.track(
                "deposit_screen",
                "deposit_initiated"
            ) { params ->
                params.putString("symbol", asset.name.orEmpty())
                params.putLong(activity.chainId, "network")
                params.putDouble("size", amountDec.toDouble())
            }
            // Clears any hash from an earlier attempt so this attempt reports only its own.
            activity.transactionHash = null

            val currentConnect = ServiceLocator.get(CurrentConnectLiveData::class.java)?.value

            // Only WalletConnect connections check the relay state; other connection types skip
            // this check.
            if (currentConnect?.dexConnectType == DexConnectType.WALLETCONNECT) {
                // The most recent replayed connection state, or null when none has been emitted
                // yet. A null value lets the deposit continue.
                val latestRelay = DappDelegate.connectionStateFlow.replayCache.lastOrNull()
                if (latestRelay?.a == false) {
                    activity.trackErrorEvent("client_relay_unreachable")
                    ToastHelper.show(activity, activity.getString(CommonR.string.wallet_connect_unreachable))
                    return
                }
            }

            // The start is reported only after every blocking check above, together with the
            // asset's balance.
            FundTracker.reportSubmitStart(
                asset.name,
                activity.amountInput,
                activity.chainId.toString(),
                activity.getChainNamespace(),
                activity.accountType.type,
                asset.balance,
                null,
                true,
            )

            // Auto-mint routes the token through a conversion contract instead of the plain
            // deposit.
            if (activity.depositUi.autoMintChecked) {
                // Expected converted amount used as the contract's second amount argument.
                // Example: BNB 2 at rates 0.5 and 1.1 gives 2 × 0.5 × 1.1 × 0.99 = 1.089. Other
                // tokens pass 0.0, which the USDT branch does not use.
                val afterFeeAmount = when (asset.name?.uppercase()) {
                    "BNB" -> activity.calculateAmountAfterFee(
                        amountDec,
                        activity.swapVm.bnbToSnBnbRate.value,
                        activity.swapVm.snBnbToBnbRate.value
                    )
                    "SLISBNB" -> activity.calculateAmountAfterFee(amountDec, activity.swapVm.snBnbToBnbRate.value)
                    else -> 0.0
                }
                // Both auto-mint calls target the asset's contract address; a missing or empty one
                // ends the attempt as a failure with its reason.
                val contractAddress = asset.contractAddress?.takeIf { it.isNotEmpty() } ?: run {
                    trackDepositResult(
                        activity,
                        "client_contract_address_missing",
                        6
                    )
                    return
                }

                // Token names are compared in upper case, so "usdt" and "USDT" take the same
                // branch.
                when (asset.name?.uppercase()) {
                    "USDT" -> {
                        val model = activity.viewModel
                        // The amount and the USDF amount are the same truncated value.
                        val amount = scaleAmount(activity, amountDec)
                        val usdfAmount = scaleAmount(activity, amountDec)
                        // When the token does not state its decimals, 18 is assumed for the wei
                        // conversion.
                        val decimals = asset.decimals ?: 18
                        // Truncation can turn a tiny input into zero; for example, 0.000000001 at
                        // scale 8 becomes 0.0 and is rejected here.
                        if (amount <= 0.0) {
                            model.trackConnectError("client_amount_not_positive", amount.toString())
                            return
                        }

                        // The wallet address and chain for auto-mint come from the live connection
                        // rather than from this activity's fields.
                        val connection = ServiceLocator.get(CurrentConnectLiveData::class.java)?.value
                        if (connection != null) {
                            val walletAddr = connection.address
                            if (walletAddr != null) {
                                // This local chain id shadows the activity field and falls back to
                                // 0 when the connection has none or it is not numeric.
                                val chainId = connection.chainId?.toLongOrNull() ?: 0L
                                val amountWei = DexDepositViewModel.toScaledBigInteger(decimals, amount)
                                // These values are stored on the view model so the approval
                                // success handler in subscribeLiveData can report them later.
                                model.depositName = model.depositAsset?.name
                                model.depositAmount = amount.toString()
                                model.depositChainId = chainId.toString()
                                // The deposit call is made only from the chain-switch callback,
                                // after the wallet is on the right chain.
                                model.switchChain(chainId) {
                                    model.depositUsdtAsUsdf(
                                        contractAddress, amountWei, walletAddr,
                                        chainId, amount, usdfAmount, decimals
                                    )
                                }
                                return
                            }
                        }
                        // Reached when there is no connection or no address; the attempt is
                        // tracked as an error and nothing is sent.
                        model.trackConnectError("client_connect_address_missing", amount.toString())
                    }

                    "BNB", "SLISBNB" -> {
                        val model = activity.viewModel
                        val decimals = asset.decimals ?: 18
                        val amount = scaleAmount(activity, amountDec)
                        if (amount <= 0.0) {
                            model.trackConnectError("client_amount_not_positive", amount.toString())
                            return
                        }

                        // The ABI-encoded call to depositAsBNB has four arguments: the token
                        // contract, the amount in wei, the expected converted amount in wei, and
                        // the constant 1.
                        val encodedData = FunctionEncoder.encode(
                            Function(
                                "depositAsBNB",
                                listOf<Type<*>>(
                                    Address(contractAddress),
                                    Uint256(DexDepositViewModel.toScaledBigInteger(decimals, amount)),
                                    Uint256(DexDepositViewModel.toScaledBigInteger(decimals, afterFeeAmount)),
                                    Uint256(BigInteger.ONE)
                                ),
                                listOf(object : TypeReference<Uint256>() {})
                            )
                        )

                        // The same wei amount is also sent as the transaction's native value.
                        val nativeValue = DexDepositViewModel.toScaledBigInteger(decimals, amount)
                        val connection = ServiceLocator.get(CurrentConnectLiveData::class.java)?.value
                        // Without a connection, the address is empty and the chain is 0; the call
                        // is still attempted through switchChain.
                        val walletAddr = connection?.address ?: ""
                        val chainId = connection?.chainId?.toLongOrNull() ?: 0L

                        model.switchChain(chainId) {
                            model.sendDepositAsBnb(
                                chainId, walletAddr,
                                encodedData, nativeValue
                            )
                        }
                    }

                    else -> trackDepositResult(
                        activity,
                        "client_automint_asset_unsupported",
                        6
                    )
                }
            } else {
                // The plain path passes the activity's chain id and account type together with the
                // truncated amount.
                activity.viewModel.deposit(asset, activity.chainId, scaleAmount(activity, amountDec), activity.accountType)
            }
        }
    }

    fun updateTips() {
        // Only an explicit true from the flag counts as forbidden; null or false do not.
        val isForbiddenRegion = viewModel.flagState.value == true

        // Exactly one tip is shown: the forbidden notice when the region is blocked, otherwise the
        // "approve then return" hint.
        val pendingTip = if (isForbiddenRegion) getString(CommonR.string.deposit_forbidden_tips) else null
        val supportTip = if (!isForbiddenRegion) getString(CommonR.string.wallet_connect_approve_then_return) else null

        setUiState(
            depositUi.copy(
                pendingNotification = pendingTip,
                supportTokenTipContent = supportTip ?: "",
            )
        )
    }

    /**
     * Multiplies the amount by each rate in turn, then keeps 99% and truncates to amountScale. A
     * null rate counts as zero, which makes the result 0. With no rates, the result is amount ×
     * 0.99.
     */
    fun calculateAmountAfterFee(amount: BigDecimal, vararg rates: BigDecimal?): Double {
        val result = rates.fold(amount) { acc, rate -> acc.multiply(rate ?: BigDecimal.ZERO) }
        return result.multiply(BigDecimal("0.99")).setScale(amountScale, RoundingMode.DOWN).toDouble()
    }

    /**
     * Reports a precheck block for the current asset, amount, chain and account, with errorType as
     * the reason.
     */
    fun trackErrorEvent(errorType: String?=null) {
        val asset = viewModel.depositAsset

        FundTracker.reportPrecheckBlock(
            asset?.name,
            amountInput,
            chainId.toString(),
            getChainNamespace(),
            accountType.type,
            null,
            errorType,
            true,
        )
    }

    /**
     * Normalized ecosystem name of the session's namespace, used by every tracker call.
     */
    fun getChainNamespace(): String = FundTracker.normalizeEcosystem(walletSession?.namespace)

    /**
     * False when there is no session.
     */
    fun isSolanaChain() = walletSession?.namespace == ChainType.SOL.namespace
    /**
     * Fills the auto-mint "you receive" preview. It is cleared when auto-mint is off or the symbol
     * is unsupported.
     */
    fun updateAmountConversion(symbol: String, amount: BigDecimal) {
        if (!depositUi.autoMintChecked) {
            setUiState(depositUi.copy(autoMintReceiveAmount = "", autoMintReceiveSymbol = ""))
            return
        }
        // Example: BNB 1 with BNB to slisBNB rate 0.9 and slisBNB to BNB rate 1.05 gives 0.945
        // ASBNB. USDT is shown one to one as USDF. A missing rate counts as zero.
        val (amountText, target) = when (symbol.uppercase()) {
            "SLISBNB" -> {
                val asBnb = amount * (swapVm.snBnbToBnbRate.value ?: BigDecimal.ZERO)
                asBnb.setScale(amountScale, RoundingMode.DOWN).toPlainString() to "ASBNB"
            }
            "BNB" -> {
                val asBnb = amount * (swapVm.bnbToSnBnbRate.value ?: BigDecimal.ZERO) *
                    (swapVm.snBnbToBnbRate.value ?: BigDecimal.ZERO)
                asBnb.setScale(amountScale, RoundingMode.DOWN).toPlainString() to "ASBNB"
            }
            "USDT" -> {
                // The USDT amount is shown as entered, with no truncation applied.
                amount.toPlainString() to "USDF"
            }
            else -> null
        } ?: run {
            // Any other symbol clears the preview.
            setUiState(depositUi.copy(autoMintReceiveAmount = "", autoMintReceiveSymbol = ""))
            return
        }
        setUiState(depositUi.copy(autoMintReceiveAmount = amountText, autoMintReceiveSymbol = target))
    }

    /**
     * Called on each edit and whenever swap data arrives. It sanitizes the text, stores it,
     * updates the receive preview and re-checks the button.
     */
    fun onAmountChanged(new: String) {
        // Commas are treated as decimal points, so "1,5" becomes "1.5".
        val filtered = new.replace(",", ".")
        // Keeps digits and only the first point; every other character is dropped. Example:
        // "1.2.3a4" becomes "1.234".
        val cleaned = buildString {
            var hasDecimal = false
            filtered.forEach { char ->
                when {
                    char.isDigit() -> append(char)
                    char == '.' && !hasDecimal -> {
                        hasDecimal = true
                        append('.')
                    }
                }
            }
        }
        // Cuts the fraction to amountScale digits. Example: "1.234" at scale 2 becomes "1.23",
        // while "12" and "1." pass through unchanged.
        val value = cleaned.let { input ->
            val decimalPointIndex = input.indexOf('.')
            if (decimalPointIndex >= 0) {
                val decimalPlaces = input.length - decimalPointIndex - 1
                if (decimalPlaces > amountScale) {
                    input.substring(0, decimalPointIndex + 1 + amountScale)
                } else {
                    input
                }
            } else {
                input
            }
        }

        // The field and the displayed text are set to the same cleaned value, so the text field
        // shows the sanitized form.
        amountInput = value
        setUiState(depositUi.copy(amountText = value))

        val asset = viewModel.depositAsset
        val assetName = asset?.name.orEmpty()

        // The preview applies only to BNB, USDT and SLISBNB with non-empty input; every other case
        // clears it.
        if (value.isNotEmpty() && (assetName.equals("BNB", true) || assetName.equals("USDT", true) || assetName.equals("SLISBNB", true))) {
            updateAmountConversion(assetName, value.toBigDecimalOrNull() ?: BigDecimal.ZERO)
        } else {
            setUiState(depositUi.copy(autoMintReceiveAmount = "", autoMintReceiveSymbol = ""))
        }

        updateButtonState()
    }

    /**
     * Makes a token the deposit asset and resets everything that depends on it. A null asset is
     * ignored.
     */
    fun updateAsset(asset: DexDepositAsset?, session: MeasurementHandle?) {
        val selected = asset ?: return

        // Example: 6 decimals give scale 6, 18 give 8, and missing decimals give 8.
        amountScale = (selected.decimals ?: 8).coerceAtMost(8)
        viewModel.depositAsset = selected
        // The previous amount is cleared because it may not fit the new token's scale or balance.
        amountInput = ""

        // When a logo URL exists, the generic icon is only the fallback for it; without one, the
        // icon is looked up by the token's name.
        val iconRes = if (!selected.coinLogo.isNullOrEmpty()) {
            BlockchainR.drawable.dexwallet_ic_other_coin
        } else {
            CoinIconMapper.getCoinIconRes(selected.name.orEmpty())
        }
        val symbol = selected.name.orEmpty()
        val url = selected.coinLogo
        // Auto-mint is offered only on chain ids 56 and 97, for BNB, USDT or SLISBNB compared
        // without case, and only for a non-Spot account.
        val isValidChain = chainId == 56L || chainId == 97L
        val isAsBnbSupported = listOf("BNB", "USDT", "SLISBNB").any { it.equals(selected.name, true) }
        val isSpot = accountType == AccountType.Spot
        setUiState(depositUi.copy(
            amountText = "",
            symbol = symbol,
            tokenLogoUrl = url,
            tokenLogoFallback = iconRes,
            showAutoMint = isValidChain && isAsBnbSupported && !isSpot,
            autoMintReceiveAmount = "",
            autoMintReceiveSymbol = ""
        ))

        // The balance is loaded for the wallet address on the Solana path when the session's
        // namespace is Solana.
        viewModel.fetchBalance(selected, walletAddress, isSolanaChain(), session)

        // Reads the value just written above to decide whether to load APY (BNB) or USDF data
        // (USDT); SLISBNB loads neither here.
        if (depositUi.showAutoMint) {
            when (selected.name?.uppercase()) {
                "BNB" -> swapVm.fetchAsBnbApr()
                "USDT" -> swapVm.loadUsdfData()
            }
        }
        updateTips()
        updateButtonState()
    }

    /**
     * Handles a chain change. Repeated calls for the same chain id text return at once.
     */
    fun onWalletChanged(session: WalletConnectSession) {
        val newChainId = session.chainId
        if (newChainId == chainIdText) return

        chainIdText = newChainId
        setUiState(depositUi.copy(
            chainName = session.chainName,
            chainLogoRes = session.chainLogo ?: BlockchainR.drawable.dexwallet_ic_other_coin)
        )
        // A new measurement handle is started for the chain before any loads that use it.
        createTrackSession()

        val isSuiChain = session.namespace == ChainType.SUI.namespace

        // Sui chains use address mode: the screen shows a deposit address and a list of supported
        // tokens instead of an amount form.
        if (isSuiChain) {
            // The original account type is saved only once, so moving between Sui chains does not
            // overwrite it with the forced Spot.
            if (savedAccountType == null) {
                savedAccountType = accountType
            }
            accountType = AccountType.Spot
            setUiState(depositUi.copy(
                accountType = AccountType.Spot,
                mode = DepositMode.ADDRESS,
                depositAddress = "",
                supportTokens = emptyList()))
            viewModel.fetchSuiDepositAddress(trackSession) { address ->
                setUiState(depositUi.copy(depositAddress = address.orEmpty(), chainName = session.chainName))
            }
            // The Sui chain's (Spot) deposit assets become the supported tokens with their tip.
            val supportTokensHandler = n0_2(9, this, session)
            viewModel.loadDepositAssets(session.chainId.toLongOrNull() ?: 0L, trackSession) { tokens ->
                supportTokensHandler.invoke(tokens)
            }
            return
        }

        // Leaving Sui restores the saved type, if any, and clears the saved value.
        savedAccountType?.let { accountType = it }
        savedAccountType = null
        // Returns to amount mode and clears the address and the token list left from Sui.
        setUiState(depositUi.copy(
            accountType = accountType,
            mode = DepositMode.AMOUNT,
            depositAddress = "",
            supportTokens = emptyList()))
        // Re-applies the current asset so its scale, auto-mint flag and balance match the new
        // chain and account.
        viewModel.depositAsset?.let { updateAsset(it, trackSession) }
        updateButtonState()
    }

    /**
     * Recomputes whether confirm is enabled from the amount, the balance, the forbidden flag and
     * the restricted-region flag.
     */
    fun updateButtonState() {
        val available = viewModel.depositAsset?.balance
        // An amount that parses to 0.0, or one greater than the available balance, is not valid.
        // Example: input "5" with balance "3" is rejected.
        val isValidAmount = (if (NumberParser.parseDouble(amountInput) == 0.0) {
            Pair(false, null)
        } else if (NumberParser.parseDouble(amountInput) > NumberParser.parseDouble(available)) {
            Pair(false, ViewExt.getString(CommonR.string.amount_too_higher))
        } else {
            Pair(true, null)
        }).first
        // All three must hold: a valid amount, a forbidden flag that is not true, and no
        // restricted-region notice.
        val canDeposit = isValidAmount &&
            viewModel.flagState.value != true &&
            !depositUi.restrictedRegionVisible
        setUiState(depositUi.copy(confirmEnabled = canDeposit))
    }

    /**
     * Accessors the content uses to read and replace the state. Assigning the mutableStateOf
     * property triggers recomposition.
     */
    fun getUiState(): DepositUiState = uiState
    fun setUiState(newState: DepositUiState) { uiState = newState }

    /** A token picked in the token sheet becomes the deposit asset. */
    fun onTokenSelected(token: DexDepositAsset) = updateAsset(token, trackSession)

    /** A chain picked in the chain sheet is handled as a wallet chain change. */
    fun onChainSelected(session: WalletConnectSession) = onWalletChanged(session)

    /**
     * A deposit account picked in the account sheet: the view model's tab and the asset list
     * follow it, and re-applying the asset recomputes auto-mint and tips for the account.
     */
    fun onDepositAccountSelected(type: AccountType) {
        // The field, the view model's tab and the state copy are updated together, so the content
        // and the submit path agree on the account.
        accountType = type
        viewModel.selectTab(if (type == AccountType.Spot) "dex_spot" else "dex_future")
        setUiState(depositUi.copy(accountType = type))
        // The asset list is reloaded for the new account on the current chain.
        viewModel.fetchDepositAssets(chainId.toString(), type.type, trackSession)
        // Re-applying the asset recomputes showAutoMint, which depends on the account being
        // non-Spot.
        viewModel.depositAsset?.let { updateAsset(it, trackSession) }
        updateButtonState()
    }
    fun refreshLoginState() {
        // The wallet service's isInstalled is the IP check's order limit; with no wallet service
        // the region is treated as not restricted.
        val isRestricted = WalletLookup.find()?.isInstalled == true
        // The button is re-checked because the restricted-region flag is one of its conditions.
        setUiState(depositUi.copy(restrictedRegionVisible = isRestricted))
        updateButtonState()
    }

    /**
     * Reads the current connection once and loads everything that depends on it. When there is no
     * connection, the chain stays 0 and the rate loads are skipped.
     */
    @SuppressLint("CheckResult")
    fun workInit() {
        val connection = ServiceLocator.get(CurrentConnectLiveData::class.java)?.value
        connection?.let { conn ->
            walletAddress = conn.address.orEmpty()
            // Sets the numeric chain id before the asset fetch below, which reads it.
            chainId = ChainIdParser.parse(conn.chainId)
            // The session, chain text and chain display are set only when the connection has a
            // chain id.
            conn.chainId?.let { chain ->
                walletSession = ChainRegistry.findNetwork(chain)
                chainIdText = chain
                setUiState(depositUi.copy(
                    chainName = walletSession?.chainName.orEmpty(),
                    chainLogoRes = walletSession?.chainLogo ?: BlockchainR.drawable.dexwallet_ic_other_coin)
                )
                // Only connections with a chain id register this observer.
                viewModel.tab.observe(this, chainObserver)
            }
            // The two conversion rates and the mint limits feed the auto-mint amount and the
            // preview.
            swapViewModel.loadBnbToSnBnbRate(chainId)
            swapViewModel.loadSnBnbToBnbRate(chainId)
            swapViewModel.loadMintLimits(chainId)
        }
        // The deposit assets of the wallet's chain, once workInit has read it (0 without a connection).
        viewModel.fetchDepositAssets(chainId.toString(), accountType.type, null)
        // Any connection change after the first replayed value closes the screen.
        lifecycleScope.launch {
            try {
                // The first emission is skipped; any later connection change closes this screen.
                // The connection LiveData replays its current value first.
                ServiceLocator.get(CurrentConnectLiveData::class.java)?.asFlow()?.drop(1)?.collect {
                    finish()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                ErrorReporter.report("DexDepositActivity", e)
            }
        }
    }

    /**
     * Starts a measurement handle for the current chain text, ecosystem and account type, and
     * replaces any earlier one.
     */
    fun createTrackSession() {
        // Non-numeric chain text cannot be a Sui id here; only numeric ids found in suiChainIds
        // count as Sui.
        val chainValue = chainIdText.toLongOrNull()
        val isSui = chainValue != null && chainValue in WalletConnectChains.suiChainIds

        // The id falls back to the numeric chainId when the text is empty, and Sui chains are
        // tagged "sui" instead of the session's normalized namespace.
        trackSession = trackFactory.start(
            chainIdText.ifEmpty { chainId.toString() },
            if (isSui) "sui" else getChainNamespace(),
            accountType.type
        )
    }
}
