/*
 * Exposes a single observable flag that asks the selector UI to close.
 */
package app.selector

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SelectorViewModel : ViewModel() {
    val dismissRequested = MutableLiveData<Boolean>()
}
