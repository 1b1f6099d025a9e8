/*
 * Lays out one legend entry per FuturesLegendData and rebuilds every child each time setWidgets is
 * called. Each entry inflates its layout into a new item widget and binds it. It then picks its
 * shape from the bean's selected state, sets its title, and passes clicks to
 * legendViewClickCallBack along with its bean. widgetBeans keeps the last list passed in.
 */
package com.landaza.futures.common.bigdata.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.animation.g0_2
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.WidgetTitleBinding
import com.landaza.base.track.JsonTracker
import com.landaza.finance.widgets.CentralableFlowLayout
import com.landaza.futures.common.R
import com.landaza.futures.common.bean.FuturesLegendData
import com.landaza.util.ScreenUtils

class FutureBigDataLegendView(context: Context, attrs: AttributeSet?) :
    CentralableFlowLayout(context, attrs, 0) {

    private val paddingHorizontal = ScreenUtils.dpToPx(context, 4f)
    private val marginHorizontal = ScreenUtils.dpToPx(context, 4f)
    private val paddingVertical = ScreenUtils.dpToPx(context, 1.5f)
    private val marginVertical = ScreenUtils.dpToPx(context, 1.5f)

    @JvmField
    var legendViewClickCallBack: ((FutureBigDataLegendItemWidget, FuturesLegendData) -> Unit)? = null

    private val widgetBeans = ArrayList<FuturesLegendData>()

    init {
        centerInHorizontal = true
    }

    fun setWidgets(data: List<FuturesLegendData>) {
        // Copies the list, so later changes to the caller's list don't reach widgetBeans. Old
        // children are removed without a layout request, and each addView below requests one.
        widgetBeans.clear()
        widgetBeans.addAll(data)
        removeAllViewsInLayout()
        widgetBeans.forEachIndexed { _, legendBean ->
            val widget = FutureBigDataLegendItemWidget(context, null, 0).apply {
                // Inflating with this widget as root attaches the layout to it and returns the
                // widget, which is then bound.
                val view = LayoutInflater.from(context).inflate(R.layout.futures_big_data_legend_item_widget, this)
                // bind failures are reported and leave the binding empty
                binding = runCatching { view?.let { WidgetTitleBinding.bind(it) } }
                    .onFailure {
                        g0_2.m(
                            WidgetTitleBinding::class.java.canonicalName,
                            " : ",
                            it.message,
                            JsonTracker.instance,
                            "key_lib_viewbinding_bind_fail"
                        )
                    }
                    .getOrNull()

                // Selected beans use the select icon and others the unselect icon. binding is
                // assigned above, so setShape and widgetTitle reach the views.
                val shapeRes = if (legendBean.isSelect()) {
                    legendBean.getSelectIconDrawableRes()
                } else {
                    legendBean.getUnSelectIconDrawableRes()
                }
                setShape(shapeRes)
                widgetTitle = legendBean.getLegendString()
                gravity = Gravity.CENTER_VERTICAL
                setOnClickListener {
                    legendViewClickCallBack?.invoke(this, legendBean)
                }
                layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Margins and padding both use 4dp horizontally and 1.5dp vertically.
                    setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical)
                }
                setPadding(
                    paddingHorizontal,
                    paddingVertical,
                    paddingHorizontal,
                    paddingVertical
                )
            }
            addView(widget)
        }
    }

    companion object {
        const val initialIndex = 0;
    }
}
