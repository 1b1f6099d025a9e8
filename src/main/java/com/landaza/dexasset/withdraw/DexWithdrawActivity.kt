package com.landaza.dexasset.withdraw

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.text.contextmenu.internal.e_2
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.dex.DexTransactionResult
import app.grid.api.WalletLookup
import app.core2.PriceFormatter
import com.landaza.base.ext.toBigDecimalSafe
import com.landaza.common.R as CommonR
import com.landaza.util.ext.orDefault
import com.landaza.base.activity.BaseMvvmActivity
import com.landaza.dex.common.AccountType
import com.landaza.dex.walletconnect.v2.ChainRegistry
import com.landaza.dex.walletconnect.v2.WalletConnectSession
import com.landaza.dex.walletconnect.v2.viewmodel.DappAccountViewModel
import com.landaza.dexasset.R
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.dexasset.withdraw.compose.WithdrawScreenKt2
import com.landaza.dexasset.withdraw.compose.WithdrawUiState
import com.landaza.dexasset.withdraw.viewmodel.DexWithdrawViewModel
import com.landaza.dexasset.withdraw.viewmodel.WithdrawAmountData
import com.landaza.dexcore.datablock.CurrentConnectPo
import com.landaza.dexcore.track.FundTracker
import com.landaza.dexcore.track.MeasurementHandle
import com.landaza.dexcore.track.MeasurementTracker
import com.landaza.util.TimestampHolder
import dispatch.ConnectionService
import locator.ServiceLocator
import java.math.BigDecimal
import java.math.RoundingMode
import app.format.FormatUtils
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The withdraw screen for a wallet connected through WalletConnect, route /dex/withdraw. The
 * user picks the account, chain and token, types the amount and the recipient and confirms; the
 * connected wallet signs the withdraw. Its actions live in the extension functions beside it
 * (OnConfirmClicked, OnChainClicked, …).
 */
@SuppressLint("SetTextI18n")
class DexWithdrawActivity : BaseMvvmActivity() {

    val viewModel: DexWithdrawViewModel by viewModels()

    /** The wallet's answers to the sign requests (WithdrawEventHandler), as on the deposit screen. */
    private val dappAccountViewModel: DappAccountViewModel by viewModels()

    /** The account tab's observer and the submit result's: DexWithdrawFactory's two variants. */
    @Suppress("UNCHECKED_CAST")
    private val tabObserver by lazy(DexWithdrawFactory(this, 0) as () -> Observer<String?>)

    @Suppress("UNCHECKED_CAST")
    private val submitObserver by lazy(DexWithdrawFactory(this, 1) as () -> Observer<DexTransactionResult>)

    /** The server's withdrawable amount into the selected token (contextmenu e_2 kind 12: SwitchObserver kind 2). */
    @Suppress("UNCHECKED_CAST")
    private val balanceObserver by lazy(e_2(this, 12) as () -> Observer<WithdrawAmountData?>)

    private val uiStateHolder = mutableStateOf(WithdrawUiState())

    /** What the screen shows; every change redraws it. */
    var uiState: WithdrawUiState
        get() = uiStateHolder.value
        set(value) {
            uiStateHolder.value = value
        }

    /** The account the funds leave from. */
    @JvmField
    var accountType: AccountType = AccountType.Perpetual

    /** The chain id as the wallet reports it, and as a number (0 when it is not one). */
    @JvmField
    var chainIdText: String? = null

    @JvmField
    var chainIdValue: Long = 0L

    /** The amount as typed, after filterAmountInput. */
    @JvmField
    var amountText: String = ""

    /** The recipient address as typed or pasted. */
    @JvmField
    var walletAddress: String = ""

    /** The token named by the opener; cleared once it has been selected. */
    var assetName: String = ""

    /** The chain of the connected wallet session. */
    @JvmField
    var connectedSession: WalletConnectSession? = null

    @JvmField
    var withdrawTrackSession: MeasurementHandle? = null

    /** Starts the withdraw measurements, as the Lanvira withdraw screen's trackSession. */
    private val trackFactory = MeasurementTracker(false)

    /** The hash of the last withdraw the wallet sent. */
    var pendingTxHash: String? = null

    /** Set while a confirm runs, so that further taps are refused. */
    var isReconnecting: Boolean = false

    /** The decimals the amount may have: those of the token, at most 8. */
    var decimalPlaces: Int = 8

    /** Keeps the time of the last confirm tap. */
    val dialogHelper = TimestampHolder()

    val chainId: String?
        get() = chainIdText

    override fun getLayoutId(): Int = R.layout.dex_activity_withdraw_lanvira

    override fun getScreenName(): String = "withdraw_screen"

    override fun getTag2(): String = "DexWithdrawActivityTAG"

    override fun hasToolbar2(): Boolean = false

    override fun getCustomContentView(): View = ComposeView(this).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // Positional, as WithdrawContent hands them on: its onAssetClick slot feeds Max,
            // onMaxClick the token dropdown, onSwitchAccount the chain card; onSecondaryAction
            // is drawn nowhere.
            WithdrawScreenKt2.WithdrawContent(
                uiStateHolder.value,
                { finish() },
                { text: String -> onAmountChanged(text) },
                { onMaxClicked() },
                { onTokenClicked() },
                { onAccountClicked() },
                { openTermsAndConditions() },
                { onConfirmClicked() },
                { onChainClicked() },
                { text: String -> onWithdrawAddressChanged(text) },
                { onPasteWithdrawAddress() },
                { updateUiState(uiState.copy(errorMessage = null)) },
                currentComposer as k_2,
                0,
            )
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        assetName = intent?.getStringExtra("asset").orEmpty()
        // The openers' tab ("dex_spot" / "dex_future"; none: the stored choice), as on the deposit
        // screen; tabObserver applies it again once started.
        viewModel.selectTab(intent?.getStringExtra("accountType"))
        if (viewModel.tab.value == "dex_spot") {
            accountType = AccountType.Spot
        }
        updateUiState(uiState.copy(accountType = accountType, isSubAccountDisabled = accountType == AccountType.Spot))
        updateWalletConnectUi()
    }

    override fun initData(savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        viewModel.tab.observe(this, tabObserver)
        viewModel.assets.observe(this, WithdrawObserver(this, 0))
        viewModel.resultLiveData.observe(this, submitObserver)
        viewModel.limitProfitLiveData.observe(this, balanceObserver)
        val eventHandler = WithdrawEventHandler(this)
        dappAccountViewModel.events.asSharedFlow()
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .onEach { eventHandler.handle(it) }
            .launchIn(lifecycleScope)
        observeSubAccount()
        lifecycleScope.launch { loginStatusListener() }
        loadConnectedWallet()
    }

    fun updateUiState(state: WithdrawUiState) {
        uiState = state
    }

    /** Shows whether a wallet is connected, then whether the withdraw can be confirmed. */
    fun updateWalletConnectUi() {
        val connected = WalletLookup.find()?.isConnected() == true
        updateUiState(uiState.copy(showAddressInput = connected))
        refreshConfirmButton()
    }

    /**
     * The withdraw can be confirmed with an amount and a recipient, and not while isConnected()
     * holds, which onConfirmClicked refuses ("client_sub_account").
     */
    fun refreshConfirmButton() {
        val connected = WalletLookup.find()?.isConnected() == true
        updateUiState(uiState.copy(confirmEnabled = !connected && amountText.isNotEmpty() && walletAddress.isNotEmpty()))
    }

    /** Shows the selected token's withdrawable balance, cut down to the token's decimals (the screen shows the symbol beside it). */
    fun refreshBalance() {
        val available = FormatUtils.formatWithMode(computeAvailableBalance().stripTrailingZeros().toPlainString(), decimalPlaces, RoundingMode.DOWN, true)
        updateUiState(uiState.copy(withdrawableAmount = available))
    }

    /**
     * The withdrawable tip under the amount, as DexWithdrawLanviraActivity.updateAvailableTip builds it
     * (SwitchObserver kind 2 runs it between the balance and the confirm button, as that screen's
     * balance observer does): the smaller of the two remaining limits, and for USDT the account's
     * unrealized PnL and equity from the withdraw amount data.
     */
    fun refreshAmount() {
        val limit = viewModel.limitProfitData.value ?: return
        val min = minOf(limit.totalRemainingLimit ?: 0.0, limit.userRemainingLimit ?: 0.0)
        val minDisplay = PriceFormatter.formatUsdAmount(BigDecimal(min.toString()))
        val text = if (accountType == AccountType.Spot) {
            getString(
                CommonR.string.dex_withdrawal_tip_withdrawable_amount,
                minDisplay,
                PriceFormatter.formatUsdAmount(computeAvailableBalance())
            )
        } else if (viewModel.selectedAsset?.name.equals("USDT", ignoreCase = true)) {
            val amountData = viewModel.limitProfitLiveData.value
            val accountEquity = PriceFormatter.formatUsdAmount(amountData?.accountEquity.orDefault("0.0").toBigDecimalSafe())
            val unrealized = PriceFormatter.formatUsdAmount(amountData?.unrealizedPnl.orDefault("0.0").toBigDecimalSafe())
            getString(CommonR.string.dex_withdrawal_tip_usdt_new, unrealized, accountEquity, minDisplay)
        } else {
            getString(CommonR.string.dex_withdrawal_tip_other_token, minDisplay)
        }
        updateUiState(uiState.copy(withdrawableTipContent = text))
    }

    /** Reads the chain of the connected wallet and loads what can be withdrawn on it. */
    fun loadConnectedWallet() {
        val wallet = WalletLookup.find() ?: return
        val id = wallet.getChainId() ?: return
        chainIdText = id
        chainIdValue = id.toLongOrNull() ?: 0L
        if (walletAddress.isEmpty()) {
            walletAddress = wallet.getAddress().orEmpty()
        }
        onSessionChanged(ChainRegistry.findNetwork(id))
        viewModel.fetchWithdrawAssets(id, accountType, withdrawTrackSession)
    }

    /** Switches to the chain of [session]. */
    fun onSessionChanged(session: WalletConnectSession) {
        connectedSession = session
        updateUiState(
            uiState.copy(
                chainName = session.chainName,
                chainLogoRes = session.chainIcon ?: uiState.chainLogoRes,
            )
        )
        viewModel.depositAsset?.let { onAssetSelected(it, withdrawTrackSession) }
    }

    /** Selects [asset] and loads its withdraw information on the current chain. */
    fun onAssetSelected(asset: DexDepositAsset?, tracker: MeasurementHandle?) {
        asset ?: return
        viewModel.depositAsset = asset
        decimalPlaces = minOf(8, asset.decimals ?: 8)
        amountText = ""
        updateUiState(uiState.copy(symbol = asset.name.orEmpty(), tokenLogoUrl = asset.coinLogo, amountText = ""))
        val chain = chainIdText ?: return
        viewModel.loadWithdrawInfo(asset.name.orEmpty(), chain, accountType)
        updateWalletConnectUi()
    }

    /** Starts a new tracking session for the withdraw about to be made. */
    fun prepareTrackSession() {
        withdrawTrackSession = trackFactory.start(chainIdText, WithdrawChainHelper.toChainName(chainIdText?.toLongOrNull()), accountType.type)
    }

    /** The balance of the selected token that can be withdrawn; 0 without one. */
    fun computeAvailableBalance(): BigDecimal =
        viewModel.depositAsset?.balance?.toBigDecimalOrNull() ?: BigDecimal.ZERO

    /** Keeps the typed amount to digits and one point, with at most [decimalPlaces] decimals. */
    fun filterAmountInput(text: String) {
        val cleaned = text.filter { it.isDigit() || it == '.' }
        val point = cleaned.indexOf('.')
        val filtered = if (point < 0) cleaned else {
            cleaned.substring(0, point + 1) + cleaned.substring(point + 1).replace(".", "").take(decimalPlaces)
        }
        amountText = filtered
        updateUiState(uiState.copy(amountText = filtered))
        updateWalletConnectUi()
    }

    fun onRecipientChanged(address: String) {
        walletAddress = address.trim()
        updateUiState(uiState.copy(addressText = walletAddress))
        updateWalletConnectUi()
    }

    /**
     * As the deposit screen's check: only a WalletConnect session can be closed from the wallet side;
     * a closed one is reconnected (handleSessionClosed) and true tells the caller to stop.
     */
    suspend fun checkSessionClosedAndReconnect(): Boolean {
        val connectType = service.ServiceLocator.get(connect.CurrentConnectLiveData::class.java)?.value?.dexConnectType
        if (connectType != com.landaza.dex.datablock.DexConnectType.WALLETCONNECT) {
            return false
        }
        val sessionClosed = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            com.landaza.dex.walletconnect.WalletConnectV2.isSessionClosed()
        }
        if (sessionClosed) {
            handleSessionClosed()
        }
        return sessionClosed
    }

    /** Starts the withdraw of the typed amount to the recipient. */
    suspend fun proceedConfirm() {
        val asset = viewModel.depositAsset
        val amount = amountText.toBigDecimalOrNull()
        if (asset == null || amount == null || amount.signum() <= 0 || walletAddress.isEmpty()) {
            onConfirmFailed("client_invalid_input")
            return
        }
        if (amount > computeAvailableBalance()) {
            onConfirmFailed("client_insufficient_balance")
            return
        }
        // The view model's withdraw entry, as this screen's first-commit withdraw call (ObserverDispatcher
        // kind 2) makes it: Solana direct, L1/auto signed after the fee estimate, manual through the API.
        viewModel.connectType = (ServiceLocator.locate(ConnectionService::class.java)?.value as CurrentConnectPo?)?.dexConnectType
        viewModel.withdraw(this, chainIdValue, amount.toDouble(), asset.name.orEmpty(), walletAddress, viewModel.connectType, asset.withdrawType, accountType)
    }

    fun onConfirmFailed(reason: String) {
        trackWithdrawError(reason)
        updateWalletConnectUi()
    }

    /** Records a withdraw refused before it reached the wallet. */
    fun trackWithdrawError(reason: String) {
        FundTracker.reportSubmitFail(
            isDeposit = false,
            symbol = viewModel.depositAsset?.name,
            amount = amountText,
            accountId = chainIdText,
            chainId = connectedSession?.chainType,
            account = walletAddress,
            errorMessage = reason,
            accountType = accountType.type,
        )
    }

    companion object {
        /**
         * Records that the withdraw ended without success: status 3 when the wallet request
         * expired, 6 when it failed or was refused ([errorMsg] null for a refusal).
         */
        @JvmStatic
        fun reportWithdrawExit(activity: DexWithdrawActivity, errorMsg: String?, status: Int) {
            FundTracker.reportSubmitFail(
                isDeposit = false,
                symbol = activity.viewModel.depositAsset?.name,
                amount = activity.amountText,
                accountId = activity.chainIdText,
                chainId = activity.connectedSession?.chainType,
                account = activity.walletAddress,
                errorMessage = errorMsg,
                isUserCanceled = status == 6 && errorMsg == null,
                isTimeout = status == 3,
                accountType = activity.accountType.type,
            )
        }
    }
}
