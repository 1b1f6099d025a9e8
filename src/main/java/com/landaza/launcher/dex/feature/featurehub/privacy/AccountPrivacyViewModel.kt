/*
 * Holds the account's privacy mode, its view key and the key's date range as state flows for the
 * UI, and runs each repository call in viewModelScope. togglePrivacyMode sets the mode before the
 * server call and reverts it on failure, and loadPrivacyMode skips its write while a toggle is
 * running. Generating, loading or clearing a key replaces viewKey and moves dateRange to match.
 * Cancellation is rethrown, and other errors go to the caller's onError callback.
 */
package com.landaza.launcher.dex.feature.featurehub.privacy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landaza.util.AppConfig
import io.sentry.android.core.b1_2
import java.util.Calendar
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AccountPrivacyViewModel : ViewModel() {

    private val repository = AccountPrivacyRepository()

    private val _privacyMode = MutableStateFlow(false)
    val privacyMode: StateFlow<Boolean> = _privacyMode.asStateFlow()

    private val _modeUpdating = MutableStateFlow(false)
    val modeUpdating: StateFlow<Boolean> = _modeUpdating.asStateFlow()

    private val _viewKey = MutableStateFlow<PrivacySeedInfo?>(null)
    val viewKey: StateFlow<PrivacySeedInfo?> = _viewKey.asStateFlow()

    private val _viewKeyLoading = MutableStateFlow(false)
    val viewKeyLoading: StateFlow<Boolean> = _viewKeyLoading.asStateFlow()

    private val _keyBusy = MutableStateFlow(false)
    val keyBusy: StateFlow<Boolean> = _keyBusy.asStateFlow()

    // Default range: from the start of the day three months ago to the end of today
    val _dateRange = MutableStateFlow(Pair(
        Calendar.getInstance().apply { add(Calendar.MONTH, -3) }.let { startOfDay(it.timeInMillis) },
        endOfDay(System.currentTimeMillis())
    ))
    val dateRange: StateFlow<Pair<Long, Long>> = _dateRange.asStateFlow()

    /**
     * A null result leaves the current mode unchanged, and errors are only passed to b1_2 when
     * AppConfig.isDebug is set.
     */
    fun loadPrivacyMode() {
        viewModelScope.launch {
            try {
                val mode = repository.getPrivacyMode()
                if (mode != null) {
                    // A fetch that finishes during a toggle would otherwise overwrite the value
                    // the toggle just set.
                    if (!_modeUpdating.value) _privacyMode.value = mode
                }
            } catch (e: CancellationException) { throw e
            } catch (e: Throwable) {
                if (AppConfig.isDebug) b1_2.c("AccountPrivacy", "loadPrivacyMode failed: ${e.message}")
            }
        }
    }

    fun loadViewKey(onError: (Throwable) -> Unit) {
        viewModelScope.launch {
            _viewKeyLoading.value = true
            try {
                val info = repository.getViewKey()
                _viewKey.value = info
                // A null result clears viewKey but keeps the current range.
                info?.let { updateDateRange(it) }
            } catch (e: CancellationException) { throw e
            } catch (t: Throwable) {
                onError(t)
            } finally {
                _viewKeyLoading.value = false
            }
        }
    }

    fun togglePrivacyMode(target: Boolean, onSuccess: (Boolean) -> Unit, onError: (Throwable) -> Unit) {
        viewModelScope.launch {
            _modeUpdating.value = true
            _privacyMode.value = target
            try {
                repository.updatePrivacy(target)
                onSuccess(target)
            } catch (e: CancellationException) { throw e
            } catch (t: Throwable) {
                // The rollback sets the opposite of target, not a saved earlier value.
                _privacyMode.value = !target
                onError(t)
            } finally {
                _modeUpdating.value = false
            }
        }
    }

    fun generateViewKey(onError: (Throwable) -> Unit) {
        // Returning before launch makes a second tap while a key request runs do nothing.
        if (_keyBusy.value) return
        viewModelScope.launch {
            _keyBusy.value = true
            try {
                val range = _dateRange.value
                val info = repository.createViewKey(range.first, range.second)
                // A non-null result with an empty viewKey counts as a failure, so the key already
                // on the server is fetched again and the range is left as it was.
                val valid = info != null && info.viewKey.isNotEmpty()
                if (valid) {
                    _viewKey.value = info
                    updateDateRange(info)
                } else {
                    _viewKey.value = repository.getViewKey()
                }
            } catch (e: CancellationException) { throw e
            } catch (t: Throwable) {
                onError(t)
            } finally {
                _keyBusy.value = false
            }
        }
    }

    fun clearViewKey(onError: (Throwable) -> Unit) {
        viewModelScope.launch {
            _keyBusy.value = true
            try {
                repository.clearViewKey()
                _viewKey.value = null
                // The range is reset only after the repository call succeeds, so a failed clear
                // keeps both the key and its range.
                _dateRange.value = Pair(
                    Calendar.getInstance().apply { add(Calendar.MONTH, -3) }.let { startOfDay(it.timeInMillis) },
                    endOfDay(System.currentTimeMillis())
                )
            } catch (e: CancellationException) { throw e
            } catch (t: Throwable) {
                onError(t)
            } finally {
                _keyBusy.value = false
            }
        }
    }

    // Takes the key's bounds, falling back to the default range for non-positive ones
    private fun updateDateRange(p: PrivacySeedInfo) {
        // Each bound is kept only if positive, and the other falls back to the default. For
        // example, startTime 0 with a positive endTime gives the default start with the key's end.
        // When both are non-positive, the current range is kept.
        if (p.startTime <= 0L && p.endTime <= 0L) return
        val (defS, defE) = Pair(
            Calendar.getInstance().apply { add(Calendar.MONTH, -3) }.let { startOfDay(it.timeInMillis) },
            endOfDay(System.currentTimeMillis())
        )
        val s = p.startTime.takeIf { it > 0 } ?: defS
        val e = p.endTime.takeIf { it > 0 } ?: defE
        _dateRange.value = Pair(s, e)
    }

    companion object {
        /**
         * Uses the device's default time zone, so 15:42 on a day becomes 00:00:00.000 of that same
         * local day.
         */
        fun startOfDay(millis: Long): Long = Calendar.getInstance().run {
            timeInMillis = millis
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            timeInMillis
        }

        /**
         * Gives the last millisecond of the local day, so the range covers all of its final day.
         */
        fun endOfDay(millis: Long): Long = Calendar.getInstance().run {
            timeInMillis = millis
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
            timeInMillis
        }
    }
}
