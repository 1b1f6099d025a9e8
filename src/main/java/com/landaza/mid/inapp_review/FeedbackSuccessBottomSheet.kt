/*
 * Wraps the success content from InAppReviewComposables in a ComposeView and shows it in a
 * swipeable bottom sheet.
 */
package com.landaza.mid.inapp_review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment

internal class FeedbackSuccessBottomSheet : BaseSwipeBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = ComposeView(requireContext()).apply {
            setContent {
                InAppReviewComposables.successContentLambda.invoke(currentComposer, 0)
            }
        }

        // Assigned before super.onCreateView runs, because the view that call returns is the one
        // the sheet displays.
        contentView = view
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
