package com.landaza.notification.announcement

import com.landaza.util.model.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public class AnnouncementDetailViewModel : BaseViewModel() {
    private val _state: MutableStateFlow<AnnouncementDetailUIState> = MutableStateFlow<AnnouncementDetailUIState>(value = AnnouncementDetailUIState())
    public open val state: StateFlow<AnnouncementDetailUIState> = _state.asStateFlow()

    public final var hasStarted: Boolean = false

    public final var loadJob: Job? = null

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
