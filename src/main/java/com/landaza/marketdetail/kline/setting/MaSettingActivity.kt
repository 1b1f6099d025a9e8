package com.landaza.marketdetail.kline.setting

/** The indicator settings screen under the name the indicator list opens it by: [KLineIndicatorEditActivity]. */
typealias MaSettingActivity = KLineIndicatorEditActivity
