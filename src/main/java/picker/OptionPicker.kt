package picker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.runtime.callComposable

/**
 * The option picker of NavLambda's last kind: [title] over one row per option, the row equal to
 * [selected] marked as selected; tapping a row hands its text to [onSelect].
 */
fun OptionPicker(
    title: String,
    options: List<*>,
    selected: String,
    onSelect: (String) -> Unit,
    composer: Composer,
    changed: Int,
) {
    callComposable(composer) { OptionPickerContent(title, options, selected, onSelect) }
}

@Composable
private fun OptionPickerContent(title: String, options: List<*>, selected: String, onSelect: (String) -> Unit) {
    Column {
        Text(text = title)
        options.forEach { option ->
            val text = option.toString()
            Text(text = text, modifier = Modifier.selectable(selected = text == selected) { onSelect(text) })
        }
    }
}
