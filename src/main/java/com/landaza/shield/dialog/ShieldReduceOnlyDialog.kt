/*
 * Shows a fixed reduce-only notice as a bottom sheet inflated from shield_reduce_only_dialog,
 * whose OK text and close view both just dismiss it.
 */
package com.landaza.shield.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landaza.shield.R

class ShieldReduceOnlyDialog : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.shield_reduce_only_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The bottom padding becomes the navigation bar inset alone, replacing any bottom padding
        // the layout declared.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
            insets
        }

        val tvClose = view.findViewById<View>(R.id.shieldReduceOnlyClose)
        val tvOk = view.findViewById<View>(R.id.shieldReduceOnlyOkTv)
        // Both lookups use safe calls, so if the layout lacks either id, that view is simply left
        // without a click handler.
        tvOk?.setOnClickListener {
            dismiss()
        }
        tvClose?.setOnClickListener {
            dismiss()
        }
    }
}
