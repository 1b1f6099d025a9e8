/*
 * Builds the connect screen and the terms line shown on it. ConnectScreen collects a flag from the
 * view model with the lifecycle and mirrors it into a remembered MutableState. It then passes that
 * state, the context and the three callbacks to ConnectScreenScaffold inside AppTheme. TermsText
 * fills a string template with the terms and privacy labels, then turns each label's span into a
 * clickable link styled with the theme's link colors.
 */
package com.landaza.dexaccount.conncet

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.landaza.common.R
import theme.AppTheme
import theme.LocalAppColors
import theme.LocalAppTypography

@Composable
fun ConnectScreen(
    onBack: () -> Unit,
    onConnectWallet: () -> Unit,
    onEmailLogin: () -> Unit,
    model: DexConnectViewModel = viewModel(),
) {
    // Collected with the lifecycle, so updates are only gathered while the screen is at least
    // started.
    // The view model's flag is the region restriction (the read-only flag).
    val regionRestricted by model.connected.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Remembered so the scaffold always gets the same MutableState object; the assignment below
    // puts the latest collected flag into it on every recomposition.
    val restrictedState = remember { mutableStateOf(regionRestricted) }
    restrictedState.value = regionRestricted

    AppTheme(false) {
        // The scaffold is the composable body as a Java Function2: run with the current composer.
        ConnectScreenScaffold(onBack, context, onConnectWallet, onEmailLogin, restrictedState)
            .invoke(currentComposer, 0)
    }
}

@Composable
fun TermsText() {
    val context = LocalContext.current
    val modifier = Modifier.padding(horizontal = 102.dp)
    val template = stringResource(R.string.dex_terms_prefix)
    val terms = stringResource(R.string.dex_terms)
    val privacy = stringResource(R.string.privacy_policy)

    // The template holds "%@1" for the terms and "%@2" for the privacy policy
    val fullText = template
        .replace("%@1", terms)
        .replace("%@2", privacy)
    // Each link range comes from finding the filled-in label with indexOf, which takes the first
    // match. For example, template "Agree to %@1 and %@2" with "Terms" and "Privacy" gives "Agree
    // to Terms and Privacy", so terms spans 9 to 14 and privacy spans 19 to 26, with the end
    // excluded.
    val termsStart = fullText.indexOf(terms)
    val termsEnd = termsStart + terms.length
    val privacyStart = fullText.indexOf(privacy)
    val privacyEnd = privacyStart + privacy.length

    val annotatedString = buildAnnotatedString {
        append(fullText)
        // buildAnnotatedString runs its block inline during composition, so remember is allowed
        // here; keying it on the context creates a new action only when the context changes.
        addLink(
            LinkAnnotation.Clickable(
                tag = "terms",
                styles = TextLinkStyles(
                    style = SpanStyle(color = LocalAppColors.current.textColors.link),
                    pressedStyle = SpanStyle(color = LocalAppColors.current.textColors.linkPressed),
                ),
                linkInteractionListener = remember(context) { TermsOfUseAction(context) },
            ),
            termsStart,
            termsEnd,
        )
        addLink(
            LinkAnnotation.Clickable(
                tag = "privacy",
                styles = TextLinkStyles(
                    style = SpanStyle(color = LocalAppColors.current.textColors.link),
                    pressedStyle = SpanStyle(color = LocalAppColors.current.textColors.linkPressed),
                ),
                linkInteractionListener = remember(context) { PrivacyPolicyAction(context) },
            ),
            privacyStart,
            privacyEnd,
        )
    }
    // The primary color applies to the whole text, and the two link spans override it with the
    // link and pressed-link colors.
    val availableTypography = LocalAppTypography.current
    val textColor = LocalAppColors.current.textColors.primary
    Text(
        text = annotatedString,
        modifier = modifier,
        color = textColor,
        textAlign = TextAlign.Center,
        style = availableTypography.caption1,
    )
}
