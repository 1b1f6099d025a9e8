// Stand-in for androidx.lifecycle:lifecycle-viewmodel-compose: LocalViewModelStoreOwner and viewModel(),
// which asks the owner's real ViewModelProvider.
package androidx.lifecycle.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object LocalViewModelStoreOwner {
    @JvmField
    val a: ProvidableCompositionLocal<ViewModelStoreOwner?> = staticCompositionLocalOf { null }

    /** The owner the composition provides (current). */
    @JvmStatic
    fun a(composer: Composer): ViewModelStoreOwner? = composer.consume(a)

    val current: ViewModelStoreOwner?
        @Composable get() = a.current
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
