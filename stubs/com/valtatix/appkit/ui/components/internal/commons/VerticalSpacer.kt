// Stand-in for the wallet kit's (AppKit) vertical gap under its R8 name: a fixed-height Spacer.
@file:JvmName("VerticalSpacerKt")
package com.valtatix.appkit.ui.components.internal.commons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun b(height: Dp) = Spacer(Modifier.height(height))
