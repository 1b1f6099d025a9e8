/*
 * Renders the futures preference page as a stateless composable: every value shown comes from a
 * FuturePreferenceUiState, and every tap or toggle is reported through one of eight callbacks, so
 * the caller must supply a new state for a switch to move. Inside AppTheme, a full-size column
 * puts a BackHeader above a scrolling list of rows. Navigation rows come first, in this order:
 * order confirmation, position mode, in-position settings and the optional asset mode. Switches
 * for price protection, K-line in trade and pull-to-expand chart follow them.
 */
@file:JvmName("FuturePreferenceScreenKt")

package com.landaza.futures.preference

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import resources.StringResources
import app.compose4.SettingsComponents
import androidx.compose.runtime.currentComposer
import components.BackHeader
import theme.AppTheme
import theme.LocalAppColors

/**
 * Callbacks pair with rows as follows: onFirstAction goes to the header, onSecondAction to order
 * confirmation, onThirdAction to position mode, onFourthAction to in-position settings and
 * onFifthAction to asset mode. onFirstSelect, onSecondSelect and onThirdSelect receive the new
 * Boolean from the price protection, K-line and pull-to-expand switches respectively.
 */
@Composable
fun FuturePreferenceScreen(
    state: FuturePreferenceUiState,
    onFirstAction: () -> Unit,
    onSecondAction: () -> Unit,
    onThirdAction: () -> Unit,
    onFourthAction: () -> Unit,
    onFifthAction: () -> Unit,
    onFirstSelect: (value: Boolean) -> Unit,
    onSecondSelect: (value: Boolean) -> Unit,
    onThirdSelect: (value: Boolean) -> Unit,
) {
    AppTheme(false) {
        // The outer column fills the screen, paints the theme's primary background colour and pads
        // its top by the status bar inset, so the header is not drawn under the status bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.backgroundColors.primary)
                .windowInsetsPadding(WindowInsets.statusBars)
        ) {
            // onFirstAction fills the same slot that PositionModeDialog passes by name as onBack.
            BackHeader(
                StringResources.getString(com.landaza.finance.R.string.future_preference),
                onFirstAction,
                null
            )

            // Only this inner column scrolls, with its scroll state remembered across
            // recompositions, so the header stays fixed while the rows move. Price protection is
            // tri-state: a null priceProtection shows its switch off and passes false as the sixth
            // argument, which the K-line and pull-to-expand switches always set to true.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
            ) {
                // 确认订单
                SettingsComponents.NavigationRow(
                    StringResources.getString(com.landaza.finance.R.string.order_confirmation),
                    onSecondAction,
                    null,
                    null,
                    currentComposer,
                    0,
                    8
                )
                // 仓位模式
                SettingsComponents.NavigationRow(
                    StringResources.getString(com.landaza.common.R.string.position_setting),
                    onThirdAction,
                    null,
                    state.positionModeText.takeIf { it.isNotEmpty() },
                    currentComposer,
                    0,
                    0
                )
                // 持仓页设置
                SettingsComponents.NavigationRow(
                    StringResources.getString(com.landaza.common.R.string.future_setting_button_settings_in_positions),
                    onFourthAction,
                    null,
                    null,
                    currentComposer,
                    0,
                    8
                )
                // 资产模式
                if (state.showAssetMode) {
                    // Shown only when showAssetMode is true. As with the position mode row, an
                    // empty assetModeText is passed as null instead of as text.
                    SettingsComponents.NavigationRow(
                        StringResources.getString(com.landaza.futures.R.string.future_asset_mode),
                        onFifthAction,
                        null,
                        state.assetModeText.takeIf { it.isNotEmpty() },
                        currentComposer,
                        0,
                        0
                    )
                }
                // 价格保护
                SettingsComponents.SwitchRow(
                    StringResources.getString(com.landaza.common.R.string.trading_rule_price_protection),
                    state.priceProtection == true,
                    onFirstSelect,
                    null,
                    StringResources.getString(com.landaza.futures.R.string.futures_pref_price_protection_tips),
                    state.priceProtection != null,
                    currentComposer,
                    0,
                    0
                )
                // K线图开关
                SettingsComponents.SwitchRow(
                    StringResources.getString(
                        com.landaza.futures.common.R.string.futures_pref_k_line_in_trade_title
                    ),
                    state.kLineEnabled,
                    onSecondSelect,
                    null,
                    StringResources.getString(com.landaza.common.R.string.finance_trade_layout_switch_tips2),
                    true,
                    currentComposer,
                    0,
                    32
                )
                // 上拉展开图表
                SettingsComponents.SwitchRow(
                    StringResources.getString(
                        com.landaza.futures.common.R.string.futures_pref_pull_to_expand_chart_title
                    ),
                    state.pullToExpandChartEnabled,
                    onThirdSelect,
                    null,
                    StringResources.getString(
                        com.landaza.futures.common.R.string.futures_pref_pull_to_expand_chart_subtitle
                    ),
                    true,
                    currentComposer,
                    0,
                    32
                )
            }
        }
    }
}
