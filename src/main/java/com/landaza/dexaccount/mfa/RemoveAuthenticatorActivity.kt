/*
 * Shows the remove-authenticator flow as Compose content inside a base MVVM activity. initViews
 * first hands the view model to the base class's observeViewModel, then builds a navigation
 * controller and gives it, the same view model, a back action and a finish action to
 * RemoveAuthenticatorIntroScreen.
 */
package com.landaza.dexaccount.mfa

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.navigation.compose.rememberNavController
import com.landaza.base.activity.BaseMvvmActivity

class RemoveAuthenticatorActivity: BaseMvvmActivity() {

    private val logTag = "RemoveAuthenticatorActivity"

    /**
     * The viewModels delegate scopes this instance to the activity, so the screen and
     * observeViewModel share one view model.
     */
    private val viewModel by viewModels<VerifyCodeViewModel>()

    override fun getTag2(): String = logTag

    override fun getLayoutId() = DEFAULT_INT

    override fun getScreenName(): String = "remove_authenticator_screen"

    override fun hasToolbar2() = false

    companion object {

        const val DEFAULT_INT = 0
    }

    override fun initViews(savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        setContent {
            val navController = rememberNavController()
            // The first lambda sends back presses through the dispatcher, and the second closes
            // the activity directly.
            RemoveAuthenticatorIntroScreen(
                navController,
                viewModel,
                { onBackPressedDispatcher.onBackPressed() },
                { finish() })
        }
    }
}
