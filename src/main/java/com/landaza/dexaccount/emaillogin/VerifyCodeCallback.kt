/*
 * The type picks one of three jobs. 0 submits an entered code, 1 mirrors a loading flag on the
 * fragment, and any other type passes a wallet-setup result to DexEmailLoginViewModel, which
 * builds its instance with type 2. target is the fragment for 0 and 1 and the view model
 * otherwise.
 */
package com.landaza.dexaccount.emaillogin

import com.landaza.dexcore.track.FundTracker

class VerifyCodeCallback(private val target: Any, private val type: Int) : (Any?) -> Any {

    override fun invoke(code: Any?): Any {
        return when (type) {
            0 -> {
                /*
                 * 用户输入验证码后的回调
                 * 验证输入的验证码，更新状态并执行登录逻辑
                 */
                val fragment = target as DexEmailVerifyCodeInputFragment
                val codeLocal = code as String
                val selectedChain = fragment.accountViewModel.selectedChain.value
                // A connect start is reported before verification begins. The chain id is null
                // when no chain is selected.
                FundTracker.reportConnectStart(
                    walletName = "lanvira",
                    chainId = selectedChain?.chainId,
                    chainNamespace = "evm",
                    connectType = "lanvira_email"
                )
                // 调用ViewModel验证邮箱验证码
                fragment.emailViewModel.verifyEmailCode(codeLocal)
                Unit
            }

            1 -> {
                // 监听加载状态的变化
                @Suppress("USELESS_CAST")
                val fragmentLocal = target as DexEmailVerifyCodeInputFragment
                // Null counts as not loading, so the indicator is dismissed.
                val isLoading = code as Boolean?

                if (isLoading == true) {
                    // 如果正在加载，则显示加载指示器
                    fragmentLocal.showLoading()
                } else {
                    // 否则隐藏加载指示器
                    fragmentLocal.dismissLoading()
                }
                Unit
            }

            else -> {
                @Suppress("USELESS_CAST")
                val finalTarget = target as DexEmailLoginViewModel
                // Only true posts verifyCodeResult. False or null leaves it unchanged, and
                // handleVerifyResult's Unit is returned.
                finalTarget.handleVerifyResult(code as Boolean?)
            }
        }
    }
}
