/*
 * Builds a horizontal row of equally weighted PercentItem views from a list, each wired to push
 * its percent into the given PercentEditText2. After every rebuild, the item whose percent is 1.0
 * is clicked once the layout has processed the change. clearSelection deselects every item.
 */
package com.landaza.finance.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import click.ClickBinder
import com.landaza.finance.R
import com.landaza.futures.common.widget.PercentEditText2

/**
 * 百分比选择栏
 */
class CustomPercentSelectedView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

  init {
    orientation = HORIZONTAL
    layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
  }

  /**
   * 百分比数据类
   */
  data class PercentItemBean(val text: String, val percent: Double)

  /**
   * 设置百分比数值列表
   */
  fun setPercentItems(items: List<PercentItemBean>, view: PercentEditText2?) {
    /**
     * Each call replaces all existing items.
     */
    removeAllViews()
    items.forEach { item ->
      val percentItem = PercentItem(context, null, 0)
      LayoutInflater.from(context).inflate(R.layout.finance_item_percent, percentItem, true)
      percentItem.orientation = VERTICAL
      // A tap on the label counts as a tap on the whole item.
      ClickBinder.click(percentItem.findViewById(R.id.tv_item_percent) as View) {
        percentItem.performClick()
      }
      percentItem.percent = item.percent
      percentItem.text = item.text
      percentItem.onClick = { percent ->
        view?.percent = percent
      }
      percentItem.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
      addView(percentItem)
    }

    (getChildAt(childCount - 1)?.layoutParams as? MarginLayoutParams)?.marginEnd = 0
    /**
     * Posted so the click runs after the new children are attached; if no item has 1.0, nothing is
     * clicked.
     */
    post { clickFullPercentItem() }
  }

  /** Deselects every item, as typing into the amount does. */
  fun clearSelection() {
    children.forEach { (it as? PercentItem)?.setSelectedState(false) }
  }

  /**
   * Clicks only the first child whose percent is exactly 1.0.
   */
  fun clickFullPercentItem() {
    for (viewChildAt in children) {
      if (viewChildAt is PercentItem) {
        if (viewChildAt.percent == 1.0) {
          viewChildAt.performClick()
          return
        }
      }
    }
  }

}
