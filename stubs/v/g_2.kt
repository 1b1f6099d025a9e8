// Stand-in for Compose foundation: `v.g_2()`, a corner size under its short name, as the platform tab row's
// pill background takes it (app/ui/tabs/PlatformTabComposables.kt; all four corners of a v.h_2): half the
// smaller side, as v.i_2's circle (50%).
package v

import androidx.compose.foundation.shape.CornerSize

fun g_2(): CornerSize = CornerSize(50f, true)
