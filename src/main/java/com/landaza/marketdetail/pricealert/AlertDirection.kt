package com.landaza.marketdetail.pricealert

/** 触发方向。 */
enum class AlertDirection { RISE, DROP, REACH }
