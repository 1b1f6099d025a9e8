/*
 * Builds a non-cancelable tutorial dialog. initViews checks five child ids in a fixed order and
 * keeps the icon, the root, the cancel label and the action button in a ButtonRowBinding. It then
 * wires two clicks: the action button calls trackAndOpenLesson, and the cancel label stops the
 * video and opens ComponentsFutureTutorialPageFragment by its canonical class name.
 */
package com.landaza.futures.common.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.layout.t1_2
import com.velnenor.android.uikit.button.AsterButton
import com.landaza.futures.common.R
import app.ui.binding.ButtonRowBinding

class FutureTutorialDialogFragment : BaseFutureTutorialExamDialogFragment() {
    /**
     * Stays null until every check in initViews passes; the click lambdas read it through safe
     * calls.
     */
    var binding: ButtonRowBinding? = null
    val layoutRes = R.layout.futures_dialog_tutorial

    override fun getLayoutId(): Int = layoutRes

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Every required child is looked up in turn; on failure, id names the missing view
        var id = R.id.iv_logo
        val icon = t1_2.u(id, view) as ImageView?
        if (icon != null) {
            id = R.id.tv_cancel
            val label = t1_2.u(id, view) as TextView?
            if (label != null) {
                id = R.id.tv_confirm
                val actionButton = t1_2.u(id, view) as AsterButton?
                if (actionButton != null) {
                    id = R.id.tv_content
                    if ((t1_2.u(id, view) as TextView?) != null) {
                        id = R.id.tv_title
                        if ((t1_2.u(id, view) as TextView?) != null) {
                            // The root is cast to LinearLayout, so the layout's top element must
                            // be one; the content and title views are only checked, not kept.
                            binding = ButtonRowBinding(icon, view as LinearLayout, label, actionButton)
                            // With cancelable false, the back key and outside touches do not close
                            // the dialog.
                            setCancelable(false)
                            binding?.icon?.setImageResource(-1)
                            binding?.actionButton?.setOnClickListener {
                                trackAndOpenLesson()
                            }
                            binding?.label?.setOnClickListener {
                                // stopVideo runs before openTargetFragment; the page is named by
                                // its canonical class name with a null second argument.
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
        // Reached only when a check fails, and id still holds the id that failed; for example, if
        // the confirm button is missing, the message names tv_confirm.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
