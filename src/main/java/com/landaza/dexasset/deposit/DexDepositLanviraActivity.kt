/*
 * Runs a Compose deposit screen that keeps all of its UI in one mutable state, uiState, and
 * rebuilds it with copy() for each change. initData starts a tracking session, loads the deposit
 * assets into the token list, reads the connected wallet address, then applies the current account
 * through switchAccount. Perpetual shows USDT on Arbitrum with the wallet's own address at once,
 * while Spot shows SUI and fills the address later from a view model request. updateTips runs
 * after each account switch and on every flagState change. Session and wallet flows close the
 * screen on logout and refresh the restrictedRegionVisible flag.
 */
package com.landaza.dexasset.deposit

import app.state.SessionStateHolder
import androidx.compose.runtime.currentComposer
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.landaza.base.R
import com.landaza.base.activity.BaseMvvmActivity
import com.landaza.base.ext.bindLifecycle
import com.landaza.base.ext.copyToClipboard
import com.landaza.base.manager.LoginManager
import com.landaza.common.R as CommonR
import com.landaza.dex.common.AccountType
import com.landaza.dex.walletconnect.v2.WalletConnectChains
import com.landaza.dex.walletconnect.v2.WalletConnectSession
import com.landaza.dexasset.deposit.viewmodel.DexDepositViewModel
import com.landaza.dexasset.deposit.viewmodel.DexDepositViewModelFactory
import com.landaza.dexasset.widget.DepositWithdrawAccountSelectBottomListDialog
import com.landaza.dexcore.track.MeasurementHandle
import com.landaza.dexcore.track.MeasurementTracker
import com.landaza.blockchain.R as BlockchainR
import com.landaza.dexasset.R as DexassetR
import com.therouter.TheRouter
import connect.CurrentConnectLiveData
import deposit.DepositSupportToken
import deposit.LanviraDepositUiState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import logging.AppLogger as ErrorLogger
import service.ServiceLocator
import theme.AppTheme
import app.grid.api.WalletLookup

@SuppressLint("SetTextI18n")
class DexDepositLanviraActivity : BaseMvvmActivity() {
    /**
     * Used as the log tag, the screen tag and the tag of the account dialog.
     */
    private val fragmentTag = "DexDepositLanviraActivity"
    private val layoutId = DexassetR.layout.dex_activity_deposit_lanvira

    /**
     * Built from this activity's store and factory; getViewModel reads value, so the first call
     * creates it.
     */
    private val viewModelLazy = ViewModelLazy(
        DexDepositViewModel::class,
        { viewModelStore },
        { DexDepositViewModelFactory() },
        { defaultViewModelCreationExtras },
    )
    /**
     * The getter gets its own JVM name, apart from getUiState(), which returns the current value
     * and not the holder.
     */
    @get:JvmName("getUiStateHolder")
    val uiState = mutableStateOf(
        LanviraDepositUiState(
            tokenLogoRes = BlockchainR.drawable.dexwallet_ic_usdt,
            topPadding = CommonR.dimen.dimen_88dp,
        )
    )

    /**
     * Read only by updateTips, where null falls back to "--".
     */
    var depositAddress: String? = null
    private var chainId = ""
    /**
     * Filled once in initData from the connected session and used as the Perpetual deposit
     * address; it stays empty with no session.
     */
    private var walletAddress = ""
    /**
     * The current selection. Async callbacks read it to drop Sui replies that come back after the
     * user has switched away.
     */
    var accountType: AccountType = AccountType.Perpetual
    private val trackSessionFactory = MeasurementTracker(true)
    /**
     * Stays null until initData. updateTrackSession replaces it on each call.
     */
    var trackSession: MeasurementHandle? = null

    override fun getLayoutId() = layoutId

    override fun hasToolbar2() = false

    override fun getTag2() = fragmentTag

    override fun getDefaultBgColor() = R.color.Color_CardBg

    override fun initViews(savedInstanceState: Bundle?) {
        TheRouter.inject(this)
        // Close the screen once the user is logged out
        lifecycleScope.launch {
            try {
                // drop(1) skips the value already held, so only later changes can close the
                // screen.
                SessionStateHolder.state.drop(1).collect {
                    if (!it.isLoggedIn) {
                        finish()
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the lifecycle scope still stops the coroutine
                // instead of being logged.
                throw e
            } catch (throwable: Throwable) {
                ErrorLogger.logNonFatal(fragmentTag, throwable)
            }
        }
        // Sets the tips once before flagState first emits.
        updateTips()
    }

    /**
     * Tips depend on the deposit-forbidden flag, so they are rebuilt on every change to it.
     */
    override fun onPrepare() {
        // The observer is bound to this activity's lifecycle.
        getViewModel().flagState.observe(this) {
            updateTips()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The session is started before the requests and captured in a local, so a failure is
        // reported to the session that was current when loading began.
        updateTrackSession(accountType)
        val trackSession = this.trackSession

        val model = getViewModel()
        model.addLazyDisposable {
            model.refreshDepositStatus()
        }
        // Always asks for Arbitrum Perpetual assets, whatever account is selected. The ?. chain
        // skips everything if the call returns null.
        getViewModel().assetApi
            .getDepositAssets(WalletConnectChains.getArbitrumChainId(), AccountType.Perpetual.type)
            ?.bindLifecycle(this)
            ?.subscribe({ response ->
                // The assets are shown as the supported tokens (name and logo).
                val tokens = response.result.orEmpty().map { DepositSupportToken(it.name ?: "", it.coinLogo) }
                // Null names become empty strings. A later switchAccount call resets this list to
                // empty.
                setUiState(getUiState().copy(supportTokens = tokens))
                // The USDT minimum deposit for the tips (t1_2 kind 7, through ForwardingHandler kind 3).
                app.actions.ForwardingHandler(androidx.compose.foundation.text.t1_2(this, 7), 3).accept(response)
            }, { throwable ->
                trackSession?.finish("deposit_bootstrap", "backend", throwable, null)
            })
            ?.let { disposable -> model.addDisposable(disposable) }
        val walletConnectSession = ServiceLocator.get(CurrentConnectLiveData::class.java)
        walletAddress = walletConnectSession?.value?.address.orEmpty()
        // Applies the default account, which fills symbol, chain, address and tips.
        switchAccount(accountType)

        lifecycleScope.launch {
            try {
                // The connected wallet's events (as the Lanvira withdraw screen follows them).
                WalletLookup.find()?.observeEvents()?.drop(1)?.collect {
                    // Each wallet event after the first rechecks the wallet state.
                    refreshLoginState()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (throwable: Throwable) {
                ErrorLogger.logNonFatal(fragmentTag, throwable)
            }
        }
    }

    /**
     * Rebuilds the state from the current copy for the chosen account, then refreshes the tips
     * because the symbol has changed.
     */
    fun switchAccount(selectedAccount: AccountType) {
        accountType = selectedAccount
        if (selectedAccount == AccountType.Spot) {
            val walletConnectSession = WalletConnectSession.find(WalletConnectChains.getSuiChainId())
            // Spot takes the chain id from the Sui session, while Perpetual uses the Arbitrum
            // constant.
            chainId = walletConnectSession.chainId
            // The address is cleared until the Sui address request answers, and onCopyAddress ignores an
            // empty address, so copying does nothing meanwhile.
            val newState = uiState.value.copy(
                symbol = "SUI",
                chainName = walletConnectSession.chainName,
                chainLogoRes = walletConnectSession.logoRes ?: BlockchainR.drawable.dexwallet_ic_other_coin,
                accountType = AccountType.Spot,
                depositAddress = "",
                supportTokens = emptyList(),
            )
            uiState.value = newState
            // The user's Sui deposit address (the view model's SUI user-address request).
            getViewModel().fetchSuiDepositAddress(trackSession) {
                // Drops the reply if the user has switched back to Perpetual in the meantime.
                if (accountType == AccountType.Spot) {
                    setUiState(getUiState().copy(depositAddress = it, chainName = walletConnectSession.chainName))
                }
            }
            // The callback starts a new tracking session for whatever account is current when it
            // runs.
            getViewModel().sendDepositTransaction(trackSession) {
                updateTrackSession(accountType)
            }
        } else {
            val walletConnectSession = WalletConnectSession.find(WalletConnectChains.getArbitrumChainId())
            chainId = WalletConnectChains.getArbitrumChainId()
            // Perpetual sets the token logo itself and takes the address straight from
            // walletAddress, so no request is made.
            val newState = uiState.value.copy(
                symbol = "USDT",
                tokenLogoRes = BlockchainR.drawable.dexwallet_ic_usdt,
                chainName = walletConnectSession.chainName,
                chainLogoRes = walletConnectSession.logoRes ?: BlockchainR.drawable.dexwallet_ic_other_coin,
                accountType = AccountType.Perpetual,
                depositAddress = walletAddress,
                supportTokens = emptyList(),
            )
            uiState.value = newState
        }
        updateTips()
    }

    /**
     * For example, Spot gives the Sui chain id and "sui", and any other account gives the Arbitrum
     * id and "evm". Both go to the tracker with accountType.type.
     */
    fun updateTrackSession(accountType: AccountType) {
        val isSpot = accountType == AccountType.Spot
        val chainId: String
        val deviceActionsHandlerLib: String
        if (isSpot) {
            chainId = WalletConnectChains.getSuiChainId()
            deviceActionsHandlerLib = "sui"
        } else {
            chainId = WalletConnectChains.getArbitrumChainId()
            deviceActionsHandlerLib = "evm"
        }
        trackSession = trackSessionFactory.start(chainId, deviceActionsHandlerLib, accountType.type)
    }

    fun getViewModel() = viewModelLazy.value

    fun getUiState() = uiState.value

    override fun getPairs(): String? = null

    override fun getScreenName(): String = "lanvira_deposit_screen"

    /**
     * Order matters: the deposit-forbidden flag wins over the account, and the Spot case is matched by the
     * literal "SUI" that switchAccount sets.
     */
    fun updateTips() {
        // A null flag, before it is loaded, counts as not forbidden.
        if (getViewModel().flagState.value == true) {
            uiState.value = uiState.value.copy(
                noticeSubtitle = getString(CommonR.string.deposit_forbidden_tips),
                supportTokenTipContent = "",
            )
        } else if (uiState.value.symbol == "SUI") {
            uiState.value = uiState.value.copy(
                noticeSubtitle = "",
                supportTokenTipContent = "",
            )
        } else {
            uiState.value = uiState.value.copy(
                noticeSubtitle = getString(CommonR.string.dex_arbitrum_deposit_tips2),
                supportTokenTipContent = getString(CommonR.string.dex_arbitrum_deposit_tips1_new, "", depositAddress ?: "--").trim(),
            )
        }
    }

    fun setUiState(state: LanviraDepositUiState) {
        uiState.value = state
    }

    override fun getCustomContentView(): View {
        return ComposeView(this).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(false) {
                    // The content builds its copy, terms and account callbacks on this activity itself.
                    DexDepositLanviraContent(this@DexDepositLanviraActivity).invoke(currentComposer, 0)
                }
            }
        }
    }

    fun onCopyAddress() {
        val addressText = getUiState().depositAddress
        // The address is empty while the Sui address is pending or when no wallet is connected.
        if (addressText.isEmpty()) return
        copyToClipboard(addressText)
    }

    fun openTermsAndConditions() {
        androidx.collection.c.p(this, "https://docs.dex.example/about-us/terms-and-conditions")
    }

    /**
     * Opens the dialog with the current account preselected by its type string; a pick goes
     * through switchAccount.
     */
    fun onAccountClicked() {
        val title = getString(CommonR.string.deposit_to)
        val defaultAccount = accountType
        DepositWithdrawAccountSelectBottomListDialog().also { dialog ->
            dialog.arguments = Bundle().apply {
                putString("title", title)
                putString("initial_selected", defaultAccount.type)
            }
            dialog.perpetualLabel = getString(CommonR.string.perpetual_account)
            dialog.spotLabel = getString(CommonR.string.spot_account)
            dialog.onAccountSelected = { _: String, accountType: AccountType ->
                switchAccount(accountType)
            }
            dialog.showDialog(supportFragmentManager, fragmentTag)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked again on each resume, as well as on wallet events.
        refreshLoginState()
    }

    fun refreshLoginState() {
        val wallet = WalletLookup.find()
        val hasWallet = wallet != null && wallet.isInstalled
        // True only when a wallet is found and reports itself installed.
        setUiState(uiState.value.copy(restrictedRegionVisible = hasWallet))
    }
}
