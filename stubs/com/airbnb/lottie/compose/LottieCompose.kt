// Stand-in for lottie-compose (com.airbnb.android:lottie-compose), whose real AAR needs the real Compose
// runtime: a composition spec, the remembered composition state, an animatable progress and a
// LottieAnimation that draws nothing. The composition is that of the served lottie library; the stand-in
// has no context to parse it from, so it stays null, as the real state is before the file has loaded.
package com.airbnb.lottie.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.airbnb.lottie.LottieComposition
import kotlinx.coroutines.awaitCancellation

sealed interface LottieCompositionSpec {
    data class RawRes(val resId: Int) : LottieCompositionSpec
    data class Asset(val assetName: String) : LottieCompositionSpec
    data class Url(val url: String) : LottieCompositionSpec
}

object LottieConstants {
    const val IterateForever: Int = Int.MAX_VALUE
}

/** The composition of [spec] (null until loaded). */
interface LottieCompositionResult : State<LottieComposition?> {
    val isLoading: Boolean
    val isComplete: Boolean
}

private class CompositionResult(val spec: LottieCompositionSpec) : LottieCompositionResult {
    private val state = mutableStateOf<LottieComposition?>(null)
    override val value: LottieComposition? get() = state.value
    override val isLoading: Boolean get() = state.value == null
    override val isComplete: Boolean get() = state.value != null
}

@Composable
fun rememberLottieComposition(spec: LottieCompositionSpec): LottieCompositionResult = remember(spec) { CompositionResult(spec) }

/** Progress (0..1) of an animation; animate plays it, snapTo sets it. */
class LottieAnimatable {
    private val progressState = mutableStateOf(0f)
    val progress: Float get() = progressState.value
    var composition: LottieComposition? = null
        private set
    var isPlaying: Boolean = false
        private set

    /** Plays the composition; with [LottieConstants.IterateForever] it plays until cancelled. */
    suspend fun animate(composition: LottieComposition?, iterations: Int = 1) {
        this.composition = composition
        isPlaying = true
        try {
            if (iterations == LottieConstants.IterateForever) awaitCancellation()
            progressState.value = 1f
        } finally {
            isPlaying = false
        }
    }

    suspend fun snapTo(composition: LottieComposition? = this.composition, progress: Float = this.progress) {
        this.composition = composition
        progressState.value = progress.coerceIn(0f, 1f)
    }
}

@Composable
fun rememberLottieAnimatable(): LottieAnimatable = remember { LottieAnimatable() }

/** Draws nothing; the progress is the caller's. */
@Composable
fun LottieAnimation(composition: LottieComposition?, progress: () -> Float, modifier: Modifier = Modifier) {
}
