// Stand-in for Compose Material (androidx.compose.material): Text, Icon, Scaffold, Surface, buttons,
// tabs, dividers, progress. A composition runs the slots once and hands the callbacks through; nothing
// is drawn.
package androidx.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.t2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * Each composable here runs its content slots at most once and draws nothing, and the sheet and
 * snackbar holders change their values at once.
 */
@RequiresOptIn(message = "This material API is experimental.")
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalMaterialApi

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    fontSize: TextUnit? = null,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit? = null,
    overflow: TextOverflow? = null,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle? = null
) {
}

@Composable
fun Text(
    text: androidx.compose.ui.text.AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color? = null,
    fontSize: TextUnit? = null,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit? = null,
    overflow: TextOverflow? = null,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, Any?> = emptyMap(),
    onTextLayout: ((Any?) -> Unit)? = null,
    style: TextStyle? = null
) {
}

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color? = null) {
}

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color? = null) {
}

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) {
    content()
}

@Composable
fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, shape: Shape? = null,
           contentPadding: PaddingValues? = null, content: @Composable RowScope.() -> Unit) {
    t2_2.a.content()
}

object ButtonDefaults {
    val MinWidth: Dp = Dp(64f)
    val MinHeight: Dp = Dp(36f)
}

@Composable
fun Surface(modifier: Modifier = Modifier, shape: Shape? = null, color: Color? = null, contentColor: Color? = null,
            border: BorderStroke? = null, elevation: Dp? = null, content: @Composable () -> Unit) {
    content()
}

@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    backgroundColor: Color? = null,
    content: @Composable (PaddingValues) -> Unit
) {
    topBar()
    // The padding is always zero here, unlike Material's Scaffold, which passes the space its top
    // and bottom bars take.
    content(androidx.compose.foundation.layout.i2_2(0f, 0f, 0f, 0f))
    bottomBar()
}

@Composable
fun Divider(modifier: Modifier = Modifier, color: Color? = null, thickness: Dp? = null, startIndent: Dp? = null) {
}

@Composable
fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color? = null, strokeWidth: Dp? = null) {
}

/** Where a tab sits in its row, in dp. */
class TabPosition(val left: Dp, val width: Dp) {
    val right: Dp get() = Dp(left.value + width.value)
}

@Composable
fun TabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    contentColor: Color? = null,
    indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = {},
    divider: @Composable () -> Unit = {},
    tabs: @Composable () -> Unit
) {
    tabs()
    // The indicator always gets an empty list, unlike Material's TabRow, which passes each tab's
    // position.
    indicator(emptyList())
    divider()
}

@Composable
fun Tab(selected: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
        interactionSource: MutableInteractionSource? = null, content: @Composable ColumnScope.() -> Unit) {
    ColumnScopeInstance.content()
}

/**
 * Returns the modifier unchanged, unlike Material, which enforces a 48 dp minimum touch size.
 */
fun Modifier.minimumInteractiveComponentSize(): Modifier = this

enum class SnackbarDuration { Short, Long, Indefinite }

enum class DrawerValue { Closed, Open }

enum class ModalBottomSheetValue { Hidden, Expanded, HalfExpanded }

/** Holds the bottom sheet's value; show and hide set it at once (nothing animates). */
class ModalBottomSheetState(initialValue: ModalBottomSheetValue, val skipHalfExpanded: Boolean = false) {
    /** `g`: the current value as state (the sheet's semantics read it, animation/core/v1_2 kind 4). */
    @JvmField val g = androidx.compose.runtime.mutableStateOf(initialValue)
    var currentValue: ModalBottomSheetValue
        get() = g.value
        private set(value) { g.value = value }
    val isVisible: Boolean get() = currentValue != ModalBottomSheetValue.Hidden
    /**
     * Sets the value at once, unlike Material, which animates the sheet there.
     */
    suspend fun show() { currentValue = ModalBottomSheetValue.Expanded }
    suspend fun hide() { currentValue = ModalBottomSheetValue.Hidden }
    suspend fun expand() { currentValue = ModalBottomSheetValue.Expanded }
    suspend fun halfExpand() { currentValue = ModalBottomSheetValue.HalfExpanded }

    /** `d()`: the sheet's anchors; `d(value)` tells whether the sheet can rest at value (half-expanded only when not skipped). */
    fun d(): Anchors = Anchors(skipHalfExpanded)

    class Anchors(private val skipHalfExpanded: Boolean) {
        fun d(value: ModalBottomSheetValue): Boolean = value != ModalBottomSheetValue.HalfExpanded || !skipHalfExpanded
    }
}

@Composable
fun rememberModalBottomSheetState(initialValue: ModalBottomSheetValue, skipHalfExpanded: Boolean = false): ModalBottomSheetState =
    androidx.compose.runtime.remember { ModalBottomSheetState(initialValue, skipHalfExpanded) }

/** Queue of one message at a time: showSnackbar keeps the message until it is dismissed. */
class SnackbarHostState {
    var currentMessage: String? = null
        private set
    /**
     * Returns at once, unlike Material, which suspends until the snackbar is dismissed or times
     * out and returns a result.
     */
    suspend fun showSnackbar(message: String, actionLabel: String? = null, duration: SnackbarDuration = SnackbarDuration.Short) {
        currentMessage = message
    }
    fun dismiss() { currentMessage = null }
}
