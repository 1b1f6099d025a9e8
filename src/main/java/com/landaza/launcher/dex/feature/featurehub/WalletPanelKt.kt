/*
 * Renders the wallet panel of the feature hub: a sign-in prompt when no connection is present,
 * otherwise a card with the wallet icon, masked address, optional account label and sub-account
 * tag, chain, user ID, and Deposit/Withdraw/Disconnect actions. ConnectedWalletPanel gathers state
 * from several flows and singletons, derives the icon URL, label and click callbacks, then hands
 * them all to the stateless WalletInfoCard. WalletInfoCard only lays out what it is given and
 * reports taps through its callbacks. The small divider, tag and button composables are shared
 * building blocks of that card.
 */
@file:JvmName("WalletPanelKt")

package com.landaza.launcher.dex.feature.featurehub

import account.SubAccountInfoPo
import app.actions.ActionThunk
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberAsyncImagePainter
import com.landaza.base.R
import com.landaza.common.R as CommonR
import com.landaza.compose.components.R as ComponentsR
import com.landaza.dex.datablock.DexConnectType
import com.landaza.dex.walletconnect.WalletConnectV2
import com.landaza.dex.walletconnect.lanvira.LanviraWalletManager
import com.landaza.dex.walletconnect.v2.ChainRegistry
import com.landaza.dexcore.datablock.CurrentConnectPo
import com.landaza.futures.position.FuturePositionAction
import com.landaza.grid.perp.embed.PerpGridBotsEmbedAction
import com.landaza.ui.components.button.PrimaryButton
import util.address.AddressUtils
import app.settings2.StorageManager
import dex.service.DexServiceLocator
import theme.AppTheme
import theme.LocalAppColors
import theme.LocalAppTypography
import app.prefs.types.UserPrefs
import session.WalletSession
import com.landaza.dex.walletconnect.v2.dapp.DappDelegate

/**
 * A borderless text button. Because clickable comes before padding in the chain, the padded area
 * also reacts to taps. The caller's modifier goes first, so a Row weight passed in sets the
 * button's share of the width.
 */
@Composable
fun WalletActionButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier
) {
    Box(
        modifier = modifier
            .clickable { onClick() }
            .padding(horizontal = 8.dp, vertical = 12.dp)
    ) {
        Text(
            text = label,
            color = LocalAppColors.current.textColors.primary,
            style = LocalAppTypography.current.button
        )
    }
}

/**
 * A stateless card in three sections separated by 1dp dividers: identity (icon, address, label),
 * chain and user ID, and the action row. It reads no state of its own, so the caller must supply
 * every value and callback, and it recomposes only when those arguments change.
 */
@Composable
fun WalletInfoCard(
    physicalAddress: String,
    chainLabel: String,
    chainIcon: Int?,
    walletIconUrl: String?,
    userId: String,
    subAccount: SubAccountInfoPo?,
    lanviraLabel: String,
    onCopyAddress: () -> Unit,
    onCopyAccountId: () -> Unit,
    onClickDeposit: () -> Unit,
    onClickWithdraw: () -> Unit,
    onClickDisconnect: () -> Unit
) {
    // A null sub-account counts the same as one that is not a child account.
    val hasSubAccount = subAccount?.childAccount == true
    // A Lanvira label takes precedence over the sub-account name. A sub-account whose detail or name
    // is null leaves the label empty, but the sub-account tag still shows.
    val displaySubAccountLabel = if (lanviraLabel.isNotEmpty()) {
        lanviraLabel
    } else if (hasSubAccount) {
        subAccount?.subAccountVo?.nickname ?: ""
    } else {
        ""
    }

    // Clip is applied before background so the card color is cut to the 16dp rounded corners. The
    // outer padding sits outside the clip, leaving a margin between the card and the screen edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(AppTheme.colors.backgroundColors.card)
    ) {
        // 资产行：图标 + 地址 + 复制按钮。
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp, vertical = 18.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 有钱包图标地址时远程加载，否则 Lanvira 钱包用 Lanvira 图标，其余用默认钱包图标。
            var walletPainter: Painter = painterResource(R.drawable.icon_wallet_manger)
            // The default painter doubles as placeholder, error and fallback, so the wallet icon
            // is visible while loading or when the URL fails. A URL wins over the Lanvira icon, even
            // for a Lanvira wallet.
            if (walletIconUrl != null) {
                // Coil loads the URL asynchronously. The default icon resource is resolved before
                // this branch runs, so it is available as the painter for the loading, error and
                // null-model states.
                walletPainter = rememberAsyncImagePainter(
                    model = walletIconUrl,
                    placeholder = walletPainter,
                    error = walletPainter,
                    fallback = walletPainter
                )
            } else if (lanviraLabel.isNotEmpty()) {
                walletPainter = painterResource(ComponentsR.drawable.dex_icon_lanvira_round)
            }
            // Color.Unspecified keeps the icon's own colors. A tint would flatten a remote logo
            // into one color.
            Icon(
                painter = walletPainter,
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = Color.Unspecified
            )
            // Weight 1f gives this column all the width the 28dp icon leaves, so long text is
            // bounded here rather than pushing past the card edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The address is shortened by AddressUtils.maskAddress before display.
                    // weight(1f, fill = false) lets the text shrink and ellipsize when space is
                    // short without stretching, so the copy icon stays right beside it.
                    Text(
                        text = AddressUtils.maskAddress(4, physicalAddress),
                        modifier = Modifier.weight(1f, fill = false),
                        color = AppTheme.colors.textColors.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.title
                    )
                    Icon(
                        painter = painterResource(R.drawable.icon_copy),
                        contentDescription = "Copy address",
                        modifier = Modifier
                            .size(16.dp)
                            .clickable { onCopyAddress() },
                        tint = AppTheme.colors.textColors.secondary
                    )
                }
                // The second line shows when there is a label, a sub-account, or both. A Lanvira
                // label with no sub-account shows only the label. A child account whose nickname
                // is null shows only the sub-account tag.
                if (displaySubAccountLabel.isNotEmpty() || hasSubAccount) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        if (displaySubAccountLabel.isNotEmpty()) {
                            Text(
                                text = displaySubAccountLabel,
                                modifier = Modifier.weight(1f, fill = false),
                                color = AppTheme.colors.textColors.tertiary,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppTheme.typography.body
                            )
                        }
                        if (hasSubAccount) {
                            SubAccountLabel()
                        }
                    }
                }
            }
        }
        HorizontalDivider()

        // IntrinsicSize.Min gives the row a fixed height taken from its tallest child, which lets
        // VerticalDivider's fillMaxHeight span exactly that height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 18.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = stringResource(CommonR.string.dex_title_chain),
                    color = AppTheme.colors.textColors.tertiary,
                    style = AppTheme.typography.body
                )
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // With no icon resource, only the chain name is shown and the 4dp spacing is
                    // not applied.
                    if (chainIcon != null) {
                        Icon(
                            painter = painterResource(chainIcon),
                            contentDescription = chainLabel,
                            modifier = Modifier
                                .size(20.dp)
                                .clip(CircleShape),
                            tint = Color.Unspecified
                        )
                    }
                    Text(
                        text = chainLabel,
                        color = AppTheme.colors.textColors.primary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.body
                    )
                }
            }

            // 右侧副卡：有 ID 时展示 ID 与复制动作。
            if (userId.isNotEmpty()) {
                // When the user ID is empty, both the divider and the ID column are left out, and
                // the chain column's weight makes it fill the whole row.
                VerticalDivider()
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 18.dp, vertical = 12.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    Text(
                        text = stringResource(CommonR.string.feature_hub_aster_id_label),
                        color = AppTheme.colors.textColors.tertiary,
                        style = AppTheme.typography.body
                    )
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = userId,
                            modifier = Modifier.weight(1f, fill = false),
                            color = AppTheme.colors.textColors.primary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme.typography.body
                        )
                        Icon(
                            painter = painterResource(R.drawable.icon_copy),
                            contentDescription = "Copy ID",
                            modifier = Modifier
                                .size(14.dp)
                                .clickable { onCopyAccountId() },
                            tint = AppTheme.colors.textColors.secondary
                        )
                    }
                }
            }
        }
        HorizontalDivider()

        // 资产动作行：Deposit / Withdraw / Disconnect。
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
        ) {
            // Three equal weights split the row into thirds. The dividers between them stretch to
            // the row height through IntrinsicSize.Min.
            WalletActionButton(stringResource(CommonR.string.deposit), onClickDeposit, Modifier.weight(1f))
            VerticalDivider()
            WalletActionButton(stringResource(CommonR.string.withdraw), onClickWithdraw, Modifier.weight(1f))
            VerticalDivider()
            WalletActionButton(stringResource(CommonR.string.dex_disconnect), onClickDisconnect, Modifier.weight(1f))
        }
    }
}

/**
 * A 1dp full-width rule in the theme's surface color, used between the card's sections.
 */
@Composable
fun HorizontalDivider() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(LocalAppColors.current.backgroundColors.surface)
    )
}

/**
 * fillMaxHeight needs a parent with a bounded height. Each caller here is a Row sized with
 * IntrinsicSize.Min, which gives the line the same height as its neighbors.
 */
@Composable
fun VerticalDivider() {
    Box(
        modifier = Modifier
            .width(1.dp)
            .fillMaxHeight()
            .background(LocalAppColors.current.backgroundColors.surface)
    )
}

/**
 * Shown in place of the card whenever ConnectedWalletPanel receives a null connection. It has a
 * title, a subtitle and a full-width connect button.
 */
@Composable
fun SignInPrompt() {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)
    ) {
        Text(
            text = stringResource(CommonR.string.feature_hub_sign_in_title),
            color = LocalAppColors.current.textColors.primary,
            style = LocalAppTypography.current.title
        )
        Spacer(Modifier.height(6.dp))
        Text(
            text = stringResource(CommonR.string.feature_hub_sign_in_subtitle),
            color = LocalAppColors.current.textColors.primary,
            style = LocalAppTypography.current.body
        )
        Spacer(Modifier.height(16.dp))
        // remember(context) keeps the same onClick instance across recompositions and rebuilds it
        // only when the context changes.
        PrimaryButton(
            text = stringResource(CommonR.string.connect_wallet),
            onClick = remember(context) { PerpGridBotsEmbedAction(context, 1) as () -> Unit },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * A small rounded chip on the overlay background. WalletInfoCard adds it only for child accounts.
 */
@Composable
fun SubAccountLabel() {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(LocalAppColors.current.backgroundColors.overlay)
            .padding(horizontal = 4.dp, vertical = 1.dp)
    ) {
        Text(
            text = stringResource(CommonR.string.dex_sub_account),
            color = LocalAppColors.current.textColors.secondary,
            style = LocalAppTypography.current.tag
        )
    }
}

/**
 * Decides between the sign-in prompt and the wallet card, based only on whether po is null. For a
 * connection, it collects the sub-account, the WalletConnect socket state and the Lanvira email as
 * lifecycle-aware state, so the card updates when any of them emits.
 */
@Composable
fun ConnectedWalletPanel(
    po: CurrentConnectPo?,
    onDisconnect: () -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    if (po == null) {
        SignInPrompt()
    } else {
        // A null address becomes an empty string, and surrounding whitespace is trimmed. The
        // masked text and the copy callback therefore both use the same cleaned value.
        val address = (po.address ?: "").trim()
        val chainId = po.chainId ?: ""
        // Keyed on chainId, so the network lookup runs again only when the chain changes, not on
        // every recomposition. A null chainId is looked up as an empty string.
        val chainInfo = remember(chainId) { ChainRegistry.findNetwork(chainId) }
        // remember has no keys here, so the user ID is read once when the panel enters
        // composition. A later change is picked up only after the panel leaves composition and
        // comes back.
        val userId = remember { UserPrefs.getUserId(StorageManager.getInstance()) }

        // When the service locator has no dexService, subAccount stays null, and WalletInfoCard
        // treats that the same as having no sub-account.
        val subAccountFlow = DexServiceLocator.dexService?.state
        val subAccount = subAccountFlow?.collectAsStateWithLifecycle()?.value
        val walletConnected by DappDelegate.connectedSocketState.collectAsStateWithLifecycle()

        // WalletConnect 会话中使用对端元数据里的图标。
        val walletIconUrl = remember(po, walletConnected) {
            if (walletConnected && po.dexConnectType == DexConnectType.WALLETCONNECT) {
                val session = WalletConnectV2.getAppKitModel()
                if (session != null) {
                    val icon = (session as? WalletSession.Connected)?.appMetadata?.icons?.firstOrNull()
                    if (icon != null && !icon.isBlank()) icon else null
                } else {
                    null
                }
            } else {
                null
            }
        }

        // Lanvira 钱包显示其账户标签。
        val lanviraEmail by LanviraWalletManager.email.collectAsStateWithLifecycle()
        // The label stays empty unless the connect type reports a Lanvira wallet and an email is
        // present. An email of only spaces trims to empty, so neither the label nor the Lanvira
        // icon appears.
        val lanviraLabel = remember(po, lanviraEmail) {
            var label = ""
            if (po.dexConnectType?.isLanviraWallet() == true) {
                val value = lanviraEmail
                if (value != null) {
                    label = value.trim()
                }
            }
            label
        }

        // Each callback is remembered with the values it captures as keys, so a new address or
        // context builds a fresh callback rather than reusing one bound to stale data.
        val onCopyAddress = remember(address, context) { FuturePositionAction(5, address, context) as () -> Unit }
        // Keyed only on context, because userId is itself remembered without keys and cannot
        // change while the panel stays composed.
        val onCopyUserId = remember(context) { FuturePositionAction(5, userId, context) as () -> Unit }
        // Deposit and withdraw capture the whole connection object, so they are rebuilt whenever
        // po changes.
        val onDeposit = remember(po, context) { androidx.navigation.compose.g_2(9, po, context) as () -> Unit }
        val onWithdraw = remember(po, context) { ActionThunk(7, po, context) as () -> Unit }

        // The chain name and icon come from the network lookup. Disconnect is passed through
        // unchanged, so the caller decides what a disconnect does.
        WalletInfoCard(
            physicalAddress = address,
            chainLabel = chainInfo.name,
            chainIcon = chainInfo.iconRes,
            walletIconUrl = walletIconUrl,
            userId = userId,
            subAccount = subAccount,
            lanviraLabel = lanviraLabel,
            onCopyAddress = onCopyAddress,
            onCopyAccountId = onCopyUserId,
            onClickDeposit = onDeposit,
            onClickWithdraw = onWithdraw,
            onClickDisconnect = onDisconnect
        )
    }
}
