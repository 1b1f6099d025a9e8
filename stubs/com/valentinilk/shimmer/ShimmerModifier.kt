// Stand-in for compose-shimmer: Modifier.shimmer under the short name the app's Java calls; it
// adds an element that names the shimmer (nothing is drawn).
@file:JvmName("g_2")

package com.valentinilk.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ShimmerElement(val shimmer: Shimmer?) : Modifier.Element {
    override fun toString() = "Shimmer"
}

@JvmName("a")
@Composable
fun Modifier.shimmer(customShimmer: Shimmer?): Modifier = then(ShimmerElement(customShimmer))
