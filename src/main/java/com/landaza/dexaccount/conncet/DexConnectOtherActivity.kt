/*
 * Drives a wallet-connect login screen: a Compose navigation host with a modal bottom sheet, plus
 * observers on LiveData and WalletConnect event flows from three activity-scoped view models. A
 * session approval picks the returned account on the selected chain and stores it as the session.
 * A signature response for the tracked request then either feeds the enable-trading step or
 * submits a login with address, signature, verify code and chain id. A later logged-in state from
 * SessionStateHolder reports success and opens the main route in a cleared task. Failures, and
 * finishing the screen, report a connect failure to FundTracker with chain data from
 * currentChainId and currentChainNamespace.
 */
package com.landaza.dexaccount.conncet

import androidx.compose.runtime.currentComposer
import a.TheRouterServiceProvideInjecter
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.BottomSheetNavigator
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.velnenor.android.uikit.R
import com.landaza.base.activity.BaseMvvmActivity
import com.landaza.base.track.trackActivity
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.WalletConnectV2
import com.landaza.dex.walletconnect.v2.dapp.DappEvent
import com.landaza.dex.walletconnect.v2.viewmodel.DappAccountViewModel
import com.landaza.dex.walletconnect.v2.viewmodel.DappChainSelectionViewModel
import com.landaza.dexaccount.account.viewmodel.ConnectStep
import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel
import com.landaza.dexcore.track.FundTracker
import com.therouter.inject.c
import app.wallet.connect.ConnectStatusListener
import dispatch.ConnectionService
import locator.ServiceLocator
import logging.AppLogger
import app.state.SessionStateHolder
import theme.AppTheme
import java.lang.reflect.Method
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DexConnectOtherActivity : BaseMvvmActivity(), ConnectStatusListener {

    private val initialLabel by lazy { "" }
    /**
     * Lazy, so it is read only on first use, which happens in navigateToMain when startedFromLogin
     * is true.
     */
    private val bundleIndex by lazy { ActivityActionDispatcher(this, 0).invoke() as Int }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * viewModels() scopes all three models to this activity, so their state survives configuration
     * changes and is shared by whatever else reads them from this activity's store.
     */
    val accountViewModel: DexAccountViewModel by viewModels()
    private val chainSelectionViewModel: DappChainSelectionViewModel by viewModels()
    val dappAccountViewModel: DappAccountViewModel by viewModels()

    override fun getScreenName() = "connect_wallet_screen"

    private val pageName = "DexWalletConnectActivity"
    /**
     * Set from each SessionApproved event, blank names included, and sent to every tracking event
     * and FundTracker report as both walletName and connectType; null until a session is approved.
     */
    @JvmField
    var walletName: String? = null

    @OptIn(ExperimentalMaterialApi::class, ExperimentalMaterialNavigationApi::class)
    override fun initViews(savedInstanceState: Bundle?) {
        // 注入路由参数
        if (!TheRouterServiceProvideInjecter.asm) {
            // Runs only when TheRouterServiceProvideInjecter.asm is false: each entry whose key
            // class this activity is an instance of has its Method invoked statically with the
            // activity as argument.
            for (entry in c.entries) {
                if ((entry.key as Class<*>).isInstance(this)) {
                    (entry.value as Method).invoke(null, this)
                }
            }
        }

        trackActivity("start_connect", null)
        // The agent (referral) code starts from initialLabel, which is always "" here; the wallet login
        // later sends it.
        accountViewModel.verifyCode.value = initialLabel
        // Registered before setContent, so observers exist before the first composition.
        observeViewModel(accountViewModel)
        setContent {
            // skipHalfExpanded = true lets the sheet move only between Hidden and fully expanded.
            val sheetState = rememberModalBottomSheetState(
                ModalBottomSheetValue.Hidden,
                skipHalfExpanded = true,
            )
            // The navigator wraps sheetState, and the nav controller is built with it, so
            // destinations declared as bottom sheets open in this sheet.
            val bottomSheetNavigator = BottomSheetNavigator(sheetState)
            val navController = rememberNavController(bottomSheetNavigator)

            // Keyed on the activity, so recompositions reuse one listener instance instead of
            // creating a new one.
            val navListener = remember(this@DexConnectOtherActivity) {
                DexConnectNavListener(this@DexConnectOtherActivity)
            }
            navController.addOnDestinationChangedListener(navListener)

            AppTheme(false) {
                NavigationHostContent(navController, bottomSheetNavigator, this@DexConnectOtherActivity)
                    .invoke(currentComposer, 0)
            }
        }
    }

    /**
     * Returns 0; the UI comes from setContent in initViews instead of a layout resource.
     */
    override fun getLayoutId(): Int = 0

    override fun hasToolbar2(): Boolean = false

    override fun getStatusBarColor(): Int = R.color.color_bg1

    override fun getTag2(): String = pageName

    override fun initData(savedInstanceState: Bundle?) {
        observeLiveData(chainSelectionViewModel.selectionResult) { }

        // The nonce starts the signature step (ConnectResultObserver's case for this activity).
        accountViewModel.nonce.observe(this, ConnectResultObserver(this, 0))
        // A failed nonce request ends the connect attempt (NonceFailureHandler's case for this
        // activity).
        accountViewModel.nonceError.observe(this) { error -> error?.let { NonceFailureHandler(this, 1).invoke(it) } }

        // 监听 WalletConnect Session 变化（用于更新钱包名称和处理连接结果）
        chainSelectionViewModel.events
            .flowWithLifecycle(this.lifecycle, Lifecycle.State.CREATED)
            .onEach { event ->
                when (event) {
                    is DappEvent.SessionApproved -> {
                        // 更新钱包名称供埋点使用
                        walletName = event.name
                        // Blank names still reach walletName for tracking but are not written to
                        // the view model or its saved state; the "walletName" key lets
                        // SavedStateHandle restore it after process recreation.
                        event.name.takeIf { it.isNotBlank() }?.let { name ->
                            accountViewModel.walletName = name
                            accountViewModel.savedStateHandle["walletName"] = name
                        }

                        this@DexConnectOtherActivity.trackActivity("wc_connect_confirmed") {
                            putString("wallet_name", walletName ?: "")
                        }

                        // 按所选链匹配钱包返回的账户
                        val model = accountViewModel
                        // Accounts arrive as CAIP-10 strings of the form
                        // namespace:chainReference:address.
                        val accounts = event.accounts
                        // With no chain selected, the first returned account is taken. Otherwise
                        // the first account on the selected chain ("namespace:chainReference:",
                        // CAIP-10) is taken. An empty list gives null and sends the flow back to
                        // ConnectWallet.
                        val matched = accounts.firstOrNull { account ->
                            model.getSelectedChain() == null ||
                                account.startsWith("${model.getSelectedChain()?.namespace}:${model.getSelectedChain()?.chainReference}:")
                        }
                        // Example: selected chain namespace "eip155", chainReference "1", accounts
                        // ["eip155:137:0xA", "eip155:1:0xB"]; the prefix "eip155:1:" skips the
                        // first and matches the second, so address becomes "0xB".
                        if (matched == null) {
                            model.updateCurrentStep(ConnectStep.ConnectWallet)
                            model.sessionData.postValue(null)
                        } else {
                            // A CAIP-10 string splits into three parts, and only parts[2], the
                            // address, is passed on.
                            val parts = matched.split(":")
                            val namespace = parts[0]
                            val reference = parts[1]
                            val address = parts[2]
                            // setSession runs only when a chain is selected; with none selected
                            // the first account is matched but no session is stored.
                            model.getSelectedChain()?.let {
                                model.setSession(it, address, DexConnectType.WALLETCONNECT)
                            }
                        }
                    }
                    is DappEvent.ModelError -> {
                        this.trackActivity("wc_connect_error") {
                            putString("error_stage", "session_connect")
                            // The error message is sent, or the full stack trace when the message
                            // is null.
                            putString("data", event.error.message ?: event.error.stackTraceToString())
                        }
                        // Session 协商失败，记录漏斗数据
                        FundTracker.reportConnectFail(
                            walletName = walletName,
                            chainId = currentChainId(),
                            chainNamespace = currentChainNamespace(),
                            connectType = walletName,
                            errorCode = event.error.message ?: event.error.stackTraceToString()
                        )
                    }
                    is DappEvent.SessionRejected -> {
                        // The rejection reason goes to tracking only; the FundTracker report
                        // carries no errorCode.
                        this.trackActivity("wc_connect_error") {
                            putString("error_stage", "session_reject")
                            putString("data", "reason: ${event.reason}")
                        }
                        // 用户主动拒绝了连接请求，记录漏斗数据
                        FundTracker.reportConnectFail(
                            walletName = walletName,
                            chainId = currentChainId(),
                            chainNamespace = currentChainNamespace(),
                            connectType = walletName,
                        )
                    }
                    else -> Unit
                }
            }
            .launchIn(lifecycleScope)

        // A failed login (the view model posts it as agentLoginError) is tracked and shown by
        // LoginResultHandler's case for this activity.
        accountViewModel.agentLoginError.observe(this) { error -> error?.let { LoginResultHandler(this, 1).invoke(it) } }

        // A pairing failure shows the network-fail toast and clears the error
        // (ConnectResultHandlerD's case for this activity).
        observeLiveData(accountViewModel.pairingError) { ConnectResultHandlerD(this, 0).invoke(it) }

        accountViewModel.agreementAccepted.observeForever { }

        // 监听签名请求的结果
        dappAccountViewModel.events
            .asSharedFlow()
            .flowWithLifecycle(this.lifecycle, Lifecycle.State.CREATED)
            .onEach { event ->
                when (event) {
                    is DappEvent.RequestSuccess -> {
                        // 检查是否是首次签名（personal_sign）的结果
                        if (event.requestId == accountViewModel.requestId) {
                            // Only a response whose requestId equals the view model's requestId
                            // continues the flow; any other id is tracked as a mismatch below.
                            this@DexConnectOtherActivity.trackActivity("wc_sign_success", null)

                            // 获取 account 信息
                            val account = accountViewModel.sessionData.value
                            val address = account?.address
                            val chainId = account?.chainId

                            // 判断当前流程
                            val currentStep = accountViewModel.stepState.value

                            // Both enable-trading steps hand the signature to onSignResult; every
                            // other step treats it as the first login signature.
                            if (currentStep == ConnectStep.EnableTradingSigning ||
                                currentStep == ConnectStep.EnableTradingSignature) {
                                // EnableTrading 流程：使用 onSignResult
                                accountViewModel.onSignResult(event.result ?: "")
                            } else {
                                // 首次登录流程：使用 loginWithAccount
                                // 登录流程开始埋点
                                this@DexConnectOtherActivity.trackActivity("login_start") {
                                    putString("wallet_name", walletName ?: "")
                                }

                                // Missing address, signature, verify code or chain id become empty
                                // strings; the last argument is passed as null.
                                accountViewModel.submitLogin(
                                    address ?: "",
                                    event.result ?: "",
                                    accountViewModel.verifyCode.value ?: "",
                                    chainId ?: "",
                                    null,
                                )
                            }
                        } else {
                            // A success for another request only records a tracking event and
                            // changes no state.
                            this@DexConnectOtherActivity.trackActivity("wc_sign_error") {
                                putString("error_stage", "personal_sign_response")
                                putString("data", "requestId not match")
                            }
                        }
                    }
                    is DappEvent.RequestError -> {
                        this@DexConnectOtherActivity.trackActivity("wc_sign_error") {
                            putString("error_stage", "personal_sign_response")
                            putString("data", null)
                        }
                        // RequestError supplies no detail here, so errorCode is null.
                        FundTracker.reportConnectFail(
                            walletName = walletName,
                            chainId = currentChainId(),
                            chainNamespace = currentChainNamespace(),
                            connectType = walletName,
                            errorCode = null
                        )

                        // requestSignatureIfNeeded runs after the failure is reported and before
                        // the status callback.
                        accountViewModel.requestSignatureIfNeeded()

                        // The Throwable has a null message, because this event supplies no error
                        // text.
                        onConnectStatus(DexConnectType.WALLETCONNECT,
                            "sign_msg_failure", null, Throwable(null as String?))
                    }
                    is DappEvent.RequestPeerError -> {
                        this@DexConnectOtherActivity.trackActivity("wc_sign_error") {
                            putString("error_stage", "personal_sign_response")
                            putString("data", event.errorMsg)
                        }
                        // 签名请求发生 Peer 错误（钱包返回异常）
                        FundTracker.reportConnectFail(
                            walletName = walletName,
                            chainId = currentChainId(),
                            chainNamespace = currentChainNamespace(),
                            connectType = walletName,
                            errorCode = event.errorMsg
                        )

                        // Same order as the RequestError branch, except the wallet's errorMsg goes
                        // into tracking, the report and the Throwable.
                        accountViewModel.requestSignatureIfNeeded()

                        onConnectStatus(DexConnectType.WALLETCONNECT,
                            "sign_msg_failure", null, Throwable(event.errorMsg))
                    }
                    is DappEvent.RequestExpired -> {
                        // Expiry is reported only for the tracked request; unlike the error
                        // branches, it neither calls requestSignatureIfNeeded nor onConnectStatus.
                        if (event.requestId == accountViewModel.requestId) {
                            // 签名请求超时（用户没有在规定时间内完成签名）
                            FundTracker.reportConnectFail(
                                walletName = walletName,
                                chainId = currentChainId(),
                                chainNamespace = currentChainNamespace(),
                                connectType = walletName,
                            )
                        }
                    }
                    else -> Unit
                }
            }
            .launchIn(lifecycleScope)


        lifecycleScope.launch {
            // Catching Throwable also catches the CancellationException thrown when lifecycleScope
            // is cancelled on destroy, so that case is logged too.
            try {
                // drop(1) discards the first value the flow emits, so only a later logged-in state
                // triggers the success path; states with loggedIn false are ignored.
                SessionStateHolder.state.drop(1).collect { loginState ->
                    if (loginState.loggedIn) {
                        // 登录成功埋点
                        this@DexConnectOtherActivity.trackActivity("login_success") {
                            putString("wallet_name", walletName ?: "")
                        }

                        // Sent before onConnectStatus and navigation, while walletName and the
                        // chain data are still readable from this activity.
                        FundTracker.reportConnectSuccess(
                            walletName = walletName,
                            chainId = currentChainId(),
                            chainNamespace = currentChainNamespace(),
                            connectType = walletName
                        )

                        // The success callback runs before navigateToMain, which finishes this
                        // activity.
                        onConnectStatus(DexConnectType.WALLETCONNECT, "login_success", null, null)

                        // 登录成功后跳转到首页
                        navigateToMain(startedFromLogin = true)
                    }
                }
            } catch (e: Throwable) {
                AppLogger.error("DexConnectOtherActivity", e)
            }
        }
    }

    fun navigateToMain(startedFromLogin: Boolean) {
        // The main screen is opened by the "/dex/main" route.
        val navigator = androidx.appcompat.widget.c.l("/dex/main")
        // The source and bundle index extras are added only when the caller passes true, as the
        // login collector does.
        if (startedFromLogin) {
            navigator.withString("main_page_source", "login")
            // bundleIndex is the opener's "bundle_index" extra, -1 when absent.
            navigator.withInt(bundleIndex, "bundle_index")
        }
        // FLAG_ACTIVITY_CLEAR_TASK with FLAG_ACTIVITY_NEW_TASK clears the existing task, and
        // finish() closes this screen, so back does not return here.
        navigator.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Navigation starts from this activity, and finish() follows so this screen is removed
        // even if the cleared task does not remove it first.
        navigator.navigation(this)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // WalletConnectV2 is initialized with the application only when its initializedState is
        // still false, so repeated opens of this screen do not initialize it again.
        if (!WalletConnectV2.initializedState.value)
            WalletConnectV2.initialize(application)
    }

    override fun onDestroy() {
        // 页面销毁时发送漏斗数据
        if (isFinishing) {
            FundTracker.reportConnectFail(
                walletName = walletName,
                chainId = currentChainId(),
                chainNamespace = currentChainNamespace(),
                connectType = walletName,
                errorCode = "user_left_page"
            )
        }
        super.onDestroy()
    }

    /**
     * Priority: the connection service's current chainId, then the session account's chainId, then
     * the selected chain's chainId; null when none exists.
     */
    fun currentChainId(): String? {
        // 优先使用当前连接中的 chainId
        val connectionService = ServiceLocator.get(ConnectionService::class.java)
        val connected = connectionService?.value
        if (connected?.chainId != null) {
            return connected.chainId
        }
        // 其次使用 Account 的 chainId
        return accountViewModel.sessionData.value?.chainId ?: accountViewModel.getSelectedChain()?.chainId
    }

    /**
     * Uses the same sources in the same order, but once a session account exists its
     * chainNamespace is used even when null, without falling back to the selected chain.
     */
    fun currentChainNamespace(): String {
        val connectionService = ServiceLocator.get(ConnectionService::class.java)
        val namespace = connectionService?.value?.chainNamespace
            ?: accountViewModel.sessionData.value.let { account ->
                if (account != null) account.chainNamespace else accountViewModel.getSelectedChain()?.namespace
            }
        // The raw value, null included, goes through FundTracker.normalizeEcosystem, which decides
        // the returned String.
        return FundTracker.normalizeEcosystem(namespace)
    }
}
