package com.landaza.notification.announcement

import androidx.lifecycle.viewModelScope
import announcement.AnnouncementMapper
import app.announcement.AnnouncementApi
import com.landaza.util.model.BaseViewModel
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public class AnnouncementDetailViewModel : BaseViewModel() {
    private val _state: MutableStateFlow<AnnouncementDetailUIState> = MutableStateFlow<AnnouncementDetailUIState>(value = AnnouncementDetailUIState())
    public open val state: StateFlow<AnnouncementDetailUIState> = _state.asStateFlow()

    public final var hasStarted: Boolean = false

    public final var loadJob: Job? = null

    /** Set by the screen's opener: the id is one of the user's direct messages, else a public announcement. */
    public final var direct: Boolean = false

    /** Loads announcement [id] into the state: loading, then the item, or an error when it can't be had. */
    public fun load(id: String) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            _state.value = AnnouncementDetailUIState(isLoading = true)
            _state.value = try {
                val data = if (direct) AnnouncementApi.getAnnouncementDirect(id) else AnnouncementApi.getAnnouncement(id)
                AnnouncementDetailUIState(data = data?.let { AnnouncementMapper.toAnnouncementItem(it) }, isError = data == null)
            } catch (e: Exception) {
                // a cancelled load leaves the state to the one that replaced it
                if (e is CancellationException) throw e
                AnnouncementDetailUIState(isError = true)
            }
        }
    }

    public override fun onHidden() {
        if (this.hasStarted) {
            this.loadJob?.cancel()
            this._state.value = AnnouncementDetailUIState(
                data = null,
                isLoading = false,
                isError = true,
            )
        }
    }
}
