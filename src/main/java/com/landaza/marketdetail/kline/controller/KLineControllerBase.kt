package com.landaza.marketdetail.kline.controller

/** KLineController under the name some callers use. */
typealias KLineControllerBase = KLineController
