/*
 * Hosts a Compose email-entry screen inside a fragment whose layout holds one ComposeView.
 * initViews mounts the composable with two callbacks: going back pops this fragment's back stack
 * or finishes the activity, and submitting an email builds a verify-code fragment carrying that
 * email and hands it to the login activity. initData resets the session on the account view model
 * shared across the activity.
 */
package com.landaza.dexaccount.emaillogin

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.compose.R
import com.landaza.dexaccount.account.viewmodel.DexAccountViewModel

/**
 * DexEmailInputFragment - Email input screen for entering email address
 */
class DexEmailInputFragment : BaseAppFragment() {

    private val screenTag = "DexEmailInputFragment"
    private val layoutId = R.layout.compose_container
    private val fragmentViewModel: DexEmailLoginViewModel by viewModels()
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance, while
     * fragmentViewModel lives only as long as this fragment.
     */
    private val accountViewModel: DexAccountViewModel by activityViewModels() 

    override fun getScreenName(): String {
        return "connect_input_email_screen"
    }

    override fun getLogName(): String {
        return screenTag
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val composeView = view.findViewById<ComposeView>(R.id.composeContainer)

        // The composition is disposed when the view tree's lifecycle is destroyed, so it follows
        // the fragment's view rather than the fragment itself.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            EmailLoginScreenKt2.EmailLoginScreen(
                0,
                currentComposer as k_2,
                {
                    // popBackStackImmediate returns false when nothing can be popped, and in that
                    // case the whole activity is closed instead.
                    if (!parentFragmentManager.popBackStackImmediate()) {
                        requireActivity().finish()
                    }
                },
                { email: String ->
                    // The next step is the verify-code screen, shown in the login activity's container.
                    DexEmailVerifyCodeInputFragment().apply {
                        // When the activity is not a DexEmailLoginActivity, the as? cast yields
                        // null and the new fragment is never shown.
                        arguments = Bundle().apply {
                            putString(VERIFY_EMAIL_ARGUMENT, email)
                        }
                    }.let { (requireActivity() as? DexEmailLoginActivity)?.showFragment(it) }
                }
            )
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        accountViewModel.resetLanviraSession()
    }
}
