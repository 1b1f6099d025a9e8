@file:JvmName("AnnouncementDetailScreenKt")

package com.landaza.notification.announcement

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.landaza.data.beans.AnnouncementItem
import com.landaza.ui.components.HtmlContent
import app.format.TimeUtil
import app.theme2.AsterThemeProviders
import theme.AsterTheme

@Composable
public fun AnnouncementItemCard(item: AnnouncementItem) {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(start = 15.dp, top = 16.dp, end = 15.dp, bottom = 16.dp)
            .verticalScroll(scrollState),
    ) {
        Text(
            text = item.title,
            color = AsterThemeProviders.LocalColors.current.textColors.primary,
            style = AsterThemeProviders.LocalTypography.current.subtitle4,
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = TimeUtil.formatWithPattern(item.publishTime.time, "yyyy/MM/dd"),
            color = AsterThemeProviders.LocalColors.current.textColors.third,
            style = AsterThemeProviders.LocalTypography.current.caption1,
        )
        Spacer(modifier = Modifier.height(12.dp))
        HtmlContent.renderHtml(
            item.content ?: "",
            Modifier.fillMaxWidth().wrapContentHeight(),
            false,
            14.sp.packedValue,
            0f,
            {},
            currentComposer,
            0,
        )
    }
}

@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
public fun AnnouncementDetailScreen(
    announcementId: String,
    isPreview: Boolean,
    onBack: (() -> Unit)?,
) {
    val viewModel: AnnouncementDetailViewModel = viewModel()
    LaunchedEffect(Unit) {
        viewModel.hasStarted = true
        viewModel.load(announcementId)
    }
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    AsterTheme(darkTheme = false) {
        // The screen reads its state through a MutableState holder, kept in step with the flow.
        val stateHolder = remember { mutableStateOf(uiState) }
        stateHolder.value = uiState
        AnnouncementScreen(onBack, stateHolder).invoke(currentComposer, 0)
    }
}
