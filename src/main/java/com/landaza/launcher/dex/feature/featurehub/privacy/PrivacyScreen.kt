package com.landaza.launcher.dex.feature.featurehub.privacy

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velnenor.android.uikit.toast.KitToast

// Pieces of the account privacy screen: its error toast and the privacy-mode switch row.

/** Shows a failed privacy request over [parent] (the sheet's decor view): the error's message, else the error itself. */
fun showError(context: Context, error: Throwable, parent: ViewGroup?) {
    val message = error.message?.takeIf { it.isNotBlank() } ?: error.toString()
    KitToast.show(context, message, null, 0, 0, KitToast.ToastStyle.ERROR, parent)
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
