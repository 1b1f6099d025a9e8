/*
 * Keeps one ViewModelStore per component-class key for a fragment or activity. When the host
 * clears this view model, every inner store is cleared first, so the components' view models are
 * cleared too.
 */
package app.lifecycle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import java.util.HashMap

class ComponentViewModel : ViewModel() {

    val stores = HashMap<String, ViewModelStore>()

    override fun onCleared() {
        for (store in stores.values) {
            store.clear()
        }
        stores.clear()
    }

    companion object {
        /**
         * Ignores modelClass and always builds a ComponentViewModel, which is the only class
         * BaseComponent requests with it.
         */
        val FACTORY: ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return ComponentViewModel() as T
                }

            }
    }
}
