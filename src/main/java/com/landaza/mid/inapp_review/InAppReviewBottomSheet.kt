/*
 * Shows the in-app review prompt in a bottom dialog whose content is a ComposeView. newInstance
 * stores the three callbacks as plain properties on a new instance rather than as fragment
 * arguments, so they are lost when the fragment is recreated. That is why onCreate dismisses a
 * restored sheet. The dismiss listener from initData calls onLaterClicked. The prompt gets three
 * actions: one closes the sheet, one calls onFixClicked when it is set, and one runs
 * SharePageActionRouter with this sheet and 11.
 */
package com.landaza.mid.inapp_review

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.core.y1_2
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import androidx.compose.runtime.currentComposer
import com.landaza.base.fragment.BaseBottomDialogFragment
import com.landaza.growth.airdrop.AirdropSwitchAction
import com.landaza.launcher.activities.share.SharePageActionRouter

class InAppReviewBottomSheet : BaseBottomDialogFragment() {

    var onRateClicked: PromptRateAction? = null
    var onFixClicked: AirdropSwitchAction? = null
    var onLaterClicked: y1_2? = null

    companion object Factory {
        fun newInstance(
            onRateClicked: PromptRateAction,
            onFixClicked: AirdropSwitchAction,
            onLaterClicked: y1_2,
        ): InAppReviewBottomSheet {
            return InAppReviewBottomSheet().apply {
                this.onRateClicked = onRateClicked
                this.onFixClicked = onFixClicked
                this.onLaterClicked = onLaterClicked
            }
        }
    }

    /** After an action the sheet closes, as the rate action's does (SharePageActionRouter kind 11). */
    fun resetReviewState() = dismissDialog()

    /**
     * Returns 0 because createContentView supplies the view, so there is no layout id to give.
     */
    override fun getLayoutId(): Int = 0

    override fun initViews(view: View, savedInstanceState: Bundle?) {}

    override fun initData(savedInstanceState: Bundle?) {
        // Uses a safe call because dialog can be null, and then onLaterClicked is never attached.
        dialog?.setOnDismissListener {
            onLaterClicked?.invoke()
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
        // These owners let Compose state and lifecycle lookups inside the prompt resolve to this
        // fragment.
        return ComposeView(requireContext()).apply {
            setViewTreeLifecycleOwner(this@InAppReviewBottomSheet)
            setViewTreeSavedStateRegistryOwner(this@InAppReviewBottomSheet)
            setViewTreeViewModelStoreOwner(this@InAppReviewBottomSheet)
            setContent {
                // Rate and fix are wrapped so that a null callback does nothing; rate then closes
                // the sheet.
                InAppReviewPrompt(
                    { dismissDialog() },
                    { onFixClicked?.invoke() },
                    { SharePageActionRouter(this@InAppReviewBottomSheet, 11).invoke() },
                ).invoke(currentComposer, 0)
            }
            // Full width, with the height wrapped so the sheet fits the prompt.
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
    }
}
