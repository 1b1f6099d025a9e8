// Stand-in for androidx.lifecycle:lifecycle-viewmodel-compose: LocalViewModelStoreOwner (the provided owner, else
// the view tree's) and viewModel(), which asks the owner's real ViewModelProvider.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object LocalViewModelStoreOwner {
    @JvmField
    val a: ProvidableCompositionLocal<ViewModelStoreOwner?> = staticCompositionLocalOf { null }

    /** The owner the composition provides (current), else the one of the composition's view tree, as the real one falls back. */
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? =
        composer.consume(a) ?: composer.consume(AndroidCompositionLocals_androidKt.f).findViewTreeViewModelStoreOwner()

    val current: ViewModelStoreOwner?
        @Composable get() = a(currentComposer)
}

@Composable
inline fun <reified VM : ViewModel> viewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null
): VM {
    val provider = ViewModelProvider(viewModelStoreOwner)
    return if (key != null) provider[key, VM::class.java] else provider[VM::class.java]
}

/** `a_2`: the R8 name of ViewModelKt; a is viewModel(modelClass, viewModelStoreOwner, key, factory, extras): the owner's provider,
 *  with the given factory, else the owner's default one, asked for the model under the key. */
object a_2 {
    @JvmStatic
    fun a(modelClass: KClass<out ViewModel>, viewModelStoreOwner: ViewModelStoreOwner, key: String?,
          factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): ViewModel {
        val provider = when {
            factory != null -> ViewModelProvider(viewModelStoreOwner.viewModelStore, factory, extras)
            viewModelStoreOwner is HasDefaultViewModelProviderFactory -> ViewModelProvider(
                viewModelStoreOwner.viewModelStore, viewModelStoreOwner.defaultViewModelProviderFactory, extras)
            else -> ViewModelProvider(viewModelStoreOwner)
        }
        return if (key != null) provider[key, modelClass.java] else provider[modelClass.java]
    }
}
