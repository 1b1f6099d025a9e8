/*
 * Runs coroutine work only while a lifecycle state holds. The periodic helper runs the task at
 * once and then every 30 seconds while the fragment is at least STARTED. The Flow helper collects
 * only while the owner is RESUMED. Both launch in the owner's lifecycleScope, so they end when the
 * owner is destroyed.
 */
@file:JvmName("LifecycleExtKt")

package com.landaza.base.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.landaza.futures.features.twap.UmTradeTwapOrderFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 在 Fragment 处于 STARTED 期间，以协程方式先执行一次 task，之后每 30 秒重复执行。
 */
fun UmTradeTwapOrderFragment.launchPeriodicAsync(
    task: suspend () -> Unit
) {
    lifecycleScope.launch {
        // On each return to STARTED the block starts again, so the task runs at once and the
        // 30-second wait restarts. On STOP the loop is cancelled inside delay.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            task()
            while (true) {
                delay(30000L)
                task()
            }
        }
    }
}

/**
 * 以 Lifecycle.State.RESUMED 收集 Flow。
 *
 * @param lifecycleOwner 提供生命周期与协程作用域
 * @param task 每次收到数据时执行的函数
 */
fun <T> Flow<T>.observe(
    lifecycleOwner: LifecycleOwner,
    task: (T) -> Unit
) {
    flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
        .onEach { task(it) }
        .launchIn(lifecycleOwner.lifecycleScope)
}
