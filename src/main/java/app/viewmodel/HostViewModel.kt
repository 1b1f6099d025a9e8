package app.viewmodel

import androidx.lifecycle.ViewModel
import com.data.datacentral.DataCentral

/**
 * A panel's own view model (BaseComponent.viewModel): through it the panel reaches the shared data
 * blocks it observes (bracket, favourites, ...), created on first use.
 */
class HostViewModel : ViewModel() {

    /** The data block of [type], created when none is registered yet. */
    fun <T> find(type: Class<T>): T? = DataCentral.get(type, true)
}
