package com.landaza.growth.referral

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The referral code binding screen and the cell that shows one character of a code.

/**
 * A field holding the referral code (starting from [referralCode]) and a confirm button that hands
 * the entered code to [onSubmit]; the back mark runs [onBack].
 */
@Composable
fun ReferralCodeBindScreen(referralCode: String?, onSubmit: (String) -> Unit, onBack: () -> Unit) {
    val code = remember { mutableStateOf(referralCode ?: "") }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text("Back", Modifier.clickable(onClick = onBack))
        Text("Enter referral code", Modifier.padding(vertical = 16.dp))
        BasicTextField(code.value, { code.value = it }, Modifier.fillMaxWidth())
        Button(onClick = { onSubmit(code.value) }, modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            enabled = code.value.isNotBlank()) {
            Text("Confirm")
        }
    }
}

/** One character of a referral code in its own cell. */
@Composable
fun ReferralCodeChar(ch: Char) {
    Box(Modifier.size(32.dp)) {
        Text(ch.toString())
    }
}
