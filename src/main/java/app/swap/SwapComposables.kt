package app.swap

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

/*
 * The swap cards and token controls of [TokenComponents] for Kotlin composables.
 */

/** The amount field: [value] with a hint while empty, and [suffix] below it ([TokenComponents.inputField]). */
@Composable
fun AmountInputField(
    value: String,
    suffix: String,
    placeholderRes: Int,
    onValueChange: (String) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    modifier: Modifier?,
) {
    TokenComponents.inputField(value, suffix, placeholderRes, onValueChange, onFocusChanged, modifier, currentComposer, 0)
}

/** A rounded card with [title] over a row of [content], bordered while [focused] ([TokenComponents.pill]). */
@Composable
fun SwapFocusableCard(title: String, focused: Boolean, content: @Composable RowScope.() -> Unit) {
    TokenComponents.pill(title, focused, ComposableLambdaImpl(0, content, true), currentComposer, 0)
}

/** A rounded card with [title] over a row of [content] ([TokenComponents.chip]). */
@Composable
fun SwapTitledCard(title: String, content: @Composable RowScope.() -> Unit) {
    TokenComponents.chip(title, ComposableLambdaImpl(0, content, true), currentComposer, 0)
}

/** A [size]-dp coin icon loaded from [url], [placeholderRes] while there is none ([TokenComponents.coinIcon]). */
@Composable
fun TokenIcon(url: String, placeholderRes: Int, size: Int) {
    TokenComponents.coinIcon(url, placeholderRes, size, currentComposer, 0)
}

/** The coin icon and [symbol], with a dropdown arrow when [showDropdown]; taps go to [onClick] ([TokenComponents.tokenRow]). */
@Composable
fun TokenSelector(logoUrl: String, symbol: String, onClick: (() -> Unit)?, showDropdown: Boolean) {
    TokenComponents.tokenRow(0, currentComposer, symbol, logoUrl, onClick, showDropdown)
}
