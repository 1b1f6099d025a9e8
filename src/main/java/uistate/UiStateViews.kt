package uistate

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import functions.TriFunction
import kotlinx.coroutines.flow.StateFlow

/** Screens built on a state that is null until its data is known (the wallet kit's account screen). */
object UiStateViews {

    /** Shows [content] for the state's data once it is there; nothing while it is still null. */
    @Composable
    fun <T : Any> UiStateBuilder(state: StateFlow<T?>, content: TriFunction<T, Composer, Int, Any?>) {
        val data = state.collectAsState().value ?: return
        content.invoke(data, currentComposer, 0)
    }
}
