/*
 * Draws a list of deposit and withdrawal records with Compose. TabContent observes the view
 * model's LiveData list and hands it, with a refresh flag and callbacks, to TabContentBody.
 * TabContentBody shows either an empty placeholder or one DepositHistoryItem per record inside a
 * pull-to-refresh layout. Each item shows a logo, asset, time and StatusLabel, then label/value
 * rows built with TitleValueRow; tapping the shortened transaction hash passes the full hash to
 * onSelect. Server codes for type, account and status become localized strings, and unknown codes
 * are shown raw or as a placeholder.
 */
@file:JvmName("HistoryComposablesKt")

package com.landaza.futures.history

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.landaza.common.R
import com.landaza.ui.components.pullrefresh.PullRefreshLayout
import com.landaza.ui.components.pullrefresh.rememberPullRefreshState
import com.landaza.finance.base.extensions.formatTime
import com.landaza.finance.bean.DepositWithdrawHistoryItemBean
import com.landaza.util.ext.isValidString
import com.landaza.base.ext.ellipsize
import app.core2.PriceFormatter
import numeric.replaceCommaWithDot
import okhttp3.Headers
import theme.AppTheme
import theme.LocalAsterColors
import theme.LocalAsterTypography
import theme.LocalAppColors
import java.math.BigDecimal

/**
 * SpaceBetween puts the label in tertiary colour at the left edge and the value in primary colour
 * at the right edge; the 6.dp top padding spaces consecutive rows.
 */
@Composable
fun TitleValueRow(title: String, value: String) {
    Row(
        modifier = Modifier
            .padding(top = 6.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            style = LocalAsterTypography.current.body2.copy(color = LocalAsterColors.current.textColors.tertiary)
        )
        Text(
            text = value,
            style = LocalAsterTypography.current.body2.copy(color = LocalAsterColors.current.textColors.primary)
        )
    }
}

/**
 * Draws one record as a header row, then network, amount, type, account and txid rows, closed by a
 * spacer and divider. The default onSelect does nothing, so hash taps have no effect unless a
 * handler is given.
 */
@Composable
fun DepositHistoryItem(
    bean: DepositWithdrawHistoryItemBean,
    onSelect: (String) -> Unit = {}
) {
    // Image requests carry a referer header
    val headersBuilder = Headers.Builder()
    for ((name, value) in mapOf("referer" to "https://www.exchange.example/")) {
        headersBuilder.add(name, value)
    }
    val headers = headersBuilder.build()
    val context: Context = LocalContext.current
    // Coil loads bean.logoUrl in the background, using the current Context and the header set
    // built above.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context)
            .headers(headers)
            .data(bean.logoUrl)
            .build()
    )

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
    ) {
        // The logo and asset sit on the left, with time and status stacked right-aligned on the
        // right; Alignment.Top keeps the asset level with the time even though the right column is
        // taller.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                        .clip(CircleShape)
                )
                Text(
                    text = bean.asset,
                    modifier = Modifier.padding(start = 4.dp),
                    style = LocalAsterTypography.current.body1.copy(color = LocalAsterColors.current.textColors.primary)
                )
            }

            Column(
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    text = bean.time.formatTime(),
                    style = LocalAsterTypography.current.caption1.copy(color = LocalAsterColors.current.textColors.tertiary)
                )

                Spacer(modifier = Modifier.height(4.dp))

                // Status indicator
                StatusLabel(bean.state)
            }
        }

        // A null chainName shows as "--".
        TitleValueRow(stringResource(id = R.string.ms_label_network), bean.chainName ?: "--")
        // The amount arrives as a string; replaceCommaWithDot turns a comma separator such as
        // "1,5" into "1.5" before BigDecimal parses it, and the result is passed to PriceFormatter
        // with bounds 0 and 8. A string that is still not numeric makes the BigDecimal constructor
        // throw NumberFormatException during composition.
        TitleValueRow(
            stringResource(id = R.string._amount),
            PriceFormatter.formatDecimalRange(BigDecimal(bean.amount.replaceCommaWithDot()), 0, 8)
        )

        // Only the exact upper-case codes "DEPOSIT" and "WITHDRAW" are localized; any other type
        // is shown as received.
        val typeText = when (bean.type) {
            "DEPOSIT" -> stringResource(id = R.string.deposit)
            "WITHDRAW" -> stringResource(id = R.string.withdraw)
            else -> bean.type
        }
        TitleValueRow(stringResource(id = R.string._Type), typeText)

        // Matching is case-sensitive: "spot" and "perp" map to labels, and any other account type,
        // "SPOT" included, is shown verbatim.
        val accountText = when (bean.accountType) {
            "spot" -> stringResource(id = R.string.tag_spot)
            "perp" -> stringResource(id = R.string.delivery_perpetual)
            else -> bean.accountType
        }
        TitleValueRow(stringResource(id = R.string.account), accountText)

        // This row is built inline rather than with TitleValueRow because its value may be
        // clickable and drawn in the link colour.
        Row(
            modifier = Modifier
                .padding(top = 6.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.txid),
                style = LocalAsterTypography.current.body2.copy(color = LocalAsterColors.current.textColors.tertiary)
            )

            // A hash that passes isValidString is shown through ellipsize(6, 4, ...), but the
            // click handler receives the full bean.txHash, not the shortened text.
            if (bean.txHash.isValidString()) {
                val ellipsized = ellipsize(6, 4, bean.txHash)
                Text(
                    text = ellipsized,
                    modifier = Modifier.clickable { onSelect(bean.txHash) },
                    style = LocalAsterTypography.current.body2.copy(
                        color = LocalAsterColors.current.textColors.link,
                        textDecoration = null
                    )
                )
            } else {
                // Without a usable hash, a non-clickable placeholder string is shown in primary
                // colour.
                Text(
                    text = stringResource(id = R.string.placeholder),
                    style = LocalAsterTypography.current.body2.copy(color = LocalAsterColors.current.textColors.primary)
                )
            }
        }

        Spacer(modifier = Modifier.height(12.dp))
        Divider(color = LocalAsterColors.current.lineColors.divider, thickness = 1.dp)
    }
}

/**
 * Shown by TabContentBody when the list is null or empty; the 135.dp top spacer pushes the image
 * and the no-data text down the screen.
 */
@Composable
fun EmptyState() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(135.dp))

        Image(
            painter = painterResource(id = com.landaza.widget.R.drawable.ic_empty_no_data),
            contentDescription = null,
        )

        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = stringResource(id = R.string.no_data),
            style = LocalAsterTypography.current.body2.copy(color = LocalAsterColors.current.textColors.secondary)
        )
    }
}

/**
 * observeAsState starts from emptyList(), so the first frame shows EmptyState until the LiveData
 * delivers a list.
 */
@Composable
fun TabContent(
    viewModel: DepositWithdrawHistoryViewModel,
    isRefreshing: State<Boolean>,
    onRefresh: () -> Unit,
    onSelect: ((String) -> Unit)?
) {
    val historyList by viewModel.depositWithdrawList.observeAsState(emptyList())
    AppTheme(false) {
        TabContentBody(
            isRefreshing,
            historyList,
            onRefresh,
            onSelect
        )
    }
}

/**
 * The records under pull-to-refresh: [EmptyState] while there is none, else a [DepositHistoryItem]
 * each, whose transaction hash hands on to [onSelect].
 */
@Composable
fun TabContentBody(
    isRefreshing: State<Boolean>,
    historyList: List<DepositWithdrawHistoryItemBean>?,
    onRefresh: () -> Unit,
    onSelect: ((String) -> Unit)?
) {
    val refreshState = rememberPullRefreshState(isRefreshing.value)
    // The remembered state follows the loading flag on every composition.
    refreshState.setRefreshing(isRefreshing.value)
    PullRefreshLayout(refreshState, onRefresh) {
        // Null and empty lists both lead to EmptyState, so the body never builds an empty
        // LazyColumn.
        if (historyList.isNullOrEmpty()) {
            EmptyState()
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // A null onSelect is replaced with a no-op lambda, because DepositHistoryItem
                // needs a non-null callback.
                items(historyList) { bean ->
                    DepositHistoryItem(bean, onSelect ?: {})
                }
            }
        }
    }
}

/**
 * Chooses colours and text with two separate lookups on the same status code, so a code can match
 * in one and fall through to the default in the other.
 */
@Composable
fun StatusLabel(status: String) {
    // The pair holds the background first and the text colour second. Success and refund codes use
    // the positive colour at 20% alpha behind positive text, and failures use the negative colour
    // at 10%. Every other code, "PROCESSING" included, gets the neutral fill with secondary text.
    val colors = when (status) {
        "SUCCESS", "REFUND_SUCCESS", "REFUND_OK", "REFUND" -> {
            LocalAppColors.current.let { 
                Pair(it.textColors.positive.copy(alpha = 0.2f), it.textColors.positive) 
            }
        }
        "FAILED", "REFUND_FAILED" -> {
            LocalAppColors.current.let { 
                Pair(it.textColors.negative.copy(alpha = 0.1f), it.textColors.negative) 
            }
        }
        else -> {
            LocalAppColors.current.let { 
                Pair(it.fill.neutral, it.textColors.secondary) 
            }
        }
    }
    
    // "REFUND_SUCCESS" and "REFUND_OK" share one label, and any code not listed here shows the
    // placeholder string.
    val text = when (status) {
        "SUCCESS" -> stringResource(id = R.string.success)
        "PROCESSING" -> stringResource(id = R.string.processing)
        "FAILED" -> stringResource(id = R.string.failed)
        "REFUND_SUCCESS" -> stringResource(id = R.string.refund_successful)
        "REFUND_FAILED" -> stringResource(id = R.string.refund_failed)
        "REFUND_OK" -> stringResource(id = R.string.refund_successful)
        "REFUND" -> stringResource(id = R.string.refund)
        else -> stringResource(id = R.string.placeholder)
    }
    
    // The background is applied before the padding, so the rounded 4.dp fill also covers the 4.dp
    // side padding; heightIn keeps the badge at least 18.dp tall.
    Box(
        modifier = Modifier
            .heightIn(min = 18.dp)
            .background(colors.first, shape = RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = colors.second,
            style = LocalAsterTypography.current.caption2
        )
    }
}
