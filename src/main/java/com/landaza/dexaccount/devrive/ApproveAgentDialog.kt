package com.landaza.dexaccount.devrive

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.compose.R
import app.theme2.AsterThemeProviders

class ApproveAgentDialog : BaseBottomDialogFragment() {
    private val layoutId = R.layout.compose_container_wrap
    override fun getLayoutId(): Int = layoutId
    /**
     * The view model is scoped to the activity, so its state outlives each dialog instance.
     * NewInstanceFactory needs a no-arg constructor.
     */
    private val viewModel by activityViewModels<ApproveAgentViewModel>(
        factoryProducer = { ViewModelProvider.NewInstanceFactory() },
    )

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        val composeView = view.findViewById<ComposeView>(R.id.composeContainer)
        // A ComposeView inside a fragment needs these owners so composition, saved state and
        // viewModel() lookups use this dialog.
        composeView.setViewTreeLifecycleOwner(this)
        composeView.setViewTreeSavedStateRegistryOwner(this)
        composeView.setViewTreeViewModelStoreOwner(this)
        composeView.setContent {
            AsterThemeProviders.AsterTheme(false) {
                ApproveAgentDialogContent(
                    dialogFragment = this@ApproveAgentDialog,
                )
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.apply {
            // Clears the results left by a previous dialog. A stale true would otherwise dismiss
            // this one at once.
            bindResultLiveData.value = false
            agentsLiveData.value = emptyList()
            tradingEnabledLiveData.value = false
        }
        // Null and false keep the dialog open.
        viewModel.bindResultLiveData.observe(this) { success ->
            success?.let {
                if (it) {
                    // Allows state loss because the result can arrive after the state has been
                    // saved.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    private val contentLazy = lazy {
        ComposeView(requireContext())
    }
}
