/*
 * Base for bottom-sheet dialogs: subclasses supply a layout, a background and a hook to bind the
 * inflated view. onCreateDialog inflates the layout with the context stored at attach, sets it
 * into the sheet, and calls initContentView only when the sheet container is found. show and
 * dismiss both take state-loss-tolerant paths. The shared disposables are disposed in onDestroy,
 * so subscriptions added by subclasses end with the fragment.
 */
package com.landaza.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.ui.window.WindowStyle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable

abstract class BottomListDialog : BottomSheetDialogFragment() {

    /**
     * Once disposed in onDestroy, a CompositeDisposable disposes anything added later straight
     * away.
     */
    val disposables = CompositeDisposable()
    /**
     * Set in onAttach and used as the inflation context, so it is null until the fragment is
     * attached.
     */
    @JvmField
    var context: Context? = null
    /**
     * Dismissal will not throw after state is saved, but it may be lost if state was already
     * saved.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val contentView =
            View.inflate(context, getLayoutRes(), null)
        dialog.setContentView(contentView)
        // Material's sheet container; background and binding are applied only if it exists, so
        // initContentView may never be called.
        val view: View? = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        if (view != null) {
            view.setBackgroundResource(getBackgroundRes())
            BottomSheetBehavior.from(view).setMaxWidth(ViewGroup.LayoutParams.MATCH_PARENT)
            initContentView(contentView)
        }
        return dialog
    }

    /**
     * super is not called. DialogFragment fields mDismissed and mShownByMe are set to false and
     * true by reflection, and a lookup throws NoSuchFieldException if either name is absent.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val dismissed = DialogFragment::class.java.getDeclaredField("mDismissed")
        dismissed.isAccessible = true
        dismissed[this] = false
        val shown = DialogFragment::class.java.getDeclaredField("mShownByMe")
        shown.isAccessible = true
        shown[this] = true
        // The add goes through a transaction begun here rather than through the base show
        // path, and is committed allowing state loss.
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

    abstract fun getBackgroundRes(): Int
    abstract fun initContentView(contentView: View)
    /**
     * Window styling runs here, once the dialog and its window exist: cutout mode plus transparent
     * navigation and status bars.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = this.dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                WindowStyle.applyShortEdgesCutoutMode(window)
                WindowStyle.setNavigationBarColor(window, Color.TRANSPARENT, null)
                WindowStyle.setStatusBarColor(window, Color.TRANSPARENT, null)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.context = context
    }

    abstract fun getLayoutRes(): Int
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }
}
