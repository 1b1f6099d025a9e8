// Stand-in for compose-shimmer (it needs the real Compose UI; Compose here is a stand-in that
// draws nothing): a shimmer is its theme and bounds; rememberShimmer (Java: f_2.a) keeps one per
// composition and Modifier.shimmer (Java: g_2.a) marks the modified element with it.
package com.valentinilk.shimmer

import com.valentinilk.shimmer.c.c_2

class Shimmer(val theme: ShimmerTheme, val bounds: c_2)
