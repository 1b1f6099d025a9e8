/*
 * View model for the settle-plan tip that scopes announcements to USDⓈ-M futures trading pairs and
 * adds the optional announcement, when set, to the extra messages.
 */
package com.landaza.futures.trade.utils

import com.landaza.finance.bean.AnnouncementScope
import com.landaza.finance.bean.EmergencyAnnouncement
import com.landaza.finance.widgets.slide.SlideMessageViewModel

class RemoveAlnoNorViewModel : SlideMessageViewModel() {
    var announcement: EmergencyAnnouncement.Message? = null

    override fun getScope(): AnnouncementScope = AnnouncementScope.TradingPairsScope.UMFutures()

    override fun appendExtraMessages(list: ArrayList<Any>) {
        announcement?.let { list.add(it) }
    }
}
