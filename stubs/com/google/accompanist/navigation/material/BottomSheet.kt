// Stand-in for accompanist navigation-material (not served) over the Compose stand-in: the bottom-sheet
// navigator (its back stack is the served navigation runtime's) and the sheet layout, which composes the
// screen content once with the sheet's state; nothing is drawn or animated.
@file:JvmName("BottomSheetKt")

package com.google.accompanist.navigation.material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterialNavigationApi

/** The navigator of sheet destinations: navigating pushes the entries, popping removes them. */
@Navigator.Name("bottomSheet")
class BottomSheetNavigator(val sheetState: ModalBottomSheetState) : Navigator<BottomSheetNavigator.Destination>() {
    /** The entries shown in the sheet, the current one last. */
    val backStack get() = state.backStack

    override fun createDestination(): Destination = Destination(this) { }

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Extras?) {
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }

    /** A destination shown in the sheet. */
    class Destination(
        navigator: BottomSheetNavigator,
        val content: @Composable ColumnScope.(NavBackStackEntry) -> Unit
    ) : NavDestination(navigator)
}

/** The layout that hosts the navigator's sheet above [content] (the screen). */
@JvmName("a")
@Composable
fun ModalBottomSheetLayout(
    bottomSheetNavigator: BottomSheetNavigator,
    modifier: Modifier = Modifier,
    sheetShape: Shape? = null,
    sheetElevation: Float = 16f,
    sheetBackgroundColor: Long = 0L,
    sheetContentColor: Long = 0L,
    scrimColor: Long = 0L,
    content: @Composable () -> Unit
) {
    content()
}
