package com.landaza.marketdetail.depth.vm

import com.google.gson.reflect.TypeToken
import com.landaza.finance.bean.DepthWsBean

/**
 * Binds TypeToken to DepthWsBean and adds no members of its own.
 */
internal class DepthWsBeanCallback :
    TypeToken<DepthWsBean>()
