/*
 * Shows a single notification message with Compose. The activity reads the message id from its
 * intent extras and passes it, with a close callback, to NewsDetailScreen. The screen asks
 * NotificationViewModel to load that id and shows a toast whenever the error message changes. It
 * renders the loaded message through MessageItem as a scrollable title, formatted date and HTML
 * body.
 */
package com.landaza.notification

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.base.activity.BaseAppActivity
import android.annotation.SuppressLint
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.landaza.ui.components.HtmlText
import theme.AsterTheme
import theme.LocalColors
import theme.LocalTypography
import app.market3.DateFormatter
import web.AppWebPageOpener

class NewsDetailActivity : BaseAppActivity() {
    private val TAG = "NewsDetailActivity"
    override fun getTag2(): String {
        return TAG
    }

    /**
     * The screen draws its own TitleBar inside the Scaffold instead.
     */
    override fun hasToolbar2(): Boolean = false

    override fun getScreenName(): String = "news_detail_screen"

    /**
     * No layout resource is given; the UI comes from setContent in initViews.
     */
    override fun getLayoutId(): Int = 0

    override fun initViews(savedInstanceState: Bundle?) {
        // Without the bundle_id extra there is nothing to load, so the activity finishes before
        // any content is set.
        val id = intent?.getStringExtra("bundle_id")
        if (id == null) {
            finish()
            return
        }
        setContent {
            // The close lambda is remembered against this activity, so recompositions pass the
            // same callback instance to the screen.
            val close = remember(this@NewsDetailActivity) { { finish() } }
            NewsDetailScreen(id, close)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}
}

@Composable
fun MessageItem(
    message: NotificationMessagePo
) {
    // Remembered so the scroll position survives recomposition.
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    // The column fills the screen and scrolls vertically, so a long body stays reachable.
    Column(
        modifier = Modifier.fillMaxWidth()
            .fillMaxHeight()
            .padding(horizontal = 15.dp, vertical = 16.dp)
            .verticalScroll(scrollState)
    ) {
        // 标题
        Text(
            text = message.title ?: "",
            style = LocalTypography.current.title,
            color = LocalColors.current.text.primary
        )
        // A null title shows as empty text; the date below formats dbCreateTime as year-month-day
        // and 24-hour time.
        Spacer(modifier = Modifier.height(6.dp))
        // 日期
        Text(
            text = DateFormatter.format(
                message.dbCreateTime,
                "yyyy-MM-dd HH:mm"
            ),
            style = LocalTypography.current.caption,
            color = LocalColors.current.text.tertiary
        )
        // The body is HTML rendered in full at 14sp, a null body shows as empty, and tapped links
        // open through AppWebPageOpener.
        Spacer(modifier = Modifier.height(12.dp))
        // 正文内容（完整显示，不截取）
        HtmlText(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            text = message.body ?: "",
            textSize = 14.sp,
            isMediumBold = false,
            lineHeight = 0f,
            onHrefClick = { AppWebPageOpener.openUrl(context, it) }
        )
    }
}

/**
 * 详情页脚手架
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun NewsDetailScreen(
    id: String,
    popBackStack: (() -> Unit)?
) {
    // viewModel() resolves the instance from the current ViewModelStore owner, here the activity,
    // so the state survives configuration changes.
    val vm: NotificationViewModel = viewModel()
    // Collection follows the lifecycle and pauses while the activity is below STARTED.
    val uiState = vm.uiState.collectAsStateWithLifecycle()
    val webContext = LocalContext.current

    // 监听错误信息
    val errorMsg = uiState.value.errorMsg
    
    // 设置当前详情ID并初始化
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the load starts once when the screen enters composition, not on each
        // recomposition.
        vm.loadNewsDetail(id)
    }

    // 监听错误信息，显示 Toast
    LaunchedEffect(errorMsg) {
        // The effect restarts only when errorMsg changes, so the same message arriving twice in a
        // row shows only one toast.
        val msg = uiState.value.errorMsg
        if (!msg.isNullOrEmpty()) {
            Toast.makeText(webContext, msg, Toast.LENGTH_SHORT).show()
        }
    }


    AsterTheme(showToMain = false) {
        Scaffold(
            topBar = {
                TitleBar(title = "消息") {
                    // The back arrow calls popBackStack only when it is non-null; the activity
                    // passes finish.
                    Icon(
                        modifier = Modifier.Companion.clickable { popBackStack?.invoke() },
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = "ArrowBack",
                        tint = LocalColors.current.text.primary
                    )
                }
            }
        ) { paddingValues ->
            Box(
                modifier = Modifier.Companion
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {
                // Nothing is drawn below the title bar until data is non-null, which covers both
                // the loading and the failed states.
                uiState.value.data?.let { MessageItem(it) }
            }
        }
    }
}
