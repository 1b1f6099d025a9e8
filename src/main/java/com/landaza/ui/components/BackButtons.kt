@file:JvmName("ButtonsKt")

package com.landaza.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.k_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** Kotlin form of [AsterButtonsKt.BackButton]: the back arrow button, running [onClick] when tapped. */
@Composable
fun BackButton(onClick: () -> Unit) {
    AsterButtonsKt.BackButton(onClick, currentComposer as k_2, 0)
}

/** A screen's top bar: the back arrow, then the title [titleRes]. */
@Composable
fun TitleBar(titleRes: Int, onBack: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        BackButton(onBack)
        Text(text = stringResource(titleRes))
    }
}

/** The back arrow labelled with the text [textRes]; the whole row goes back. */
@Composable
fun TextIconButton(textRes: Int, onBack: () -> Unit) {
    LabeledIconButton(stringResource(textRes), onBack)
}

/** The back arrow labelled with [text]; the whole row runs [onClick]. */
@Composable
fun LabeledIconButton(text: String, onClick: () -> Unit) {
    Row(modifier = Modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        BackButton(onClick)
        Text(text = text)
    }
}
