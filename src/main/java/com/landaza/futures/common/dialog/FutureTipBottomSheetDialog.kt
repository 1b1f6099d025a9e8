/*
 * Builds a general tip bottom sheet whose title, body and button label all come from the
 * arguments, and sets it up in onCreate rather than onCreateView. requireArguments throws when no
 * arguments were set, while missing keys become empty strings. The inflated view is assigned to
 * contentView for the base sheet to show.
 */
package com.landaza.futures.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.layout.t1_2
import com.velnenor.android.uikit.button.AsterButton
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.futures.common.R
import app.ui.click.ClickHandler

class FutureTipBottomSheetDialog : BaseSwipeBottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        title = args.getString("arg_title").orEmpty()

        // Inflated with no parent, because onCreate has no container yet.
        val view = LayoutInflater.from(requireContext()).inflate(
            R.layout.dialog_future_tip_bottom_sheet,
            null,
            false
        )
        // Each required view must exist; a missing one throws NullPointerException naming its
        // resource ID.
        val button = t1_2.u(R.id.btnConfirm, view) as AsterButton?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btnConfirm))
        val tipContent = t1_2.u(R.id.tvTipContent, view) as AppCompatTextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvTipContent))
        tipContent.text = args.getString("arg_content").orEmpty()
        button.text = args.getString("arg_btn_text").orEmpty()
        button.setOnClickListener(ClickHandler(this, 3))
        contentView = view
    }
}
