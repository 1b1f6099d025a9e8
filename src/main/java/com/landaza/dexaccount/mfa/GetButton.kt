/*
 * Draws a tappable outlined pill that holds the label "Get" and then two theme-coloured elements,
 * and passes every tap to the caller's action. Colours come from the current LocalAppColors, so
 * the pill follows whatever theme is provided.
 */
package com.landaza.dexaccount.mfa

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valtatix.appkit.ui.components.internal.commons.g0_2
import com.valtatix.appkit.ui.components.internal.commons.q_2
import theme.LocalAppColors
import theme.LocalAppTypography

/**
 * Composes a bordered "Get" pill with a trailing icon.
 *
 * @param action Executed when the pill is tapped.
 */
@Composable
fun GetButton(action: () -> Unit) {
    val colors = LocalAppColors.current

    // Border and clickable come before padding in the chain, so both the circular outline and the
    // tap target cover the padded area, not just the label.
    Row(
        modifier = Modifier
            .border(1.dp, colors.border.primary, CircleShape)
            .clickable { action() }
            .padding(start = 12.dp, top = 6.dp, end = 8.dp, bottom = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label uses the theme's primary text colour, the same value that is passed to the
        // element after it.
        Text(
            text = "Get",
            style = LocalAppTypography.current.body.copy(color = LocalAppColors.current.text.primary)
        )
        g0_2.a(4.dp)
        q_2.j(LocalAppColors.current.text.primary)
    }
}
