package com.landaza.notification

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A screen's top bar with a plain [title]: [navigationIcon] (the news detail's back arrow) first, then the title. */
@Composable
fun TitleBar(title: String, navigationIcon: @Composable () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        navigationIcon()
        Text(text = title, modifier = Modifier.padding(start = 12.dp))
    }
}
