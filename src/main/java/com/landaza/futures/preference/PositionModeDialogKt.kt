/*
 * Draws the position mode picker as a full-screen composable with two checkboxes, one-way and
 * hedge, whose checked states are derived from the nullable isHedgeMode so that both are never
 * checked at once. It holds no state: taps are reported through onOneWayClick or onHedgeClick, and
 * the caller must pass a new isHedgeMode for the check mark to move. A BackHeader wired to onBack
 * sits above the options, and a tips section title sits below them.
 */
package com.landaza.futures.preference

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.landaza.futures.common.R
import resources.StringResources
import app.compose4.SettingsComponents
import androidx.compose.runtime.currentComposer
import components.BackHeader
import components.CheckboxRow
import theme.AppTheme
import theme.LocalAppColors

@Composable
fun PositionModeDialog(
    isHedgeMode: Boolean?,
    onBack: () -> Unit,
    onOneWayClick: () -> Unit,
    onHedgeClick: () -> Unit,
) {
    AppTheme(false) {
        // Same full-screen, themed-background, status-bar-padded frame as FuturePreferenceScreen,
        // but the content here does not scroll.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.backgroundColors.primary)
                .windowInsetsPadding(WindowInsets.statusBars)
        ) {
            BackHeader(
                title = StringResources.getString(R.string.future_position_setting_titile),
                onBack = onBack,
                null,
            )

            // The 16dp spacing separates the checkbox group from the tips title, while the inner
            // group spaces its two rows 8dp apart.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Zero-height spacer so the spacing also applies above the first group
                Spacer(Modifier.height(0.dp))

                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Checked only when isHedgeMode is false; a null isHedgeMode leaves both rows
                    // unchecked, and true checks only the hedge row.
                    CheckboxRow(
                        StringResources.getString(R.string.future_position_setting_one),
                        isHedgeMode == false,
                        onOneWayClick,
                        null,
                        false,
                        ModeSettingComposables.oneWayLabel
                    )
                    CheckboxRow(
                        StringResources.getString(R.string.future_position_setting_two),
                        isHedgeMode == true,
                        onHedgeClick,
                        null,
                        false,
                        ModeSettingComposables.hedgeLabel
                    )
                }

                SettingsComponents.SectionTitle(
                    StringResources.getString(R.string.future_position_setting_tips),
                    null,
                    currentComposer,
                    0
                )
            }
        }
    }
}
