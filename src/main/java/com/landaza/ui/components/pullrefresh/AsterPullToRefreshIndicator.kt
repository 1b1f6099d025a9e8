/*
 * Draws a pull-to-refresh header that fades in and slides down as the user pulls, then plays a
 * looping Lottie animation while a refresh runs. The pull distance from the state is turned into a
 * 0..1 fraction of the threshold. That fraction sets the opacity and offset of the header, and
 * while idle it also picks the animation frame. A launched effect keyed on the refreshing flag
 * switches the shared Lottie animatable between an endless loop and a frame snapped to the pull
 * fraction.
 */
package com.landaza.ui.components.pullrefresh

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.velnenor.android.uikit.R

import kotlin.math.roundToInt

import theme.LocalAsterColors
import theme.LocalAsterTypography

@Composable
@JvmName("AsterPullToRefreshIndicator")
fun AsterPullToRefreshIndicator(
    state: PullRefreshState,
    threshold: Dp,
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null
) {
    val density = LocalDensity.current
    // The threshold is converted to pixels because the state's progress is divided by it and
    // capped by it as a pixel distance.
    val thresholdPx = with(density) { threshold.toPx() }
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.asterloading))
    val animateProgress = rememberLottieAnimatable()
    val progress = state.progress
    // Pull progress relative to the threshold, clamped to 0..1 and rounded to two decimals
    val progressValueInner1 = remember(progress, threshold) {
        // For example, a 45px pull against a 120px threshold gives 0.375, which rounds to 0.38. A
        // zero threshold gives 0 instead of dividing by zero.
        val rawProgress = if (thresholdPx > 0f) (progress / thresholdPx).coerceAtLeast(0f) else 0f
        (rawProgress.coerceIn(0f, 1f) * 100).roundToInt() / 100f
    }
    // This value is both the alpha and the offset factor: 1 while refreshing, otherwise the pull
    // fraction.
    val progressValueInner2 = remember(progressValueInner1) {
        if (state.isRefreshing) 1f else (progressValueInner1 * 100).roundToInt() / 100.0f
    }

    // A change in the refreshing flag cancels the running effect and starts a new one, which is
    // what stops the endless loop once refreshing ends.
    LaunchedEffect(state.isRefreshing) {
        if (state.isRefreshing) {
            animateProgress.animate(
                composition = composition,
                iterations = LottieConstants.IterateForever
            )
        } else {
            animateProgress.snapTo(composition = composition, progress = progressValueInner1)
        }
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 80.dp)
            .alpha(progressValueInner2)
            .graphicsLayer {
                // The offset is capped at the threshold and scaled by the fraction. A 45px pull at
                // 0.38 moves the header 17.1px, and a 200px pull while refreshing stops at 120px.
                translationY = state.progress.coerceAtMost(thresholdPx) * progressValueInner2
            },
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content?.invoke()
            // While refreshing, the frame comes from the looping animatable. Otherwise the frame
            // follows the pull fraction directly.
            if (state.isRefreshing) {
                LottieAnimation(
                    composition = composition,
                    progress = { animateProgress.progress },
                    modifier = Modifier
                        .width(50.dp)
                        .height(40.dp)
                )
            } else {
                LottieAnimation(
                    composition = composition,
                    progress = { progressValueInner1 },
                    modifier = Modifier
                        .width(50.dp)
                        .height(40.dp)
                )
            }
            Text(
                text = "Aster",
                color = LocalAsterColors.current.text.primary,
                style = LocalAsterTypography.current.caption
            )
        }
    }
}
