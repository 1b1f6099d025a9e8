package com.landaza.spot.grid

import androidx.recyclerview.widget.RecyclerView

/**
 * One step of the guide banner's auto-scroll: scrolls on from page [position] to the next page,
 * wrapping to the first after the last (as smoothScrollToPositionAsBanner steps a banner), and hands
 * that page to [onPage]. Nothing moves while the list is empty or the user is dragging it.
 */
fun RecyclerView.autoScrollTo(position: Int, onPage: (Int) -> Unit) {
    val pageCount = adapter?.itemCount ?: 0
    if (pageCount == 0 || scrollState != RecyclerView.SCROLL_STATE_IDLE) return
    val next = (position + 1) % pageCount
    smoothScrollToPosition(next)
    onPage(next)
}
