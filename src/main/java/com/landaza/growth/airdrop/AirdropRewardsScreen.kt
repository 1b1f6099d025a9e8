/*
 * Draws a two-tab airdrop rewards table. The screen holds no data of its own. It reads lists and
 * the refreshing flag from AirdropRewardsUiState and passes back, refresh and claim actions up
 * through callbacks. Only the selected tab index lives in local state. RewardsTableHeader and each
 * RewardItem share the same column widths, TitleHeight (110dp) on the left, a weighted middle and
 * RowHeight (70dp) on the right, so header labels line up with row cells.
 */
package com.landaza.growth.airdrop

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.format.FormatUtils
import theme.colorsLocal
import theme.typographyLocal
import com.landaza.common.R
import com.landaza.compose.components.common.ChoiceGroup
import com.landaza.compose.components.common.EmptyState
import com.landaza.growth.api.bean.AirdropReward
import com.landaza.ui.components.button.AsterButton
import com.landaza.ui.components.button.AsterButtonStyle
import com.landaza.ui.components.TextIconButton
import com.landaza.ui.components.pullrefresh.PullRefreshBox
import com.landaza.ui.components.pullrefresh.PullRefreshIndicator
import com.landaza.ui.components.pullrefresh.rememberPullRefreshState

/**
 * Used as the width in dp of the first column in both the header and each row.
 */
const val TitleHeight = 110.0f;

/**
 * Used as the width in dp of the action column in both the header and each row.
 */
const val RowHeight= 70.0f;
@Composable
fun AirdropRewardsScreen(
    state: AirdropRewardsUiState,
    onBack: () -> Unit,
    onRefresh: () -> Unit,
    onClaim: (AirdropReward) -> Unit
) {
    // Remembered index of the selected tab: 0 picks the holder list and any other value picks the
    // megadrop list. It is kept across recompositions but not across configuration changes.
    val tabIndex = remember { mutableIntStateOf(0) }

    val backgroundColor = colorsLocal.current.backgroundColors.primary
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor)
            .windowInsetsPadding(WindowInsets.statusBars)
    ) {
        TextIconButton(textRes = R.string.dex_ecosystem_rewards, onBack = onBack)
        
        ChoiceGroup(
            items = listOf(
                stringResource(R.string.dex_holder_airdrop),
                stringResource(R.string.dex_megadrop)
            ),
            selectValue = tabIndex
        )

        Spacer(
            modifier = Modifier
                .height(12.dp)
        )

        RewardsTableHeader()
            // The tab index picks which list feeds the table. For example, index 1 shows
            // state.megadropList.
            val list= if (tabIndex.intValue == 0) state.holderList else state.megadropList
            Box(modifier = Modifier.fillMaxSize()) {
                // The pull state starts from the current refreshing flag.
                val pullState = rememberPullRefreshState(state.isRefreshing)
                // Reruns whenever state.isRefreshing changes and pushes the new value into
                // pullState. This lets the indicator stop when the UI state reports the refresh
                // finished, not only when the user pulls.
                LaunchedEffect(state.isRefreshing) { pullState.setRefreshing(state.isRefreshing) }
                PullRefreshBox(
                    pullState,
                    {
                        // Sets the indicator spinning at once, before onRefresh has had time to
                        // update state.isRefreshing.
                        pullState.setRefreshing(true)
                        onRefresh()
                    },
                    Modifier.fillMaxSize(),
                    indicator = { refreshState -> PullRefreshIndicator(refreshState) }
                ) {
                    // An empty list still sits inside PullRefreshBox, so the user can pull to
                    // retry from the empty state.
                    if (list.isEmpty()) {
                        EmptyState(modifier = Modifier.fillMaxSize(), text = stringResource(R.string.dex_no_rewards))
                    } else {
                        // The bottom padding equals the navigation bar height, so the last row can
                        // scroll clear of the system bar.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = WindowInsets.navigationBars.asPaddingValues()
                        ) {
                            // Items carry no key, so rows are tracked by position in the list.
                            items(list) { reward ->
                                RewardItem(reward, onClaim)
                            }
                        }
                    }
                }
            }
    }
}

/**
 * One table row: the token name, the formatted amount with its reward token, then either a claimed
 * label or a claim button.
 */
@Composable
fun RewardItem(reward: AirdropReward, onClaim: (AirdropReward) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height( 48.0f.dp)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text =reward.airdropToken ?: "",
            modifier = Modifier
                .width(TitleHeight.dp),
            color = colorsLocal.current.textColors.primary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typographyLocal.current.body
        )
        Text(
            text =FormatUtils.normalizeDecimal(reward.amount.toString()) + " " + (reward.rewardToken ?: ""),
            modifier = Modifier.weight(1.0f, true),
            color = colorsLocal.current.textColors.primary,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typographyLocal.current.body
        )

        Box(
            modifier = Modifier
                .width(RowHeight.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            // Only the exact value 1 counts as claimed. Any other value shows the claim button.
            // The view model sets 1 for ids found in its recent-claims store.
            if (reward.isClaimed == 1) {
                Text(
                    text = stringResource(R.string.dex_claimed),
                    color = colorsLocal.current.textColors.secondary,
                    textAlign = TextAlign.End,
                    style = typographyLocal.current.body
                )
            } else {
                AsterButton(
                    text = stringResource(R.string.swap_claim),
                    onClick = { onClaim(reward) },
                    style = AsterButtonStyle.GhostStyle.defaults,
                )
            }
        }
    }
}

/**
 * Column titles drawn with the same widths and alignment as RewardItem, so each title sits over
 * its cell.
 */
@Composable
fun RewardsTableHeader() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.dex_airdrop),
            modifier = Modifier.width(TitleHeight.dp),
            color = colorsLocal.current.textColors.secondary,
            style = typographyLocal.current.caption
        )
        // Right-aligned to match the amount text in the rows below.
        Text(
            text = stringResource(R.string.dex_reward),
            modifier = Modifier.weight(1.0f, true),
            color = colorsLocal.current.textColors.secondary,
            textAlign = TextAlign.End,
            style = typographyLocal.current.caption
        )
        // Right-aligned so it sits over the claimed label or claim button.
        Text(
            text = stringResource(R.string.dex_actions),
            modifier = Modifier
                .width(RowHeight.dp),
            color = colorsLocal.current.textColors.secondary,
            textAlign = TextAlign.End,
            style = typographyLocal.current.caption
        )
    }
}
