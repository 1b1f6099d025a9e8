package com.landaza.notification

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.landaza.ui.components.AsterSwitch

/**
 * The push settings pieces: the banner asking to turn notifications on, its button, and the
 * switch row of one notification category.
 */
object PushPermissionBanners {

    /** Notifications are off for the app: a line saying so and the button that turns them on. */
    @JvmStatic
    @Composable
    fun showPushPermissionBanner(onTurnOn: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
            Text("Turn on notifications to get alerts in time")
            showTurnOnButton(onTurnOn)
        }
    }

    @JvmStatic
    @Composable
    fun showTurnOnButton(onClick: () -> Unit) {
        Button(onClick = onClick) { Text("Turn on") }
    }

    /** One category: its icon, title and description, and a switch; a [locked] switch cannot be turned off. */
    @JvmStatic
    @Composable
    fun showSettingsToggleRow(
        icon: ImageVector,
        title: String,
        description: String,
        checked: Boolean,
        onToggle: (Boolean) -> Unit,
        locked: Boolean = false,
    ) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
            Icon(icon, contentDescription = null)
            Column(Modifier.padding(horizontal = 12.dp)) {
                Text(title)
                Text(description)
            }
            AsterSwitch(checked, if (locked) null else onToggle, enabled = !locked)
        }
    }
}
