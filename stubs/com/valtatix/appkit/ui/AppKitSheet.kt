// Stand-in for the wallet kit's (AppKit) modal bottom sheet (not rebuilt): a bottom-sheet dialog
// whose content is the kit's navigation; the kit's screens are not part of this build, so the sheet
// shows an empty frame and e1 composes the kit's loading content.
package com.valtatix.appkit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valtatix.appkit.ui.components.internal.e_2

open class AppKitSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    /** The sheet's content; [chooseNetwork] opens it on the network list. */
    @Composable
    fun e1(chooseNetwork: Boolean) {
        e_2.b()
    }
}
