/*
 * Opens the tip as a TipsDialogFragment tagged wallet_tips, passing the android:title attribute,
 * the current tipText and an OK label through its arguments bundle.
 */
package com.landaza.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.os.bundleOf
import com.landaza.util.ext.getFragmentActivity
import com.landaza.widget.dialog.TipsDialogFragment

class WalletTipsTextView : TipsTextView {

    var tipTitle: String? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.WalletTipsTextView).also {
                tipTitle = it.getString(R.styleable.WalletTipsTextView_android_title)
            }.recycle()
        }
    }

    override fun showSwipeSheet() {
        val tip = tipText.toString()
        // A missing title is sent as an empty string rather than null.
        val title = tipTitle ?: ""
        val fragment = context.getFragmentActivity()
        // Nothing is shown when the context gives no FragmentActivity or that activity is
        // finishing.
        fragment?.takeUnless { it.isFinishing }?.also {
            val buttonText = context.getString(com.landaza.common.R.string.earn_tip_ok)
            TipsDialogFragment().apply {
                arguments = bundleOf("key_title" to title, "key_message" to tip, "key_button_text" to buttonText)
            }.also {
                it.show(fragment.supportFragmentManager, "wallet_tips")
            }
        }
    }
}
