/*
 * Hosts the agent approval screen in a bottom dialog that shares its view model with the activity.
 * initViews attaches a ComposeView to the fragment's lifecycle, saved-state and view-model owners
 * before setting its content. initData clears the shared view model state and dismisses the dialog
 * once the bind result turns true. ApproveAgentScreen sends the confirm request as soon as it
 * appears, passing false. Its retry button sends it again, passing true.
 */
package com.landaza.dexaccount.devrive

import androidx.compose.runtime.currentComposer
import app.theme2.AsterTheme
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.compose.R as ComposeR
import app.theme2.AsterThemeProviders
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.landaza.common.R
import com.landaza.dexaccount.R as DexR
import com.landaza.dexaccount.conncet.step.RetryButtonWithCountDown
import com.landaza.util.DebugConfig
import kotlinx.coroutines.launch
import theme.LocalAppColors
import theme.LocalTypography

class ApproveAgentDialog : BaseBottomDialogFragment() {
    private val layoutId = ComposeR.layout.compose_container_wrap
    override fun getLayoutId(): Int = layoutId
    /**
     * Scoped to the activity, so the same instance and its LiveData outlive this dialog and are
     * seen by the next one shown. NewInstanceFactory needs a no-argument constructor.
     */
    val viewModel by activityViewModels<ApproveAgentViewModel>(
        factoryProducer = { ViewModelProvider.NewInstanceFactory() },
    )

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val composeView = view.findViewById<ComposeView>(ComposeR.id.composeContainer)
        // Compose needs these owners in the view tree. Setting them to the fragment ties
        // composition, saved state and view models to the dialog rather than the activity.
        composeView.setViewTreeLifecycleOwner(this)
        composeView.setViewTreeSavedStateRegistryOwner(this)
        composeView.setViewTreeViewModelStoreOwner(this)
        composeView.setContent {
            AsterTheme(false) {
                // The content is the dialog's composable body as a Java Function2.
                ApproveAgentDialogContent(this@ApproveAgentDialog).invoke(currentComposer, 0)
            }
        }
    }

    /**
     * The reset is needed because the activity-scoped view model keeps values from an earlier
     * dialog. A leftover true in bindResultLiveData would make the observer below dismiss this
     * dialog as soon as it starts.
     */
    override fun initData(savedInstanceState: Bundle?) {
        viewModel.apply {
            bindResultLiveData.value = false
            agentsLiveData.value = emptyList()
            tradingEnabledLiveData.value = false
        }
        // The fragment is the lifecycle owner, so updates stop after it is destroyed. The value
        // delivered on start is the false set just above.
        viewModel.bindResultLiveData.observe(this) { success ->
            success?.let {
                if (it) {
                    // The state-loss variant avoids an exception when the result lands after the
                    // fragment's state is saved.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * The view is built on first access. requireContext throws if the fragment is not attached at
     * that moment.
     */
    val contentLazy = lazy {
        ComposeView(requireContext())
    }
}

/**
 * onConfirm gets false for the automatic first request and true for a request from the button.
 * onClose is wired only to the close icon.
 */
@Composable
fun ApproveAgentScreen(
    onClose: () -> Unit, onConfirm: (Boolean) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Shared with RetryButtonWithCountDown. It is set true before each onConfirm call, so the
    // button shows the request as sent. It outlives recomposition but is reset if the screen
    // leaves composition.
    val sendRequestState = remember {
        mutableStateOf(false)
    }
    Column(
        modifier = Modifier
            .background(LocalAppColors.current.background.secondary)
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // start the request as soon as the screen is shown
        LaunchedEffect(Unit) {
            if (DebugConfig.isDebug) {
                Log.d("AgentApproveManger", "ApproveAgentScreen LaunchedEffect onConfirm called")
            }
            sendRequestState.value = true
            onConfirm(false)
        }
        // top bar
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
        ) {
            IconButton(
                onClick = onClose,
                modifier = Modifier.align(Alignment.CenterStart)
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ui_img_close),
                    contentDescription = null
                )
            }
        }
        // content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(15.dp, 0.dp, 15.dp, 0.dp),
            Arrangement.Top,
            Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string._enable_trading),
                color = LocalAppColors.current.text.primary,
                style = LocalTypography.current.title
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = stringResource(id = R.string.dex_enable_trading_tips),
                color = LocalAppColors.current.text.secondary,
                style = LocalTypography.current.body1
            )
            Spacer(modifier = Modifier.height(16.dp))
            Image(
                painter = painterResource(id = DexR.drawable.dex_connect_guide_phone),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(36.dp))
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = LocalAppColors.current.text.primary,
                        )
                    ) {
                        append(stringResource(R.string.dex_connect_bottom_tip))
                        append(" ")
                    }
                    // The link range starts after the tip and its trailing space. For example, a
                    // 10-character tip gives start 11, and the styled, clickable span runs from 11
                    // to the end of the appended text.
                    val start = length
                    append(stringResource(R.string.dex_connect_bottom_tip_still_not_work))
                    addStyle(
                        SpanStyle(
                            color = LocalAppColors.current.brand.primary,
                            fontWeight = FontWeight.Bold
                        ), start, length
                    )
                    // The string annotation and the clickable link share the tag "help" and cover
                    // the same range as the bold brand style.
                    addStringAnnotation("help", "help", start, length)
                    addLink(
                        LinkAnnotation.Clickable("help", null) {
                            // The URL is read from XLEExtra.urlConfig when tapped, and urlConfig
                            // is nullable at this point.
                            CustomTabBuilder.build(
                                XLEExtra.urlConfig?.connectWalletAutoConfirm, context
                            )
                        }, start, length
                    )
                },
                style = LocalTypography.current.body1
            )
            // ok button
            RetryButtonWithCountDown(
                sendRequestState,
                0,
                onClickEnterAccount = {
                    coroutineScope.launch {
                        // The state is marked sent before onConfirm runs, so the button reflects
                        // the new request even while onConfirm is still working.
                        sendRequestState.value = true
                        onConfirm(true)
                    }
                })
        }
    }
}
