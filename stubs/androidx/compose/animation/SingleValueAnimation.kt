// Stand-in for Compose animation: animateColorAsState settles on its target at once.
package androidx.compose.animation

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

@Composable
fun animateColorAsState(targetValue: Color, animationSpec: AnimationSpec<Color>? = null, label: String = "ColorAnimation",
                        finishedListener: ((Color) -> Unit)? = null): State<Color> {
    val state = remember { mutableStateOf(targetValue) }
    // Jumps straight to the target, unlike Compose, which animates toward it.
    state.value = targetValue
    return state
}
