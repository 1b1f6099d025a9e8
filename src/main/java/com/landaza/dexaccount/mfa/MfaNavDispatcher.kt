/*
 * Acts as a function of NavGraphBuilder and, when invoked, adds one composable route for each
 * setup step. The introduction, QR code and verify screens all receive the same SetupMfaViewModel
 * instance, so setup state is shared across those steps. navState lets each of those screens move
 * to the next route. Only the introduction receives onBack, and only the success screen receives
 * onSuccess.
 */
package com.landaza.dexaccount.mfa

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

/**
 * Registers the MFA setup destinations: introduction, QR code, code verification and success.
 */
class MfaNavDispatcher(
    private val viewModel: SetupMfaViewModel,
    private val onBack: () -> Unit,
    private val onSuccess: () -> Unit,
    private val navState: NavHostController
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // The starting route sets only pop transitions, so it slides back in when a later screen
        // is popped; its other transitions fall back to the host's defaults.
        builder.composable(
            route = "introduce_mfa",
            popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End) },
            popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End) }
        ) {
            MfaIntroduceScreen(onBack, viewModel, navState)
        }
        // Pushing a route slides toward the Start side, with the new screen entering from the end
        // edge. Popping slides toward End, so going back runs the opposite way.
        builder.composable(
            route = "mfa_setup_qrcode",
            enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) },
            exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start) },
            popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End) },
            popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End) }
        ) {
            MfaSetupQrCodeScreen(viewModel, navState)
        }
        builder.composable(
            route = "mfa_setup_verify_code",
            enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) },
            exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start) },
            popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End) },
            popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End) }
        ) {
            MfaSetupVerifyCodeScreen(viewModel, navState)
        }
        builder.composable(
            route = "mfa_setup_success",
            enterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) },
            exitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start) },
            popEnterTransition = { slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End) },
            popExitTransition = { slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End) }
        ) {
            MfaSetupSuccessScreen(onSuccess)
        }
    }
}
