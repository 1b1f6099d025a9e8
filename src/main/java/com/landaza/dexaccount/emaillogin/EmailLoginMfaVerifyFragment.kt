package com.landaza.dexaccount.emaillogin

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.compose.R

/**
 * The MFA step of the email login: the verify-code screen shows it when the login answers that MFA
 * is required. The full typed code goes to [onCodeChanged], and the login's outcome comes back
 * through [verifyResult], whose failure the code entry shows as its error.
 */
class EmailLoginMfaVerifyFragment : BaseAppFragment() {

    /** Receives the code once the user has typed all of it. */
    var onCodeChanged: ((String) -> Unit)? = null

    /** Null or a success shows no error; a failure shows its message under the code entry. */
    val verifyResult = mutableStateOf<Result<Boolean>?>(null)

    override fun getLogName(): String = "EmailLoginMfaVerifyFragment"

    override fun getLayoutId(): Int = R.layout.compose_container

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val composeView = view.findViewById<ComposeView>(R.id.composeContainer)
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            EmailLoginScreenKt.EmailLoginScreen(
                verifyResult,
                // Closing goes back through the activity's back dispatcher.
                { EmailLoginAction(this, 2).invoke() },
                { code: String -> onCodeChanged?.invoke(code) },
                currentComposer,
                0
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
