package com.landaza.dexaccount.emaillogin

import androidx.compose.foundation.y_2
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.k_2
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.base.track.AppEventTracker
import com.landaza.base.track.TrackExtensions
import com.landaza.common.R.string
import com.landaza.compose.R
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.lanvira.LanviraWalletManager
import com.landaza.dex.walletconnect.v2.dapp.DappDelegate
import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel
import com.landaza.dexcore.datablock.CurrentConnectPo
import com.landaza.dexcore.track.FundTracker
import com.landaza.util.AppConfig
import com.landaza.util.ApplicationHolder
import app.wallet.connect.ConnectStatusListener
import connect.CurrentConnectLiveData
import io.sentry.android.core.b1_2
import locator.ServiceLocator
import app.log.LoganLogger
import app.state.LoginState
import app.state.SessionStateHolder
import analytics.TrackingProvider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import com.landaza.dexaccount.account.beans.Web3NoncePo
import com.landaza.dexaccount.account.PermitTokenListTypeToken
import com.landaza.base.ext.RxExt
import com.landaza.network.NetworkClient
import android.support.v4.media.session.b_2
import app.domain.UrlBuilder

/** The argument under which the email input screen hands the entered email to this screen. */
const val VERIFY_EMAIL_ARGUMENT = "verify_email"

/**
 * the fragment to input verify code
 */
class DexEmailVerifyCodeInputFragment : BaseAppFragment(), ConnectStatusListener {
    val emailViewModel by viewModels<DexEmailLoginViewModel>()
    val accountViewModel by activityViewModels<DexAccountViewModel>()
    private val TAG = "DexEmailVerifyCodeInputFragmentTAG"
    var mfaVerifyFragment: EmailLoginMfaVerifyFragment? = null
    var verifyToken: String? = null

    override fun getScreenName(): String {
        return "connect_input_verify_code_screen"
    }

    override fun getLogName(): String {
        return "DexEmailVerifyCodeInputFragment"
    }

    override fun getLayoutId(): Int {
        return R.layout.compose_container
    }

    override fun initViews(view: View, bundle: Bundle?) {
        // The email entered on the input screen, which the code screen shows and verifies.
        arguments?.getString(VERIFY_EMAIL_ARGUMENT)?.let { emailViewModel.email = it }
        val composeView = view.findViewById<ComposeView>(R.id.composeContainer)
        // The composition is disposed when the view tree's lifecycle is destroyed, so it does not
        // outlive the fragment's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // Observe the error string
            val resutCode by emailViewModel.verifyCodeResult.observeAsState()
            // -1L is the only result shown as an invalid-code error. Every other value, including
            // null, clears the message.
            val errorCode = if (resutCode == -1L) {
                getString(string.dex_invalid_verify_code)
            } else {
                null
            }
            EmailConfirmCodeScreen.EmailConfirmCodeContent(
                emailViewModel.email,
                errorCode,
                { finishView() },
                ::onGotoRequestPermit,
                { _: String -> },
                ::onResendVerifyCode,
                currentComposer as k_2,
                0
            )
        }
    }

    override fun initData(bundle: Bundle?) {
        // The first code goes out when this screen opens with the e-mail that the input screen
        // handed on (nothing else sends it); a recreated screen keeps the code already sent.
        if (bundle == null) emailViewModel.resendEmailCode()
    }

    private fun onResendVerifyCode() {
        emailViewModel.resendEmailCode()
    }

    private fun onGotoRequestPermit(verifyCode: String) {
        VerifyCodeCallback(this, 0).invoke(verifyCode)
    }

    override fun subscribeLiveData() {
        observeNotEmptyEvent(emailViewModel.emailCodeResult) {
            TrackExtensions.trackFragment(this, "email_send_code_success")
        }
        emailViewModel.verifyCodeResult.observe(this) {
            // A -1L failure never overwrites a token kept from an earlier successful verification.
            if (it != null && it != -1L) {
                verifyToken = it.toString()
            }
        }
        emailViewModel.loading.observe(this) { VerifyCodeCallback(this, 1).invoke(it) }
        // The wallet found or created (the manager stamps lastLoginTime then; 0 = none) becomes the
        // session the exchange login runs on (PermitTokenWalletCallback's wallet-update case).
        observeNotEmptyEvent(LanviraWalletManager.lastLoginTime) { PermitTokenWalletCallback(this, 1).invoke(it) }
        // Every non-null session from the shared account view model starts a new login with its
        // bearer and user id.
        accountViewModel.sessionData.observe(this) {
            it?.let {
                val data = it.data()
                emailViewModel.loginWithSession(data.bearer, data.userId)
            }
        }
        observeNotEmptyEvent(accountViewModel.stepState) {
            if (AppConfig.isDebug) {
                Log.d(TAG, "stepState: $it")
            }
        }
        // The trading signature / agent login steps started on this screen (y_2's case 9).
        accountViewModel.stepState.observe(this) { y_2(this, 9).invoke(it) }
        accountViewModel.pairingError.observe(this) {
            it?.let { error ->
                // The pairing failure is logged by its text.
                checkPairingError(error.toString())
            }
        }
        // A failed nonce request and a failed login (MFA-required included) as the account view
        // model posts them, handled by NonceErrorHandler's and LoginStepErrorCallback's cases
        // for this screen.
        accountViewModel.nonceError.observe(this) { error -> error?.let { NonceErrorHandler(this, 1).invoke(it) } }
        accountViewModel.agentLoginError.observe(this) { error -> error?.let { LoginStepErrorCallback(this, 1).invoke(it) } }
        // Sign the nonce with the lanvira wallet, then hand the signature to the account view model
        // (NonceCallback's case 0 skips the empty nonce the view model starts with and clears to).
        accountViewModel.nonce.observe(this) { NonceCallback(this, 0).invoke(it) }
        lifecycleScope.launch {
            try {
                // The first value from the state flow is skipped, so only emissions after it reach
                // LoginStatusCollector. Collection is tied to lifecycleScope and ends with the
                // fragment, and any throwable is logged instead of rethrown.
                SessionStateHolder.state.drop(1).collect(LoginStatusCollector(this@DexEmailVerifyCodeInputFragment))
            } catch (e: Throwable) {
                LoganLogger.logNonFatal(TAG, e)
            }
        }
        // The permit-token list (the step after "lanvira_permit_token_start"):
        // PermitTokenResultHandler's case 0 for this screen takes it on to the deposit address and
        // the permit signature.
        observeNotEmptyEvent(emailViewModel.permitTokens) { PermitTokenResultHandler(this, 0).invoke(it) }
        // The permit's result: the success screen for a new wallet, else the main screen.
        observeNotEmptyEvent(emailViewModel.loginResult) { PermitTokenWalletCallback(this, 0).invoke(it) }
        emailViewModel.loginResult.observe(this) {
            if (it != null) {
                finishView()
            }
        }
    }

    /**
     * Holds the fragment so that login changes can reach its view models, tracking and connect
     * status.
     */
    private class LoginStatusCollector(
        val fragment: DexEmailVerifyCodeInputFragment
    ) : FlowCollector<LoginState> {
        override suspend fun emit(value: LoginState) {
            val message = "OnLoginStatusChangedEvent: ${value.loggedIn}"
            if (AppConfig.isDebug) {
                Log.d(fragment.TAG, message)
            }
            if (value.loggedIn) {
                AppEventTracker.logEvent(fragment.getScreenName(), "login_success") {
                    mapOf("logged_in" to value.loggedIn)
                }
                fragment.onConnectStatus(DexConnectType.LANVIRA_WALLET, "login_success", null, null)
                val sessionData = fragment.accountViewModel.sessionAccount.value
                // Save current connection information
                if (sessionData != null) {
                    // A missing address becomes "" and a missing chain id becomes "0", so
                    // CurrentConnectPo always gets non-null values.
                    val address = sessionData.address ?: ""
                    val chainId = sessionData.chainId ?: "0"
                    val currentConnectPo = CurrentConnectPo(
                        address,
                        chainId,
                        DexConnectType.LANVIRA_WALLET,
                        sessionData.chainNamespace,
                        "lanvira"
                    )
                    ServiceLocator.get(CurrentConnectLiveData::class.java)?.postValue(currentConnectPo)
                    // The tracking user id is set only for a real address, never for the ""
                    // fallback above.
                    if (!sessionData.address.isNullOrEmpty()) {
                        TrackingProvider.create(ApplicationHolder.getAppContext())
                            .setKey(sessionData.address)
                    }
                }
                // The success report carries the chain id saved above; the stored connection is
                // read back only when there was no session to save.
                val currentConnection =
                    ServiceLocator.get(CurrentConnectLiveData::class.java)?.value
                FundTracker.reportConnectSuccess(
                    "lanvira",
                    if (sessionData != null) sessionData.chainId ?: "0" else currentConnection?.chainId,
                    chainNamespace = "evm",
                    connectType = "lanvira_email"
                )
                AppEventTracker.logEvent(fragment.getScreenName(), "lanvira_permit_token_start", null)
                // The loading indicator shown here stays up until loginResult delivers a non-null
                // value: the permit tokens' request, whose first token's permit is signed and sent
                // (PermitTokenResultHandler's case 0), ends in it.
                fragment.emailViewModel.showLoading()
                fragment.emailViewModel.addLazyDisposable {
                    NetworkClient.request(NetworkClient.instance, UrlBuilder.build("/bapi/futures/v1/private/future/web3/ae/permit-tokens"),
                        null, b_2.t("chainId", "42161"), PermitTokenListTypeToken().type, 18)
                        ?.let { RxExt.applySchedulers(it) }?.subscribeWith(PermitTokensObserver(fragment.emailViewModel))
                }
            }
        }
    }

    /** Signs [noncePo]'s nonce with the lanvira wallet and submits the login (NonceCallback's case 0). */
    suspend fun subscribeLiveData7(noncePo: Web3NoncePo) {
        TrackExtensions.trackFragment(this@DexEmailVerifyCodeInputFragment, "lanvira_sign_start")
        // The nonce is encoded by the account view model before signing, so the wallet
        // signs that encoded message rather than the raw nonce.
        val message = accountViewModel.encodeSignMessage(noncePo.nonce)
        LanviraWalletManager.signMessage(
            message,
            { s -> onNonceSigned(noncePo, s) },
            { e -> onSignFailed(e) }
        )
    }

    /** The signature's success path: NonceResultHandler's case 0. */
    fun onNonceSigned(noncePo: Web3NoncePo, s: String) {
        if (AppConfig.isDebug) {
            Log.d(TAG, "signMessage: $s")
        }
        TrackExtensions.trackFragment(this@DexEmailVerifyCodeInputFragment, "lanvira_sign_success")
        // An empty agent (referral) code is sent when the account view model holds
        // none.
        accountViewModel.submitLogin(
            noncePo.address,
            s,
            accountViewModel.verifyCode.value ?: "",
            noncePo.chainId, verifyToken
        )
    }

    /** The signature's failure path: NonceErrorHandler's case 0. */
    fun onSignFailed(e: Throwable) {
        if (AppConfig.isDebug) {
            b1_2.c(TAG, "signMessage error: ${e.message}")
        }
        // A failed signature closes the screen first, then reports the connect
        // failure.
        finishView()
        FundTracker.reportConnectFail(
            "lanvira",
            chainNamespace = "evm",
            connectType = "lanvira_email", reason = e
        )
    }

    /** Observes [data] for the fragment's lifetime and hands [block] each value that is not null. */
    private fun <T> observeNotEmptyEvent(data: LiveData<T>, block: (T) -> Unit) {
        data.observe(this) { value -> if (value != null) block(value) }
    }

    private fun checkPairingError(value: String) {
        val message =
            "Why checkPairingError:$value for [old]:${DappDelegate.sessionTopic}"
        if (AppConfig.isDebug) {
            Log.d(TAG, message)
        }
    }

}
