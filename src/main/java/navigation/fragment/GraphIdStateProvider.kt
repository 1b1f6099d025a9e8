package navigation.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry

/** Saves the nav host's graph id under the key app.futures.helpers.ActionDispatcher kind 22 restores it from. */
class GraphIdStateProvider(private val host: NavHostFragment) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = bundleOf("android-support-nav:fragment:graphId" to host.c)
}

private val graphIdField by lazy { NavHostFragment::class.java.getDeclaredField("graphId").apply { isAccessible = true } }

/** The nav host's graph id (0 when none is set), NavHostFragment's own field, which the library keeps private. */
var NavHostFragment.c: Int
    get() = graphIdField.getInt(this)
    set(value) = graphIdField.setInt(this, value)
