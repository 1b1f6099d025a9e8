@file:JvmName("PullRefreshLayoutKt")

package com.landaza.ui.components.pullrefresh

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Java form of the pull-to-refresh layout over a [RefreshLayoutState]; see PullRefreshKt.PullRefreshBox. */
fun PullRefreshLayout(
    state: RefreshLayoutState, onRefresh: Function0<*>, modifier: Modifier?, enabled: Boolean,
    refreshThreshold: Float, refreshingOffset: Float, indicatorOffset: Float, scope: Any?,
    indicator: Any?, clipped: Boolean, content: Function2<Composer, Int, Unit>,
    composer: Composer, changed: Int, default: Int,
) = PullRefreshBox(state, onRefresh, modifier, enabled, refreshThreshold, refreshingOffset,
    indicatorOffset, scope, indicator, clipped, content, composer, changed, default)
