/*
 * Builds a row of tappable entries inside an existing WidgetsBinding. setWidgets creates one
 * FinanceDropDownDialogItemWidget for each DropDownWidgetBean, inflates and binds its layout,
 * sizes it to itemWidth and appends it to widgetsLayout. Tapping an entry first runs that bean's
 * interactiveAction and then this item's onWidgetClickAction.
 */
package com.landaza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.animation.g0_2
import androidx.constraintlayout.widget.ConstraintLayout
import com.landaza.base.track.JsonTracker
import com.landaza.finance.R
import com.landaza.util.ScreenUtils
import app.ui.binding2.WidgetItemBinding
import app.ui.binding2.WidgetsBinding
import app.market3.DropDownItemBean
import app.market3.DropDownWidgetBean

class FinanceDropDownDialogItem constructor(
    context: Context?, attrs: AttributeSet?, defStyle: Int
) : ConstraintLayout(context!!, attrs, defStyle) {

    companion object {
        const val defaultIndex = 0
    }

    var binding: WidgetsBinding? = null
    var onWidgetClickAction: () -> Unit = {}

    var itemWidth: Int = 0


    /**
     * Does nothing until binding has been assigned, or when itemWidgets is null. Each call appends
     * views without removing earlier ones, so a second call shows every entry twice. itemWidth is
     * read for each widget, so it must be set beforehand.
     */
    fun setWidgets(itemBean: DropDownItemBean) {
        binding?.let {
            val itemWidgets = itemBean.itemWidgets ?: return
            for (widgetBean in itemWidgets) {
                val layout = it.widgetsLayout
                val widget = FinanceDropDownDialogItemWidget(context, null, 0)
                // With a non-null root, the layout is attached to widget and widget itself is
                // returned, so bind finds the child views inside it.
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.finance_dialog_drop_down_item_widget, widget)

                // If binding fails, the error goes to g0_2.m with the tracker and a key, and
                // widget.binding stays null. The setters and the click listener below then do
                // nothing for that widget.
                widget.binding =
                    runCatching { view?.let { itemView -> WidgetItemBinding.bind(itemView) } }
                        .onFailure { error ->
                            g0_2.m(
                                WidgetItemBinding::class.java.canonicalName, " : ", error.message,
                                JsonTracker.instance, "key_lib_viewbinding_bind_fail"
                            )
                        }.getOrNull()
                val layoutParams = LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT)
                widget.layoutParams = layoutParams

                widget.setPadding(
                    0, ScreenUtils.dpToPx(widget.context, 10f), 0, ScreenUtils.dpToPx(widget.context, 10f)
                )
                widget.setWidgetIcon(widgetBean.imgRes ?: 0)
                widget.setWidgetTitle(widgetBean.title ?: "Title")
                widget.setWidgetTagVisible(false)
                widget.setDecorate(null)

                // The listener keeps a reference to this item and reads onWidgetClickAction only
                // at click time, so that callback may be assigned after setWidgets.
                widget.binding?.constraintRoot?.setOnClickListener(
                    OrderItemClickListener(widgetBean, this)
                )
                layout.addView(widget)
            }

        }
    }

    class OrderItemClickListener constructor(
        private val bean: DropDownWidgetBean, private val item: FinanceDropDownDialogItem
    ) : View.OnClickListener {

        /**
         * Order matters: the entry's own action gets the clicked view first, and the container's
         * callback runs after it.
         */
        override fun onClick(view: View) {
            bean.interactiveAction.invoke(view)
            item.onWidgetClickAction.invoke()
        }

    }

}
