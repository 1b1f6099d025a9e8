/*
 * Two composables for a back-stack entry's content. a exposes the entry as the local
 * ViewModelStoreOwner, LifecycleOwner and SavedStateRegistryOwner, and composes a lambda built
 * from the state holder and content under those locals. b fetches an a_2 view model from the
 * current ViewModelStoreOwner, gives it a weak reference to the state holder, and calls
 * provideState with the view model's a and the content. Both fold their arguments into change bits
 * to decide whether they may skip. Both then store, in the scope, a lambda object built from the
 * same arguments and changed.
 */
@file:JvmName("p_2")

package androidx.navigation.compose

import androidx.compose.animation.core.j1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.k2_2
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.LocalLifecycleOwnerKt
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

import androidx.navigation.NavBackStackEntry as BackStackEntry

import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

import java.lang.ref.WeakReference as HolderReference

import n0.e_2 as StateHolder

import app.compose.locals.SavedStateRegistryOwnerLocal

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder

fun a(
    @NotNull backStackEntry: BackStackEntry,
    @NotNull saveableStateHolder: StateHolder,
    @NotNull content: ComposableLambdaImpl,
    @Nullable composer: Composer?,
    changed: Int
) {
    val restartComposer = composer!!.h(233973821)
    // Each argument adds 4 or 2 (first) and 32 or 16 (second) before masking with 0x93. With
    // changed = 0 and both y results false, the value is 18, which never equals 146, so the body
    // runs. With changed = 0x80 it becomes 146, and skipping then depends on i().
    if ((((if (restartComposer.y(backStackEntry)) 4 else 2) or changed or
            (if (restartComposer.y(saveableStateHolder)) 32 else 16)) and 0x93) == 146 &&
        restartComposer.i()
    ) {
        restartComposer.D()
    } else {
        androidx.compose.runtime.a0_2.b(
            arrayOf<h2_2<*>>(
                LocalViewModelStoreOwner.a.a(backStackEntry),
                LocalLifecycleOwnerKt.a.a(backStackEntry),
                SavedStateRegistryOwnerLocal.savedStateRegistryOwnerLocal.a(backStackEntry)
            ),
            androidx.compose.runtime.internal.l_2.c(1808964477, o_2(saveableStateHolder, content), restartComposer),
            restartComposer,
            56
        )
    }
    val scope: k2_2? = restartComposer.X()
    if (scope != null) {
        scope.d = n_2(backStackEntry, saveableStateHolder, content, changed)
    }
}

fun b(
    saveableStateHolder: StateHolder,
    content: ComposableLambdaImpl,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.h(832919318)
    val dirty = (if (restartComposer.y(saveableStateHolder)) 4 else 2) or changed or
        (if (restartComposer.y(content)) 32 else 16)
    // With changed = 0 and both y results false, dirty = 18 and 18 and 0x13 = 18, so skipping
    // depends on i(). If the holder's y is true, dirty = 20 and 20 and 0x13 = 16, so the body
    // runs.
    if ((dirty and 0x13) == 18 && restartComposer.i()) {
        restartComposer.D()
    } else {
        var remembered = restartComposer.w()
        // On the first pass the slot equals Composer.Empty, so a new j1_2(11) is created and
        // stored; later passes reuse the stored instance.
        if (remembered === Composer.Empty) {
            remembered = j1_2(11)
            restartComposer.p(remembered)
        }
        val initializer = remembered as Function1<Any?, Any?>
        // Composing b with no ViewModelStoreOwner in scope fails with IllegalStateException.
        val owner: ViewModelStoreOwner = LocalViewModelStoreOwner.a(restartComposer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val modelClass = a_2::class
        val initializers = LinkedHashMap<kotlin.reflect.KClass<a_2>, (CreationExtras) -> a_2>()
        val initializerClass = a_2::class
        if (initializers.containsKey(initializerClass)) {
            val message = "A `initializer` with the same `clazz` has already been added: " + initializerClass.qualifiedName + "."
            throw IllegalArgumentException(message.toString())
        }
        initializers.put(initializerClass, initializer as (CreationExtras) -> a_2)
        // Creation extras come from the owner when it implements
        // HasDefaultViewModelProviderFactory, and are empty otherwise.
        val viewModel = androidx.lifecycle.viewmodel.compose.a_2.a(
            modelClass,
            owner,
            null,
            InitializerViewModelFactoryBuilder().apply { initializers.forEach { (clazz, init) -> addInitializer(clazz, init) } }.build(),
            if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty,
            restartComposer
        ) as a_2
        // A weak reference does not keep the state holder from being garbage-collected.
        viewModel.b = HolderReference(saveableStateHolder)
        // The holder bits of dirty move up by six into 0x380, and the content bits stay in 0x70.
        // For example, dirty = 20 gives 0x100 or 0x10 = 0x110.
        saveableStateHolder.provideState(viewModel.a, content, restartComposer, dirty shl 6 and 0x380 or (dirty and 0x70))
    }
    val scope: k2_2? = restartComposer.X()
    if (scope != null) {
        scope.d = androidx.compose.foundation.lazy.grid.g_2(changed, 2, saveableStateHolder, content)
    }
}
