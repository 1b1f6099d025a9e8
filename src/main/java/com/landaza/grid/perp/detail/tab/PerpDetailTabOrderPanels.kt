package com.landaza.grid.perp.detail.tab

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.LocalAppColors
import theme.LocalAppTypography

/**
 * One line of an order panel in the detail tab: the label at the start in the tertiary text colour,
 * the value at the end in the primary one (as GridAdvancedSections.InfoRow lays out its pair).
 */
@Composable
fun LabelValueRow(label: String, value: String, modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            style = LocalAppTypography.current.regularS,
            color = LocalAppColors.current.text.tertiary
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = value,
            style = LocalAppTypography.current.regularS,
            color = LocalAppColors.current.text.primary
        )
    }
}
