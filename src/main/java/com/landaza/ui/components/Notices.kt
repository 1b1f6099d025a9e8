package com.landaza.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Notices shown above a screen's content: a framed notice, a notice with a link, and a line of
// text that ends in a link (terms and conditions).

/** A framed box around [content]. */
@Composable
fun NoticeContainer(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        content()
    }
}

/** A notice: its [text], then [linkText], which runs [onLinkClick]. */
@Composable
fun Notice(text: String, linkText: String, onLinkClick: () -> Unit, modifier: Modifier?) {
    NoticeContainer {
        Column(modifier ?: Modifier) {
            Text(text)
            Text(linkText, Modifier.clickable(onClick = onLinkClick))
        }
    }
}

/** [prefix] followed by [linkText], which runs [onLinkClick]. */
@Composable
fun TermsText(prefix: String, linkText: String, onLinkClick: () -> Unit, modifier: Modifier?) {
    Row((modifier ?: Modifier).fillMaxWidth()) {
        Text(prefix)
        Text(linkText, Modifier.clickable(onClick = onLinkClick))
    }
}
