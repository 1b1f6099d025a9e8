package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose4.SettingsComponents

/** The settings screens' header with a back arrow ([SettingsComponents.BackHeader]) for Kotlin composables. */
@Composable
fun BackHeader(title: String, onBack: () -> Unit, modifier: Modifier?) {
    SettingsComponents.BackHeader(title, onBack, modifier, currentComposer, 0)
}

/**
 * A settings row with a checkbox ([SettingsComponents.CheckboxRow]) for Kotlin composables; [trailingContent] is
 * a composable lambda shown under the title.
 */
@Composable
fun CheckboxRow(
    title: String,
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    trailingContent: Function2<Composer, Int, Unit>?,
) {
    SettingsComponents.CheckboxRow(title, checked, onClick, modifier, enabled, trailingContent, currentComposer, 0)
}
