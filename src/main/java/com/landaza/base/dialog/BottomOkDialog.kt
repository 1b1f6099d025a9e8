/*
 * A bottom sheet with a message, an OK button, an optional cancel button, a close icon, and an
 * optional title, header and top image. newInstance packs every setting into the arguments bundle,
 * and initViews reads them back into the lazily built binding. The same binding instance also
 * supplies the content view through createContentView. The color fields take effect only if they
 * are set before initViews runs.
 */
package com.landaza.base.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.binding3.CardBinding
import app.click.ActionClickListener
import app.ui.click.ClickHandler
import com.landaza.base.fragment.BaseBottomDialogFragment

class BottomOkDialog : BaseBottomDialogFragment() {
    var clickListener: (() -> Unit)? = null
    val tag2 = "BottomOkDialog"
    var closeListener: (() -> Unit)? = null
    /**
     * 0 keeps the layout's own background; any other value is a drawable resource applied to the
     * cancel button in initViews.
     */
    var cancelBackgroundRes: Int = 0
    var cancelTextColorRes: Int = 0
    var cancelListener: (() -> Unit)? = null

    override fun getLogTag(): String = tag2

    override fun createContentView(): View {
        return binding.rootView
    }

    val binding: CardBinding by lazy {
        // The dialog's own inflater and layout (base_dialog_simple_ok), as io.ktor.http.content.e_2
        // kind 1 binds them.
        io.ktor.http.content.e_2(this, 1).invoke() as CardBinding
    }

    /**
     * No layout resource is given here, because the dialog builds its view from binding in
     * createContentView.
     */
    override fun getLayoutId(): Int = 0

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        val args = arguments
        if (args != null) {
            val title = args.getString(ARG_TITLE)
            // The title goes to footerView, which is hidden when the title is null or empty.
            binding.footerView.isVisible = !title.isNullOrEmpty()
            binding.footerView.text = title
            binding.titleView.text = args.getString(ARG_CONTENT)
            // Falls back to CENTER when the bundle has no entry, matching newInstance's default.
            binding.titleView.gravity = args.getInt(
                ARG_CONTENT_GRAVITY,
                Gravity.CENTER
            )
            // The OK text labels secondaryButton and the cancel text labels primaryButton. Cancel
            // shows only for non-empty text, so calling newInstance without cancelText gives a
            // single-button sheet.
            binding.secondaryButton.text = args.getString(ARG_OK_TEXT)
            binding.primaryButton.text = args.getString(ARG_CANCEL_TEXT)
            binding.primaryButton.isVisible =
                args.getString(ARG_CANCEL_TEXT)?.isNotEmpty() == true
            binding.imageView.isVisible =
                args.getBoolean(ARG_CLOSE_VISIBLE, true)
            // 0 means no image. newInstance stores 0 for a null topImage, and getInt also returns
            // 0 for a missing key, so the icon stays hidden either way.
            args.getInt(
                ARG_TOP_IMAGE
            )
                .let { id ->
                    binding.iconView.isVisible = id != 0
                    if (id != 0) {
                        binding.iconView.setImageResource(id)
                    }
                }
            // The header goes to subtitleView, which is hidden when the header is null or empty.
            args.getString(ARG_HEADER_TEXT)
                .let { head ->
                    binding.subtitleView.isVisible = !head.isNullOrEmpty()
                    binding.subtitleView.text = head
                }
        }

        if (cancelBackgroundRes != 0) {
            binding.primaryButton.setBackgroundResource(cancelBackgroundRes)
        }
        // As with the background, 0 keeps the layout's text color; any other value is read as a
        // color state list.
        if (cancelTextColorRes != 0) {
            binding.primaryButton.setTextColor(resources.getColorStateList(cancelTextColorRes))
        }
        // Listeners are read at click time, so they can be set after the dialog is created. The two
        // buttons dismiss the dialog first, then run their listener; the close icon only runs its own.
        binding.secondaryButton.setOnClickListener(ActionClickListener(this, 25))
        binding.primaryButton.setOnClickListener(ClickHandler(this, 23))
        binding.imageView.setOnClickListener { closeListener?.invoke() }
    }

    companion object Factory {
        private const val ARG_TITLE = "extra_title"
        private const val ARG_CONTENT = "extra_content"
        private const val ARG_CONTENT_GRAVITY = "extra_content_gravity"
        private const val ARG_OK_TEXT = "extra_ok_text"
        private const val ARG_CANCEL_TEXT = "extra_cancel_text"
        private const val ARG_CLOSE_VISIBLE = "extra_close_visible"
        private const val ARG_TOP_IMAGE = "extra_top_image"
        private const val ARG_HEADER_TEXT = "extra_header_text"

        /**
         * Example: newInstance(null, "Saved", "OK") shows only the content, the OK button and the
         * close icon; cancel, title, header and top image stay hidden.
         */
        fun newInstance(
            title: String?, content: String,
            okText: String, cancelText: String? = null,
            closeVisible: Boolean = true,
            contentGravity: Int = Gravity.CENTER,
            topImage: Int? = null,
            header: String? = null
        ): BottomOkDialog {
            return BottomOkDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_CONTENT, content)
                    putInt(
                        ARG_CONTENT_GRAVITY,
                        contentGravity
                    )
                    putString(ARG_OK_TEXT, okText)
                    putString(ARG_CANCEL_TEXT, cancelText)
                    putBoolean(ARG_CLOSE_VISIBLE, closeVisible)
                    putInt(
                        ARG_TOP_IMAGE,
                        topImage ?: 0
                    )
                    putString(ARG_HEADER_TEXT, header)
                }
            }
        }
    }
}
