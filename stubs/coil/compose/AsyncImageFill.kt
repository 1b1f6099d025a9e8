// Stand-in for coil-compose: the image composable the app's Java calls as i_2.a(model, modifier,
// contentDescription).
@file:JvmName("i_2")

package coil.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@JvmName("a")
@Composable
fun AsyncImage(model: Any?, modifier: Modifier, contentDescription: String? = null) {
    AsyncImage(model, contentDescription, modifier)
}
