package com.landaza.ui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Gap between the switch thumb and the track edge; both [AsterSwitchSize]s centre the thumb in
 * the track with it: (20 - 14) / 2 and (16 - 10) / 2.
 */
val ThumbInset: Dp = 3.dp
