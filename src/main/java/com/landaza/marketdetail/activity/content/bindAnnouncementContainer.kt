/*
 * Links a slide message helper to the content binding's third frame as its announcement container,
 * and pushes a market pair into a BaseHelper.
 */
package com.landaza.marketdetail.activity.content

import app.binding.KlineContentBinding
import com.landaza.data.beans.MarketPair
import com.landaza.finance.widgets.slide.SlideMessageViewHelper

internal fun bindAnnouncementContainer(binding: KlineContentBinding, helper: SlideMessageViewHelper) {
    helper.announcementContainer = binding.frameThird
}

internal fun updateSlideMessageMarket(kline: MarketPair, helper: SlideMessageViewHelper.BaseHelper) {
    helper.updateMarket(kline)
}
