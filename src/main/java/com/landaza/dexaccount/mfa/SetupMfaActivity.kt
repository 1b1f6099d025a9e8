/*
 * Builds its whole UI with Compose. initViews sets content holding SetupMfaNavGraph, which is
 * given a nav controller and the activity-scoped view model. The back and success callbacks both
 * simply finish the activity.
 */
package com.landaza.dexaccount.mfa

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.navigation.compose.rememberNavController
import com.landaza.base.activity.BaseMvvmActivity

/**
 * SetupMfaActivity — Hosts the authenticator (MFA) setup flow in Compose.
 */
class SetupMfaActivity : BaseMvvmActivity() {

    val TAG = "SetupMfaActivity"
    private val viewModel: SetupMfaViewModel by viewModels()

    override fun getScreenName(): String = "setup_authenticator_screen"

    override fun getLayoutId(): Int = 0

    override fun getTag2(): String = TAG

    override fun hasToolbar2(): Boolean = false

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initViews(savedInstanceState: Bundle?) {
        observeViewModel(viewModel)
        setContent {
            // rememberNavController keeps the same controller across recompositions, so the back
            // stack survives redraws.
            val navController = rememberNavController()
            
            // Call the NavGraph composable with the proper args
            SetupMfaNavGraph(
                navController = navController,
                viewModel = viewModel,
                onBack = { finish() },
                onSuccess = { finish() }
            )
        }
    }
}
