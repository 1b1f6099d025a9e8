package navigation.fragment

import android.os.Bundle
import androidx.navigation.NavController
import androidx.savedstate.SavedStateRegistry

/** Saves the nav host's controller state under the key app.futures.helpers.ActionDispatcher kind 22 restores it from. */
class ControllerStateProvider(private val controller: NavController) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = controller.saveState() ?: Bundle.EMPTY
}
