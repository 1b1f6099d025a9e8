// Stand-in for androidx.activity:activity-compose: setContent runs the content's composition once
// (with a ComposeView's platform locals, the activity as lifecycle and view-model owner; its effects run until the
// activity is destroyed), LocalActivity, and a launcher that registers
// the real activity-result contract.
package androidx.activity.compose

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.compose.LocalLifecycleOwnerKt
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/** The last content each activity was given, so that a test can see what was composed. */
internal val contents = java.util.WeakHashMap<ComponentActivity, @Composable () -> Unit>()

fun ComponentActivity.setContent(parent: Any? = null, content: @Composable () -> Unit) {
    contents[this] = content
    val activity = this
    val root: @Composable () -> Unit = {
        CompositionLocalProvider(
            LocalActivity provides activity,
            LocalLifecycleOwnerKt.a provides activity,
            LocalViewModelStoreOwner.a provides activity,
            content = content
        )
    }
    // activity-compose hosts the content in a ComposeView over the activity, which provides the platform locals
    val view = androidx.compose.ui.platform.ComposeView(this).apply { setContent(root) }
    view.createComposition()
    lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver { _, event ->
        if (event == androidx.lifecycle.Lifecycle.Event.ON_DESTROY) view.disposeComposition()
    })
}

@Composable
fun <I, O> rememberLauncherForActivityResult(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit): ActivityResultLauncher<I> {
    val activity = LocalActivity.current as? ComponentActivity
        ?: throw IllegalStateException("rememberLauncherForActivityResult needs a ComponentActivity")
    return androidx.compose.runtime.remember(contract) {
        activity.activityResultRegistry.register("compose-" + System.identityHashCode(onResult), contract) { onResult(it) }
    }
}
