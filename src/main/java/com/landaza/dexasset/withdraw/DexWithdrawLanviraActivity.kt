/*
 * Runs a withdraw screen for a Lanvira wallet account. A Compose view draws `uiState`, and
 * handlers replace that state with `copy()`. Amount, address, account and token inputs are held in
 * plain fields. Each input calls `updateConfirmState`, which checks the amount with the view
 * model's `validateAmount` against `getAvailableBalance`. LiveData observers registered in
 * `onPrepare` re-run the balance text, the withdrawable tip and the confirm state whenever limits,
 * assets, status or fees change. A confirm passes a throttle and client-side checks, then, in a
 * coroutine, refreshes withdraw info and submits through `submitWithdraw` for Sui chains or
 * `withdraw` otherwise, with `FundTracker` reports sent along the way.
 */
package com.landaza.dexasset.withdraw

import androidx.compose.foundation.y_2
import androidx.compose.runtime.currentComposer
import app.state.SessionStateHolder
import android.annotation.SuppressLint
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import com.landaza.base.R as BaseR
import com.landaza.base.activity.BaseMvvmActivity
import com.landaza.base.ext.toBigDecimalSafe
import com.landaza.base.manager.LoginManager
import com.landaza.base.track.AppEventTracker
import com.landaza.blockchain.R as BlockchainR
import com.landaza.common.R as CommonR
import com.landaza.dex.common.AccountType
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.lanvira.LanviraWalletManager
import com.landaza.dex.walletconnect.v2.ChainRegistry
import com.landaza.dex.walletconnect.v2.WalletConnectChains
import com.landaza.dex.walletconnect.v2.WalletConnectSession
import com.landaza.dexasset.R
import com.landaza.dexasset.deposit.DexSelectTokenBottomSheetDialogFragment
import com.landaza.dexasset.deposit.model.DexDepositAsset
import com.landaza.dexasset.deposit.model.EstimateWithdrawFee
import com.landaza.dexasset.widget.DepositWithdrawAccountSelectBottomListDialog
import com.landaza.dexasset.withdraw.compose.LanviraWithdrawUiState
import com.landaza.dexasset.withdraw.viewmodel.DexWithdrawLanviraViewModel
import com.landaza.dexasset.withdraw.viewmodel.DexWithdrawViewModelFactory
import com.landaza.dexcore.track.FundTracker
import com.landaza.dexcore.track.MeasurementHandle
import com.landaza.dexcore.track.MeasurementTracker
import com.landaza.util.TimestampHolder
import com.landaza.util.ext.hasText
import com.landaza.util.ext.orDefault
import com.landaza.util.model.ViewDefaults
import com.therouter.TheRouter
import dispatch.ConnectionService
import app.core2.PriceFormatter
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import locator.ServiceLocator
import app.log.LoganLogger
import app.format.FormatUtils
import app.format.NumberParser
import router.RouteBuilder
import app.grid.api.WalletLookup
import theme.AppTheme

/**
 * Lanvira 钱包提现页面
 */
@SuppressLint("SetTextI18n")
class DexWithdrawLanviraActivity : BaseMvvmActivity() {

    /**
     * Returned by `getTag2` and also used as the fragment tag when the account dialog is shown.
     */
    val logTag = "DexWithdrawLanviraActivity"
    /**
     * `updateAvailableTip` compares the selected asset's name with this value, ignoring case, to
     * choose the tip that shows equity and unrealized PnL.
     */
    @JvmField
    val defaultSymbol = "USDT"
    /**
     * Read from the intent's "accountType" extra in `initViews`; the only value the code checks
     * for is "dex_future".
     */
    private var accountTypeExtra: String? = null
    /**
     * Returned by `getLayoutId`.
     */
    private val layoutId = R.layout.dex_activity_withdraw_lanvira

    /**
     * Created through `viewModels` with the factory, so Android keeps the same instance across
     * configuration changes of this activity.
     */
    val viewModel: DexWithdrawLanviraViewModel by viewModels { DexWithdrawViewModelFactory() }

    // ── Compose 表示状态 ──
    @JvmField
    val uiState = mutableStateOf(LanviraWithdrawUiState())
    /** The screen state's current value, for the Java screen callbacks. */
    fun getUiState(): LanviraWithdrawUiState = uiState.value
    /**
     * Assigning a new value makes Compose recompose every reader of `uiState`.
     */
    fun setUiState(state: LanviraWithdrawUiState) { uiState.value = state }

    // ── 业务状态 ──
    @JvmField
    var amountInput: String = ""
    /**
     * Holds the cleaned amount built by `onAmountChanged`, not the raw typed text; the tracker
     * reports and the submit calls read it.
     */
    @JvmField
    var addressInput: String = ""
    /**
     * Numeric chain id set in `initData`. It stays 0 when there is no connection or the id does
     * not parse as a number, and it is the chain value passed to `withdraw` and `submitWithdraw`.
     */
    @JvmField
    var chainIdValue: Long = 0L
    /**
     * Network info for the connected chain, looked up in `initData`.
     */
    @JvmField
    var chainInfo: WalletConnectSession? = null
    /** 短期内防重复点击（防抖） */
    private val clickThrottle = TimestampHolder()
    /** 确认提现流程是否进行中 */
    private var confirmInFlight = false
    /**
     * Chain id as the connection reports it. It stays empty until `initData` finds a connection,
     * and both the Sui check and `getChainIdText` read it.
     */
    @JvmField
    var chainIdText: String = ""
    /**
     * Account the withdraw is taken from. The account dialog changes it, and the tip text, the
     * tracker reports and the submit calls all read it.
     */
    @JvmField
    var selectedAccountType: AccountType = AccountType.Perpetual
    /**
     * Decimal places that amounts may show or carry. `selectAsset` sets it to the token's decimals
     * capped at 8: 6 decimals gives 6, and missing decimals count as 18 and give 8.
     */
    private var maxDecimals: Int = 8
    /**
     * `startWithdrawTrack` starts measurements on this tracker and keeps the handle in
     * `lastTrack`, which is then passed to the view model's loads.
     */
    @JvmField
    val trackSession = MeasurementTracker(false)
    var lastTrack: MeasurementHandle? = null

    /**
     * When withdraw data changes, the balance text, the tip and the confirm state are all
     * refreshed, because each of them reads `getAvailableBalance`. Lazy without synchronization,
     * since observers are only built and used on the main thread.
     */
    private val balanceObserver by lazy(LazyThreadSafetyMode.NONE) {
        Observer<Any?> {
            updateMaxBalanceText()
            updateAvailableTip()
            updateConfirmState()
        }
    }
    /**
     * A session change can affect whether confirm is enabled.
     */
    private val sessionObserver by lazy(LazyThreadSafetyMode.NONE) {
        Observer<Any?> { updateConfirmState() }
    }
    /**
     * Selects the first asset only while none is selected, so a later list refresh does not
     * replace the user's choice. A null or empty list selects nothing, because `selectAsset`
     * returns on null.
     */
    private val assetListObserver by lazy(LazyThreadSafetyMode.NONE) {
        Observer<List<DexDepositAsset>?> { list ->
            if (viewModel.selectedAsset == null) {
                selectAsset(list?.firstOrNull(), lastTrack)
            }
        }
    }
    /**
     * A withdraw status change re-evaluates confirm state.
     */
    private val statusObserver by lazy(LazyThreadSafetyMode.NONE) {
        Observer<Any?> { updateConfirmState() }
    }
    /**
     * Registered in `initData` only after chain info has been read.
     */
    private val chainObserver by lazy(LazyThreadSafetyMode.NONE) {
        Observer<Any?> { updateAvailableTip() }
    }
    /** The fee estimate's observer: WithdrawLanviraFactory variant 0 (ObserverDispatcher kind 3). */
    @Suppress("UNCHECKED_CAST")
    private val feeObserver by lazy(LazyThreadSafetyMode.NONE, WithdrawLanviraFactory(this, 0) as () -> Observer<EstimateWithdrawFee>)

    /**
     * Returns null.
     */
    fun getTitleText(): String? = null

    override fun getLayoutId(): Int = layoutId

    override fun getDefaultBgColor(): Int = BaseR.color.Color_CardBg

    override fun getScreenName(): String = "lanvira_withdraw_screen"

    override fun getTag2(): String = logTag

    override fun hasToolbar2(): Boolean = false

    /**
     * The screen is a `ComposeView` rather than the inflated layout. Its composition is disposed
     * when the view tree's lifecycle is destroyed, so it does not outlive the activity.
     */
    override fun getCustomContentView(): View = ComposeView(this).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme(false) {
                // The content reads the state and binds the screen's callbacks to this activity.
                DexWithdrawContent(this@DexWithdrawLanviraActivity).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * `super.onCreate` runs `initViews`, which sets `selectedAccountType`; copying the account
     * type to the view model must therefore come after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViews (run by super.onCreate) has read the account type from the intent.
        viewModel.accountType = selectedAccountType
    }

    /**
     * `TheRouter.inject` fills routed fields before the intent extra is read.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        TheRouter.inject(this)

        // ─ 1. 获取 intent 中的参数 ─
        accountTypeExtra = intent.getStringExtra("accountType")

        // ─ 2. 共用初始状态 ─
        uiState.value = uiState.value.copy(
            accountType = AccountType.Perpetual,
            errorMessage = null
        )
        // Sets the state once now, then again on every event from the wallet lookup. This keeps
        // `isSubAccountDisabled` and the confirm state in step with the connection; the flow is
        // collected in the lifecycle scope and stops when that scope ends.
        refreshWithdrawState()
        WalletLookup.find()?.observeEvents()?.onEach { refreshWithdrawState() }
            ?.launchIn(lifecycle.coroutineScope)

        // Hands the view model to the base activity's observation.
        observeViewModel(viewModel)

        // ─ 登录态监听：登出后关闭页面 ─
        lifecycle.coroutineScope.launch {
            try {
                // `drop(1)` skips the state's current value, so only a later change to logged-out
                // closes the page.
                SessionStateHolder.state.drop(1).collect { status ->
                    if (!status.isLoggedIn) {
                        finish()
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine ends normally when the scope is
                // cancelled. Any other error is logged and ends the collection, so later logouts
                // no longer finish the page.
                throw e
            } catch (e: Throwable) {
                LoganLogger.logNonFatal("DexWithdrawLanviraActivity", e)
            }
        }

        // Only the "dex_future" extra is checked, and it sets the perpetual account.
        if (accountTypeExtra == "dex_future") {
            selectedAccountType = AccountType.Perpetual
        }
    }

    override fun onPrepare() {
        // LiveData 观察者
        val vm = viewModel
        // Each LiveData observer below is tied to this activity's lifecycle, so it only receives
        // updates while the activity is started.
        vm.assets.observe(this, assetListObserver)
        vm.limitProfitLiveData.observe(this, balanceObserver)
        vm.limitProfitData.observe(this) { updateAvailableTip() }
        vm.withdrawStatus.observe(this, statusObserver)
        vm.sessionState.observe(this, sessionObserver)
        vm.estimateFeeLiveData.observe(this, feeObserver)

        // Account info and the transaction result both re-evaluate whether confirm is enabled.
        observeLiveData(viewModel.accountInfo) { updateConfirmState() }
        observeLiveData(viewModel.transactionResult) { updateConfirmState() }
        // The submit result: tracking, the fund event and finish on success, the error toast
        // otherwise (y_2's case 17).
        observeLiveData(viewModel.transactionResult) { y_2(this, 17).invoke(it) }
    }

    /**
     * The sub-account flag is true only when a connected wallet is found. `updateConfirmState`
     * then disables confirm in that case.
     */
    private fun refreshWithdrawState() {
        uiState.value = uiState.value.copy(
            isSubAccountDisabled = WalletLookup.find()?.isConnected() == true
        )
        updateConfirmState()
    }

    /**
     * Returns early if there is no connection or it has no chain id. The chain fields then stay
     * empty or 0, and the chain observer is not registered.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // The withdraw limits that the withdrawable tip reads.
        viewModel.fetchWithdrawLimit()

        val chainId = ServiceLocator.get(ConnectionService::class.java)?.value?.chainId ?: return
        // A chain id that is not numeric, such as "abc", gives 0 here, while `chainIdText` keeps
        // "abc".
        chainIdValue = chainId.toLongOrNull() ?: 0L
        chainIdText = chainId
        val info = ChainRegistry.findNetwork(chainId)
        chainInfo = info
        // Missing chain names show as empty text, and a missing logo falls back to the generic
        // coin icon.
        uiState.value = uiState.value.copy(
            chainName = info.chainName ?: "",
            chainLogoRes = info.chainLogo ?: BlockchainR.drawable.dexwallet_ic_other_coin
        )
        viewModel.withdrawChains.observe(this, chainObserver)
    }

    override fun onDestroy() {
        // `isFinishing` separates leaving the page from a configuration change, so recreation does
        // not report a failed submit.
        if (isFinishing) {
            val state = viewModel.transactionResult.value
            // Reports a failure when no result arrived or the result was not a success.
            if (state == null || !state.isSuccess) {
                // 未完成提现即离开页面
                // A pending withdraw submission is settled as failed (the tracker's submit fail).
                FundTracker.reportSubmitFail(
                    false,
                    viewModel.selectedAsset?.name,
                    amountInput,
                    getChainIdText(),
                    getNetworkName(),
                    selectedAccountType.type,
                    errorMessage = "user_left_page",
                )
            }
        }
        super.onDestroy()
    }

    /**
     * Formats the available balance truncated toward zero at `maxDecimals`, then adds the symbol.
     * With no asset selected, the symbol part is empty.
     */
    fun updateMaxBalanceText() {
        val symbol = viewModel.selectedAsset?.name ?: ""
        val avail = getAvailableBalance()
        val decimals = maxDecimals
        val availText = FormatUtils.formatWithMode(avail.stripTrailingZeros().toPlainString(), decimals, RoundingMode.DOWN, true)
        uiState.value = uiState.value.copy(withdrawableAmount = "$availText $symbol")
    }

    /**
     * A null token changes nothing. Otherwise it resets the amount and clears withdraw data before
     * loading new data. The clearing makes `getAvailableBalance` fall back to the token's own
     * balance until the new load returns.
     */
    fun selectAsset(token: DexDepositAsset?, track: MeasurementHandle?) {
        token ?: return
        maxDecimals = minOf(8, token.decimals ?: 18)
        viewModel.selectedAsset = token
        // On the main thread, `setValue` notifies active observers at once, so `balanceObserver`
        // runs here with the cleared data.
        viewModel.limitProfitLiveData.setValue(null)
        amountInput = ""
        // A manualWithdraw token cannot have its address edited and skips the fee estimate.
        val manual = token.withdrawType == "manualWithdraw"
        uiState.value = uiState.value.copy(
            amountText = "",
            symbol = token.name ?: "",
            tokenLogoUrl = token.coinLogo
        )
        updateMaxBalanceText()
        // Loads limits for the token, chain and account. `balanceObserver` then refreshes the
        // display when the data arrives.
        viewModel.loadWithdrawInfo(token.name ?: "", chainIdText, selectedAccountType, track)
        if (!manual) {
            viewModel.estimateWithdrawFee(selectedAccountType.type, chainIdText, track)
        }
        updateConfirmState()
    }

    /**
     * Starts a new measurement and replaces `lastTrack`; later token or account loads pass on this
     * handle.
     */
    fun startWithdrawTrack(type: AccountType) {
        val isSpot = type == AccountType.Spot
        val chainId = if (isSpot) {
            WalletConnectChains.getSuiChainId()
        } else {
            // An empty chainIdText falls back to the Arbitrum chain id, the perpetual default. Spot
            // always uses the Sui chain id and the "sui" network name.
            chainIdText.ifEmpty { null } ?: WalletConnectChains.getArbitrumChainId()
        }
        val network = if (isSpot) "sui" else getNetworkName()
        // `type.type` gives the account's string form, which the tracker and dialog arguments also
        // use.
        lastTrack = trackSession.start(chainId, network, type.type)
    }

    /**
     * Does nothing until limit data exists. Example: a total remaining of 500.0 and a user
     * remaining of 120.5 show 120.5, and a missing user limit shows 0.
     */
    fun updateAvailableTip() {
        val limit = viewModel.limitProfitData.value ?: return
        // Uses the smaller of the two remaining limits (the chain's and the user's), and a null
        // limit counts as 0.0. Going through the
        // double's toString gives its short decimal form, not the exact binary expansion that
        // BigDecimal(double) would produce.
        val min = minOf(limit.totalRemainingLimit ?: 0.0, limit.userRemainingLimit ?: 0.0)
        val minDisplay = PriceFormatter.formatUsdAmount(BigDecimal(min.toString()))
        // Three tip texts: spot shows the limit and the available balance, a USDT perpetual shows
        // unrealized PnL, equity and the limit, and other tokens show only the limit.
        val text = if (selectedAccountType == AccountType.Spot) {
            getString(
                CommonR.string.dex_withdrawal_tip_withdrawable_amount,
                minDisplay,
                PriceFormatter.formatUsdAmount(getAvailableBalance())
            )
        } else if (viewModel.selectedAsset?.name.equals(defaultSymbol, ignoreCase = true)) {
            // Missing equity or PnL values are shown as 0.0.
            val accountEquity = PriceFormatter.formatUsdAmount(
                viewModel.limitProfitLiveData.value?.accountEquity.orDefault("0.0").toBigDecimalSafe()
            )
            val unrealized = PriceFormatter.formatUsdAmount(
                viewModel.limitProfitLiveData.value?.unrealizedPnl.orDefault("0.0").toBigDecimalSafe()
            )
            getString(
                CommonR.string.dex_withdrawal_tip_usdt_new,
                unrealized,
                accountEquity,
                minDisplay
            )
        } else {
            getString(CommonR.string.dex_withdrawal_tip_other_token, minDisplay)
        }
        uiState.value = uiState.value.copy(withdrawableTipContent = text)
    }

    /**
     * Sends the initiated event and the tracker's submit start, then picks the submit path by
     * chain.
     */
    private fun submitWithdrawal() {
        // Dex 提现 - 发起
        AppEventTracker.track("lanvira_withdraw_screen", "withdraw_initiated") {
            mapOf("token" to (viewModel.selectedAsset?.name ?: ""), "amount" to amountInput)
        }

        // The withdraw submission starts (core_withdraw_submit_start): the tracker's later submit
        // success or fail report for this withdraw is sent only once this has marked it pending.
        FundTracker.reportSubmitStart(
            viewModel.selectedAsset?.name,
            amountInput,
            getChainIdText(),
            getNetworkName(),
            selectedAccountType.type,
            viewModel.limitProfitLiveData.value?.amount,
            null,
            false
        )

        // Records the current connection type on the view model before any submit call.
        viewModel.connectType = ServiceLocator.get(ConnectionService::class.java)?.value?.dexConnectType

        // A non-numeric chain id is null here, so it never takes the Sui path.
        val chainId = chainIdText.toLongOrNull()
        // Sui chains are sent through submitWithdraw and need a wallet address. If neither
        // the connection nor the Lanvira wallet has one, nothing is submitted, although the
        // initiated event has already been tracked.
        if (chainId != null && chainId in WalletConnectChains.suiChainIds) {
            val address = ServiceLocator.get(ConnectionService::class.java)?.value?.address
                ?: LanviraWalletManager.wallet?.address ?: return
            viewModel.submitWithdraw(
                chainIdText.toLong(),
                chainIdValue,
                address,
                NumberParser.parseDouble(amountInput),
                viewModel.selectedAsset?.name ?: "SUI",
                addressInput,
                selectedAccountType
            )
            return
        }
        // Non-Sui chains go through `withdraw` with the Lanvira connect type. A missing withdraw
        // type is sent as "manualWithdraw".
        viewModel.withdraw(
            this,
            chainIdValue,
            NumberParser.parseDouble(amountInput),
            viewModel.selectedAsset?.name ?: "",
            addressInput,
            DexConnectType.LANVIRA_WALLET,
            viewModel.selectedAsset?.withdrawType ?: "manualWithdraw",
            selectedAccountType
        )
    }

    /** 记录点击提现失败原因给统计 */
    private fun trackWithdrawFailure(reason: String) {
        // A confirm the screen's own checks block (the tracker's precheck block; no wallet name).
        FundTracker.reportPrecheckBlock(
            viewModel.selectedAsset?.name,
            amountInput,
            chainIdValue.toString(),
            getNetworkName(),
            selectedAccountType.type,
            null,
            reason,
            false
        )
    }

    /** 实际用于校验/提交的链 ID（先用资产所在链，否则当前连接的链） */
    fun getChainIdText(): String =
        viewModel.selectedAsset?.chainId?.toString() ?: chainIdText.ifEmpty { null } ?: chainIdValue.toString()

    /**
     * Until withdraw data arrives, the selected asset's own balance is used. After that, the
     * available amount is the max withdraw amount minus the locked profit, never below zero. For
     * example, 100 - 30 gives 70, and 10 - 30 gives 0.
     */
    private fun getAvailableBalance(): BigDecimal {
        // Null withdraw data means the view model has not loaded limits for the current token, or
        // `selectAsset` has just cleared them.
        val withdrawParam = viewModel.limitProfitLiveData.value
            ?: return viewModel.selectedAsset?.balance.orDefault("0").toBigDecimalSafe()

        // 可提 = 余额 - 冻结，且不小于 0
        return withdrawParam.amount.toBigDecimalSafe()
            .subtract(withdrawParam.profitLimit.toBigDecimalSafe())
            .coerceAtLeast(BigDecimal.ZERO)
    }

    /**
     * A chain id that does not parse reaches `toChainName` as null.
     */
    fun getNetworkName(): String = WithdrawChainHelper.toChainName(getChainIdText().toLongOrNull())

    /**
     * With a wallet connected, confirm is disabled and any error is cleared before validation
     * runs. Otherwise `validateAmount` supplies both the enabled flag and the error text.
     */
    fun updateConfirmState() {
        if (WalletLookup.find()?.isConnected() == true) {
            uiState.value = uiState.value.copy(errorMessage = null, confirmEnabled = false)
            return
        }

        // Confirm is enabled only when validateAmount allows the amount and the trimmed address has
        // text.
        val (allowed, tip) = viewModel.validateAmount(amountInput.orDefault("0"), getAvailableBalance())
        uiState.value = uiState.value.copy(
            errorMessage = tip,
            confirmEnabled = allowed && addressInput.isNotBlank()
        )
    }

    /**
     * 提交前刷新可提额度并重新校验金额。
     * 刷新失败时不阻塞提现。
     */
    private suspend fun ensureAmountWithinRefreshedAvailable(): Boolean {
        // Disables confirm while the refresh is awaited, and `updateConfirmState` then recomputes
        // it from the fresh data. A failed refresh returns true, so the submit still goes ahead.
        uiState.value = uiState.value.copy(confirmEnabled = false)
        val refreshed = viewModel.awaitWithdrawInfo()
        updateConfirmState()
        if (!refreshed) return true
        val feasible = viewModel.validateAmount(amountInput.orDefault("0"), getAvailableBalance()).first
        if (!feasible) {
            trackWithdrawFailure("client_amount_exceeds_available_refreshed")
        }
        return feasible
    }

    /**
     * The field shows the text as typed, while validation and submission use the trimmed value.
     */
    fun onAddressChanged(value: String) {
        addressInput = value.trim()
        uiState.value = uiState.value.copy(addressText = value)
        updateConfirmState()
    }

    /** 金额输入：逗号转为小数点，只保留数字和第一个小数点，小数位截断到 maxDecimals */
    fun onAmountChanged(value: String) {
        val decimals = maxDecimals
        val normalized = value.replace(",", ".")
        val builder = StringBuilder()
        var hasDot = false
        for (c in normalized) {
            if (Character.isDigit(c)) {
                builder.append(c)
            } else if (c == '.' && !hasDot) {
                builder.append('.')
                hasDot = true
            }
        }
        val cleaned = builder.toString()
        val dotIndex = cleaned.indexOf('.')
        amountInput = if (dotIndex >= 0 && cleaned.length - dotIndex - 1 > decimals) {
            cleaned.substring(0, dotIndex + 1 + decimals)
        } else {
            cleaned
        }
        uiState.value = uiState.value.copy(amountText = amountInput)
        updateConfirmState()
    }

    fun onMaxClicked() {
        // Truncates before display. For example, 70.123456789 at 8 decimals gives 70.12345678, and
        // 70.00000000 becomes "70", since `toPlainString` avoids the "7E+1" form.
        val availableForDisplay = getAvailableBalance().setScale(maxDecimals, RoundingMode.DOWN)
        onAmountChanged(availableForDisplay.stripTrailingZeros().toPlainString())
    }

    /**
     * Only the clipboard's first item is read. An empty clip, or text that is missing or empty,
     * leaves the address unchanged.
     */
    fun onPasteAddress() {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        val primaryClip = clipboard.primaryClip
        if (primaryClip != null && primaryClip.itemCount > 0) {
            val clipboardContent = primaryClip.getItemAt(0).text?.toString() ?: ""
            if (clipboardContent.isNotEmpty()) {
                onAddressChanged(clipboardContent)
            }
        }
    }

    fun openTermsAndConditions() {
        androidx.collection.c.p(this, "https://docs.dex.example/about-us/terms-and-conditions")
    }

    fun onConfirmClicked() {
        // `elapsedRealtime` is monotonic, so a wall-clock change cannot defeat the 500 ms
        // throttle. Taps inside the window are dropped without any report.
        val now = SystemClock.elapsedRealtime()
        if (now - clickThrottle.lastClickTime < 500L) return
        clickThrottle.lastClickTime = now

        // 已在确认流程中
        if (confirmInFlight) {
            trackWithdrawFailure("client_confirm_in_flight")
            return
        }

        if (WalletLookup.find()?.isConnected() == true) {
            trackWithdrawFailure("client_sub_account")
            return
        }

        // 地址格式校验
        val chainId = chainIdText.toLongOrNull()
        // Sui chains check the address against the hash pattern, and every other chain against the
        // address pattern. The trimmed address is the value tested.
        val isSuiChain = chainId != null && chainId in WalletConnectChains.suiChainIds
        val pattern = if (isSuiChain) HexPatterns.hexHashPattern else HexPatterns.addressPattern
        if (!pattern.matches(addressInput)) {
            trackWithdrawFailure("client_address_format_invalid")
            ViewDefaults.showToast(this, getString(CommonR.string.please_enter_valid_address))
            return
        }

        if (viewModel.estimateFeeClickInFlight) {
            trackWithdrawFailure("client_sign_in_flight")
            return
        }
        if (!viewModel.validateAmount(amountInput.orDefault("0"), getAvailableBalance()).first) {
            trackWithdrawFailure("client_amount_exceeds_available")
            return
        }

        // The flag is set before launching and cleared in `finally`, so an exception or
        // cancellation still lets a later confirm through.
        confirmInFlight = true
        lifecycle.coroutineScope.launch {
            try {
                // An expired Lanvira session shows the relogin dialog instead of submitting.
                if (LanviraWalletManager.isSessionAuthenticated()) {
                    if (ensureAmountWithinRefreshedAvailable()) {
                        submitWithdrawal()
                    }
                } else {
                    trackWithdrawFailure("client_lanvira_session_expired")
                    uiState.value = uiState.value.copy(showSessionExpiredDialog = true)
                }
            } finally {
                confirmInFlight = false
            }
        }
    }

    /**
     * Opens the account picker with the current account preselected.
     */
    fun onAccountClicked() {
        val title = getString(CommonR.string.withdraw_from)
        val type = selectedAccountType
        val dialog = DepositWithdrawAccountSelectBottomListDialog()
        dialog.arguments = Bundle().apply {
            putString("title", title)
            putString("initial_selected", type.type)
        }
        dialog.perpetualLabel = getString(CommonR.string.perpetual_account)
        dialog.spotLabel = getString(CommonR.string.spot_account)
        // On a choice, the new account is stored on both this activity and the view model. A new
        // measurement starts before the asset is reselected, so the reload uses the new
        // `lastTrack`.
        dialog.onAccountSelected = { _: String, selected: AccountType ->
            selectedAccountType = selected
            viewModel.accountType = selected
            uiState.value = uiState.value.copy(accountType = selected)
            startWithdrawTrack(selected)
            selectAsset(viewModel.selectedAsset, lastTrack)
            updateAvailableTip()
            updateConfirmState()
        }
        dialog.showDialog(supportFragmentManager, logTag)
    }

    fun onTokenClicked() {
        // The list is copied into an `ArrayList`, because `putParcelableArrayList` requires one;
        // an absent list gives an empty one.
        val list = viewModel.assets.value?.toCollection(ArrayList()) ?: ArrayList()
        val selected = viewModel.selectedAsset
        val fragment = DexSelectTokenBottomSheetDialogFragment()
        fragment.arguments = Bundle().apply {
            putParcelableArrayList("token_list", list)
            if (selected != null) {
                putParcelable("selected_token", selected)
            }
        }
        // The picked token goes through `selectAsset`, which reloads its limits and fee.
        fragment.onTokenSelected = { token -> selectAsset(token, lastTrack) }
        fragment.showDialog(supportFragmentManager, "DexSelectTokenBottomSheetDialogFragment")
    }

    /** 会话失效：断开连接并退出 Lanvira 登录，跳转到邮箱登录页 */
    fun onSessionExpiredRelogin() {
        // Hides the dialog first, then disconnects and logs out inside the loading indicator.
        uiState.value = uiState.value.copy(showSessionExpiredDialog = false)
        lifecycle.coroutineScope.launch {
            showLoading()
            WalletLookup.find()?.disconnect()
            // A logout failure is logged and does not stop navigation to the email login page or
            // the finish.
            runCatching { LanviraWalletManager.logout() }
                .onFailure { LoganLogger.logNonFatal("DexWithdrawActivityTAG", it) }

            hideLoading()
            val builder = RouteBuilder()
            builder.setPath("/dex/emailLogin")
            builder.navigate(this@DexWithdrawLanviraActivity)
            finish()
        }
    }
}
