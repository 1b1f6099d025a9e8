package com.landaza.marketdetail.activity.content

import app.binding.KlineContentBinding
import com.landaza.data.beans.MarketPair
import com.landaza.finance.widgets.slide.SlideMessageViewHelper

/**
 * Each call replaces the helper's container with this binding's third frame.
 */
fun bindAnnouncementContainer(binding: KlineContentBinding, helper: SlideMessageViewHelper) {
    helper.announcementContainer = binding.frameThird
}

fun updateSlideMessageMarket(kline: MarketPair, helper: SlideMessageViewHelper.BaseHelper) {
    helper.updateMarket(kline)
}
