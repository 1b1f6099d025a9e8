/*
 * Handles both outcomes of the email-code login step on the verify-code screen. Type 0 receives an
 * MFA token and continues the login. Any other type receives a failure and either opens the MFA
 * page or reports the error. The MFA page built here gets a type-0 instance of this same class as
 * its onCodeChanged, so a code entered there comes back into branch 0 with the fragment's
 * verifyToken set. Branch 0 hands the token to agent login, or restarts the nonce step through the
 * fragment's account view model.
 */
package com.landaza.dexaccount.emaillogin

import android.util.Log
import androidx.compose.animation.g0_2
import com.teltevo.exception.AquariusNetworkException
import com.landaza.base.R
import com.landaza.base.ext.FragmentUtils
import com.landaza.base.track.AppEventTracker
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.v2.dapp.DappDelegate
import com.landaza.dexaccount.account.NonceType
import com.landaza.dexaccount.account.beans.Web3NoncePo
import com.landaza.dexaccount.account.viewmodel.ConnectStep
import com.landaza.dexaccount.account.viewmodel.NonceObserver
import com.landaza.dexcore.track.FundTracker
import com.landaza.util.AppConfig
import app.wallet.connect.ConnectStatusListener.ConnectStatusReporter
import app.dialog4.NetworkErrors
import com.landaza.dexaccount.account.AccountApi
import app.telemetry.TelemetryUtils

/**
 * type picks the branch: 0 expects a String token, and every other value expects a Throwable.
 */
class LoginStepErrorCallback(private val fragment: DexEmailVerifyCodeInputFragment, private val type: Int) : (Any) -> Unit {
    override fun invoke(error: Any) {
        when (type) {
            0 -> {
                // The cast throws ClassCastException if a type-0 instance is given anything but a
                // String.
                val mfaToken = error as String
                // The token is stored before either path, so a later failure is routed to the MFA
                // page instead of the screen-level error handling.
                fragment.verifyToken = mfaToken
                // In the agent-login step the token goes straight to startAgentLogin, and no nonce
                // work is done.
                if (fragment.accountViewModel.stepState.value == ConnectStep.AgentLogin) {
                    fragment.accountViewModel.startAgentLogin(mfaToken)
                } else {
                    // 开始登录流程：已有nonce时复用，否则请求新的登录nonce
                    val model = fragment.accountViewModel
                    val nonceLiveData = model.nonce
                    val sessionAccount = model.sessionAccount
                    if (AppConfig.debugEnabled) Log.d("DexAccountViewModel", "startLoginStep sessionData.value: ${TelemetryUtils.toJson(sessionAccount.value)}")
                    // With no session account nothing starts and loading is never shown.
                    if (sessionAccount.value != null) {
                        val account = sessionAccount.value as DappDelegate.Account?
                        if (account != null) {
                            model.showLoading()
                            // A held nonce that isn't EMPTY is posted again as a copy, so the
                            // nonce observers run once more with the same values and no new
                            // request is made.
                            if (nonceLiveData.value != null && nonceLiveData.value != Web3NoncePo.EMPTY) {
                                // loginStartTime is reset to 0 on both the reuse path and the
                                // request path.
                                model.loginStartTime = 0L
                                val nonce = nonceLiveData.value as Web3NoncePo?
                                nonceLiveData.postValue(nonce?.copy())
                                if (AppConfig.debugEnabled) Log.d("DexAccountViewModel", "nonce exists nonceLiveData.value: ${TelemetryUtils.toJson(nonceLiveData.value)}")
                                return
                            }
                            model.loginStartTime = 0L
                            val nonceType = NonceType.LOGIN
                            // Only the "solana" namespace passes true. Every other namespace
                            // passes false.
                            val isSolana = account.chainNamespace == "solana"
                            val repository = AccountApi
                            // A null address is sent as an empty string; the request is not
                            // skipped.
                            val address = account.address ?: ""
                            val source = g0_2.j(repository.getNonce(address, nonceType, isSolana))
                            val observer = source?.subscribeWith(NonceObserver(model, account))
                            // Adding the subscription to the model's composite disposable ties its
                            // lifetime to the view model.
                            if (observer != null) {
                                // The raw Observable hands the observer back as a plain Observer.
                                model.compositeDisposable.add(observer as io.reactivex.disposables.Disposable)
                            }
                        }
                    }
                }
            }
            else -> {
                // Loading is dismissed before the error is sorted, on every failure path.
                val throwable = error as Throwable
                fragment.dismissLoading()
                // Only this error code opens the MFA page. Every other failure falls to the else
                // branch.
                if (throwable is AquariusNetworkException
                    && throwable.errorCode == "40000114"
                ) {
                    //显示 MFA 认证页面
                    val mfaFragment = EmailLoginMfaVerifyFragment()
                    // Codes entered on the new page come back into this class's type-0 branch for
                    // the same fragment.
                    mfaFragment.onCodeChanged = LoginStepErrorCallback(fragment, 0)
                    fragment.mfaVerifyFragment = mfaFragment
                    // When the fragment is inactive, the page is stored on the fragment but not
                    // shown.
                    if (FragmentUtils.isFragmentActive(fragment)) {
                        val existingFragment = fragment.childFragmentManager.findFragmentByTag("mfaFragment")
                        // An earlier page under the same tag is hidden, not removed, so it stays
                        // in the child fragment manager beneath the new one.
                        if (existingFragment != null) {
                            val hideTransaction =
                                fragment.childFragmentManager.beginTransaction()
                            hideTransaction.hide(existingFragment)
                            hideTransaction.commitAllowingStateLoss()
                        }

                        val transaction = fragment.childFragmentManager.beginTransaction()
                        // Added to container 0 under the tag "mfaFragment" with a back-stack
                        // entry, so back pops it. commitAllowingStateLoss lets the transaction run
                        // even after state is saved.
                        transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, 0, 0)
                            .add(0, fragment.mfaVerifyFragment!!, "mfaFragment")
                            .addToBackStack(null).commitAllowingStateLoss()
                    }
                } else {
                    // A non-empty verifyToken means the failure came after the MFA step, so the
                    // MFA page shows it through verifyResult.
                    if (!fragment.verifyToken.isNullOrEmpty()) {
                        fragment.mfaVerifyFragment?.verifyResult?.value =
                            Result.failure(throwable)

                    } else {
                        // A failure before MFA reports login_failure for the Lanvira wallet
                        // connect type, then tracks it and shows the error.
                        ConnectStatusReporter.notifyConnectStatus(
                            fragment,
                            DexConnectType.LANVIRA_WALLET,
                            "login_failure",
                            null,
                            throwable,
                            0,
                        )

                        // 账户埋点 (连接环节) - 连接失败
                        AppEventTracker.logEvent("connect_input_verify_code_screen", "login_error") {
                            // login_error 事件参数 (stage, wallet, message, agent-login flag: n0_2's case
                            // for this screen)
                            androidx.compose.foundation.n0_2(8, throwable, fragment).invoke(this)
                        }

                        // Always reported as an EVM email connect, whatever chain is selected.
                        FundTracker.reportConnectFail(
                            walletName = "lanvira",
                            chainNamespace = "evm",
                            connectType = "lanvira_email",
                            reason = throwable
                        )

                        // The trailing block is the go-back action, and it closes this screen
                        // through finishView.
                        NetworkErrors.handleNetworkError(
                            fragment,
                            throwable
                        ) {  //goback
                            fragment.finishView()
                        }
                    }
                }
            }
        }
    }
}
