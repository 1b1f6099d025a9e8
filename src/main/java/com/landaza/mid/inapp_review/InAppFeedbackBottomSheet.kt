/*
 * Shows the feedback form in a bottom dialog whose content comes from a ComposeView instead of an
 * inflated layout. The caller sets onCloseClicked and onFeedbackSubmitted after construction. The
 * dismiss listener installed in initData calls onCloseClicked, and submitting the form passes its
 * two values to onFeedbackSubmitted. Neither callback survives recreation, so a sheet restored
 * from saved state dismisses itself in onCreate.
 */
package com.landaza.mid.inapp_review

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.core.u0_2
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.dexasset.deposit.DexDepositLambda

internal class InAppFeedbackBottomSheet : BaseBottomDialogFragment() {

    var onCloseClicked: u0_2? = null
    var onFeedbackSubmitted: DexDepositLambda? = null

    override fun getLayoutId(): Int = 0

    override fun initViews(view: View, savedInstanceState: Bundle?) {}

    override fun initData(savedInstanceState: Bundle?) {
        // Uses a safe call because dialog can be null, and then no listener is attached.
        dialog?.setOnDismissListener {
            onCloseClicked?.invoke()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Callbacks are not kept across a state restore, so a restored sheet is closed.
        if (savedInstanceState != null) {
            dismissDialog()
        }
    }

    override fun createContentView(): View {
        return ComposeView(requireContext()).apply {
            // ComposeView looks these owners up on its view tree, so remembered and saved state
            // and lifecycle-aware code are tied to this fragment.
            setViewTreeLifecycleOwner(this@InAppFeedbackBottomSheet)
            setViewTreeSavedStateRegistryOwner(this@InAppFeedbackBottomSheet)
            setViewTreeViewModelStoreOwner(this@InAppFeedbackBottomSheet)
            setContent {
                // The three remembered states last only as long as this composition, so a new
                // ComposeView starts with empty strings and false.
                InAppReviewFeedbackContent(
                    this@InAppFeedbackBottomSheet::dismissDialog,
                    context, remember { mutableStateOf("") }, remember { mutableStateOf(false) },
                    { first, second -> onFeedbackSubmitted?.invoke(first, second) },
                    remember { mutableStateOf("") },
                ).invoke(currentComposer, 0)
            }
            // Full width, with the height wrapped so the sheet is only as tall as the form.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
    }
}
