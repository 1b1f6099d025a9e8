/*
 * Shows a swipeable bottom sheet with a title, a message and one button that closes it.
 * Factory.newInstance puts the three texts into the fragment arguments under the companion keys.
 * onCreate reads them back, inflates the content binding, wires the button to dismiss() and hands
 * the root to the base class as contentView. onViewCreated then clears the bottom margin of that
 * view's parent when its params carry margins.
 */
package com.landaza.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velnenor.android.uikit.dialog.BaseSwipeBottomSheetDialogFragment
import com.landaza.widget.databinding.BaseDialogTipsContentBinding

class TipsDialogFragment : BaseSwipeBottomSheetDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val arg = arguments

        this.title = arg?.getCharSequence(KEY_TITLE)

        // The binding is inflated without a parent, so it can be built in onCreate before the
        // fragment has a view; a null arguments bundle leaves all three texts null.
        val baseDialogTipsContentBinding =
            BaseDialogTipsContentBinding.inflate(LayoutInflater.from(requireContext()))

        baseDialogTipsContentBinding.tvMessage.text = arg?.getCharSequence(KEY_MESSAGE)

        baseDialogTipsContentBinding.btnOk.text = arg?.getCharSequence(KEY_BUTTON_TEXT)

        with(baseDialogTipsContentBinding) {
            btnOk.apply {
                setOnClickListener {
                    dismiss()
                }
            }
        }

        this.contentView = baseDialogTipsContentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (contentView?.parent as? ViewGroup)?.apply {
            (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                bottomMargin = 0
                // Assigning the edited params object back makes the parent apply the cleared
                // margin and request a new layout.
                layoutParams = this
            }
        }
    }

    object Factory {
        @JvmStatic
        fun newInstance(
            title: String?,
            message: String,
            btnOkText: String,
        ) =
            TipsDialogFragment().apply {
                arguments = bundleOf(
                    KEY_TITLE to title,
                    KEY_MESSAGE to message,
                    KEY_BUTTON_TEXT to btnOkText
                )
            }
    }

    companion object {
        private const val KEY_TITLE: String = "key_title"
        private const val KEY_MESSAGE: String = "key_message"
        private const val KEY_BUTTON_TEXT: String = "key_button_text"
    }
}
