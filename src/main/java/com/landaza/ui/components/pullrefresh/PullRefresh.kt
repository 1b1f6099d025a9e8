@file:JvmName("PullRefreshKt")

package com.landaza.ui.components.pullrefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The name the grid screens give [PullRefreshState] when they drive its `refreshing` flag. */
typealias AppPullRefreshState = PullRefreshState

/** The name the grid screens give [PullRefreshState] when they read the pulled `position`. */
typealias PullGestureState = PullRefreshState

/** Default distance the indicator must be pulled before a release refreshes. */
private val DefaultRefreshThreshold: Dp = 80.dp

@Composable
fun rememberPullRefreshState(refreshing: Boolean): PullRefreshState =
    remember { PullRefreshState(refreshing) }

/** Java form of [rememberPullRefreshState]: one state per call site, kept in the composer's slot. */
fun rememberPullRefreshState(refreshing: Boolean, composer: Composer): PullRefreshState {
    val remembered = composer.rememberedValue()
    if (remembered is PullRefreshState) return remembered
    val state = PullRefreshState(refreshing)
    composer.updateRememberedValue(state)
    return state
}

/** Content with the pull-to-refresh indicator above it; the indicator gets the state. */
@Composable
fun PullRefreshBox(
    state: PullRefreshState,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    indicator: @Composable (PullRefreshState) -> Unit = { PullRefreshIndicator(it) },
    content: @Composable () -> Unit,
) {
    Box(modifier) {
        content()
        if (enabled) indicator(state)
    }
}

/** Content with a fixed indicator that shows while a refresh runs. */
@Composable
fun PullRefreshLayout(
    state: PullRefreshState,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    indicator: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Box(modifier) {
        content()
        if (state.isRefreshing) indicator()
    }
}

@Composable
fun PullRefreshContainer(
    state: PullRefreshState,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    indicator: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) = PullRefreshLayout(state, onRefresh, modifier, indicator, content)

/** The app's default indicator for [state]. */
@Composable
fun PullRefreshIndicator(state: PullRefreshState) {
    AsterPullToRefreshIndicator(state, DefaultRefreshThreshold)
}

/**
 * Java form of the pull-to-refresh box: [indicator] takes the state, the refresh threshold and the
 * indicator offset; [content] is the composable body.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun PullRefreshBox(
    state: PullRefreshState, onRefresh: Function0<*>, modifier: Modifier?, enabled: Boolean,
    refreshThreshold: Float, refreshingOffset: Float, indicatorOffset: Float, scope: Any?,
    indicator: Any?, clipped: Boolean, content: Function2<Composer, Int, Unit>,
    composer: Composer, changed: Int, default: Int,
) {
    content.invoke(composer, 0)
    if (enabled || (default and 8) != 0) {
        val threshold = if (refreshThreshold > 0f) refreshThreshold else DefaultRefreshThreshold.value
        (indicator as? Function5<Any?, Any?, Any?, Composer, Int, Any?>)
            ?.invoke(state, compose.density.Dp(threshold), compose.density.Dp(indicatorOffset), composer, 0)
    }
}

/** Java form of [PullRefreshLayout], laid out like [PullRefreshBox]. */
fun PullRefreshLayout(
    state: PullRefreshState, onRefresh: Function0<*>, modifier: Modifier?, enabled: Boolean,
    refreshThreshold: Float, refreshingOffset: Float, indicatorOffset: Float, scope: Any?,
    indicator: Any?, clipped: Boolean, content: Function2<Composer, Int, Unit>,
    composer: Composer, changed: Int, default: Int,
) = PullRefreshBox(state, onRefresh, modifier, enabled, refreshThreshold, refreshingOffset,
    indicatorOffset, scope, indicator, clipped, content, composer, changed, default)
