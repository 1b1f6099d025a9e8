/*
 * Sets up a non-cancelable tutorial dialog from futures_dialog_tutorial_new. initViews checks
 * eleven child ids in a fixed order and keeps only the root ConstraintLayout, the confirm button
 * and the quit label in a ButtonTextBinding. The confirm button calls trackAndOpenLesson, and the
 * quit label stops the video and opens ComponentsFutureTutorialPageFragment. If any check fails,
 * initViews throws instead of attaching any handler.
 */
package com.landaza.futures.common.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.layout.t1_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.futures.common.R
import app.ui.binding.ButtonTextBinding

class FutureTutorialDialogNewFragment : BaseFutureTutorialExamDialogFragment() {
    /**
     * Stays null unless every check in initViews passes; the listeners reach their views through
     * safe calls on it.
     */
    var binding: ButtonTextBinding? = null
    val layoutRes = R.layout.futures_dialog_tutorial_new

    override fun getLayoutId(): Int = layoutRes

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Every required child is looked up in turn; on failure, id names the missing view
        var id = R.id.bnc_btn_confirm
        // Only the button, the quit label and the root end up in the binding; the four images, the
        // four texts and the top view are checked for presence and then dropped.
        val button = t1_2.u(id, view) as AsterButton?
        if (button != null) {
            id = R.id.iv_exam_dialog_advantage
            if ((t1_2.u(id, view) as AppCompatImageView?) != null) {
                id = R.id.iv_exam_dialog_binance
                if ((t1_2.u(id, view) as AppCompatImageView?) != null) {
                    id = R.id.iv_exam_dialog_fees
                    if ((t1_2.u(id, view) as AppCompatImageView?) != null) {
                        id = R.id.iv_exam_dialog_security
                        if ((t1_2.u(id, view) as AppCompatImageView?) != null) {
                            id = R.id.tv_exam_dialog_title
                            if ((t1_2.u(id, view) as AppCompatTextView?) != null) {
                                id = R.id.tv_iv_exam_dialog_advantage
                                if ((t1_2.u(id, view) as AppCompatTextView?) != null) {
                                    id = R.id.tv_iv_exam_dialog_fees
                                    if ((t1_2.u(id, view) as AppCompatTextView?) != null) {
                                        id = R.id.tv_iv_exam_dialog_security
                                        if ((t1_2.u(id, view) as AppCompatTextView?) != null) {
                                            id = R.id.tv_tutorial_quit
                                            val label = t1_2.u(id, view) as AppCompatTextView?
                                            if (label != null) {
                                                id = R.id.v_exam_dialog_top
                                                if ((t1_2.u(id, view) as View?) != null) {
                                                    // Casting view to ConstraintLayout requires that
                                                    // type as the layout's root; a different root type
                                                    // throws ClassCastException here after all checks
                                                    // have passed.
                                                    binding = ButtonTextBinding(view as ConstraintLayout, button, label)
                                                    // With cancelable false, the back key and outside
                                                    // touches do not dismiss the dialog, so it closes
                                                    // through its own buttons.
                                                    setCancelable(false)
                                                    binding?.button?.setOnClickListener {
                                                        trackAndOpenLesson()
                                                    }
                                                    binding?.label?.setOnClickListener {
                                                        // The video is stopped before the tutorial page is
                                                        // opened by canonical class name with a null second
                                                        // argument.
                                                        stopVideo()
                                                        openTargetFragment(
                                                            ComponentsFutureTutorialPageFragment::class.java.canonicalName, null
                                                        )
                                                    }
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id tried, so a missing tv_tutorial_quit, for example, is reported by
        // that name; getResourceName throws Resources.NotFoundException if the id has no resource
        // entry.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
