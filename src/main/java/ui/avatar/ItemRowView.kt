/*
 * Lays out one account row: a label showing the identity name, or the address cut to its first and
 * last four characters, followed by a padded 16dp element that copies the full address to the
 * clipboard when tapped.
 */
@file:JvmName("ItemRowView")

package ui.avatar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.valtatix.appkit.ui.components.internal.commons.q_2
import theme.AppThemeLocals
import wallet.AccountData

@Composable
fun ItemRow(account: AccountData) = Row(verticalAlignment = Alignment.CenterVertically) {
    // Read during composition because the click lambda cannot access composition locals.
    val clipboard = LocalClipboardManager.current
    // Example: "0x1234abcd5678" shows as "0x12...5678"; an address shorter than eight characters
    // repeats characters in both halves.
    Text(
        text = account.identity?.name
            ?: (account.address.take(4) + "..." + account.address.takeLast(4)),
        style = AppThemeLocals.typography.current.label
    )
    // Tapping the icon copies the full address.
    q_2.f(
        Modifier.padding(10.dp).size(16.dp).clickable {
            clipboard.setText(AnnotatedString(text = account.address))
        }
    )
}
