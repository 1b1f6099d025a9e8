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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.common.R as CommonR

// Pieces of the account privacy section (AccountPrivacyEntry): its error toast and the privacy-mode switch row.

/** Shows a failed privacy request over [parent] (the sheet's decor view): the error's message, else the error itself. */
fun showError(context: Context, error: Throwable, parent: ViewGroup?) {
    val message = error.message?.takeIf { it.isNotBlank() } ?: error.toString()
    KitToast.show(context, message, null, 0, 0, KitToast.ToastStyle.ERROR, parent)
}

/**
 * The privacy-mode switch: a tap on the state asks for the other one; the view-key line opens the
 * account's view-key sheet ([AccountPrivacyEntry]).
 */
@Composable
fun PrivacySwitchRow(enabled: Boolean, onToggle: (Boolean) -> Unit, onOpenViewKey: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text("Privacy mode")
        Text(if (enabled) "ON" else "OFF", Modifier.clickable { onToggle(!enabled) })
    }
    Text(
        stringResource(CommonR.string.feature_center_privacy_share_desc),
        Modifier.fillMaxWidth().padding(horizontal = 16.dp).clickable(onClick = onOpenViewKey)
    )
}
