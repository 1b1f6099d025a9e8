// Stand-in for compose-shimmer: rememberShimmer under the short name the app's Java calls.
@file:JvmName("f_2")

package com.valentinilk.shimmer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valentinilk.shimmer.c.c_2

@JvmName("a")
@Composable
fun rememberShimmer(shimmerBounds: c_2, theme: ShimmerTheme): Shimmer =
    remember(shimmerBounds, theme) { Shimmer(theme, shimmerBounds) }
