package com.landaza.marketdetail.depth.vm

import com.landaza.finance.bean.DepthWsBean
import vc.a_2

/**
 * Binds a_2 to DepthWsBean and adds no members of its own.
 */
internal class DepthWsBeanCallback :
    a_2<DepthWsBean>()
