package com.landaza.launcher.dex.feature.featurehub.privacy

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Pieces of the account privacy screen: its error toast and the privacy-mode switch row.

/** Shows a failed privacy request: the error's message, else [fallback], else the error itself. */
fun showError(context: Context, error: Throwable, fallback: String?) {
    val message = error.message?.takeIf { it.isNotBlank() } ?: fallback ?: error.toString()
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

/** The privacy-mode switch: a tap asks for the other state; "Close" dismisses the row. */
@Composable
fun PrivacySwitchRow(enabled: Boolean, onToggle: (Boolean) -> Unit, onDismiss: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text("Privacy mode")
        Text(if (enabled) "ON" else "OFF", Modifier.clickable { onToggle(!enabled) })
        Text("Close", Modifier.clickable(onClick = onDismiss))
    }
}
