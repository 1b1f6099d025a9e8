/*
 * A single drop-down entry view whose setters all write through an optional WidgetItemBinding.
 * Until a caller assigns binding, as FinanceDropDownDialogItem does after inflating, every setter
 * is a no-op.
 */
package com.landaza.finance.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.landaza.base.ext.setVisible
import app.ui.binding2.WidgetItemBinding

class FinanceDropDownDialogItemWidget constructor(
    context: Context?, attrs: AttributeSet?, defStyle: Int
) : ConstraintLayout(context!!, attrs, defStyle) {

    var binding: WidgetItemBinding? = null


    /**
     * A null drawable hides decorateImage, and any non-null drawable shows it.
     */
    fun setDecorate(decorate: Drawable?) {
        binding?.decorateImage?.setVisible(decorate != null)
        binding?.decorateImage?.setImageDrawable(decorate)
    }

    /**
     * Replaces any click listener constraintRoot already has, including the one
     * FinanceDropDownDialogItem installs.
     */
    fun setInteractiveAction(action: (View) -> Unit) {
        binding?.constraintRoot?.setOnClickListener(InteractiveClickListener(action))
    }

    fun setWidgetIcon(imgRes: Int) {
        binding?.widgetIcon?.setImageResource(imgRes)
    }

    fun setWidgetTagVisible(visible: Boolean) {
        // Uses GONE rather than INVISIBLE, so a hidden tag takes no layout space.
        binding?.widgetTag?.visibility = if (visible) {
            VISIBLE
        } else {
            GONE
        }
    }

    fun setWidgetTitle(title: String) {
        binding?.widgetTitle?.text = title
    }


    class InteractiveClickListener(private val action: (View) -> Unit) : View.OnClickListener {
        override fun onClick(view: View) {
            action.invoke(view)
        }
    }
}
