package androidx.navigation.compose

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import java.util.UUID

/**
 * Keeps the key under which an entry's saveable state is stored and removes that state from the
 * holder once this view model is cleared.
 */
class a_2(handle: SavedStateHandle) : ViewModel() {
    /**
     * Reused from the handle after recreation; a new random key is stored only the first time.
     */
    @JvmField
    val a: String = handle.get<String>("SaveableStateHolder_BackStackEntryKey")
        ?: UUID.randomUUID().toString().also {
            handle.set("SaveableStateHolder_BackStackEntryKey", it)
        }

    @JvmField
    var b: java.lang.ref.WeakReference<n0.e_2>? = null

    override fun onCleared() {
        super.onCleared()
        // Throws if [b] was never assigned. State under key [a] is removed only while get() still
        // returns a holder.
        b!!.get()?.c(a)
        b!!.clear()
    }
}
