/*
 * Builds the futures asset-mode settings screen: a back header, one checkbox row for single-asset
 * mode and one for multi-asset mode, and a clickable description parsed from an HTML string
 * resource. The nullable multiAsset value picks the checked row, and every click goes straight to
 * the caller's callbacks. Apart from the remembered styled description, the screen keeps no state,
 * so the caller must pass a new multiAsset value for the checkmarks to change.
 */
@file:JvmName("AssetModeSection")

package com.landaza.futures.preference

import android.text.Html
import android.text.style.ForegroundColorSpan
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.landaza.futures.R
import components.BackHeader
import components.CheckboxRow
import androidx.compose.ui.res.stringResource
import theme.AppTheme
import theme.LocalAppColors
import theme.LocalAppTypography

@Composable
fun ModeOptions(
    multiAsset: Boolean?,
    onBack: () -> Unit,
    onSingleAssetClick: () -> Unit,
    onMultiAssetClick: () -> Unit,
    onDescriptionClick: () -> Unit
) {
    AppTheme(false) {
        Column(
            Modifier
                .fillMaxSize()
                .background(LocalAppColors.current.backgroundColors.surface)
                .windowInsetsPadding(WindowInsets.statusBars)
        ) {
            BackHeader(stringResource(R.string.future_asset_mode), onBack, null)
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // A zero-height first child still gets the 16dp gap from spacedBy, so this adds
                // space between the header and the checkbox group.
                Spacer(Modifier.height(0.dp))
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Checked only when multiAsset is exactly false, so a null value leaves both
                    // rows unchecked.
                    CheckboxRow(
                        stringResource(R.string.future_single_asset_mode),
                        multiAsset == false,
                        onSingleAssetClick,
                        null,
                        false,
                        ModeIntroComposables.singleAssetIntro
                    )
                    // The title comes from the common module's resources, unlike the other strings
                    // on this screen.
                    CheckboxRow(
                        stringResource(com.landaza.common.R.string.futures_dialog_hot_features_title_multi_asset_mode),
                        multiAsset == true,
                        onMultiAssetClick,
                        null,
                        false,
                        ModeIntroComposables.multiAssetIntro
                    )
                }
                // The description is clickable as a whole, so a tap anywhere on it calls
                // onDescriptionClick, not just a tap on its colored words.
                HtmlDescription(onClick = onDescriptionClick)
            }
        }
    }
}

@Composable
fun BulletList(vararg items: String) {
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        // Each item gets a bullet and two spaces in front; with no items, the Column is empty.
        items.forEach { Text(text = "∙  $it", style = LocalAppTypography.current.caption1, color = LocalAppColors.current.textColors.secondary) }
    }
}

@Composable
fun HtmlDescription(onClick: () -> Unit) {
    val raw = stringResource(com.landaza.finance.R.string.future_multi_asset_desc_new)
    val primaryColor = LocalAppColors.current.primaryColors.primary
    // Keyed on the raw text and the primary color, so the HTML is parsed again only when one of
    // these changes.
    val spanned = remember(raw, primaryColor) {
        val text = Html.fromHtml(raw, Html.FROM_HTML_MODE_LEGACY)
        buildAnnotatedString {
            // Appending the plain text first makes the Spanned offsets match the AnnotatedString
            // offsets, so the span ranges below can be reused as they are; the original span
            // colors are replaced by primaryColor.
            append(text.toString())
            // Colored HTML spans are shown underlined in the primary color
            text.getSpans(0, text.length, ForegroundColorSpan::class.java).forEach { span ->
                val start = text.getSpanStart(span)
                val end = text.getSpanEnd(span)
                // getSpanStart returns -1 for a span that is not attached, and a start of -1 fails
                // the 0..end check, so only ranges inside the built text are styled.
                if (start in 0..end && end <= length) {
                    addStyle(SpanStyle(color = primaryColor, textDecoration = TextDecoration.Underline), start, end)
                }
            }
        }
    }
    Text(
        text = spanned,
        style = LocalAppTypography.current.caption1,
        color = LocalAppColors.current.textColors.tertiary,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
    )
}
