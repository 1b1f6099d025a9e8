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

class NewsDetailActivity : BaseAppActivity() {
    private val TAG = "NewsDetailActivity"
    override fun getTag2(): String {
        return TAG
    }

    override fun hasToolbar2(): Boolean = false

    override fun getScreenName(): String = "news_detail_screen"

    /**
     * No layout resource; the screen is built with Compose in initViews.
     */
    override fun getLayoutId(): Int = 0

    override fun initViews(savedInstanceState: Bundle?) {
        // Without a bundle_id there is nothing to load, so the activity closes at once.
        val id = intent?.getStringExtra("bundle_id")
        if (id == null) {
            finish()
            return
        }
        setContent {
            // Remembered so recompositions pass the same callback instance.
            val close = remember(this@NewsDetailActivity) { { finish() } }
            NewsDetailScreen(id, close)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {}
}

@Composable
fun NewsDetailScreen(id: String, onBack: () -> Unit) {
    val viewModel: NewsDetailViewModel = viewModel()
    val context = LocalContext.current
    val data by viewModel.mutableUiState.collectAsState()

    // Keyed on id: the load reruns only when id changes, not on recomposition.
    LaunchedEffect(id) {
        viewModel.loadNewsDetail(id)
    }

    // Show the error message of the current state as a toast
    LaunchedEffect(data.errorMsg) {
        // The same message twice in a row does not relaunch, so it shows once.
        data.errorMsg?.let { KitToast.show(context, it) }
    }
}
