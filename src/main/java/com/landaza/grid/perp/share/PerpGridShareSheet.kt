/*
 * Shows a full-screen dialog that previews a grid share poster and lets the user pick its
 * background and the fields it shows, then share or save it as an image. PerpGridShareHost
 * composes PerpGridShareDialog whenever the view model's state is non-null. The dialog holds the
 * chosen PerpGridShareOptions and feeds them both to the poster and to ShareSheet, whose callbacks
 * replace the options wholesale. While the poster is drawn it is recorded into a graphics layer.
 * Share and download turn that layer into a bitmap and write it through PictureSaver on the IO
 * dispatcher, then either open a share chooser or show a toast.
 */
package com.landaza.grid.perp.share

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.graphics.rememberGraphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.landaza.common.R.string
import com.landaza.futures.common.R.drawable
import com.landaza.grid.perp.action.findActivity
import com.landaza.ui.components.Checkbox
import com.landaza.ui.components.button.AsterButton
import com.landaza.ui.components.button.AsterButtonType
import com.landaza.util.AppConfig
import app.icons.CloseIcons
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.media.PictureSaver
import app.permission.PermissionUtils
import app.futures.trade.PositionShareViewModel
import theme.LocalAsterColors
import theme.LocalAsterShapes
import theme.LocalAsterSpacing
import theme.LocalAsterTypography

private val IconSize: Dp = 48f.dp
private val BorderWidth: Dp = 1f.dp
private val ContentPadding: Dp = 24f.dp
private val RowHeight: Dp = 54f.dp
private val BottomPadding: Dp = 48f.dp
private val CloseIconSize: Dp = 24f.dp

@Composable
fun PerpGridShareDialog(state: PerpGridShareUiState, onDismiss: () -> Unit) {
    val seed = state.seed
    val referralViewModel: PositionShareViewModel = viewModel()
    // Keyed on the view model instance, so the referral code is loaded once per instance rather
    // than on every recomposition; refCode and qrCode stay null until their LiveData emits, and
    // the poster receives those nulls meanwhile.
    LaunchedEffect(referralViewModel) { referralViewModel.loadReferralCode() }
    val refCode by referralViewModel.referralCode.observeAsState()
    val qrCode by referralViewModel.qrCode.observeAsState()
    // Held only in this composition, so the chosen options reset whenever the dialog leaves
    // composition and is shown again.
    var options by remember { mutableStateOf(PerpGridShareOptions(0)) }
    // Background choices follow the sign of the total profit; without one, the draw background is used.
    val backgrounds = remember(seed.totalProfit) {
        // Example: a totalProfit of zero has signum 0, matches neither branch and also falls
        // through to the single draw background.
        when {
            seed.totalProfit?.signum() == 1 -> ShareCardKt.WinIconIds
            seed.totalProfit?.signum() == -1 -> ShareCardKt.LoseIconIds
            else -> listOf(drawable.ic_pos_share_draw)
        }
    }
    // Read during composition because capturePoster runs later inside a coroutine, where
    // composition locals cannot be read.
    val posterBackground = LocalAsterColors.current.backgroundColors.primary
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        // The layer only holds content after the poster has been drawn at least once, so a capture
        // reflects the last drawn frame, including the current options.
        val posterLayer = rememberGraphicsLayer()
        val context = LocalContext.current
        val dialogRoot = LocalView.current
        val scope = rememberCoroutineScope()

        // Draws the recorded poster layer onto an opaque background.
        suspend fun capturePoster(): Bitmap {
            val source = posterLayer.toImageBitmap().asAndroidBitmap()
            val poster = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(poster)
            // The background color is filled first and the poster is drawn over it at the origin,
            // so pixels the poster leaves transparent take this color in the exported image.
            canvas.drawColor(posterBackground.toArgb())
            canvas.drawBitmap(source, 0f, 0f, null)
            return poster
        }

        // Below Android 10 saving needs the storage permission; requests it when missing.
        fun ensureStoragePermission(): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || PermissionUtils.hasPermissions(context)) {
                return true
            }
            // If the context does not resolve to an AppCompatActivity, no request is made and the
            // action simply stops.
            val activity = context.findActivity() as? AppCompatActivity
            if (activity != null) {
                PermissionUtils.requestPermissions(activity, 24577)
            }
            // Returns false even right after requesting, so the calling action ends and the user
            // must tap again once permission is granted; nothing retries it.
            return false
        }

        // Shares by first saving the poster to storage, then sending the stored image's URI
        // through a chooser.
        fun sharePoster() {
            if (!ensureStoragePermission()) return
            scope.launch {
                // Any failure during capture or save is caught here; it is logged only in debug
                // builds, and otherwise the tap has no visible effect.
                runCatching {
                    val bitmap = capturePoster()
                    // Capture runs on the scope's dispatcher first, and only the file write moves
                    // to the IO dispatcher.
                    withContext(Dispatchers.IO) {
                        // No SaveCallback is passed here; the trailing lambda receives the saved
                        // path and URI, and a null path means nothing is shared.
                        PictureSaver.saveBitmapToStorage(bitmap, context, "share_pic_", null) { path, uri ->
                            if (path != null) {
                                val intent = Intent(Intent.ACTION_SEND).apply {
                                    putExtra(Intent.EXTRA_STREAM, uri)
                                    // The wildcard image type lets any app that accepts images
                                    // appear in the chooser.
                                    type = "image/*"
                                }
                                context.startActivity(Intent.createChooser(intent, ""))
                            }
                        }
                    }
                }.exceptionOrNull()?.let { e ->
                    if (AppConfig.isDebug) {
                        Log.e("PerpGridShare", "share capture failed: ${e.message}")
                    }
                }
            }
        }

        // Uses the same save path as sharing, but PosterDownloadCallback reports the result as a
        // toast instead of opening a chooser.
        fun downloadPoster() {
            if (!ensureStoragePermission()) return
            scope.launch {
                runCatching {
                    val bitmap = capturePoster()
                    withContext(Dispatchers.IO) {
                        PictureSaver.saveBitmapToStorage(
                            bitmap, context, "share_pic_", PosterDownloadCallback(context, dialogRoot), null
                        )
                    }
                }.exceptionOrNull()?.let { e ->
                    if (AppConfig.isDebug) {
                        Log.e("PerpGridShare", "download capture failed: ${e.message}")
                    }
                }
            }
        }

        // The 0.86-alpha backdrop fills the whole screen behind both the poster and the sheet.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalAsterColors.current.backgroundColors.primary.copy(alpha = 0.86f))
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .statusBarsPadding()
                    .verticalScroll(rememberScrollState())
            ) {
                // The current options are passed in, so changing a checkbox or background redraws
                // the poster and the next recording. Padding comes before drawWithContent, so the
                // recorded area, and therefore the exported bitmap, excludes that padding.
                ShareCardKt.PosterContent(
                    state,
                    options,
                    refCode,
                    qrCode,
                    Modifier
                        .padding(
                            horizontal = LocalAsterSpacing.current.large,
                            vertical = LocalAsterSpacing.current.medium,
                        )
                        .drawWithContent {
                            // Records the poster so it can be exported as a bitmap.
                            posterLayer.record { this@drawWithContent.drawContent() }
                            // Recording does not draw by itself; this call puts the recorded layer
                            // on screen, and without it the poster would appear blank.
                            drawLayer(posterLayer)
                        },
                    currentComposer,
                    0,
                )
            }
            // onShare and onDownload reference the local functions, so they share this dialog's
            // scope, graphics layer and context.
            ShareSheet(
                backgrounds = backgrounds,
                options = options,
                onOptionsChanged = { options = it },
                onShare = ::sharePoster,
                onDownload = ::downloadPoster,
                onDismiss = onDismiss,
            )
        }
    }
}

/** Renders the share sheet when a payload is pending, dismissing by clearing state. */
@Composable
fun PerpGridShareHost(model: PerpGridShareViewModel) {
    val state by model.uiState.collectAsStateWithLifecycle()
    // A null state removes the dialog from composition; model::dismiss serves as the dismiss
    // action for back presses, outside taps and the close icon.
    state?.let { s -> PerpGridShareDialog(s, model::dismiss) }
}

@Composable
fun ShareOption(
    iconRes: Int,
    onClick: () -> Unit, selected: Boolean,
) {
    val backgroundPainter = painterResource(iconRes)
    val radius = LocalAsterShapes.current.radiusSm
    // The selected entry gets the primary color border and the others the secondary line color;
    // clip and border use the same shape, so the border follows the rounded corners.
    val borderColor = if (selected) {
        LocalAsterColors.current.primaryColors.primary
    } else LocalAsterColors.current.lineColors.secondary
    Image(
        painter = backgroundPainter, contentDescription = null,
        modifier = Modifier
            .size(IconSize)
            .clip(radius)
            .border(BorderWidth, borderColor, radius)
            .clickable(onClick = onClick),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Share sheet UI: a background picker row, three info checkboxes, and share/download actions.
 */
@Composable
fun ShareSheet(
    backgrounds: List<Int>,
    options: PerpGridShareOptions,
    onOptionsChanged: (PerpGridShareOptions) -> Unit,
    onShare: () -> Unit,
    onDownload: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = ContentPadding, topEnd = ContentPadding))
            .background(LocalAsterColors.current.backgroundColors.secondary)
            .navigationBarsPadding()
    ) {
        ShareSheetHeader(onDismiss)
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalAsterSpacing.current.large)
                .padding(top = LocalAsterSpacing.current.medium, bottom = LocalAsterSpacing.current.extraLarge),
            verticalArrangement = Arrangement.spacedBy(LocalAsterSpacing.current.extraLarge),
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(LocalAsterSpacing.current.small)) {
                Text(
                    stringResource(string.grid_share_choose_background),
                    color = LocalAsterColors.current.textColors.primary,
                    style = LocalAsterTypography.current.body,
                )
                Row(horizontalArrangement = Arrangement.spacedBy(LocalAsterSpacing.current.large)) {
                    // Each tap builds a new options value that keeps the three flags and replaces
                    // only the index. For example, tapping the third image while showGrid is true
                    // yields PerpGridShareOptions(2, showLeverage, true, showAdvanced). Selection
                    // follows list position, not resource id.
                    backgrounds.forEachIndexed { i, resId ->
                        ShareOption(resId, { onOptionsChanged(PerpGridShareOptions(i, options.showLeverage, options.showGrid, options.showAdvanced)) }, i == options.backgroundIndex)
                    }
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(LocalAsterSpacing.current.large)) {
                Text(
                    stringResource(string.grid_share_select_info),
                    color = LocalAsterColors.current.textColors.primary,
                    style = LocalAsterTypography.current.body,
                )
                Row(horizontalArrangement = Arrangement.spacedBy(LocalAsterSpacing.current.extraLarge)) {
                    // Each row rebuilds the options with only its own flag replaced by the new
                    // checked value.
                    ShareOptionRow(
                        stringResource(string.future_leverage), options.showLeverage,
                        { onOptionsChanged(PerpGridShareOptions(options.backgroundIndex, it, options.showGrid, options.showAdvanced)) },
                    )
                    ShareOptionRow(
                        stringResource(string.common_grid), options.showGrid,
                        { onOptionsChanged(PerpGridShareOptions(options.backgroundIndex, options.showLeverage, it, options.showAdvanced)) },
                    )
                    ShareOptionRow(
                        stringResource(string.grid_share_advanced_parameter), options.showAdvanced,
                        { onOptionsChanged(PerpGridShareOptions(options.backgroundIndex, options.showLeverage, options.showGrid, it)) },
                    )
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalAsterSpacing.current.large)
                .padding(bottom = BottomPadding),
            horizontalArrangement = Arrangement.spacedBy(LocalAsterSpacing.current.small),
        ) {
            // Both buttons take weight 1f, so they split the row width equally.
            AsterButton(
                text = stringResource(string.umlite_share),
                onClick = onShare,
                type = AsterButtonType.Third,
                modifier = Modifier.weight(1f),
            )
            AsterButton(
                text = stringResource(string.common_download),
                onClick = onDownload,
                type = AsterButtonType.Primary,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

@Composable
fun ShareSheetHeader(onDismiss: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(RowHeight)
            .padding(horizontal = LocalAsterSpacing.current.large)
    ) {
        // The title and close icon share one Box, so the title stays centered on the full width
        // regardless of the icon.
        Text(
            stringResource(string.grid_share_title),
            modifier = Modifier.align(Alignment.Center),
            color = LocalAsterColors.current.textColors.primary,
            style = LocalAsterTypography.current.title,
        )
        Icon(
            imageVector = CloseIcons.getClose(),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(CloseIconSize)
                .clickable(onClick = onDismiss),
            tint = LocalAsterColors.current.textColors.primary,
        )
    }
}

@Composable
fun ShareOptionRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
    Row(
        modifier = Modifier
            .clickable { onChange(!checked) },
        horizontalArrangement = Arrangement.spacedBy(LocalAsterSpacing.current.extraSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onCheckedChange is null, so the checkbox does not handle taps itself; the row's
        // clickable toggles the value, and the change only shows once the parent passes new
        // options back.
        Checkbox(checked = checked, onCheckedChange = null)
        Text(
            label,
            color = LocalAsterColors.current.textColors.primary,
            style = LocalAsterTypography.current.body,
        )
    }
}
