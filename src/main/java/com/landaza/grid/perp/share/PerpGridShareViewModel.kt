/*
 * Holds the share sheet state for one grid strategy at a time. open publishes the seed at once
 * with null params, then a coroutine on the IO dispatcher fetches the params. It merges them only
 * if the sheet still shows that strategy. dismiss cancels that coroutine and clears the state, so
 * uiState is null whenever the sheet is closed.
 */
package com.landaza.grid.perp.share

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landaza.grid.repo.GridRepository
import com.landaza.util.AppConfig
import app.grid.data.GridShareParams
import io.sentry.android.core.b1_2
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 分享面板状态。两阶段：
 * 1. [open] 同步置 [PerpGridShareUiState]（带 seed，params=null）。
 * 2. 异步拉 `GridRepository.fetchStrategyDetail(strategyId)` 填 params；fetch 失败时 params 保持 null。
 *
 * 拉取失败仅在 [com.landaza.util.AppConfig.debugEnabled] 时打 log。
 */
class PerpGridShareViewModel(
    private val repository: GridRepository,
) : ViewModel() {

    /**
     * Null means no sheet is open, and the state starts that way until open is called.
     */
    private val mutableUiState = MutableStateFlow<PerpGridShareUiState?>(null)
    val uiState: StateFlow<PerpGridShareUiState?> = mutableUiState.asStateFlow()

    /**
     * Holds the running load so that a later open or dismiss can cancel it; since only open
     * launches one, at most one load is active.
     */
    private var openJob: Job? = null

    /** Closes the sheet: the pending load is cancelled and the state cleared. */
    fun dismiss() {
        openJob?.cancel()
        mutableUiState.value = null
    }

    fun open(seed: PerpGridShareSeed) {
        // Cancels any earlier load so that its result cannot land on the new seed.
        openJob?.cancel()
        // 同步置初始态，params 待异步填充
        mutableUiState.value = PerpGridShareUiState(seed = seed, params = null)
        openJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val fetched: Result<GridShareParams> = repository.fetchStrategyDetail(seed.strategyId)
                fetched.onSuccess { params ->
                    // 仅当当前状态仍属于同一策略时才写入 params
                    mutableUiState.update { current ->
                        if (current?.seed?.strategyId == seed.strategyId) {
                            current.copy(params = params)
                        } else current
                    }
                }
                // On failure params stay null, so the sheet keeps showing only the seed.
                fetched.onFailure { err ->
                    if (AppConfig.debugEnabled) b1_2.c("PerpGridShare", "load share params failed: ${err.message}")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (err: Throwable) {
                if (AppConfig.debugEnabled) b1_2.c("PerpGridShare", "load share params error: ${err.message}")
            }
        }
    }
}
