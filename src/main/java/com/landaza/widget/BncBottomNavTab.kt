/*
 * Bottom navigation tab view that inflates its icon and title layout into itself and reports its
 * own bounds as the content area. Selection changes recolor the title and flip the icon's selected
 * state, which lets a state-list drawable switch images. The enter and leave progress callbacks do
 * nothing, so the tab's look changes only on discrete select and deselect.
 */
package com.landaza.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.tabs.ContentTab
import navtab.TabItem

@SuppressLint("ViewConstructor")
class BncBottomNavTab(iconRes : Int, context: Context, title: String) : LinearLayout(context, null, 0), ContentTab,
    TabItem {

    val tabIcon : ImageView
    val titleView : TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_bnc_main_bottom_tab, this)
        gravity = Gravity.CENTER_HORIZONTAL
        orientation = VERTICAL;
        // Height is the dp_50 dimension truncated to whole pixels; width fills the parent.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, context.resources.getDimension(R.dimen.dp_50).toInt())
        tabIcon = findViewById(R.id.tab_view)
        tabIcon.setImageResource(iconRes)
        titleView = findViewById(R.id.tv_title)
        titleView.text = title
    }

    /**
     * Content bounds are this view's position relative to its parent, as of the last layout.
     */
    override fun getContentLeft(): Int {
        return left
    }

    override fun getContentTop(): Int {
        return top
    }

    override fun getContentRight(): Int {
        return right

    }

    override fun getContentBottom(): Int {
        return bottom
    }

    override fun onLeave(fromSelected: Boolean, first: Int, second: Int, offset: Float) {

    }

    override fun onEnter(toSelected: Boolean, first: Int, second: Int, offset: Float) {

    }

    override fun onDeselected(first: Int, second: Int) {
        val color = context.getColor(com.landaza.common.R.color.tab_unselected)
        titleView.setTextColor(color)
        tabIcon.isSelected = false
    }

    /**
     * Selected and deselected states differ only in title color and the icon's selected flag.
     */
    override fun onSelected(first: Int, second: Int) {
        val color = context.getColor(com.landaza.common.R.color.bnc_ms_D89F00)
        titleView.setTextColor(color)
        tabIcon.isSelected = true
    }


}
