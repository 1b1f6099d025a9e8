/*
 * Type 0 handles a resend tap on the verify-code screen. Any other type inflates the login-success
 * layout, checks its required child views and returns its binding. Each branch casts the fragment
 * to the screen it serves.
 */
package com.landaza.dexaccount.emaillogin

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.base.track.AppEventTracker
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.dexaccount.R
import databinding.DexFragmentEmailLoginSuccessBinding

class ResendCodeCallback(private val fragment: BaseAppFragment, private val type: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                // 记录账户埋点 (连接环节) - 重新发送验证码
                AppEventTracker.logEvent(
                    "connect_input_verify_code_screen",
                    "email_resend_code",
                    null
                )

                // The cast throws unless the type-0 instance was built with
                // DexEmailVerifyCodeInputFragment.
                val localFragment = fragment as DexEmailVerifyCodeInputFragment
                // 重置Privy会话状态后再重新发送验证码
                localFragment.accountViewModel.resetLanviraSession()
                // The outcome arrives later as a send timestamp in emailCodeResult, or through
                // setError.
                localFragment.emailViewModel.resendEmailCode()
                Unit
            }
            else -> {
                // 加载登录成功页面布局并检查必需的子View
                val view: View = (fragment as DexEmailLoginSuccessFragment).layoutInflater
                    .inflate(R.layout.dex_fragment_email_login_success, null, false)
                // id always holds the view being checked, so a failure names the first missing
                // view by its resource name.
                var id = R.id.btn_done
                // Only btn_done goes into the binding. The other five views are only checked to
                // exist.
                val button = t1_2.u(id, view) as AsterButton?
                if (button != null) {
                    id = R.id.iv_wallet_ready
                    if ((t1_2.u(id, view) as ImageView?) != null) {
                        id = R.id.lanviraLogo
                        if ((t1_2.u(id, view) as ImageView?) != null) {
                            id = R.id.protectedBy
                            if ((t1_2.u(id, view) as TextView?) != null) {
                                id = R.id.text1
                                if ((t1_2.u(id, view) as AppCompatTextView?) != null) {
                                    id = R.id.text2
                                    if ((t1_2.u(id, view) as AppCompatTextView?) != null) {
                                        // The root must be a ConstraintLayout, or the cast throws
                                        // ClassCastException.
                                        return DexFragmentEmailLoginSuccessBinding(view as ConstraintLayout, button)
                                    }
                                }
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(id)
                // Reached only when a lookup returns null. For example, a layout without
                // iv_wallet_ready reports that view's name.
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }
}
