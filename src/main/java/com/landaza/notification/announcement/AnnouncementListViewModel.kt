package com.landaza.notification.announcement

import app.announcement2.AnnouncementListState
import com.landaza.data.beans.AnnouncementCategory
import com.landaza.util.model.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

public class AnnouncementListViewModel : BaseViewModel() {
    public var category: AnnouncementCategory? = null

    internal val _state: MutableStateFlow<AnnouncementListState> = MutableStateFlow<AnnouncementListState>(value = AnnouncementListState())

    public open val state: StateFlow<AnnouncementListState> = _state.asStateFlow()

    /** The same flow as [_state], under the name the loading code uses. */
    internal val mutableState: MutableStateFlow<AnnouncementListState> get() = _state

    public var loadJob: Job? = null

    public override fun onHidden() {
        if (this.category == AnnouncementCategory.DIRECT_MESSAGE) {
            this.loadJob?.cancel()
            this._state.value = AnnouncementListState()
        }
    }
}
